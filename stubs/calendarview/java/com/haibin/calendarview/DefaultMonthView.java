/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview is not served by Maven Central): the month page
 * used when the layout names none: the date with the Chinese date under it, a filled circle behind the
 * selected day and a dot under a day with schemes.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

final class DefaultMonthView extends MonthView {

    DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - 2 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float r = 2 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 3 * r, r, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint day = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        Paint lunar = isSelected ? mSelectedLunarTextPaint
                : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint;
        float cx = x + mItemWidth / 2f;
        float lunarHeight = lunar.getTextSize();
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine - lunarHeight / 2f, day);
        canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + lunarHeight, lunar);
    }
}
