/*
 * Shows ten famous places as a list of images and opens a Street View screen for the one tapped.
 * onCreateView fills places with coordinates, builds a PlaceAdapter over placeImages, and attaches
 * PlaceItemClickListener. That listener reads places at the tapped list position and stores the
 * point in the static selectedPlace. placeNames and placeImages line up by index, and places is
 * read at the same list position.
 */
package com.ralnelix.livemap.gps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.ralnelix.livemap.gpsroute.R;

import java.util.ArrayList;

public class FamousPlacesFragment extends Fragment{
    /**
     * Static, so the chosen point outlives this fragment and is shared by all instances. It is
     * null until a row is tapped.
     */
    public static LatLng selectedPlace;
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.famous_place, container, false);
        getActivity().setTitle("Famous Places");
        // Entries are appended in list order, so row i of the list view maps to places.get(i) in
        // PlaceItemClickListener.
        places.add(new LatLng(27.1741948,78.0419961));
        places.add(new LatLng(48.8590270,2.2931792));
        places.add(new LatLng(38.8986187,-77.0365767));
        places.add(new LatLng(40.6887487,-74.0437915));
        places.add(new LatLng(-17.925148,25.8550856));
        places.add(new LatLng(8.013281,98.8365288));
        places.add(new LatLng(47.5575816,10.7499453));
        places.add(new LatLng(40.7115947,-74.013434));
        places.add(new LatLng(-13.1629902,-72.5457292));
        places.add(new LatLng(29.9787281,31.1327827));

        // The adapter's items come from placeNames, while each row shows only the image at its
        // position.
        PlaceAdapter placeAdapter = new PlaceAdapter(getActivity(),placeImages);
        placeList = (ListView) rootView.findViewById(R.id.list);
        placeList.setAdapter(placeAdapter);
        placeList.setOnItemClickListener(new PlaceItemClickListener(this));
        return rootView;
    }
    /**
     * Holds ten drawables. PlaceAdapter reads images[position], so this array needs at least as
     * many entries as placeNames.
     */
    Integer[] placeImages = {R.drawable.fp_taj_mahal,R.drawable.fp_eifil_tower,R.drawable.fp_white_house,
            R.drawable.fp_statue_of_libarty,R.drawable.fp_victoria_hills,R.drawable.fp_railay_beach,
            R.drawable.fp_neuschwanstein_castle,R.drawable.fp_world_trade_center,
            R.drawable.fp_machu_picchu,R.drawable.fp_giza_pyramids};
    /**
     * This is the adapter's item source, so its length of ten sets the row count. getView never
     * draws these names.
     */
    String placeNames[] = {"Taj Mahal","Eiffel Tower","White House","Statue of Liberty",
            "Victoria Falls","Railay Beach","Neuschwanstein Castle","World Trade Center",
            "Machu Picchu","Giza Pyramids"};
    ArrayList<LatLng> places = new ArrayList<>();
    ListView placeList;

    public class PlaceAdapter extends ArrayAdapter<String> {
        private final Activity activity;
        private final Integer[] images;
        public PlaceAdapter(Activity activity,Integer[] images) {
            super(activity, R.layout.famous_place_item,placeNames);
            this.activity = activity;
            this.images = images;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater _inflater = activity.getLayoutInflater();
            // Every position gets a freshly inflated row and convertView is not reused. With a
            // null root, inflate returns the row view itself.
            View rowView = _inflater.inflate(R.layout.famous_place_item, null, true);
            ImageView image = (ImageView) rowView.findViewById(R.id.img);
            image.setImageResource(images[position]);
            return rowView;
        }
    }

}
