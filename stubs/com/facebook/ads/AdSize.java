package com.facebook.ads;

/** Stand-in for the Facebook SDK's banner sizes (an ad service, not rebuilt here). */
public enum AdSize {
    BANNER_HEIGHT_50
}
