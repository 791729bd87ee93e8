/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView is not served by Maven Central): a wheel
 * of text items. The chosen item sits between two lines in the middle, its neighbours above and below;
 * dragging or flinging turns the wheel, which settles on the nearest item and tells its listener.
 */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes plain string labels through setItems, unlike the library's WheelView, which takes a
 * WheelAdapter through setAdapter.
 */
public class WheelView extends View {

    /** Items shown at once: the chosen one and three on each side. */
    private static final int VISIBLE = 7;

    /**
     * Nested here, unlike the library, where the item-selected listener is its own interface in
     * the com.contrarywind.listener package.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private float position;
    private int selected;
    private float textSize;
    private float lineSpacing = 1.6f;
    private int colorCenter = 0xFF2A2A2A;
    private int colorOut = 0xFFA8A8A8;
    private boolean alphaGradient;
    private OnItemSelectedListener listener;
    private VelocityTracker velocity;
    private float lastY;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setItems(List<String> labels) {
        items = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
        stopSettling();
        int clamped = Math.max(0, Math.min(selected, items.size() - 1));
        selected = clamped;
        position = clamped;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        stopSettling();
        selected = Math.max(0, Math.min(index, items.size() - 1));
        position = selected;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        if (sp > 0) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
        invalidate();
    }

    /** Height of one item as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            // Only a floor of 1 is kept here, unlike the library, which also caps the multiplier
            // at 4.
            lineSpacing = Math.max(1f, multiplier);
            requestLayout();
            invalidate();
        }
    }

    /** Items fade out towards the wheel's edges. */
    public void setAlphaGradient(boolean gradient) {
        alphaGradient = gradient;
        invalidate();
    }

    private float itemHeight() {
        return textSize * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * VISIBLE) + getPaddingTop() + getPaddingBottom();
        int w = getSuggestedMinimumWidth();
        textPaint.setTextSize(textSize);
        for (String s : items) {
            w = Math.max(w, (int) Math.ceil(textPaint.measureText(s)));
        }
        w += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - ih / 2, getWidth(), centerY - ih / 2, linePaint);
        canvas.drawLine(0, centerY + ih / 2, getWidth(), centerY + ih / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = (int) Math.floor(position) - VISIBLE / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            float offset = i - position;
            float y = centerY + offset * ih;
            float distance = Math.abs(offset);
            if (distance > VISIBLE / 2f + 0.5f) {
                continue;
            }
            textPaint.setColor(distance < 0.5f ? colorCenter : colorOut);
            if (alphaGradient) {
                textPaint.setAlpha((int) (255 * Math.max(0.15f, 1f - distance / (VISIBLE / 2f + 1f))));
            }
            canvas.drawText(items.get(i), cx, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                position = Math.max(-0.45f, Math.min(items.size() - 0.55f, position - dy / itemHeight()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                float vy = velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                // a fling carries the wheel on for about a quarter of a second's travel
                int target = Math.round(position - vy * 0.25f / itemHeight());
                settleAt(Math.max(0, Math.min(items.size() - 1, target)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settleAt(int target) {
        stopSettling();
        settle = ValueAnimator.ofFloat(position, target);
        settle.setDuration(Math.min(600, 120 + (long) (Math.abs(position - target) * 60)));
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                position = target;
                select(target);
            }
        });
        settle.start();
    }

    private void stopSettling() {
        if (settle != null) {
            ValueAnimator running = settle;
            settle = null;
            running.cancel();
        }
    }

    private void select(int index) {
        boolean changed = index != selected;
        selected = index;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(index);
        }
    }
}
