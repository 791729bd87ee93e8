/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview is not served by Maven Central): the grid of one
 * month page, 6 rows of 7 days. It keeps the days (mItems), the cell size and the paints subclasses draw
 * with, knows which day lies under the last touch (getIndex) and, by default, selects the tapped day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View implements View.OnClickListener {

    static final int ROWS = 6;

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected final Paint mCurMonthTextPaint = textPaint(16);
    protected final Paint mOtherMonthTextPaint = textPaint(16);
    protected final Paint mCurDayTextPaint = textPaint(16);
    protected final Paint mCurMonthLunarTextPaint = textPaint(10);
    protected final Paint mOtherMonthLunarTextPaint = textPaint(10);
    protected final Paint mSelectTextPaint = textPaint(16);
    protected final Paint mSelectedLunarTextPaint = textPaint(10);
    protected final Paint mSchemeTextPaint = textPaint(10);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView host;
    private float touchX = -1;
    private float touchY = -1;

    public BaseView(Context context) {
        super(context);
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mCurDayTextPaint.setColor(0xFFE1A142);
        mCurMonthLunarTextPaint.setColor(0xFF999999);
        mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mSelectedLunarTextPaint.setColor(0xFFFFFFFF);
        mSchemeTextPaint.setColor(0xFFFFFFFF);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF3F88FF);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF3F88FF);
        setOnClickListener(this);
    }

    private Paint textPaint(float sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getContext().getResources().getDisplayMetrics()));
        return p;
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        invalidate();
    }

    /** Height of one row. */
    void setItemHeight(int height) {
        mItemHeight = height;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(mItemHeight * ROWS, heightMeasureSpec));
    }

    /** Works out the cell width and the text baseline before a page is drawn. */
    void measureCells() {
        mItemWidth = Math.max(0, (getWidth() - getCalendarPaddingLeft() - getCalendarPaddingRight()) / 7);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    /** Left edge of the cell in column col. */
    int cellX(int col) {
        return getCalendarPaddingLeft() + col * mItemWidth;
    }

    protected int getCalendarPaddingLeft() {
        return host == null ? 0 : host.calendarPaddingLeft;
    }

    protected int getCalendarPaddingRight() {
        return host == null ? 0 : host.calendarPaddingRight;
    }

    /** Runs before each page is drawn. */
    protected void onPreviewHook() {
    }

    boolean isSelected(Calendar calendar) {
        return host != null && host.isSelected(calendar);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_UP) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** The day under the last touch, or null. */
    protected Calendar getIndex() {
        if (mItemWidth <= 0 || mItemHeight <= 0 || touchX < getCalendarPaddingLeft() || touchY < 0) {
            return null;
        }
        int col = (int) ((touchX - getCalendarPaddingLeft()) / mItemWidth);
        int row = (int) (touchY / mItemHeight);
        if (col > 6 || row >= ROWS) {
            return null;
        }
        int index = row * 7 + col;
        return index < mItems.size() ? mItems.get(index) : null;
    }

    /** Tapping a day selects it. */
    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (calendar != null && host != null) {
            host.onDayClicked(calendar);
        }
    }
}
