// Stand-in for Play services' PlaceAutocomplete: builds the Intent that opens a place picker, names
// the picker's action and extras, and reads the picked place from the picker's result Intent.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public final class PlaceAutocomplete {
    /** The picker's mode that fills the screen. */
    public static final int MODE_FULLSCREEN = 1;
    /** Action of the Intent that opens the place picker. */
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.PICK_PLACE";
    /** int extra of the opening Intent: the picker's mode. */
    public static final String EXTRA_MODE = "com.google.android.gms.location.extra.MODE";
    /** double extras of the result Intent: the picked place's latitude and longitude. */
    public static final String EXTRA_LATITUDE = "com.google.android.gms.location.extra.LATITUDE";
    public static final String EXTRA_LONGITUDE = "com.google.android.gms.location.extra.LONGITUDE";

    private PlaceAutocomplete() {
    }

    /** The picked place, or null when the result Intent does not hold both coordinates. */
    public static Place getPlace(Context context, Intent result) {
        if (result == null || !result.hasExtra(EXTRA_LATITUDE) || !result.hasExtra(EXTRA_LONGITUDE)) {
            return null;
        }
        LatLng position = new LatLng(result.getDoubleExtra(EXTRA_LATITUDE, 0.0),
                result.getDoubleExtra(EXTRA_LONGITUDE, 0.0));
        return new Place(position);
    }

    /** Builds the Intent that opens the place picker. */
    public static class IntentBuilder {
        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE).putExtra(EXTRA_MODE, mode);
        }
    }
}
