/*
 * Opens an "electrician" search in the Google Maps app, keeping the URI and intent on the host's
 * fields and replacing earlier ones.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ElectricianSearchClickListener implements View.OnClickListener
{
    final NearbyPlacesFragment host;

    ElectricianSearchClickListener(NearbyPlacesFragment host)
    {
        this.host = host;
    }

    @Override
    public void onClick( View view )
    {
        host.mapUri = Uri.parse( "geo:0,0?q=electrician" );
        host.launchIntent = new Intent( Intent.ACTION_VIEW, host.mapUri );
        // With the package pinned there is no chooser; if that app is absent, startActivity throws
        // ActivityNotFoundException.
        host.launchIntent.setPackage( "com.google.android.apps.maps" );
        host.startActivity( host.launchIntent );
    }
}
