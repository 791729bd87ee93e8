/*
 * A full-width dialog pinned to the bottom of the screen, used to pick a date span on a
 * CalendarView. Range-select callbacks record a start day and an end day. Month changes and the
 * arrow buttons keep a year/month header in step. Confirm turns the picked days into
 * java.util.Date values and passes them to the listener, and cancel also asks the listener. Either
 * button closes the dialog only when the listener returns true.
 */
package com.brirato.dingdong.dialog.bottommenu

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.brirato.dingdong.R
import com.brirato.dingdong.databinding.DialogButtomDateSelectorBinding
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.resource2Color
import com.taltatia.library_base.base.BaseDialog
import java.util.Date

class BottomDateSpanSelectorDialog(
    val cancelText: String,
    val confirmText: String
) : BaseDialog<DialogButtomDateSelectorBinding>() {

    //选中时间
    private var startCalendar: Calendar? = null
    /**
     * Null until the second tap of a range, and cleared again whenever a new start is recorded.
     */
    private var endCalendar: Calendar? = null

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Stretches the window to the screen width taken from DisplayMetrics, keeping its current
        // height, then sets its gravity to the bottom.
        dialog!!.window!!.setLayout(
            dm.widthPixels,
            dialog!!.window!!.attributes.height
        )
        val window = dialog!!.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM
        dialog!!.window!!.attributes = wlp
        dialog!!.setCanceledOnTouchOutside(true)
    }

    override fun setUp(view: View) {
        viewBinding.tvClear.text = cancelText
        viewBinding.tvConfirm.text = confirmText

        viewBinding.calendarView.setOnCalendarRangeSelectListener(
            object : CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
                }

                override fun onSelectOutOfRange(
                    calendar: Calendar?,
                    isOutOfMinRange: Boolean
                ) {
                }

                override fun onCalendarRangeSelect(
                    calendar: Calendar?,
                    isEnd: Boolean
                ) {
                    // When isEnd is false a new range begins, so any earlier end is dropped.
                    // Picking day 3 then day 10 gives start 3 and end 10; a later start tap on day
                    // 5 gives start 5 and end null.
                    if (!isEnd) {
                        startCalendar = calendar
                        endCalendar = null
                    } else {
                        endCalendar = calendar
                    }
                }
            }
        )
        viewBinding.calendarView.setSelectedColor(
            SkinUtil.getMainColor(),
            resource2Color(R.color.white),
            resource2Color(R.color.white)
        )
        viewBinding.calendarView.setTextColor(
            SkinUtil.getMainColor(),
            resource2Color(R.color.text_color1),
            resource2Color(R.color.text_color3),
            0,
            0
        )

        viewBinding.calendarView.setOnMonthChangeListener { year, month ->
            updateCurrent(year, month)
        }

        // Fills the header for the month shown at first, without waiting for a month change.
        updateCurrent(viewBinding.calendarView.curYear, viewBinding.calendarView.curMonth)

        val currentSelectYear = viewBinding.calendarView.curYear

        viewBinding.ivNextMonth.setOnClickListener {
            viewBinding.calendarView.scrollToNext()
        }

        viewBinding.ivLastMonth.setOnClickListener {
            viewBinding.calendarView.scrollToPre()
        }

        viewBinding.tvConfirm.setOnClickListener {

            // With no listener set, confirm does nothing and the dialog stays open.
            listener?.let {

                val start = startCalendar?.let {
                    // The calendar's month is 1-based but java.util.Calendar's is 0-based, so
                    // month 3 becomes index 2. The hour, minute and second keep the current time
                    // of day.
                    java.util.Calendar.getInstance().apply {
                        set(it.year, it.month - 1, it.day)
                    }.time
                }
                val end = endCalendar?.let {
                    java.util.Calendar.getInstance().apply {
                        set(it.year, it.month - 1, it.day)
                    }.time
                }

                // A null start or end is passed on unchanged. The listener judges the span and
                // returns true to close the dialog.
                if (it.onCompleteClick(start, end)) {
                    dismiss()
                }
            }
        }

        viewBinding.tvClear.setOnClickListener {
            listener?.let {
                if (it.onCancelClick()) {
                    dismiss()
                }
            }
        }
    }

    private fun updateCurrent(mYear: Int, mMonth: Int) {
        // Year and month are shown as given, followed by 年 and 月, with no zero padding.
        viewBinding.tvCurrentDate.text = "${mYear}年${mMonth}月"
    }

    var listener: Listener? = null

    /**
     * Each method returns whether the dialog should dismiss after the click.
     */
    interface Listener {
        fun onCancelClick(): Boolean
        fun onCompleteClick(start: Date?, end: Date?): Boolean
    }
}
