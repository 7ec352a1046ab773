package unnamed;

import com.aldevo.lovephotoframe.R;

/** The app's resources as the helper classes and custom views name them. */
public final class AppResources {
    private AppResources() {
    }

    public static final class Styleable {
        /** The CustomTextView declare-styleable: index 0 is the asset path of its font. */
        public static final int[] CustomTextView = R.styleable.CustomTextView;

        private Styleable() {
        }
    }
}
