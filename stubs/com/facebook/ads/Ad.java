// Stand-in for Facebook Audience Network's Ad interface; no ad server is here: it only marks the ad
// objects (AdView, NativeAd) that listeners hear about.
package com.facebook.ads;

public interface Ad {
}
