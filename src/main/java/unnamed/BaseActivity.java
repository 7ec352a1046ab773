package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** A screen of the app with the common window set-up of ActivityUtils. */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setup(this);
    }
}
