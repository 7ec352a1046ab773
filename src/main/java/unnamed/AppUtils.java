/*
 * Holds, in static fields, the preference names, the placement ids and the ad objects of the start
 * and My Creations screens. prepareCreateAd and prepareMyCreationAd create an interstitial and
 * start loading it. The matching show methods display it only once it has loaded, so prepare has
 * to run earlier for an ad to appear. Calling show before prepare does nothing because the field
 * is still null. AppGlobals reuses prepareInterstitial and showIfLoaded for its own ads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/** Ads of the start and My Creations screens, the creations folder and the welcome flag. */
public final class AppUtils {
    private static final String TAG = "AppUtils";
    /**
     * WelcomeActivity writes its flag to the same preferences file.
     */
    public static final String PREFERENCES = "lovephotoframe";
    public static final String WELCOME_SEEN = "welcome_seen";

    // Placement ids of the ad service: placeholders, the stand-in loads none of them.
    public static final String splashNativeAdId = "splash_native";
    public static final String myCreationNativeAdId = "mycreation_native";
    public static final String createAdId = "create_interstitial";
    public static final String myCreationAdId = "mycreation_interstitial";
    public static final String bannerAdId = "splash_banner";

    /** The folder on external storage that holds the saved creations. */
    public static final String creationFolder = "Love Photo Frame";

    public static NativeAd splashNativeAd;
    public static NativeAd myCreationNativeAd;
    private static InterstitialAd createAd;
    private static InterstitialAd myCreationAd;

    private AppUtils() {
    }

    /** True until the welcome screen has been seen once. */
    public static boolean shouldShowWelcome(Context context) {
        // The stored value defaults to false, so this returns true until WelcomeActivity has been
        // opened once.
        return !context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(WELCOME_SEEN, false);
    }

    /** Loads a native ad into the container, which is hidden when none comes. */
    public static void loadNativeAd(final Activity activity, final LinearLayout container, String placementId,
                                    final NativeAdView.Type type) {
        final NativeAd nativeAd = new NativeAd(activity, placementId);
        // Any id other than the splash id is stored in myCreationNativeAd. A later call with the
        // same id replaces the earlier reference.
        if (splashNativeAdId.equals(placementId)) {
            splashNativeAd = nativeAd;
        } else {
            myCreationNativeAd = nativeAd;
        }
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.i(TAG, "native ad: " + error.getErrorMessage());
                // On error the container is hidden, so no empty gap stays on the screen.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The rendered view is added only after loading succeeds, so nothing is added
                // while the ad loads.
                container.addView(NativeAdView.render(activity, nativeAd, type));
            }
        });
        nativeAd.loadAd();
    }

    /** Puts a banner in the container; the banner is AppGlobals.bannerView. */
    public static void loadBannerAd(Activity activity, RelativeLayout container, String placementId) {
        // The banner has a fixed height of 50 and is added before it loads. AppGlobals.bannerView
        // holds only the banner from the most recent call.
        AdView banner = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        container.addView(banner);
        AppGlobals.bannerView = banner;
        banner.loadAd();
    }

    public static void prepareCreateAd(Activity activity, String placementId) {
        createAd = prepareInterstitial(activity, placementId);
    }

    public static void prepareMyCreationAd(Activity activity, String placementId) {
        myCreationAd = prepareInterstitial(activity, placementId);
    }

    public static void showCreateAd() {
        showIfLoaded(createAd);
    }

    public static void showMyCreationAd() {
        showIfLoaded(myCreationAd);
    }

    /**
     * loadAd starts an asynchronous load, so the ad returned here is usually not ready yet. The
     * listener only logs errors.
     */
    static InterstitialAd prepareInterstitial(Activity activity, String placementId) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.i(TAG, "interstitial: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        interstitialAd.loadAd();
        return interstitialAd;
    }

    /** An interstitial is shown only once it has loaded. */
    static void showIfLoaded(InterstitialAd interstitialAd) {
        // The null check covers the case where no prepare call has stored an ad yet.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
