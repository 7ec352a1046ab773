/*
 * Drives the photo editor end to end under Robolectric, with native graphics on a fixed 360x640dp
 * xhdpi screen so drawn pixels can be sampled. The static helpers are also used by the other test
 * classes. openEditor goes through the frame chooser. pickPhoto answers the system picker with a
 * PNG registered on the shadow content resolver, runs the crop screen and feeds its result back to
 * the editor. draw renders a view into a bitmap, and assertColor compares colours within a
 * tolerance. The picked bitmap lives in the static ChristEditActivity.photo, which clearPhoto
 * nulls after each test so the photo-required checks start with none.
 */
package com.aldevo.lovephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.aldevo.lovephotoframe.simplecropimage.CropImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.AppGlobals;
import unnamed.EditablePhotoView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorTest {
    @After
    public void clearPhoto() {
        ChristEditActivity.photo = null;
    }

    static void idle() {
        // Robolectric's main looper is paused, so posted tasks run only when drained here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor as the frame chooser does, through thumbnail a_2_frame{number}. */
    static ChristEditActivity openEditor(int number) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Looked up by name so one helper serves every frame number. An unknown name gives 0,
        // findViewById then returns null and the click throws.
        int thumbnail = main.getResources().getIdentifier("a_2_frame" + number, "id", main.getPackageName());
        main.findViewById(thumbnail).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent carries the 1-based number while AppGlobals keeps a 0-based index: thumbnail
        // 3 gives data 3 and index 2.
        assertEquals(number, intent.getIntExtra("data", 0));
        assertEquals(number - 1, AppGlobals.selectedFrameIndex);
        ChristEditActivity editor = Robolectric.buildActivity(ChristEditActivity.class, intent).setup().get();
        // Drained after setup so layout work posted during creation is done before callers look at
        // views.
        idle();
        return editor;
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Picks a photo through the system picker and the crop screen, as the Photo button does. */
    static void pickPhoto(ChristEditActivity editor, Bitmap picked) {
        editor.findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picked.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The uptime gives each call its own URI for its own stream, so a second pick in one test
        // does not collide with the first.
        Uri uri = Uri.parse("content://media/picked/" + SystemClock.uptimeMillis());
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as data, as the system picker would; the editor answers
        // by starting the crop screen for a result.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // The crop screen is built from the exact intent the editor started, so it receives the
        // extras the editor chose.
        CropImage cropImage = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        idle();
        cropImage.findViewById(R.id.crop_save).performClick();
        // The crop screen's own result code and intent are forwarded, closing the loop into the
        // editor's result handling.
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropImage).getResultCode(), shadowOf(cropImage).getResultIntent());
        idle();
    }

    static int frameShown(ChristEditActivity editor) {
        ImageView frame = editor.findViewById(R.id.image);
        // The shadow reports the resource id the drawable was loaded from, so comparing it with
        // R.drawable ids tells which frame is showing.
        return shadowOf(frame.getDrawable()).getCreatedFromResId();
    }

    static Bitmap draw(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Alpha is ignored and each of red, green and blue may differ by up to 11: expected 0x0000ff
     * against 0x0505f8 passes with gaps of 5, 5 and 7.
     */
    static void assertColor(int expected, int actual) {
        String message = Integer.toHexString(expected) + " ~ " + Integer.toHexString(actual);
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) < 12);
        assertTrue(message, Math.abs(Color.green(expected) - Color.green(actual)) < 12);
        assertTrue(message, Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    @Test
    public void eachThumbnailOpensTheEditorOnItsOwnFrame() {
        // Thumbnails a_2_frame1 to a_2_frame14 must each show drawable frameN with the same
        // number.
        for (int number = 1; number <= 14; number++) {
            ChristEditActivity editor = openEditor(number);
            int expected = editor.getResources().getIdentifier("frame" + number, "drawable", editor.getPackageName());
            assertEquals("frame" + number, expected, frameShown(editor));
        }
    }

    @Test
    public void pickedPhotoIsCroppedToThreeByFourAndShownUnderTheFrame() {
        ChristEditActivity editor = openEditor(1);
        // An 800x400 landscape cropped at 3:4 is limited by its 400 height, so the width becomes
        // 400*3/4 = 300, giving 300x400.
        pickPhoto(editor, solid(800, 400, Color.BLUE));
        assertEquals(300, ChristEditActivity.photo.getWidth());
        assertEquals(400, ChristEditActivity.photo.getHeight());
        RelativeLayout photos = editor.findViewById(R.id.photo_container);
        assertEquals(1, photos.getChildCount());
        assertTrue(photos.getChildAt(0) instanceof EditablePhotoView);
        Bitmap screen = draw(editor.findViewById(R.id.drawing_area));
        // The centre of the drawing area shows the photo's blue, while a pixel 2 px below the top
        // edge shows the expected frame colour, so the frame is drawn over the photo.
        assertColor(Color.BLUE, screen.getPixel(screen.getWidth() / 2, screen.getHeight() / 2));
        assertColor(0xffe53935, screen.getPixel(screen.getWidth() / 2, 2));
    }

    @Test
    public void cropKeepsItsAspectStaysInsideThePhotoAndCancelChangesNothing() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "portrait.png");
        // A 400x1000 green bitmap whose top 500 rows are painted red through the clip, so the two
        // halves show where the crop landed.
        Bitmap halves = solid(400, 1000, Color.GREEN);
        Canvas top = new Canvas(halves);
        top.clipRect(0, 0, 400, 500);
        top.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop screen reads the file path and a 3:4 aspect from these extras and writes the
        // result back to the same path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImage.class)
                .putExtra("image-path", file.getPath()).putExtra("aspectX", 3).putExtra("aspectY", 4);

        CropImage cancelled = Robolectric.buildActivity(CropImage.class, intent).setup().get();
        cancelled.findViewById(R.id.crop_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // Still 1000 rows high, so cancelling left the file untouched.
        assertEquals(1000, BitmapFactory.decodeFile(file.getPath()).getHeight());

        CropImage crop = Robolectric.buildActivity(CropImage.class, intent).setup().get();
        idle();
        View cropView = crop.findViewById(R.id.crop_view);
        long now = SystemClock.uptimeMillis();
        // Dragging from y 100 to y -5000 pushes the crop box far past the top; the results show it
        // is held inside the photo.
        cropView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, -5000, 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, -5000, 0));
        crop.findViewById(R.id.crop_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(file.getPath(), shadowOf(crop).getResultIntent().getStringExtra("image-path"));
        Bitmap cropped = BitmapFactory.decodeFile(file.getPath());
        // At 3:4, a full 400 width needs 400*4/3 = 533.33 rows, kept as 533.
        assertEquals(400, cropped.getWidth());
        assertEquals(533, cropped.getHeight());
        // Dragged up as far as it goes: the crop starts at the photo's top, in the red half.
        assertColor(Color.RED, cropped.getPixel(200, 0));
        // Row 532 lies below the red half, which ends at row 500, so the bottom of the crop is
        // green.
        assertColor(Color.GREEN, cropped.getPixel(200, 532));
    }

    @Test
    public void brightnessBarAddsToRedGreenAndBlue() {
        ChristEditActivity editor = openEditor(2);
        pickPhoto(editor, solid(300, 400, Color.rgb(100, 120, 140)));
        View photo = ((RelativeLayout) editor.findViewById(R.id.photo_container)).getChildAt(0);
        SeekBar bar = editor.findViewById(R.id.brightness_bar);
        assertTrue("the bar stays on screen with a photo", bar.isShown());
        // 255 is the neutral start; the effect is progress minus 255 added to each channel.
        assertEquals(255, bar.getProgress());
        bar.setProgress(355);
        // 355 adds 100: (100,120,140) becomes (200,220,240).
        assertColor(Color.rgb(200, 220, 240), draw(photo).getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        bar.setProgress(0);
        // 0 subtracts 255, which drives every channel below zero, held at 0, giving black.
        assertColor(Color.BLACK, draw(photo).getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
    }

    @Test
    public void tappedFrameInTheStripReplacesTheFrame() throws InterruptedException {
        ChristEditActivity editor = openEditor(1);
        Gallery strip = editor.findViewById(R.id.frame_gallery);
        // The frame strip stays hidden until the Frames button is pressed, and then offers one
        // entry per frame, 14 in all.
        assertEquals(View.GONE, strip.getVisibility());
        editor.findViewById(R.id.btn_frames).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(14, strip.getAdapter().getCount());
        ImageView thumbnail = (ImageView) strip.getAdapter().getView(4, null, strip);
        // Picasso loads on its own threads and hands results to the main thread in batches.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("Picasso shows the thumbnail", thumbnail.getDrawable() != null);
        // Strip positions are 0-based while frame names are 1-based, so position 4 selects frame5.
        strip.performItemClick(thumbnail, 4, 0);
        assertEquals(R.drawable.frame5, frameShown(editor));
    }

    @Test
    public void saveWritesPhotoAndFrameThenOpensMyCreations() {
        ChristEditActivity editor = openEditor(1);
        pickPhoto(editor, solid(300, 400, Color.BLUE));
        editor.findViewById(R.id.btn_save).performClick();

        Bitmap saved = BitmapFactory.decodeFile(AppGlobals.savedImagePath);
        // The saved file's parent directory must be named AppGlobals.folderName.
        assertTrue(new File(AppGlobals.savedImagePath).getParentFile().getName().equals(AppGlobals.folderName));
        assertColor(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // x 2 at mid-height is on the frame's left edge, so the saved image carries the frame as
        // well as the photo.
        assertColor(0xffe53935, saved.getPixel(2, saved.getHeight() / 2));
        // The first broadcast must be a media scanner request whose data is the saved file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(new File(AppGlobals.savedImagePath)), scan.getData());
        assertEquals(MyCreationActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // Save keeps the static photo, so a new editor starts with it but with no view of its own.
        SeekBar bar = openEditor(2).findViewById(R.id.brightness_bar);
        // On the new editor the bar still takes and keeps 400; the test checks only the stored
        // progress.
        bar.setProgress(400);
        assertEquals(400, bar.getProgress());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndStaysInTheEditor() throws Exception {
        ChristEditActivity editor = openEditor(1);
        pickPhoto(editor, solid(300, 400, Color.BLUE));
        // A file stands where the creations folder belongs, so nothing can be written there.
        assertTrue(new File(Environment.getExternalStorageDirectory(), AppGlobals.folderName).createNewFile());
        // Intents started while opening and picking are cleared, so the later null check sees only
        // what Save started.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // A failed write must send no scanner broadcast and must open no gallery.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void saveStickersAndTextNeedAPhotoFirst() {
        ChristEditActivity editor = openEditor(1);
        for (int button : new int[]{R.id.btn_save, R.id.btn_stickers, R.id.btn_text}) {
            // Reset before each click so the toast read belongs to this button and not to the one
            // before.
            ShadowToast.reset();
            editor.findViewById(button).performClick();
            assertEquals("Choose Image First", ShadowToast.getTextOfLatestToast());
        }
        SeekBar bar = editor.findViewById(R.id.brightness_bar);
        // With no photo the bar still takes and keeps 400, and no screen is started.
        bar.setProgress(400);
        assertEquals(400, bar.getProgress());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Stickers without a photo must not open the sticker strip.
        assertFalse(editor.findViewById(R.id.sticker_gallery).getVisibility() == View.VISIBLE);
    }
}
