// Stand-in for Play services' PlaceAutocomplete.IntentBuilder under the short name the sources
// call: builds the Intent that opens a place picker (action and extras named in b_2).
package com.google.android.gms.location.a.a;

import android.app.Activity;
import android.content.Intent;

public class a_2 {
    private final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    public Intent a(Activity activity) throws b.a.b.a.b.h, b.a.b.a.b.g {
        return new Intent(b_2.ACTION_PICK_PLACE).putExtra(b_2.EXTRA_MODE, mode);
    }
}
