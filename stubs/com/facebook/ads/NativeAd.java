package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's native ad (an ad service, not rebuilt here). With no network it
 * never loads: loading tells the listener so.
 */
public class NativeAd extends UnloadedAd {
    public NativeAd(Context context, String placementId) {
    }
}
