// Stand-in for Google Maps' UiSettings: keeps the zoom-controls (a) and my-location-button (b)
// switches it is told; each reads null until told.
package com.google.android.gms.maps;

public final class UiSettings {
    private Boolean zoomControlsEnabled;
    private Boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void a(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void b(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public Boolean getMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
