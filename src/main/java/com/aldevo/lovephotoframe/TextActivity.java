/*
 * Draws the trimmed text from the input field into a bitmap sized to fit it exactly, wraps the
 * bitmap in an ImageView centred by a RelativeLayout rule, passes that view to the static
 * ImageLayerListener and closes the screen. The listener comes from setImageLayerListener, which
 * has to be called before Done is tapped, because addTextLayer calls the listener directly.
 */
package com.aldevo.lovephotoframe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import unnamed.BaseActivity;

/**
 * The editor's text screen: the typed text is drawn into an image and handed, as a new layer, to
 * the registered ImageLayerListener.
 */
public class TextActivity extends BaseActivity {
    public interface ImageLayerListener {
        void addImageLayer(ImageView imageView);
    }

    private static final float TEXT_SIZE = 64;
    /**
     * Static, so a caller can register it before this activity is started. It keeps that reference
     * until it is replaced.
     */
    private static ImageLayerListener imageLayerListener;
    private EditText textInput;

    public static void setImageLayerListener(ImageLayerListener listener) {
        imageLayerListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_activity);
        textInput = findViewById(R.id.text_input);
        findViewById(R.id.text_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTextLayer();
            }
        });
    }

    private void addTextLayer() {
        // Because of trim, input of only spaces counts as empty and brings up the toast.
        String text = textInput.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.enter_text_first, Toast.LENGTH_SHORT).show();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textInput.getCurrentTextColor());
        paint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The width is the measured advance of the text. The height is descent minus ascent, where
        // ascent is negative: with ascent -60.2 and descent 15.5, the height is ceil(75.7) = 76.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)),
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        // Putting the baseline at -ascent puts the top of the tallest glyphs at y = 0 and keeps
        // the descenders inside the bitmap.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        ImageView imageView = new ImageView(getApplicationContext());
        imageView.setImageBitmap(bitmap);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(params);
        // The layer is handed over before finish(), so the receiver gets it while this screen is
        // still open.
        imageLayerListener.addImageLayer(imageView);
        finish();
    }
}
