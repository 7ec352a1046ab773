package com.facebook.ads;

/**
 * Part of the stand-in for the Facebook SDK (an ad service, not rebuilt here): an ad unit that,
 * with no network, never loads. Loading tells the listener it failed.
 */
abstract class UnloadedAd implements Ad {
    private AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NETWORK_ERROR);
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
