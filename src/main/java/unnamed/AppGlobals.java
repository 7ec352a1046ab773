package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.aldevo.lovephotoframe.R;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/** State shared by the frame chooser, the editor and the preview, and their ads. */
public final class AppGlobals {
    // Placement ids of the ad service: placeholders, the stand-in loads none of them.
    public static final String mainBannerKey = "main_banner";
    public static final String mainAdKey = "main_interstitial";
    public static final String editorBannerKey = "editor_banner";
    public static final String editorAdKey = "editor_interstitial";

    /** The folder on external storage that the editor saves into: the creations folder. */
    public static final String folderName = AppUtils.creationFolder;

    /** The sticker art of the editor's sticker strip. */
    public static final int[] stickers = {R.drawable.sticker_circle_red, R.drawable.sticker_square_blue,
            R.drawable.sticker_triangle_green, R.drawable.sticker_diamond_orange};

    public static AdView bannerView;
    public static int selectedFrameIndex;
    public static boolean frameUpdatePending;
    /** The picture that FullScreen shows and sets as wallpaper. */
    public static Bitmap previewBitmap;
    public static Bitmap savedBitmap;
    public static String savedImagePath;
    public static Uri savedImageUri;
    private static InterstitialAd mainAd;
    private static InterstitialAd editorAd;

    private AppGlobals() {
    }

    public static void loadBanner(Activity activity, RelativeLayout container, String placementId) {
        AppUtils.loadBannerAd(activity, container, placementId);
    }

    public static void initMainAds(Activity activity, String placementId) {
        mainAd = AppUtils.prepareInterstitial(activity, placementId);
    }

    public static void initEditorAds(Activity activity, String placementId) {
        editorAd = AppUtils.prepareInterstitial(activity, placementId);
    }

    public static void beforeOpenEditor() {
        AppUtils.showIfLoaded(mainAd);
    }

    public static void afterSave() {
        AppUtils.showIfLoaded(editorAd);
    }
}
