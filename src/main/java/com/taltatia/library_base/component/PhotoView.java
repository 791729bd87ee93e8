/*
 * Zoom scales the whole view through setScaleX and setScaleY, not the image matrix. Once enable()
 * is called, touches with two or more pointers go to the scale detector, and single-finger touches
 * still go to the normal ImageView handling.
 */
package com.taltatia.library_base.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can pinch to zoom (1x to 4x) once enable() has been called.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private boolean zoomEnabled;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The running scale is clamped to 1..4; for example 3.5 * 1.5 = 5.25 becomes 4,
                // and 2 * 0.2 = 0.4 becomes 1. The value is kept between gestures and is never
                // reset here.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first finger's down event has only one pointer, so it goes to super; the detector
        // only sees events once a second finger is down.
        if (zoomEnabled && event.getPointerCount() > 1) {
            scaleDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
