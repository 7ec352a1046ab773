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
    private boolean rebase;

    public StickerTouchListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchor(view, event);
                dragged = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A second finger makes the gesture a pinch, never a tap. The event's first pointer,
                // whose raw coordinates the drag follows, may now be another finger: the next move
                // starts the drag afresh from where the view is, so the view does not jump.
                dragged = true;
                rebase = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (rebase) {
                    anchor(view, event);
                }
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

    /** The drag goes on from here. Raw coordinates stay put while the view moves under the finger. */
    private void anchor(View view, MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();
        startX = view.getTranslationX();
        startY = view.getTranslationY();
        rebase = false;
    }
}
