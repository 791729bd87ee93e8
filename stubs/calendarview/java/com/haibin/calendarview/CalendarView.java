/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview is not served by Maven Central): a week bar over a
 * month page of 6 x 7 days (the days of the neighbouring months fill the first and last rows). It opens on
 * the month of today; scrollToNext/scrollToPre or a horizontal swipe turn the page and tell the
 * OnMonthChangeListener. setSchemeDate puts schemes on the days whose key ("yyyyMMdd") they are given under.
 * A tap selects a day; once an OnCalendarRangeSelectListener is set, two taps select a range instead.
 * The layout may name the page and week bar classes (app:month_view, app:week_bar_view, each a class with a
 * (Context) constructor); otherwise plain ones are used.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final int MIN_DATE = 19710101;
    private static final int MAX_DATE = 21001231;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    int calendarPaddingLeft;
    int calendarPaddingRight;

    private final String monthViewClass;
    private final WeekBar weekBar;
    private BaseView monthView;
    private int weekStart = java.util.Calendar.SUNDAY;
    private int itemHeight;
    private int shownYear;
    private int shownMonth;
    private List<Calendar> items = new ArrayList<>();
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private int[] textColors;
    private int[] selectedColors;
    private final int touchSlop;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        monthViewClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view");
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "week_bar_view");

        WeekBar bar = weekBarClass == null ? null : (WeekBar) instantiate(weekBarClass, WeekBar.class);
        weekBar = bar != null ? bar : new WeekBar(context);
        if (weekBar.getChildCount() == 0) {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            for (int i = 0; i < 7; i++) {
                TextView label = new TextView(context);
                label.setGravity(Gravity.CENTER);
                label.setPadding(0, pad, 0, pad);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                label.setTextColor(0xFF666666);
                weekBar.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(weekStart);

        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        buildItems();
        setMonthView(createMonthView(false));
    }

    private Object instantiate(String className, Class<?> type) {
        try {
            Class<?> c = Class.forName(className);
            if (!type.isAssignableFrom(c)) {
                throw new IllegalArgumentException(className + " is not a " + type.getSimpleName());
            }
            return c.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    private BaseView createMonthView(boolean range) {
        if (monthViewClass != null) {
            return (BaseView) instantiate(monthViewClass, BaseView.class);
        }
        return range ? new DefaultRangeMonthView(getContext()) : new DefaultMonthView(getContext());
    }

    private void setMonthView(BaseView view) {
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        view.host = this;
        view.setItemHeight(itemHeight);
        applyColors();
        view.setItems(items);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private boolean isRangeMode() {
        return rangeSelectListener != null || monthView instanceof RangeMonthView;
    }

    // ---- what the app calls ----

    /** The days of the page on show, 42 of them, including those of the neighbouring months. */
    public List<Calendar> getCurrentMonthCalendars() {
        return new ArrayList<>(items);
    }

    /** Year of today. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Month (1..12) of today. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    /**
     * smoothScroll is ignored here and the page changes at once. In the library's view, true
     * animates the turn of its month pager.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /** Schemes by day key ("yyyyMMdd"); replaces those set before. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        schemeDates.clear();
        if (schemes != null) {
            schemeDates.putAll(schemes);
        }
        applySchemes();
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Switches taps to range selection, reported to this listener. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
        if (listener != null && monthViewClass == null && !(monthView instanceof RangeMonthView)) {
            setMonthView(createMonthView(true));
        }
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        selectedColors = new int[]{selectedThemeColor, selectedTextColor, selectedLunarTextColor};
        applyColors();
        monthView.invalidate();
    }

    public void setTextColor(int currentDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        textColors = new int[]{currentDayTextColor, curMonthTextColor, otherMonthTextColor,
                curMonthLunarTextColor, otherMonthLunarTextColor};
        applyColors();
        monthView.invalidate();
    }

    /** Weeks start on Monday. */
    public void setWeekStarWithMon() {
        if (weekStart == java.util.Calendar.MONDAY) {
            return;
        }
        weekStart = java.util.Calendar.MONDAY;
        weekBar.onWeekStartChange(weekStart);
        buildItems();
        monthView.setItems(items);
    }

    /** Height of one row of days, in pixels. */
    public void setCalendarItemHeight(int height) {
        if (height <= 0) {
            return;
        }
        itemHeight = height;
        monthView.setItemHeight(height);
    }

    /** Draws the page again (after outside settings that the drawing reads have changed). */
    public void update() {
        applySchemes();
        monthView.invalidate();
        weekBar.invalidate();
    }

    // ---- pages ----

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        buildItems();
        monthView.setItems(items);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void buildItems() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int todayKey = today.get(java.util.Calendar.YEAR) * 10000 + (today.get(java.util.Calendar.MONTH) + 1) * 100
                + today.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> days = new ArrayList<>(BaseView.ROWS * 7);
        for (int i = 0; i < BaseView.ROWS * 7; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
            day.setCurrentMonth(day.getYear() == shownYear && day.getMonth() == shownMonth);
            day.setCurrentDay(day.getYear() * 10000 + day.getMonth() * 100 + day.getDay() == todayKey);
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        items = days;
        applySchemes();
    }

    private void applySchemes() {
        for (Calendar day : items) {
            Calendar marked = schemeDates.get(day.toString());
            day.setSchemes(marked == null ? null : marked.getSchemes());
            day.setScheme(marked == null ? null : marked.getScheme());
            day.setObj(marked == null ? null : marked.getObj());
        }
    }

    private void applyColors() {
        if (monthView == null) {
            return;
        }
        if (textColors != null) {
            monthView.mCurDayTextPaint.setColor(textColors[0]);
            monthView.mCurMonthTextPaint.setColor(textColors[1]);
            monthView.mOtherMonthTextPaint.setColor(textColors[2]);
            monthView.mCurMonthLunarTextPaint.setColor(textColors[3]);
            monthView.mOtherMonthLunarTextPaint.setColor(textColors[4]);
        }
        if (selectedColors != null) {
            monthView.mSelectedPaint.setColor(selectedColors[0]);
            monthView.mSelectTextPaint.setColor(selectedColors[1]);
            monthView.mSelectedLunarTextPaint.setColor(selectedColors[2]);
        }
    }

    // ---- selection (called by the page) ----

    void onDayClicked(Calendar day) {
        if (!isInRange(day)) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        if (isRangeMode()) {
            boolean isEnd = rangeStart != null && rangeEnd == null && day.compareTo(rangeStart) >= 0;
            if (isEnd) {
                rangeEnd = day;
            } else {
                rangeStart = day;
                rangeEnd = null;
            }
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarRangeSelect(day, isEnd);
            }
        } else {
            selected = day;
        }
        if (!day.isCurrentMonth()) {
            showMonth(day.getYear(), day.getMonth());
        }
        monthView.invalidate();
    }

    boolean isSelected(Calendar day) {
        if (day == null) {
            return false;
        }
        if (isRangeMode()) {
            if (rangeStart == null) {
                return false;
            }
            if (rangeEnd == null) {
                return day.equals(rangeStart);
            }
            return day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0;
        }
        return day.equals(selected);
    }

    boolean isInRange(Calendar day) {
        int key = day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
        return key >= MIN_DATE && key <= MAX_DATE;
    }

    Calendar dayBefore(Calendar day) {
        return shift(day, -1);
    }

    Calendar dayAfter(Calendar day) {
        return shift(day, 1);
    }

    private static Calendar shift(Calendar day, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        Calendar result = new Calendar();
        result.setYear(c.get(java.util.Calendar.YEAR));
        result.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        result.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return result;
    }

    // ---- swiping between months ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
            default:
                return false;
        }
    }

    /**
     * The month changes only when the finger is lifted more than a sixth of the width away from
     * where it went down, for example more than 180 px on a 1080 px wide view. The page does not
     * follow the finger, as the library's paging month view does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 6f) {
                if (dx < 0) {
                    scrollToNext(true);
                } else {
                    scrollToPre(true);
                }
            }
        }
        return true;
    }
}
