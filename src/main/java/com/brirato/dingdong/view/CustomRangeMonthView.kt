/*
 * Draws each day cell of a month calendar with range selection, built on the haibin CalendarView
 * RangeMonthView. onDrawSelected paints the selection band for each cell. Days inside the range
 * get a full-width bar, the two ends get a half bar plus a circle, and a lone selected day gets
 * just a circle. onDrawText then writes the day number, or "今" for today, and picks a paint
 * depending on whether the day is a range end, today, or in range. Range ends are read by
 * reflection from the library's delegate. Both shapes share mSelectedPaint, so its color is set
 * again before each shape.
 */
package com.brirato.dingdong.view

import android.content.Context
import android.graphics.Canvas
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.RangeMonthView
import com.brirato.dingdong.R
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.util.resource2Dimension
import java.lang.reflect.Field

class CustomRangeMonthView(context: Context?) : RangeMonthView(context) {

    /**
     * Pulls every circle radius and bar half-height in from the cell edge. For example, a 48px
     * cell with a 2px inset gives a radius of 22px.
     */
    val inset = resource2Dimension(R.dimen.dp_2)

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val top = y + mTextBaseLine
        val cX = x + mItemWidth / 2
        val isInRange = isInRange(calendar)
        // Today gets a light circle only when it is not selected, because selected days are
        // already filled by onDrawSelected.
        if (calendar.isCurrentDay && !isSelected) {
            mSelectedPaint.color = lightMainColor
            canvas!!.drawCircle(
                cX.toFloat(),
                (y + mItemHeight / 2).toFloat(),
                mItemHeight / 2f - inset,
                mSelectedPaint
            )
        }

        // The order of branches sets priority. A selected range end beats today, and today beats
        // in-range. Out-of-range days fall through to the other-month paint, including days of the
        // current month.
        val paint = when {
            isSelected && isRangeEdge(calendar) -> {
                mSelectTextPaint
            }
            calendar.isCurrentDay -> {
                mCurDayTextPaint
            }
            calendar.isCurrentMonth && isInRange -> {
                mCurMonthTextPaint
            }
            else -> {
                mOtherMonthTextPaint
            }
        }
        canvas!!.drawText(
            if (calendar.isCurrentDay) "今" else calendar.day.toString(),
            cX.toFloat(),
            top,
            paint
        )
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, isSelected: Boolean) {

    }

    /**
     * Reads the delegate's range start and end via reflection and tells whether [calendar] is one of them.
     */
    fun isRangeEdge(calendar: Calendar): Boolean {
        var isEdge = false
        // The private delegate fields are looked up again on every call, which means once for each
        // drawn cell.
        val mDelegate: Field = Class.forName("com.haibin.calendarview.BaseView").getDeclaredField("mDelegate")
        mDelegate.isAccessible = true
        val mDelegateValue = mDelegate.get(this)

        val mCalendarViewDelegate = Class.forName("com.haibin.calendarview.CalendarViewDelegate")
        val mStartRange: Field = mCalendarViewDelegate.getDeclaredField("mSelectedStartRangeCalendar")
        val mEndRange: Field = mCalendarViewDelegate.getDeclaredField("mSelectedEndRangeCalendar")
        mStartRange.isAccessible = true
        mEndRange.isAccessible = true
        // A safe cast yields null when the field holds no Calendar.
        val mStartRangeCalendar = mStartRange.get(mDelegateValue) as? Calendar
        val mEndRangeCalendar = mEndRange.get(mDelegateValue) as? Calendar

        // A day counts as an edge when it compares equal to either the start or the end of the
        // range.
        if (calendar.compareTo(mStartRangeCalendar) == 0 || calendar.compareTo(mEndRangeCalendar) == 0) {
            isEdge = true
        }
        return isEdge
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelectedPre: Boolean,
        isSelectedNext: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        // There are four cases. With a neighbour on both sides, the day is mid-range and gets a
        // full bar. With only a previous neighbour, it is the range end: a left half bar plus a
        // circle. With only a next neighbour, it is the range start: a right half bar plus a
        // circle. With neither, it is a lone circle.
        if (isSelectedPre) {
            if (isSelectedNext) {
                mSelectedPaint.color = lightMainColor
                canvas!!.drawRect(
                    x.toFloat(),
                    cy - (mItemHeight / 2f - inset),
                    (x + mItemWidth).toFloat(),
                    cy + (mItemHeight / 2f - inset),
                    mSelectedPaint
                )
            } else {
                mSelectedPaint.color = lightMainColor
                canvas!!.drawRect(
                    x.toFloat(),
                    cy - (mItemHeight / 2f - inset),
                    cx + 0f,
                    cy + (mItemHeight / 2f - inset),
                    mSelectedPaint
                )
                mSelectedPaint.color = headTailColor
                canvas.drawCircle(
                    cx.toFloat(), cy + 0f,
                    mItemHeight / 2f - inset, mSelectedPaint
                )
            }
        } else {
            if (isSelectedNext) {
                mSelectedPaint.color = lightMainColor
                canvas!!.drawRect(
                    cx.toFloat(),
                    cy - (mItemHeight / 2f - inset),
                    (x + mItemWidth).toFloat(),
                    cy + (mItemHeight / 2f - inset),
                    mSelectedPaint
                )
            }
            mSelectedPaint.color = headTailColor
            canvas!!.drawCircle(
                cx.toFloat(),
                cy.toFloat(),
                mItemHeight / 2f - inset,
                mSelectedPaint
            )
        }
        return false
    }

    /**
     * Both colors are read from SkinUtil on every access, so a skin change shows up on the next
     * draw.
     */
    val lightMainColor get() = SkinUtil.getLightMainColor()

    private val headTailColor get() = SkinUtil.getMainColor()
}
