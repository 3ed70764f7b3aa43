// Stand-in for Google Maps' UiSettings: keeps the zoom-controls and my-location-button switches
// it is told; each reads null until told.
package com.google.android.gms.maps;

public final class UiSettings {
    private Boolean zoomControlsEnabled;
    private Boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public Boolean getMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
