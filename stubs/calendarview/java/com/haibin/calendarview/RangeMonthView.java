/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview is not served by Maven Central): a month page for
 * picking a range of days, drawn through its subclass; onDrawSelected learns whether the days before and
 * after the selected day are selected too, so a range can be drawn as one band.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || mItemHeight <= 0) {
            return;
        }
        measureCells();
        onPreviewHook();
        for (int i = 0; i < mItems.size() && i < ROWS * 7; i++) {
            Calendar calendar = mItems.get(i);
            int x = cellX(i % 7);
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean selected = isSelected(calendar);
            boolean drawScheme = hasScheme;
            if (selected) {
                boolean pre = host != null && host.isSelected(host.dayBefore(calendar));
                boolean next = host != null && host.isSelected(host.dayAfter(calendar));
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, pre, next) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y, selected);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    /** Whether the day lies within the days the calendar lets one pick. */
    protected boolean isInRange(Calendar calendar) {
        return host == null || host.isInRange(calendar);
    }

    /** Draws a selected day's background; true = also draw its scheme. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);
}
