/*
 * Copies the activity's address text to the clipboard under the label "Address" and confirms with
 * a long toast.
 */
package com.ralnelix.livemap.gps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyAddressClickListener implements View.OnClickListener
{
    final Act_MyLocation location;

    CopyAddressClickListener(Act_MyLocation location) {
        this.location = location;
    }
    @Override
    public void onClick( View v )
    {
        ClipboardManager clipboard
                = (ClipboardManager) location.getSystemService( Context.CLIPBOARD_SERVICE );
        // addressString is read at click time, so the clip holds whatever the activity last stored
        // there.
        ClipData clip = ClipData.newPlainText( "Address", location.addressString );
        clipboard.setPrimaryClip( clip );
        Toast.makeText(location.getApplicationContext(),"Address Copyed",Toast.LENGTH_LONG).show();
    }
}
