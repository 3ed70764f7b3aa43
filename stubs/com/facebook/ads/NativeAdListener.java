// Stand-in for Facebook Audience Network's NativeAdListener; no ad server is here: no media is ever
// downloaded, so onMediaDownloaded is never called.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
