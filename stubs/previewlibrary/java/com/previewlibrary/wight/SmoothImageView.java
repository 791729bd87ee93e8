/*
 * Stand-in for the picture preview library (com.previewlibrary, not served by Maven Central): the previewed
 * picture, fitted to the screen. When dragging closes the preview, the picture follows a vertical drag;
 * let go beyond a fifth of its height it closes, otherwise it slides back.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class SmoothImageView extends ImageView {

    private final int touchSlop;
    private boolean dragEnabled;
    private Runnable onDragClose;
    private boolean dragging;
    private float downX;
    private float downY;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only fits the picture to the view, with no pinch or double-tap zoom, unlike the
        // library's SmoothImageView, which is a zoomable PhotoView.
        setScaleType(ScaleType.FIT_CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragToClose(boolean enabled, Runnable onClose) {
        dragEnabled = enabled;
        onDragClose = onClose;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    setTranslationY(dy);
                    float scale = Math.max(0.5f, 1f - Math.abs(dy) / Math.max(1, getHeight()));
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(getTranslationY()) > getHeight() / 5f && onDragClose != null) {
                        onDragClose.run();
                    } else {
                        animate().translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
                    }
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
