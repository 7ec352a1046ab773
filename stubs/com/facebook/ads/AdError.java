package com.facebook.ads;

/** Stand-in for the Facebook SDK's ad error (an ad service, not rebuilt here). */
public final class AdError {
    /** With no network here, every load ends with this error. */
    public static final AdError NETWORK_ERROR = new AdError("Network Error");

    private final String message;

    private AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
