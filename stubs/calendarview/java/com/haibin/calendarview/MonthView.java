/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview is not served by Maven Central): a month page
 * drawn through its subclass, cell by cell: onDrawSelected for the selected day (its result says whether
 * the day's scheme is drawn too), onDrawScheme for a day with schemes, then onDrawText for every day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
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
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    /** Draws the selected day's background; true = also draw its scheme. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);
}
