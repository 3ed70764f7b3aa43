/*
 * Fragment that shows a list of nearby-place categories, each a LinearLayout in the near_by
 * layout, above a Facebook banner ad. onCreateView inflates the layout, creates the banner, adds
 * it to the banner container and starts loading it, then sets the activity title. It then looks up
 * every category row and attaches a separate click listener to each, passing this fragment so the
 * listener can reach the fragment's package-visible fields. launchIntent and mapUri are not
 * assigned in this class. onDestroy releases the banner before the fragment is torn down.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralnelix.livemap.gpsroute.R;

public class NearbyPlacesFragment
        extends Fragment
{

    Intent launchIntent;
    Uri mapUri;

    /**
     * Each row is found by id in onCreateView; the layout ids differ in case and spelling from the
     * field names, for example ll_Hospitel and LL_Bank.
     */
    LinearLayout hospitalLayout;
    LinearLayout hotelLayout;
    LinearLayout mosquesLayout;
    LinearLayout airportLayout;
    LinearLayout bankLayout;
    LinearLayout atmLayout;
    LinearLayout postOfficeLayout;
    LinearLayout schoolLayout;
    LinearLayout universityLayout;
    LinearLayout busStationLayout;
    LinearLayout policeStationLayout;
    LinearLayout doctorLayout;
    LinearLayout theaterLayout;
    LinearLayout shoppingLayout;
    LinearLayout petrolLayout;
    LinearLayout coffeeShopLayout;
    LinearLayout restaurantLayout;
    LinearLayout churchLayout;
    LinearLayout gymLayout;
    LinearLayout spaLayout;
    LinearLayout garageLayout;
    LinearLayout electrionLayout;
    LinearLayout bannerContainer;
    /**
     * Inflated view kept so onCreateView can run its lookups on it and then return it.
     */
    View rootView;
    /**
     * Created anew on each onCreateView call and released in onDestroy.
     */
    private AdView adView;


    @Override
    public void onDestroy() {
        // adView stays null if onCreateView never ran, so the check keeps onDestroy from throwing
        // a NullPointerException.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.near_by, container, false);
        // The banner height is fixed at 50 dp through AdSize.BANNER_HEIGHT_50.
        adView = new AdView(this.getActivity(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bannerContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
        this.bannerContainer.addView(adView);
        // The listener is set before loadAd, so no load or error callback is missed.
        this.adView.setAdListener(new AdLoadListener(this));
        this.adView.loadAd();
        getActivity().setTitle("Nearby Places");

        // Each id must exist in near_by; findViewById returns null for a missing id, and the
        // setOnClickListener call below would then throw.
        hospitalLayout = (LinearLayout) rootView.findViewById(R.id.ll_Hospitel);
        hotelLayout = (LinearLayout) rootView.findViewById(R.id.ll_Hotel);
        mosquesLayout = (LinearLayout) rootView.findViewById(R.id.ll_Mosques);
        bankLayout = (LinearLayout) rootView.findViewById(R.id.LL_Bank);
        atmLayout = (LinearLayout) rootView.findViewById(R.id.LL_ATM);
        airportLayout = (LinearLayout) rootView.findViewById(R.id.LL_Airport);
        postOfficeLayout = (LinearLayout) rootView.findViewById(R.id.LL_PostOffice);
        schoolLayout = (LinearLayout) rootView.findViewById(R.id.ll_School);
        universityLayout = (LinearLayout) rootView.findViewById(R.id.ll_University);
        busStationLayout = (LinearLayout) rootView.findViewById(R.id.ll_BusStation);
        policeStationLayout = (LinearLayout) rootView.findViewById(R.id.ll_Police_Station);
        doctorLayout = (LinearLayout) rootView.findViewById(R.id.ll_Doctor);
        theaterLayout = (LinearLayout) rootView.findViewById(R.id.ll_Theater);
        shoppingLayout = (LinearLayout) rootView.findViewById(R.id.ll_Shopping);
        petrolLayout = (LinearLayout) rootView.findViewById(R.id.ll_Petrol);
        coffeeShopLayout = (LinearLayout) rootView.findViewById(R.id.ll_CCD);
        restaurantLayout = (LinearLayout) rootView.findViewById(R.id.ll_Restaurant);
        churchLayout = (LinearLayout) rootView.findViewById(R.id.ll_Church);
        gymLayout = (LinearLayout) rootView.findViewById(R.id.ll_Gym);
        spaLayout = (LinearLayout) rootView.findViewById(R.id.ll_Spa);
        garageLayout = (LinearLayout) rootView.findViewById(R.id.ll_Garage);
        electrionLayout = (LinearLayout) rootView.findViewById(R.id.ll_Electrion);

        // Each listener receives this fragment rather than the view, giving it access to the
        // fragment's fields and activity.
        restaurantLayout.setOnClickListener(new RestaurantSearchClickListener(this));
        churchLayout.setOnClickListener((new ChurchSearchClickListener(this)));
        gymLayout.setOnClickListener((new GymSearchClickListener(this)));
        spaLayout.setOnClickListener((new SpaSearchClickListener(this)));
        garageLayout.setOnClickListener((new GarageSearchClickListener(this)));
        electrionLayout.setOnClickListener((new ElectricianSearchClickListener(this)));
        hospitalLayout.setOnClickListener(new HospitalsSearchClickListener(this));
        hotelLayout.setOnClickListener(new HotelsSearchClickListener(this));
        mosquesLayout.setOnClickListener(new PlacesMosquesClickListener(this));
        bankLayout.setOnClickListener(new PlacesBanksClickListener(this));
        atmLayout.setOnClickListener(new PlacesAtmsClickListener(this));
        airportLayout.setOnClickListener(new PlacesAirportsClickListener(this));
        postOfficeLayout.setOnClickListener(new PlacesPostOfficesClickListener(this));
        schoolLayout.setOnClickListener(new PlacesSchoolsClickListener(this));
        universityLayout.setOnClickListener(new PlacesUniversitiesClickListener(this));
        busStationLayout.setOnClickListener(new PlacesBusStationsClickListener(this));
        policeStationLayout.setOnClickListener(new PlacesPoliceStationClickListener(this));
        doctorLayout.setOnClickListener(new PlacesDoctorClickListener(this));
        busStationLayout.setOnClickListener(new PlacesBusStationsSecondClickListener(this));
        theaterLayout.setOnClickListener(new PlacesTheaterClickListener(this));
        shoppingLayout.setOnClickListener(new PlacesShoppingMallClickListener(this));
        petrolLayout.setOnClickListener(new PlacesPetrolPumpClickListener(this));
        coffeeShopLayout.setOnClickListener(new CcdSearchClickListener(this));

        return this.rootView;
    }
}
