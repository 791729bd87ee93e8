/*
 * Calendar week header whose day labels come from my_week_bar. onWeekStartChange rewrites each
 * label with getWeekString, which rotates week_string_array by the week start. It then calls
 * applyTextColors, which recolours each label by matching its new text.
 */
package com.brirato.dingdong.schedule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.brirato.dingdong.schedule.R;

/**
 * 此类设置WeekBar项目的文本颜色
 */
public class ColorWeekBarView extends WeekBar {

    public ColorWeekBarView(Context context) {
        super(context);
        // The other methods cast every child to TextView, so this layout must hold only TextViews,
        // at most seven of them.
        LayoutInflater.from(context).inflate(R.layout.my_week_bar, this, true);
    }

    public final void applyTextColors(){
        Resources resources = getContext().getResources();
        String[] week = resources.getStringArray(R.array.week_string_array);
        for (int j = 0; j < getChildCount(); j++) {
            TextView textView = (TextView) getChildAt(j);
            // Colour follows the label text, not its position: labels equal to week[0] or week[6]
            // get state_text_color1.
            if (textView.getText().equals(week[0]) || textView.getText().equals(week[6])) {
                textView.setTextColor(getContext().getResources().getColor(R.color.state_text_color1));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.text_color2));
            }
        }
    }

    /**
     * Rotates the array by weekStart: 1 uses week[i]; 2 shifts forward, wrapping 7 to 0 (i=6 gives
     * week[0]); other values shift back, wrapping -1 to 6 (i=0 gives week[6]).
     */
    public final String getWeekString(int i, int weekStart){
        Resources resources = getContext().getResources();
        String[] week = resources.getStringArray(R.array.week_string_array);

        String value = null;
        if (weekStart == 1) {
            value = week[i];
        }else if (weekStart ==2){
            i += 1;
            if (i == 7) {
                i = 0;
            }
            value = week[i];
        }else{
            i -= 1;
            if (i == -1) {
                i = 6;
            }
            value = week[i];
        }

        return value;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            String value = getWeekString(i,weekStart);
            textView.setText(value);
        }

        // Must run after the relabelling, because colours are matched by text.
        applyTextColors();


    }
}
