/*
 * Copies the owner fragment's address field to the clipboard as plain text labelled "Address" and
 * shows a toast. The text is read at click time, so it reflects the latest address.
 */
package com.ralnelix.livemap.gps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class LocationFragmentCopyAddressListener implements View.OnClickListener {
    final LocationFragment owner;

    LocationFragmentCopyAddressListener(LocationFragment locationFragment) {
        this.owner = locationFragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() must be non-null here, which holds only while the fragment is attached.
        ClipboardManager clipboardManager = (ClipboardManager) owner.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Address", owner.address);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(owner.getActivity(), "Address Copyed", Toast.LENGTH_LONG).show();
    }
}
