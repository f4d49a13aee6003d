// Stand-in for Facebook Audience Network (not served here): a banner's listener.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }
}
