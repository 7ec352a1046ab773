/*
 * A BaseAdapter over an array of drawable ids. getItem returns the id and getItemId returns the
 * position. Each cell is an ImageView of 150 x 150 pixels with 10 pixels of padding.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/** Thumbnails of the sticker art for the editor's sticker strip. */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final int[] stickers;

    public StickerAdapter(Context context, int[] stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView; otherwise a new one is created.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setImageResource(stickers[position]);
        imageView.setPadding(10, 10, 10, 10);
        // The size is given in pixels, not dp. Gallery.LayoutParams means the strip is meant to
        // sit in a Gallery.
        imageView.setLayoutParams(new Gallery.LayoutParams(150, 150));
        return imageView;
    }
}
