/*
 * The indicator's size and drawing both come from the shared config inherited from BaseIndicator:
 * page count, current page, fallback widths, height and spacing. onMeasure and onDraw apply the
 * same width rule, so the drawn markers fill exactly the measured width.
 */
package com.brirato.dingdong.work.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that draws one drawable per page: the selected drawable for the current page,
 * the normal one for the others. Unlike a bitmap indicator it takes any drawable, shapes included;
 * a drawable without its own size takes the indicator config's widths and height.
 */
public class DDDrawableIndicator extends BaseIndicator {

    private final Drawable normal;
    private final Drawable selected;

    public DDDrawableIndicator(Context context, @DrawableRes int normalResId, @DrawableRes int selectedResId) {
        super(context);
        normal = ContextCompat.getDrawable(context, normalResId);
        selected = ContextCompat.getDrawable(context, selectedResId);
    }

    /**
     * A drawable's own width wins when it is positive; a shape with no size reports -1, so the
     * config width passed in is used.
     */
    private int width(Drawable d, int fallback) {
        return d != null && d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : fallback;
    }

    private int height(Drawable d) {
        return d != null && d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : config.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With zero or one page the size from super.onMeasure stands and onDraw draws nothing.
        if (count <= 1) {
            return;
        }
        int normalWidth = width(normal, config.getNormalWidth());
        int selectedWidth = width(selected, config.getSelectedWidth());
        // For example, 5 pages, normal width 10, selected width 20 and spacing 6 give 10*4 + 20 +
        // 6*4 = 84 px; the height is the taller of the two drawables.
        setMeasuredDimension(normalWidth * (count - 1) + selectedWidth + config.getIndicatorSpace() * (count - 1),
                Math.max(height(normal), height(selected)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        int left = 0;
        for (int i = 0; i < count; i++) {
            boolean current = i == config.getCurrentPosition();
            Drawable d = current ? selected : normal;
            // The width follows the same rule as in onMeasure, so the last marker ends exactly at
            // the measured width.
            int w = current ? width(selected, config.getSelectedWidth()) : width(normal, config.getNormalWidth());
            if (d != null) {
                // Every marker starts at top 0, so a drawable shorter than the measured height
                // sits at the top rather than centered.
                d.setBounds(left, 0, left + w, height(d));
                d.draw(canvas);
            }
            // The position advances even when the drawable is null, so a missing drawable leaves
            // an empty gap of its width.
            left += w + config.getIndicatorSpace();
        }
    }
}
