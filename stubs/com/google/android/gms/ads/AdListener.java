// Stand-in for Google Mobile Ads' AdListener; no ad server is here: loads of InterstitialAd report
// to it later on the main looper (onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL) unless
// MobileAds.fill is set).
package com.google.android.gms.ads;

public abstract class AdListener {

    public AdListener() {
    }

    /** A load failed with the given error code. Empty, for subclasses. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** A load succeeded. Empty, for subclasses. */
    public void onAdLoaded() {
    }
}
