package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** The window set-up that the app's screens share. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Shows the screen full size, without the status bar; it works before or after setContentView. */
    public static void setup(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
