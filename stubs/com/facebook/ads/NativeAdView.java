package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook SDK's native ad templates (an ad service, not rebuilt here). A loaded
 * ad would be drawn in a template of the given height; the stand-in's ads never load, so its view
 * is empty.
 */
public final class NativeAdView {
    public enum Type {
        HEIGHT_120,
        HEIGHT_300
    }

    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
