/*
 * Draws the photo through a single Matrix. onSizeChanged sets it once so the photo covers the
 * view, a one-finger drag adds translations, and the scale detector adds scaling. Every change is
 * posted onto the same matrix, so each gesture builds on the earlier ones. Brightness is a colour
 * filter on the paint and does not change the matrix.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The editor's photo: it first fills the view, centred; one finger moves it, two fingers scale it,
 * and setBrightProgress makes it lighter or darker.
 */
public class EditablePhotoView extends View {
    private final Bitmap photo;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public EditablePhotoView(Context context, Bitmap photo) {
        super(context);
        this.photo = photo;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot between the fingers fixed on the
                // screen.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    /** Adds brightness (-255..255) to the red, green and blue of every pixel. */
    public void setBrightProgress(int brightness) {
        // The fifth column adds the offset in channel units from 0 to 255. At brightness 40, a red
        // of 100 becomes 140 and results above 255 are capped. Alpha is unchanged.
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0})));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Only the first sizing, from 0 x 0, sets the fit, so later size changes keep the user's
        // pan and zoom.
        if (oldWidth == 0 && oldHeight == 0) {
            // Using the larger factor makes the photo cover the view. A 1000 x 500 photo in a 600
            // x 600 view gets max(0.6, 1.2) = 1.2, so it becomes 1200 x 600 and is shifted (600 -
            // 1200) / 2 = -300 in x and 0 in y.
            float scale = Math.max((float) width / photo.getWidth(), (float) height / photo.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - photo.getWidth() * scale) / 2, (height - photo.getHeight() * scale) / 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those with one finger, so it can recognise a
        // pinch as it starts.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning only with a single pointer keeps a pinch from also moving the photo.
                if (event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays down.
                int staying = event.getActionIndex() == 0 ? 1 : 0;
                // Without this, the next MOVE would measure from the lifted finger's position and
                // the photo would jump.
                lastX = event.getX(staying);
                lastY = event.getY(staying);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(photo, matrix, paint);
    }
}
