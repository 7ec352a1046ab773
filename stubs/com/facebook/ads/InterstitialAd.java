package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's full-screen ad (an ad service, not rebuilt here). With no
 * network it never loads, so there is never anything to show.
 */
public class InterstitialAd extends UnloadedAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
