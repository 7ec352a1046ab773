package com.facebook.ads;

/** Stand-in for the Facebook SDK's ad (an ad service, not rebuilt here): what every ad unit does. */
public interface Ad {
    void loadAd();

    void destroy();
}
