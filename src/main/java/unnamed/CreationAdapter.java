/*
 * An ArrayAdapter over file paths. getView reuses the recycled cell or inflates the layout, then
 * decodes a reduced copy of the file on every call. decodeThumbnail first reads only the image
 * size, picks a sample size from it, then decodes the pixels at that reduction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** The saved creations by file path; each cell shows its picture, scaled down. */
public class CreationAdapter extends ArrayAdapter<String> {
    private static final int THUMBNAIL_SIZE = 300;
    private final int layout;

    public CreationAdapter(Context context, int layout, ArrayList<String> paths) {
        super(context, layout, paths);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root has to be an ImageView, because the view is cast to one.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ((ImageView) view).setImageBitmap(decodeThumbnail(getItem(position)));
        return view;
    }

    /** Decodes the file at the largest power-of-two reduction that keeps both sides at least THUMBNAIL_SIZE. */
    static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Example with 4000 x 3000: halving gives 2000 x 1500, then 1000 x 750, then 500 x 375,
        // and the next halving, 250, falls below 300. The loop stops at inSampleSize 8 and decodes
        // 500 x 375.
        while (options.outWidth / (options.inSampleSize * 2) >= THUMBNAIL_SIZE
                && options.outHeight / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
