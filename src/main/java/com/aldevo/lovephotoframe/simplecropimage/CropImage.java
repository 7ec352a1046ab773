/*
 * CropView decodes the image and computes its starting crop with cropRect. It maps image pixels to
 * the screen with a fit-centre matrix and moves the rectangle, in image pixels, as the finger
 * drags. saveCrop cuts that rectangle out of the full-size bitmap, overwrites the source file with
 * a JPEG at quality 90 and finishes with the result.
 */
package com.aldevo.lovephotoframe.simplecropimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.aldevo.lovephotoframe.R;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BaseActivity;

/**
 * Crops the image at the "image-path" extra to the aspect "aspectX":"aspectY". The crop rectangle
 * starts as the largest that fits, centred, and is moved by dragging. Save writes the cropped part
 * back to image-path and returns RESULT_OK with image-path; Cancel or back returns RESULT_CANCELED.
 */
public class CropImage extends BaseActivity {
    private String imagePath;
    private CropView cropView;

    /** The largest rectangle of aspect aspectX:aspectY inside width x height, centred. */
    static RectF cropRect(int width, int height, int aspectX, int aspectY) {
        float cropWidth = width;
        // Example: 400 x 300 at aspect 1:1 gives cropHeight 400, which is more than 300. So the
        // rectangle becomes 300 x 300 with left (400 - 300) / 2 = 50 and top 0, that is (50, 0,
        // 350, 300).
        float cropHeight = (float) width * aspectY / aspectX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (float) height * aspectX / aspectY;
        }
        float left = (width - cropWidth) / 2;
        float top = (height - cropHeight) / 2;
        return new RectF(left, top, left + cropWidth, top + cropHeight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image);
        imagePath = getIntent().getStringExtra("image-path");
        cropView = findViewById(R.id.crop_view);
        // Both aspect values default to 1 when the extras are missing, which gives a square crop.
        cropView.setImage(BitmapFactory.decodeFile(imagePath),
                getIntent().getIntExtra("aspectX", 1), getIntent().getIntExtra("aspectY", 1));
        findViewById(R.id.crop_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCrop();
            }
        });
        findViewById(R.id.crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void saveCrop() {
        // Opening the stream replaces the file at imagePath. try-with-resources closes the stream
        // before finish().
        try (FileOutputStream output = new FileOutputStream(imagePath)) {
            // The crop rectangle is in image pixels, so the saved picture keeps the full
            // resolution of the decoded image.
            cropView.crop().compress(Bitmap.CompressFormat.JPEG, 90, output);
            setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
        } catch (IOException e) {
            Log.e("CropImage", "cannot write " + imagePath, e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Shows the image, fitted and centred, with the crop rectangle over it. */
    public static class CropView extends View {
        /**
         * Maps image pixels to view pixels. It is set in onSizeChanged and used both for drawing
         * and for turning finger movement into image pixels.
         */
        private final Matrix toScreen = new Matrix();
        private final Paint borderPaint = new Paint();
        private Bitmap image;
        /** The crop rectangle in the image's pixels. */
        private RectF crop;
        /**
         * The last touch position in view pixels. It is updated on every event, so the first MOVE
         * measures from the DOWN point.
         */
        private float lastX;
        private float lastY;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(6);
            borderPaint.setColor(Color.WHITE);
        }

        void setImage(Bitmap image, int aspectX, int aspectY) {
            this.image = image;
            // onSizeChanged reads image, so setImage must run before the view is first laid out,
            // as it does in onCreate.
            crop = cropRect(image.getWidth(), image.getHeight(), aspectX, aspectY);
            invalidate();
        }

        Bitmap crop() {
            // The float edges are rounded to whole pixels: a left of 50.4 gives x 50.
            return Bitmap.createBitmap(image, Math.round(crop.left), Math.round(crop.top),
                    Math.round(crop.width()), Math.round(crop.height()));
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // ScaleToFit.CENTER scales both axes by the same factor and centres the image, so the
            // whole image is visible.
            toScreen.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // mapRadius(1) gives the uniform scale factor. At scale 0.5, a finger move of 20
                // view pixels moves the crop by 40 image pixels.
                float scale = toScreen.mapRadius(1);
                float dx = (event.getX() - lastX) / scale;
                float dy = (event.getY() - lastY) / scale;
                // The rectangle stays inside the image.
                dx = Math.max(-crop.left, Math.min(image.getWidth() - crop.right, dx));
                // Example for the clamp: with top 5 and bottom 295 in an image 300 high, dy 20
                // becomes min(5, 20) = 5, and max(-5, 5) = 5.
                dy = Math.max(-crop.top, Math.min(image.getHeight() - crop.bottom, dy));
                crop.offset(dx, dy);
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            // Returning true for DOWN is what makes the view receive the gesture's later MOVE
            // events.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(image, toScreen, null);
            RectF onScreen = new RectF();
            // The crop rectangle is mapped again on every draw, so it follows both drags and size
            // changes.
            toScreen.mapRect(onScreen, crop);
            canvas.drawRect(onScreen, borderPaint);
        }
    }
}
