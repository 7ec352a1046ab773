/*
 * Each touch goes first to a ScaleGestureDetector, which multiplies the view's scale, then to a
 * StickerTouchListener, which moves the view's translation and reports a tap. That tap is turned
 * into performClick. Any touch marks the view as selected, and while it is selected onDraw adds a
 * white border.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A sticker on the photo: one finger drags it, two fingers scale it, and a tap reaches its click
 * listener. While touched it shows a border, until deselect takes the border off.
 */
public class StickerView extends ImageView {
    private final Paint borderPaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private final StickerTouchListener mover;

    public StickerView(Context context, int sticker, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(sticker);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        borderPaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is multiplied in, so scaling compounds: two steps of 1.1 from 1.0
                // give 1.21. No limit is applied.
                setScaleX(getScaleX() * detector.getScaleFactor());
                setScaleY(getScaleY() * detector.getScaleFactor());
                return true;
            }
        });
        mover = new StickerTouchListener(new StickerTouchListener.OnDeleteListener() {
            @Override
            public void onDeleteRequest(int viewId) {
                // The view id is not used; the tap reaches the click listener through
                // performClick.
                performClick();
            }
        });
    }

    public void deselect() {
        setSelected(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Selection is set on every event and stays after the finger lifts, until deselect is
        // called.
        setSelected(true);
        scaleDetector.onTouchEvent(event);
        // The listener always returns true, so this view consumes every touch it receives.
        return mover.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // Inset by 2, which is half the stroke of 4, so the whole border lies inside the view.
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, borderPaint);
        }
    }
}
