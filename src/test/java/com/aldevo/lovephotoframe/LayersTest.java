/*
 * Tests the editor's sticker and text layers and the touch handling behind them. ev builds an
 * event from one x,y pair per finger. send dispatches events, recycles each one and then drains
 * the main looper, and drag chains a down, a move and an up. The editor comes from
 * EditorTest.openEditor and gets its photo by a direct assignment to the static field, which
 * resetPhoto clears afterwards. The last two tests put StickerTouchListener and StickerView on
 * standalone views to check taps, drags, pinches and the selection border away from the editor.
 */
package com.aldevo.lovephotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppGlobals;
import unnamed.StickerTouchListener;
import unnamed.StickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayersTest {
    private static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;
    /**
     * ACTION_POINTER_DOWN (5) with pointer index 1 shifted into bits 8 and up, giving 0x105: the
     * second finger going down.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @After
    public void resetPhoto() {
        ChristEditActivity.photo = null;
    }

    private static ChristEditActivity openEditor() {
        ChristEditActivity editor = EditorTest.openEditor(1);
        // Stickers, Text and Save only check that a photo was chosen; picking and cropping one is
        // another job, so the layer tests set the photo directly.
        ChristEditActivity.photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        return editor;
    }

    /** One event; xy holds one x,y pair per finger. */
    private static MotionEvent ev(int action, float... xy) {
        // Integer division drops any unpaired trailing value.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Ids equal indices, so finger 1 keeps id 1 from one event to the next.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times, meta and button state, device, edge flags, source and flags are
        // all 0; x and y precision are 1.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void send(View view, MotionEvent... events) {
        for (MotionEvent e : events) {
            view.dispatchTouchEvent(e);
            // Each event is recycled once dispatched and must not be touched again.
            e.recycle();
        }
        // Drained after the batch so work posted by the handlers, such as dialogs or view
        // removals, has run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One finger down at x,y, moved by dx,dy, lifted. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        send(view, ev(DOWN, x, y), ev(MOVE, x + dx, y + dy), ev(UP, x + dx, y + dy));
    }

    @Test
    public void stickersAreAddedDraggedAndSavedWithoutBorders() {
        ChristEditActivity editor = openEditor();
        editor.findViewById(R.id.btn_stickers).performClick();
        Gallery strip = editor.findViewById(R.id.sticker_gallery);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The strip offers one entry per AppGlobals.stickers element.
        assertEquals(AppGlobals.stickers.length, strip.getAdapter().getCount());
        for (int position : new int[] {0, 1}) {
            strip.performItemClick(strip.getAdapter().getView(position, null, strip), position, position);
        }
        ViewGroup container = editor.findViewById(R.id.sticker_container);
        assertEquals(2, container.getChildCount());
        // Sticker ids start at 1000 and rise by one per added sticker, in the order they were
        // tapped.
        assertEquals(1000, container.getChildAt(0).getId());
        StickerView blue = (StickerView) container.getChildAt(1);
        assertEquals(1001, blue.getId());
        // Drained so the new stickers are laid out and sized before they are dragged.
        shadowOf(Looper.getMainLooper()).idle();

        drag(blue, 50, 50, 200, 200);
        // A 200 px drag moves translationX by exactly 200 and leaves the sticker selected.
        assertEquals(200f, blue.getTranslationX(), 0.01f);
        assertTrue(blue.isSelected());

        editor.findViewById(R.id.btn_save).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The blue sticker (100 px square, art inset from its edges) now covers 200..300 of the image.
        Bitmap saved = BitmapFactory.decodeFile(AppGlobals.savedImagePath);
        // The centre of the moved sticker must be exactly its blue, with no tint or border on top.
        assertEquals(Color.rgb(30, 136, 229), saved.getPixel(250, 250));
        // 2 px in from the sticker's corner and from its top edge: a selected sticker draws white
        // there on screen, so non-white here shows the border stays out of the saved image.
        assertNotEquals(Color.WHITE, saved.getPixel(202, 202));
        assertNotEquals(Color.WHITE, saved.getPixel(250, 202));
    }

    @Test
    public void textsBecomeLayersThatDragAndDeleteOneByOne() {
        ChristEditActivity editor = openEditor();
        ViewGroup layer = editor.findViewById(R.id.text_layer);
        // The third entry is blank, so it tests that an empty text is refused.
        for (String text : new String[] {"Love", "You", " "}) {
            editor.findViewById(R.id.btn_text).performClick();
            TextActivity screen = Robolectric.buildActivity(TextActivity.class,
                    shadowOf(editor).getNextStartedActivity()).setup().get();
            ((EditText) screen.findViewById(R.id.text_input)).setText(text);
            screen.findViewById(R.id.text_done).performClick();
            // The text screen finishes only for non-blank text; a blank one keeps it open and
            // shows the toast checked below.
            assertEquals(!text.isBlank(), screen.isFinishing());
        }
        assertEquals("Type a text first", ShadowToast.getTextOfLatestToast());
        // Only "Love" and "You" became layers.
        assertEquals(2, layer.getChildCount());
        View love = layer.getChildAt(0), you = layer.getChildAt(1);
        shadowOf(Looper.getMainLooper()).idle();

        // A 60 px drag moves the layer and raises no delete dialog.
        drag(love, 10, 10, 60, 40);
        assertEquals(60f, love.getTranslationX(), 0.01f);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            // A drag with no movement counts as a tap and asks whether to delete.
            drag(you, 10, 10, 0, 0);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Do you want to delete?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The negative button keeps both layers; the positive one removes the tapped "You",
            // leaving "Love" at index 0.
            assertEquals(button == AlertDialog.BUTTON_NEGATIVE ? 2 : 1, layer.getChildCount());
        }
        assertSame(love, layer.getChildAt(0));
    }

    @Test
    public void onlyAOneFingerTapAsksToDelete() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> requests = new ArrayList<>();
        View view = new View(context);
        view.setId(7);
        // The listener passes the touched view's id to the callback, so requests records each
        // delete request.
        view.setOnTouchListener(new StickerTouchListener(requests::add));

        drag(view, 50, 50, 5, 5); // within the touch slop: a tap, the view stays
        assertEquals(List.of(7), requests);
        assertEquals(0f, view.getTranslationX(), 0.01f);

        drag(view, 50, 50, 100, 40);
        drag(view, 10, 10, 60, 0); // a second drag goes on from where the first ended
        // Translations add up across drags: X is 100 + 60 = 160 and Y is 40 + 0 = 40.
        assertEquals(160f, view.getTranslationX(), 0.01f);
        assertEquals(40f, view.getTranslationY(), 0.01f);

        // Two fingers that do not move the first: a pinch, not a tap.
        send(view, ev(DOWN, 50, 50), ev(SECOND_DOWN, 50, 50, 90, 90),
                ev(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 90, 90),
                ev(UP, 50, 50));
        // The first finger lifts and the second goes on alone: the view does not jump to it.
        send(view, ev(DOWN, 50, 50), ev(SECOND_DOWN, 50, 50, 150, 150), ev(MOVE, 50, 50, 150, 150),
                ev(MotionEvent.ACTION_POINTER_UP, 50, 50, 150, 150), ev(MOVE, 150, 150), ev(UP, 150, 150));
        // After the two-finger sequences there is still only the one request from the earlier tap.
        assertEquals(List.of(7), requests);
        // In the second sequence the first finger lifts (pointer up with index 0) and the second
        // moves alone, yet X stays at 160.
        assertEquals(160f, view.getTranslationX(), 0.01f);
    }

    @Test
    public void touchedStickerShowsBorderUntilDeselectedAndTapsClick() {
        StickerView sticker = new StickerView(RuntimeEnvironment.getApplication(), AppGlobals.stickers[1], null);
        int[] clicks = {0};
        sticker.setOnClickListener(v -> clicks[0]++);
        // Measured and laid out at exactly 100x100 so it draws at the size of cornerPixel's
        // bitmap.
        sticker.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        sticker.layout(0, 0, 100, 100);
        assertFalse(sticker.isSelected());

        // An 80 px drag is not a click, but it selects the sticker and shows the white border at
        // the corner.
        drag(sticker, 50, 50, 80, 0);
        assertEquals(0, clicks[0]);
        assertTrue(sticker.isSelected());
        assertEquals(Color.WHITE, cornerPixel(sticker));

        sticker.deselect();
        assertFalse(sticker.isSelected());
        assertNotEquals(Color.WHITE, cornerPixel(sticker));

        // A drag with no movement is a tap and reaches the sticker's click listener once.
        drag(sticker, 50, 50, 0, 0);
        assertEquals(1, clicks[0]);
    }

    private static int cornerPixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // (2,2) lies on the border, white while the sticker is selected.
        return bitmap.getPixel(2, 2);
    }
}
