/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView is not served by Maven Central): a
 * date/time picker with wheels for year, month, day, hours, minutes and seconds (those not in the type are
 * hidden). Each wheel offers only what lies within the range given (default 1900..2100); returnData() hands
 * the time on the wheels to the OnTimeSelectListener, and every settled change goes to the change listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] value = new int[6];
    private final int[] min = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker", NAMES);
        Calendar s = options.startDate;
        Calendar e = options.endDate;
        if (s == null) {
            s = Calendar.getInstance();
            s.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (e == null) {
            e = Calendar.getInstance();
            e.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        fields(s, start);
        fields(e, end);
        for (int k = 0; k < 6; k++) {
            WheelView w = wheel(NAMES[k]);
            if (w == null) {
                continue;
            }
            boolean shown = options.type == null || (k < options.type.length && options.type[k]);
            w.setVisibility(shown ? View.VISIBLE : View.GONE);
            int field = k;
            w.setOnItemSelectedListener(index -> {
                value[field] = min[field] + index;
                refresh(field + 1);
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
        onViewsReady();
    }

    /** Puts the wheels on this time (kept within the range). */
    public void setDate(Calendar date) {
        if (date == null) {
            return;
        }
        fields(date, value);
        refresh(0);
    }

    /** Hands the time on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is always null in this stub, unlike the library, which passes the
            // view last clicked to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Recomputes the choices of the wheels from field `from` on, keeping each value within them. */
    private void refresh(int from) {
        for (int k = from; k < 6; k++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < k; j++) {
                atStart &= value[j] == start[j];
                atEnd &= value[j] == end[j];
            }
            int lo = atStart ? start[k] : naturalMin(k);
            int hi = atEnd ? end[k] : naturalMax(k);
            if (k == 0) {
                lo = start[0];
                hi = end[0];
            }
            hi = Math.max(lo, Math.min(hi, naturalMax(k)));
            min[k] = lo;
            value[k] = Math.max(lo, Math.min(hi, value[k]));
            WheelView w = wheel(NAMES[k]);
            if (w != null) {
                List<String> labels = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    labels.add(label(k, v));
                }
                w.setItems(labels);
                w.setCurrentItem(value[k] - lo);
            }
        }
    }

    private int naturalMin(int k) {
        return k == 1 || k == 2 ? 1 : 0;
    }

    private int naturalMax(int k) {
        switch (k) {
            case 0:
                return Integer.MAX_VALUE;
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value[0], value[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static String label(int k, int v) {
        return (k >= 3 ? String.format(Locale.ROOT, "%02d", v) : String.valueOf(v)) + UNITS[k];
    }

    private static void fields(Calendar c, int[] into) {
        into[0] = c.get(Calendar.YEAR);
        into[1] = c.get(Calendar.MONTH) + 1;
        into[2] = c.get(Calendar.DAY_OF_MONTH);
        into[3] = c.get(Calendar.HOUR_OF_DAY);
        into[4] = c.get(Calendar.MINUTE);
        into[5] = c.get(Calendar.SECOND);
    }
}
