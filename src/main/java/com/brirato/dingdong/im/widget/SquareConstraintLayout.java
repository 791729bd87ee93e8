/*
 * A ConstraintLayout that, while open is true, measures itself as a square whose side equals the
 * width it was offered. With open false it measures like a plain ConstraintLayout.
 */
package com.brirato.dingdong.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 宽高比确认的布局
 */
public class SquareConstraintLayout extends ConstraintLayout {
    public boolean open = true;

    public SquareConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!open) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // getDefaultSize with a minimum of 0 takes the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED; for example, an AT_MOST 320 width spec gives 320.
        setMeasuredDimension(ViewGroup.getDefaultSize(0, widthMeasureSpec), ViewGroup.getDefaultSize(0, heightMeasureSpec));

        //高与宽保持一致
        int heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        // The width-based EXACTLY spec is passed for both dimensions, so children are laid out in
        // a 320 by 320 box and the incoming height spec is ignored.
        super.onMeasure(heightSpec, heightSpec);
    }

    /**
     * 开启或关闭宽高比适配
     */
    public void setOpen(boolean open) {
        // Only stores the flag; the new mode applies on the next measure pass.
        this.open = open;
    }

    public SquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareConstraintLayout(Context context) {
        super(context);
    }
}
