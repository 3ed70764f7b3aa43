/*
 * Handles a tap on the famous places list. It reads places at the tapped position, stores the
 * point in the static selectedPlace, and starts StreetViewFull_Famous with no extras, so the point
 * travels only through that field.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PlaceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final FamousPlacesFragment placesFragment;
    PlaceItemClickListener(FamousPlacesFragment fragment)
    {
        placesFragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        placesFragment.selectedPlace = placesFragment.places.get(position);
        Intent myIntent = new Intent(placesFragment.getActivity(), StreetViewFull_Famous.class);
        placesFragment.startActivity(myIntent);
    }
}
