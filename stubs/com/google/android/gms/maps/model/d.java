// Stand-in for Google Maps' MarkerOptions under the short name the sources call: keeps the
// marker's position and title it is given.
package com.google.android.gms.maps.model;

public class d {
    public LatLng position;
    public String title;

    public d a(LatLng position) {
        this.position = position;
        return this;
    }

    public d a(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
