package com.facebook.ads;

/** Stand-in for the Facebook SDK's ad listener (an ad service, not rebuilt here). */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
