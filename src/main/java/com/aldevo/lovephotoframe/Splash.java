/*
 * Home screen of the app. onCreate initializes the Facebook SDK and app event logging, and asks
 * for camera and storage permissions if any of them is missing. It then loads the native and
 * banner ads and prepares the ads that the two buttons show after starting MainActivity or
 * MyCreationActivity. Back opens WelcomeActivity or Exit_Activity, depending on
 * AppUtils.shouldShowWelcome. The permission answer comes back in onRequestPermissionsResult under
 * request code 1.
 */
package com.aldevo.lovephotoframe;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.aldevo.lovephotoframe.splash.Exit_Activity;

import java.io.File;

import unnamed.AppUtils;
import unnamed.BaseActivity;

public class Splash extends BaseActivity {
    private File tempPhotoFile;

    /**
     * Each button starts its activity first and then asks AppUtils to show the ad prepared in
     * onCreate.
     */
    private void setupButtonListeners() {
        findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Splash.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                AppUtils.showCreateAd();
            }
        });
        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Splash.this, MyCreationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                AppUtils.showMyCreationAd();
            }
        });
    }

    /**
     * Request code 1 is the value onRequestPermissionsResult matches on. The array order fixes the
     * result indexes: 0 is camera, 1 is read storage and 2 is write storage.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
    }

    public boolean hasPermissions() {
        // All three permissions must be granted for this to return true.
        return ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Neither branch calls super or finish, so Splash stays on the stack under the activity that
     * is started.
     */
    public void onBackPressed() {
        if (AppUtils.shouldShowWelcome(this)) {
            startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
        } else {
            startActivity(new Intent(getApplicationContext(), Exit_Activity.class));
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_activity);
        // The SDK is initialized before AppEventsLogger.activateApp and the ad calls below use it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // The permission dialog is asynchronous, so ad loading and button setup go ahead without
        // waiting for the answer.
        if (!hasPermissions()) {
            requestPermissions();
        }
        AppUtils.loadNativeAd(this, findViewById(R.id.nativeAdLayout), AppUtils.splashNativeAdId, NativeAdView.Type.HEIGHT_300);
        // Both ads are prepared here so that the create and my-creation clicks can show them.
        AppUtils.prepareCreateAd(this, AppUtils.createAdId);
        AppUtils.prepareMyCreationAd(this, AppUtils.myCreationAdId);
        AppUtils.loadBannerAd(this, findViewById(R.id.mainbg), AppUtils.bannerAdId);
        setupButtonListeners();
        if ("mounted".equals(Environment.getExternalStorageState())) {
            this.tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            this.tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
    }

    protected void onDestroy() {
        if (AppUtils.splashNativeAd != null) {
            AppUtils.splashNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * grantResults follows the order of the array sent in requestPermissions.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean readGranted = true;
        boolean cameraGranted;
        switch (requestCode) {
            case 1:
                // When grantResults is empty, control falls through to default and nothing is
                // recorded.
                if (grantResults.length > 0) {
                    cameraGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        readGranted = false;
                    }
                    boolean writeGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    break;
                }
            default:
                break;
        }
    }

    protected void onResume() {
        super.onResume();
    }
}
