/*
 * Tests the creations gallery screen under Robolectric. Pictures reach the creations folder on the
 * emulated external storage in two ways: by clicking the editor's Save button, or by writing a PNG
 * straight into the folder. The gallery activity is then built and its grid is inspected. The
 * tests share static fields on ChristEditActivity, AppGlobals and the wallpaper shadow, and
 * resetStatics clears them after each test so one test's picture cannot reach the next. Tapping a
 * cell leaves its bitmap in AppGlobals.previewBitmap, and the full-screen screen reads it from
 * there for display and for the wallpaper button.
 */
package com.aldevo.lovephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.AppGlobals;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationsTest.RecordingWallpaperManager.class)
public class CreationsTest {
    /**
     * Robolectric's ShadowWallpaperManager cannot load on SDK 35 here (it names the SDK 36 class
     * WallpaperDescription), so this shadow takes its place and records the bitmap, as it does.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static because Robolectric creates the shadow instance itself, so the test has no
         * reference to it and reads the last bitmap handed over from here instead; resetStatics
         * nulls it.
         */
        static Bitmap wallpaper;

        /**
         * Only this four-argument setBitmap is replaced; the recorded bitmap is whatever a call
         * reaching this overload passes in.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = bitmap;
            return 1;
        }
    }

    /**
     * Resolved against Robolectric's emulated external storage, the same folder the gallery lists,
     * so files put here appear as grid cells.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppUtils.creationFolder);

    /**
     * Building a new activity does not reset these static fields, so each one is nulled after
     * every test.
     */
    @After
    public void resetStatics() {
        ChristEditActivity.photo = null;
        AppGlobals.previewBitmap = null;
        AppGlobals.savedBitmap = null;
        AppGlobals.savedImagePath = null;
        RecordingWallpaperManager.wallpaper = null;
    }

    /** Puts a picture into the creations folder by hand, as a file manager would. */
    private File putPicture(String name, int width, int height) throws Exception {
        // The folder may not exist yet when no save has run in this test; the return value is
        // ignored because an already existing folder is fine.
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 with PNG is lossless, so the gallery decodes exactly the width and
            // height written here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static MyCreationActivity creations(Intent intent) {
        // A null intent builds the screen with its default launch intent; setup runs create, start
        // and resume.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
        // Draining the main looper runs work posted during creation, so the grid has laid out its
        // cells before the assertions count them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static GridView grid(Activity activity) {
        return activity.findViewById(R.id.preview_view);
    }

    @Test
    public void noSavedFileShowsTheEmptyText() {
        MyCreationActivity activity = creations(null);
        TextView empty = activity.findViewById(R.id.empty_layout1);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No creations yet", empty.getText().toString());
        assertEquals(0, grid(activity).getChildCount());
    }

    @Test
    public void editorSaveAndHandPutFileGiveTwoCells() throws Exception {
        Activity editor = EditorTest.openEditor(1);
        ChristEditActivity.photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888); // stands for a picked photo
        editor.findViewById(R.id.btn_save).performClick();
        String byHand = putPicture("by hand.png", 1200, 1600).getAbsolutePath();

        // The intent Save started is reused to build the gallery, so the screen opens exactly as
        // the editor opens it.
        MyCreationActivity activity = creations(shadowOf(editor).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout1).getVisibility());
        GridView grid = grid(activity);
        assertEquals(2, grid.getChildCount());
        // Compared as sets because the test does not fix the order of the two cells in the grid.
        assertEquals(new HashSet<>(Arrays.asList(AppGlobals.savedImagePath, byHand)),
                new HashSet<>(Arrays.asList((String) grid.getItemAtPosition(0), (String) grid.getItemAtPosition(1))));
        // The hand-put 1200x1600 picture is shown at a quarter: the largest halving keeping both sides >= 300.
        ImageView cell = (ImageView) grid.getChildAt(byHand.equals(grid.getItemAtPosition(0)) ? 0 : 1);
        Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
        // Halving 1200x1600 once gives 600x800 and twice 300x400; a third halving would give
        // 150x200, under 300, so two halvings is where it stops.
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
    }

    @Test
    public void tappingACreationShowsItFullScreen() throws Exception {
        putPicture("one.png", 90, 120);
        MyCreationActivity activity = creations(null);
        GridView grid = grid(activity);
        // Passing the cell view, its position and its id fires the grid's item click listener the
        // way a real tap would.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreen.class.getName(), next.getComponent().getClassName());
        // 90x120 is already under 300 on both sides, so no halving applies and the preview keeps
        // the file's own size.
        assertEquals(90, AppGlobals.previewBitmap.getWidth());
        assertEquals(120, AppGlobals.previewBitmap.getHeight());
        // FullScreen is built from the intent the tap started; assertSame then shows it displays
        // the very bitmap object left in AppGlobals.
        Activity full = Robolectric.buildActivity(FullScreen.class, next).setup().get();
        ImageView preview = full.findViewById(R.id.preview);
        assertSame(AppGlobals.previewBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }

    @Test
    public void setWallpaperHandsThePictureToWallpaperManager() {
        AppGlobals.previewBitmap = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888); // as a tap in the grid leaves it
        // Built with no intent, since the picture reaches FullScreen through
        // AppGlobals.previewBitmap.
        Activity full = Robolectric.buildActivity(FullScreen.class).setup().get();
        full.findViewById(R.id.setWallpaper).performClick();
        // assertSame shows the button passes the same bitmap object on to WallpaperManager, which
        // the recording shadow captured.
        assertSame(AppGlobals.previewBitmap, RecordingWallpaperManager.wallpaper);
    }

    @Test
    public void homeAndBackReturnToSplash() {
        MyCreationActivity activity = creations(null);
        // getNextStartedActivity removes the intent it returns, so each pass of the loop reads the
        // intent started by its own button.
        for (int id : new int[] {R.id.home, R.id.edit_back}) {
            activity.findViewById(id).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Splash.class.getName(), next.getComponent().getClassName());
            // A bitmask test, because other flags may be set alongside CLEAR_TOP.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    /** A folder inside the creations folder is not a creation: with only one, the empty text shows. */
    @Test
    public void aFolderIsNoCreation() {
        // Only a subdirectory is created, with no picture file, so the folder exists but holds
        // nothing to list.
        new File(folder, "album").mkdirs();
        MyCreationActivity activity = creations(null);
        assertEquals(0, grid(activity).getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout1).getVisibility());
    }
}
