package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Drags the touched view about; a tap without a drag asks to delete that view. */
public class StickerTouchListener implements View.OnTouchListener {
    public interface OnDeleteListener {
        void onDeleteRequest(int viewId);
    }

    private final OnDeleteListener onDeleteListener;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragged;

    public StickerTouchListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates stay put while the view moves under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = view.getTranslationX();
                startY = view.getTranslationY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragged = true;
                }
                if (dragged) {
                    view.setTranslationX(startX + dx);
                    view.setTranslationY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    onDeleteListener.onDeleteRequest(view.getId());
                }
                break;
        }
        return true;
    }
}
