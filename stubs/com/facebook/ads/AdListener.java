// Stand-in for Facebook Audience Network's AdListener; no ad server is here: loads report to it later
// on the main looper (onError with AdError.NO_FILL unless AudienceNetworkAds.fill is set, then
// onAdLoaded). Clicks and impressions never happen.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
