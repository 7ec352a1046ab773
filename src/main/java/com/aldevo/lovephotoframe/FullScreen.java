/*
 * Shows the bitmap in AppGlobals.previewBitmap full screen and, when the set-wallpaper button is
 * tapped, passes that bitmap to WallpaperManager. Before scaling, the screen size is read from the
 * default display, because the scale uses screenWidth and screenHeight.
 */
package com.aldevo.lovephotoframe;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

import unnamed.AppGlobals;
import unnamed.BaseActivity;

public class FullScreen extends BaseActivity
{
  private DisplayMetrics metrics;
  private ImageView setWallpaperButton;
  private ImageView previewView;
  private int screenWidth;
  private int screenHeight;

  public void readScreenSize()
  {
    metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;
  }

  /**
   * Stretches to the exact screen pixel size without keeping the aspect ratio, with filtering off.
   */
  public void scaleBitmapToScreen()
  {
    Bitmap bitmap = Bitmap.createScaledBitmap(AppGlobals.previewBitmap, screenWidth, screenHeight, false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.full_screen);
    previewView = findViewById(R.id.preview);
    previewView.setImageBitmap(AppGlobals.previewBitmap);
    setWallpaperButton = findViewById(R.id.setWallpaper);
    setWallpaperButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Must run before scaleBitmapToScreen, which reads the two size fields; they stay 0 until
        // this runs.
        readScreenSize();
        scaleBitmapToScreen();
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        // The toast is shown once setBitmap has returned. An IOException from setBitmap is only
        // printed.
        try
        {
          myWallpaperManager.setBitmap(AppGlobals.previewBitmap);
          Toast.makeText(FullScreen.this, "Set  Wallpaper", Toast.LENGTH_LONG).show();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    });
  }
}
