/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview is not served by Maven Central): the row of
 * weekday names above the month pages. The calendar tells it the first day of the week (1 = Sunday,
 * 2 = Monday, 7 = Saturday) through onWeekStartChange; by default its seven text children are labelled
 * in that order.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Labels the seven children starting from weekStart (1 = Sunday .. 7 = Saturday). */
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(NAMES[(weekStart - 1 + i) % 7]);
            }
        }
    }
}
