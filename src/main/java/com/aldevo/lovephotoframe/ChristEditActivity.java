/*
 * Lets the user pick a gallery image, crop it to 3:4, and compose it under one of fourteen frame
 * drawables with stickers and text layers, then save the result as a PNG. A pick copies the image
 * into tempPhotoFile and CropImage is started on that file. The crop result then decodes the file
 * into the static photo and an EditablePhotoView. The toolbar method editor toggles the frame and
 * sticker strips and opens TextActivity, whose layers arrive through the listener registered in
 * onResume. A non-null photo gates saving, stickers and text, and back clears it.
 */
package com.aldevo.lovephotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.aldevo.lovephotoframe.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import unnamed.AppGlobals;
import unnamed.EditablePhotoView;
import unnamed.SaveEvents;
import unnamed.StickerAdapter;
import unnamed.StickerTouchListener;
import unnamed.StickerView;

public class ChristEditActivity extends Activity
  implements TextActivity.ImageLayerListener
{
  /**
   * Static, so each onCreate rebinds it to the newest editor's layout; sticker clicks and
   * deselectGalleryStickers act on whichever layout that is.
   */
  static RelativeLayout stickerContainer;
  Animation fadeInAnim;
  Animation fadeOutAnim;
  ImageView frameView;
  Animation slideDownAnim;
  Animation slideUpAnim;
  EditablePhotoView editorView;
  Gallery stickerGallery;
  SeekBar brightnessBar;
  RelativeLayout bottomPanel;
  File tempPhotoFile;
  RelativeLayout drawingArea;
  RelativeLayout photoContainer;
  /**
   * Index into frameIds taken from the launching intent's "data" extra minus one: extras 1 to 14
   * give 0 to 13, and a missing extra defaults to 1, giving 0.
   */
  int frameIndex;
  /**
   * Placed stickers take their IDs from here, 1000 for the first, then 1001 and so on, one per tap
   * on the sticker strip.
   */
  int nextViewId = 1000;
  private Gallery frameGallery;
  private RelativeLayout textLayer;
  private FrameAdapter frameAdapter;
  private TextActivity.ImageLayerListener textLayerListener;
  /**
   * Static and shared, and null until a crop result is decoded. Save, stickers and text check it
   * before acting, and onBackPressed sets it back to null.
   */
  public static Bitmap photo;
  /**
   * A frame strip position indexes this array directly, as does frameIndex.
   */
  Integer[] frameIds = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
        R.drawable.frame4, R.drawable.frame5, R.drawable.frame6, R.drawable.frame7,
        R.drawable.frame8, R.drawable.frame9, R.drawable.frame10, R.drawable.frame11,
        R.drawable.frame12, R.drawable.frame13, R.drawable.frame14 };

  /**
   * Both bounds are inclusive: for min 2 and max 5, nextInt(4) gives 0 to 3 and the sum gives 2 to
   * 5. The value max - min + 1 must be positive, or nextInt throws IllegalArgumentException.
   */
  public static int randomInRange(int min, int max)
  {
    Random random = new Random();
    return random.nextInt(max - min + 1) + min;
  }

  /**
   * Copies in 1024-byte chunks until read returns -1, writing only the bytes read so a short final
   * chunk carries no stale buffer data. Neither stream is closed here; the caller owns both.
   */
  public static void copyStream(InputStream input, OutputStream output)
    throws IOException
  {
    byte[] buffer = new byte[1024];
    while (true)
    {
      int bytesRead = input.read(buffer);
      if (bytesRead == -1)
        break;
      output.write(buffer, 0, bytesRead);
    }
  }

