/*
 * Lists the saved image files from a creation folder on external storage in a grid, and opens a
 * tapped image in FullScreen. onCreate creates the photoPaths list and hands it to the adapter,
 * fills it from the folder, and then shows or hides the empty-state text. The bitmap for the
 * tapped item is decoded into AppGlobals.previewBitmap before FullScreen starts. The home button
 * and the back button both return to Splash. The native ad loaded in onCreate is destroyed in
 * onDestroy.
 */
package com.aldevo.lovephotoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityUtils;
import unnamed.AppGlobals;
import unnamed.AppUtils;
import unnamed.CreationAdapter;

public class MyCreationActivity extends Activity {
    CreationAdapter adapter;
    GridView gridView;
    ArrayList<String> photoPaths;
    private ImageView homeButton;
    private File tempPhotoFile;
    private ImageView backButton;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Splash.class);
        // An existing Splash is brought forward and the activities above it are finished instead
        // of stacking a new Splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mycreation_activity);
        ActivityUtils.setup(this);
        AppUtils.loadNativeAd(this, findViewById(R.id.nativeAdLayout), AppUtils.myCreationNativeAdId, NativeAdView.Type.HEIGHT_120);
        emptyText = findViewById(R.id.empty_layout1);
        // This same list is handed to the adapter, so the grid and the emptiness check below read
        // the same paths.
        this.photoPaths = new ArrayList<>();
        this.gridView = findViewById(R.id.preview_view);
        this.adapter = new CreationAdapter(this, R.layout.grid_item, this.photoPaths);
        this.adapter.notifyDataSetChanged();
        this.gridView.setAdapter(this.adapter);
        this.homeButton = findViewById(R.id.home);
        this.backButton = findViewById(R.id.edit_back);
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MyCreationActivity.this, Splash.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The file is placed in the external storage root when storage is mounted, and otherwise
        // in the app-private files directory.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            this.tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            this.tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes photoPaths directly. BitmapFactory.decodeFile returns null
                // when the file cannot be decoded.
                AppGlobals.previewBitmap = BitmapFactory.decodeFile(photoPaths.get(position));
                startActivity(new Intent(MyCreationActivity.this, FullScreen.class));
            }
        });
        try {
            // mkdirs creates the folder if it is absent, so the first visit finds nothing to list.
            File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + AppUtils.creationFolder);
            folder.mkdirs();
            // Directories are skipped, and the grid follows whatever order listFiles returns. Any
            // exception in this block is ignored, which keeps the paths added up to that point.
            for (File file : folder.listFiles()) {
                if (!file.isDirectory()) {
                    this.adapter.add(file.getAbsolutePath());
                }
            }
        } catch (Exception e) {
        }
        // This runs after the loading attempt, so the empty text appears whenever no file path was
        // added.
        if (this.photoPaths.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    protected void onDestroy() {
        // The ad lives in a static field and is destroyed only if it was loaded.
        if (AppUtils.myCreationNativeAd != null) {
            AppUtils.myCreationNativeAd.destroy();
        }
        super.onDestroy();
    }

    TextView emptyText;
}
