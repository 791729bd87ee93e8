/*
 * Weekday header bar for the calendar view that fills its child TextViews with labels from
 * week_string_array. When the week start changes, onWeekStartChange relabels every child and then
 * recolours them, so labels equal to the first or last array entry get text_color3 and all others
 * get text_color2. Every child must be a TextView, or the casts fail.
 */
package com.brirato.dingdong.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.brirato.dingdong.common.R;

public class ColorWeekBarInPopView extends WeekBar {
    public ColorWeekBarInPopView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_my_week_bar, this, true);
    }
    public final void updateTextColors() {
        String[] weekStrings = getContext().getResources().getStringArray(R.array.week_string_array);
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            // Colouring compares the label text itself, so it stays correct whichever slot the
            // label occupies after a week-start change.
            if (textView.getText().equals(weekStrings[0]) || textView.getText().equals(weekStrings[6])) {
                textView.setTextColor(getContext().getResources().getColor(R.color.text_color3));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.text_color2));
            }
        }
    }

    public final String getWeekString(int i, int mWeekStart) {
        String[] weekStrings = getContext().getResources().getStringArray(R.array.week_string_array);
        String weekString;
        // With a start value of 1, slot i takes array entry i unchanged.
        if (mWeekStart == 1) {
            weekString = weekStrings[i];
        } else if (mWeekStart == 2) {
            // With a start value of 2, slots shift forward by one and wrap: slot 0 takes entry 1,
            // and slot 6 takes entry 0.
            weekString = weekStrings[i == 6 ? 0 : i + 1];
        } else {
            // Any other start value shifts slots back by one and wraps: slot 0 takes entry 6, and
            // slot 1 takes entry 0.
            weekString = weekStrings[i == 0 ? 6 : i - 1];
        }
        return weekString;
    }
    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekString(i,weekStart));
        }
        updateTextColors(); //设置颜色
    }
}