private void saveImage()
  {
    // Stickers are put in their deselected state before the capture, so the saved image shows them
    // that way.
    deselectDrawingStickers();
    drawingArea.setDrawingCacheEnabled(true);
    // The drawing cache is enabled first so that getDrawingCache returns the rendered area; it is
    // disabled again only after a successful write.
    AppGlobals.savedBitmap = drawingArea.getDrawingCache();
    String extr = Environment.getExternalStorageDirectory().toString();
    File myDir = new File(extr + "/" + AppGlobals.folderName);
    myDir.mkdirs();
    // The millisecond timestamp keeps names distinct between saves; a name that already exists is
    // deleted and written again.
    String fname = "Valentine Day" + System.currentTimeMillis() + ".png";
    File file = new File(myDir, fname);
    AppGlobals.savedImagePath = file.getPath();
    // This path-only URI is replaced after the write by a file URI, which is what the media scan
    // broadcast receives.
    AppGlobals.savedImageUri = Uri.parse(AppGlobals.savedImagePath);
    if (file.exists())
      file.delete();
    try
    {
      // A failure while writing removes the file, says so and stays in the editor; the scan
      // broadcast, navigation and afterSave below run only after a complete write.
      if (!file.exists())
        file.createNewFile();
      FileOutputStream ostream = new FileOutputStream(file);
      // PNG is lossless, so the quality value 80 has no effect.
      boolean written = AppGlobals.savedBitmap.compress(Bitmap.CompressFormat.PNG, 80, ostream);
      ostream.close();
      if (!written)
        throw new IOException("compress failed");
      drawingArea.setDrawingCacheEnabled(false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      file.delete();
      Toast.makeText(this, "Save Failed", Toast.LENGTH_SHORT).show();
      return;
    }
    Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
    SaveEvents.onImageSaved(this);
    // Asks the media scanner to index the new file so it shows up in the device gallery.
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    file = new File(AppGlobals.savedImagePath);
    AppGlobals.savedImageUri = Uri.fromFile(file);
    intent.setData(AppGlobals.savedImageUri);
    sendBroadcast(intent);
    Intent i = new Intent(this, MyCreationActivity.class);
    // If MyCreationActivity is already in the task, the activities above it are finished.
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(i);
    AppGlobals.afterSave();
  }

  /**
   * Request code 3 routes the result to the crop case of onActivityResult, which reads the image
   * back from tempPhotoFile rather than from the returned intent.
   */
  private void startCrop()
  {
    Intent intent = new Intent(this, CropImage.class);
    intent.putExtra("image-path", tempPhotoFile.getPath());
    intent.putExtra("scale", true);
    intent.putExtra("aspectX", 3);
    intent.putExtra("aspectY", 4);
    startActivityForResult(intent, 3);
  }

  /**
   * Each call installs a new adapter and click listener. Each tap adds another StickerView and
   * shows the container first if it is GONE.
   */
  private void loadStickers()
  {
    // The adapter and the click handler index the same AppGlobals.stickers array, so a strip
    // position is also the sticker's index.
    StickerAdapter stickerAdapter = new StickerAdapter(this, AppGlobals.stickers);
    stickerGallery.setAdapter(stickerAdapter);
    stickerGallery.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id)
      {
        if (stickerContainer.getVisibility() == View.GONE)
          stickerContainer.setVisibility(View.VISIBLE);
        StickerView draggableStickerView = new StickerView(ChristEditActivity.this, AppGlobals.stickers[position], null);
        stickerContainer.addView(draggableStickerView);
        // Post-increment: this sticker gets the current value and the next one gets a value one
        // higher.
        int currentId = nextViewId++;
        draggableStickerView.setId(currentId);
        draggableStickerView.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            // Tapping a placed sticker deselects every sticker in the container and hides the
            // sticker strip and the bottom panel.
            deselectGalleryStickers();
            stickerGallery.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
          }
        });
      }
    });
  }

  /**
   * Only direct children of drawingArea are checked, and of those only StickerViews are
   * deselected.
   */
  public void deselectDrawingStickers()
  {
    for (int i = 0; i < drawingArea.getChildCount(); i++)
      if ((drawingArea.getChildAt(i) instanceof StickerView))
        ((StickerView)drawingArea.getChildAt(i)).deselect();
  }

  @Override
  public void addImageLayer(ImageView imageView)
  {
    textLayer.addView(imageView);
  }

  /**
   * Same walk as deselectDrawingStickers, but over the direct children of stickerContainer.
   */
  public void deselectGalleryStickers()
  {
    for (int i = 0; i < stickerContainer.getChildCount(); i++)
      if ((stickerContainer.getChildAt(i) instanceof StickerView))
        ((StickerView)stickerContainer.getChildAt(i)).deselect();
  }

  /**
   * Click handler for the toolbar, dispatched on view ID. The frame and sticker strips are toggled
   * so that only one shows at a time. Save, stickers and text need a photo, but picking an image
   * does not.
   */
  public void editor(View v)
  {
    switch (v.getId())
    {
    case R.id.btn_frames:
      if (frameGallery.getVisibility() == View.GONE)
      {
        // Opening the frame strip also rebinds the sticker strip and hides it, so the two strips
        // never show together.
        loadStickers();
        stickerGallery.setVisibility(View.GONE);
        frameGallery.setVisibility(View.VISIBLE);
        bottomPanel.setVisibility(View.GONE);
      }
      else
      {
        frameGallery.setVisibility(View.GONE);
      }
      break;
    case R.id.btn_save:
      // The panel and sticker strip are hidden and stickers deselected whether or not a photo
      // exists.
      bottomPanel.setVisibility(View.GONE);
      stickerGallery.setVisibility(View.GONE);
      deselectGalleryStickers();
      if (photo != null)
        saveImage();
      else
        Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
      break;
    case R.id.btn_photo:
      {
        bottomPanel.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);
        // Request code 1: the chosen image's URI arrives in onActivityResult, which copies it into
        // tempPhotoFile.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        startActivityForResult(intent, 1);
        break;
      }
    case R.id.btn_stickers:
      if (photo != null)
      {
        deselectGalleryStickers();
        if (stickerGallery.getVisibility() == View.GONE)
        {
          loadStickers();
          frameGallery.setVisibility(View.GONE);
          stickerGallery.setVisibility(View.VISIBLE);
          bottomPanel.setVisibility(View.GONE);
        }
        else
        {
          stickerGallery.setVisibility(View.GONE);
        }
      }
      else
      {
        Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
      }
      break;
    case R.id.btn_text:
      if (photo != null)
      {
        deselectGalleryStickers();
        // Text layers made there come back through textLayerListener, which is registered in
        // onResume.
        startActivity(new Intent(this, TextActivity.class));
        bottomPanel.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);
      }
      else
      {
        Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
      }
      break;
    }
  }

  /**
   * Only RESULT_OK is handled. Request codes: 1 is a gallery pick, 2 crops tempPhotoFile
   * directly, 3 is a crop result, 50 refreshes the frame.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK)
      switch (requestCode)
      {
      case 3:
        // A crop result without an image-path extra leaves the current photo and views unchanged.
        if (data.getStringExtra("image-path") == null)
          break;
        stickerGallery.setVisibility(View.GONE);
        // If the file can't be decoded, BitmapFactory returns null and photo stays null, so save,
        // stickers and text keep being refused.
        photo = BitmapFactory.decodeFile(tempPhotoFile.getPath());
        // Clearing the container keeps a single EditablePhotoView in it. editorView then points to
        // the new view, which the brightness bar drives.
        photoContainer.removeAllViews();
        editorView = new EditablePhotoView(this, photo);
        photoContainer.addView(editorView);
        break;
      case 50:
      // frameIndex is recomputed from the launching intent as in onCreate, but the frame shown
      // comes from AppGlobals.selectedFrameIndex; the pending flag is cleared afterwards.
      frameIndex = getIntent().getIntExtra("data", 1) - 1;
        
        frameView.setImageResource(frameIds[AppGlobals.selectedFrameIndex]);
        AppGlobals.frameUpdatePending = false;
      break;
      case 1:
        // If opening or copying fails, the streams are closed, a toast says so and the cropper is
        // not started.
        try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
          FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile))
        {
          // The copy finishes before startCrop. startActivityForResult only queues the launch, so
          // both streams are closed by the time the cropper runs.
          copyStream(inputStream, fileOutputStream);
          startCrop();
        }
        catch (Exception e)
        {
          Toast.makeText(this, "Can't Open Image", Toast.LENGTH_SHORT).show();
        }
        break;
      case 2:
        startCrop();
        break;
      }
  }

  @Override
  @SuppressLint("NewApi")
public void onBackPressed()
  {
    // Clearing the static photo makes the next editor start without one, so it refuses save,
    // stickers and text until a crop is done.
    photo = null;
    // Sends the custom action ACTION_CLOSE to whatever receivers are registered for it.
    sendBroadcast(new Intent("ACTION_CLOSE"));
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.edit_activity);
    AppGlobals.loadBanner(this, findViewById(R.id.banner_container), AppGlobals.editorBannerKey);
    AppGlobals.initEditorAds(this, AppGlobals.editorAdKey);
    drawingArea = findViewById(R.id.drawing_area);
    photoContainer = findViewById(R.id.photo_container);
    frameView = findViewById(R.id.image);
    bottomPanel = findViewById(R.id.bottom_panel);
    brightnessBar = findViewById(R.id.brightness_bar);
    // Overwrites the static field, so sticker handling from now on targets this activity's layout.
    stickerContainer = findViewById(R.id.sticker_container);
    stickerGallery = findViewById(R.id.sticker_gallery);
    frameGallery = findViewById(R.id.frame_gallery);
    // The extra must be 1 to 14 for the frameIds lookup just below; the default of 1 shows the
    // first frame.
    frameIndex = getIntent().getIntExtra("data", 1) - 1;
    textLayer = findViewById(R.id.text_layer);
    frameView.setImageResource(frameIds[frameIndex]);
    fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up);
    slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
    frameAdapter = new FrameAdapter(this);
    frameGallery.setAdapter(this.frameAdapter);
    frameGallery.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id)
      {
        // The adapter's count is frameIds.length, so every position is a valid index here.
        frameView.setImageResource(frameIds[position]);
      }
    });
    brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
    {
      @Override
      public void onStopTrackingTouch(SeekBar seekBar)
      {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar)
      {
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
      {
        // Progress is shifted down by 255, so 255 becomes 0 and 0 becomes -255. Moves made before
        // any crop are ignored because editorView is still null.
        if (editorView != null)
          editorView.setBrightProgress(progress - 255);
      }
    });
    // "mounted" is the value of Environment.MEDIA_MOUNTED. Without mounted external storage, the
    // temp file goes to app-private internal storage.
    if ("mounted".equals(Environment.getExternalStorageState()))
      tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
    else
      tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
    // onResume registers this listener on TextActivity, so text goes to the editor in front. Layers
    // added through it get an ID and delete-on-touch handling; the addImageLayer method of this
    // class does neither.
    textLayerListener = new TextActivity.ImageLayerListener()
    {
      @Override
      public void addImageLayer(ImageView imageView)
      {
        // The delete handler below finds this layer by its ID, which no other view holds.
        imageView.setId(View.generateViewId());
        textLayer.addView(imageView);
        imageView.setOnTouchListener(new StickerTouchListener(new StickerTouchListener.OnDeleteListener()
        {
          @Override
          public void onDeleteRequest(final int vId)
          {
              AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChristEditActivity.this);
              alertDialog.setTitle("DELETE");
              alertDialog.setMessage("Do you want to delete?");
              alertDialog.setPositiveButton("Delete",
                      new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              // The layer to remove is found by comparing each ImageView child's
                              // ID with the ID handed to onDeleteRequest.
                              for (int i=0;i<textLayer.getChildCount();i++){
                                  if (textLayer.getChildAt(i) instanceof ImageView){
                                      View iv = textLayer.getChildAt(i);
                                      if(iv.getId() == vId){
                                          System.out.println("OK");
                                          textLayer.removeView(iv);
                                      }
                                  }
                              }
                              dialog.dismiss();
                          }
                  });
              alertDialog.setNegativeButton("Cancel",
                      new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              dialog.dismiss();
                          }
                      });
              alertDialog.show();

          }
      }));
      }
    };
  }

  @Override
  protected void onDestroy()
  {
    // Destroys the banner held in AppGlobals, if one is there.
    if (AppGlobals.bannerView != null)
      AppGlobals.bannerView.destroy();
    super.onDestroy();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    TextActivity.setImageLayerListener(textLayerListener);
  }

  /**
   * Supplies one thumbnail per entry of frameIds, loaded by Picasso into a padded ImageView sized
   * 180 by 150.
   */
  public class FrameAdapter extends BaseAdapter
  {
      private Activity activity;
      private ImageView imageview;
      private ViewHolder holder;
      
      class ViewHolder {
          ImageView image;

          private ViewHolder() {
          }
      }
      
      public FrameAdapter(Activity activity) {
          this.activity = activity;
      }
      
      @Override
      public int getCount() {
        return frameIds.length;
      }

      @Override
      public Object getItem(int position) {
        return null;
    }

      @Override
      public long getItemId(int position) {
          return 0;
      }
      
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
            
          View vi=convertView;
          // A new ImageView is built only when no recycled view is offered. Its holder is kept in
          // the tag, so a recycled view gives its ImageView back through getTag.
          if(convertView==null){
              holder = new ViewHolder();
              
              imageview = new ImageView(activity);
              
              imageview.setPadding(30, 10, 30,10);
              
              vi=imageview;
              
              holder.image = imageview;
              
              vi.setTag(holder);
              }
          else{
              holder=(ViewHolder)vi.getTag();
              
          }
          // Picasso loads the drawable resource for this position into the holder's view.
          Picasso.with(activity).load(frameIds[position]).into(holder.image);
          holder.image.setLayoutParams(new Gallery.LayoutParams(180, 150));
          return imageview;
      }

  }
}
