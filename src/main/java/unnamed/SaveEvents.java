/*
 * Logs a custom "image_saved" event through the Facebook App Events logger, creating a new logger
 * for the given context on each call.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/** Analytics events of the editor. */
public final class SaveEvents {
    private SaveEvents() {
    }

    public static void onImageSaved(Context context) {
        AppEventsLogger.newLogger(context).logEvent("image_saved");
    }
}
