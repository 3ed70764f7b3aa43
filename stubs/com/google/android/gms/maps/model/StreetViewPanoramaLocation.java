// Stand-in for Google Maps' StreetViewPanoramaLocation: the panorama's links (null where no
// panorama stands) and its position.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaLocation {
    public final String[] links;
    public final LatLng position;

    public StreetViewPanoramaLocation(String[] links, LatLng position) {
        this.links = links;
        this.position = position;
    }
}
