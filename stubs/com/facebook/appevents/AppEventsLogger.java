package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's analytics logger, a service that is not rebuilt here: it writes
 * what it is given to the log instead of sending it.
 */
public final class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";
    private final Context context;

    private AppEventsLogger(Context context) {
        this.context = context;
    }

    public static void activateApp(Context context) {
        Log.i(TAG, "activateApp " + context.getClass().getName());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName) {
        Log.i(TAG, eventName + " from " + context.getClass().getName());
    }
}
