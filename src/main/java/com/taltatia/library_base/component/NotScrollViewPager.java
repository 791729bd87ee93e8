/*
 * ViewPager whose swipe paging stays off until setCanScroll(true) is called, since canScroll
 * starts false. While it is off, both touch hooks return false, so the pager neither intercepts
 * nor consumes touches and its children still receive them.
 */
package com.taltatia.library_base.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动的VeiwPager
 */

public class NotScrollViewPager extends ViewPager {

    public boolean canScroll;

    public NotScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NotScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setCanScroll(boolean canScroll) {
        // Takes effect from the next touch event.
        this.canScroll = canScroll;
    }

}
