/*
 * Bottom-anchored dialog for picking a date range on a calendar. The calendar's range callback
 * records the start and end picks in two fields. The month arrows and the month-change listener
 * keep the header text in step with the calendar. The confirm button converts both picks to
 * java.util.Date for the listener. Confirm and clear dismiss the dialog only when the listener
 * returns true; with no listener set, neither button does anything.
 */
package com.brirato.dingdong.dialog

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.common.R
import com.brirato.dingdong.common.databinding.DialogButtomDateSelectorBinding
import com.brirato.dingdong.util.resource2Color
import com.taltatia.library_base.base.BaseDialog

import java.util.Date

class BottomDateSpanSelectorDialog(
    val cancelText:String?,
    val confirmText:String?
):BaseDialog<DialogButtomDateSelectorBinding>(){


    /**
     * Null until that end of the range is picked. Picking a new start clears the end until a new
     * end is picked.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar:Calendar? = null

    var listener:Listener? = null

    /**
     * The JVM name differs because the listener property already generates a setListener setter
     * with the same signature.
     */
    @JvmName("setListenerOf") fun setListener(listener: Listener?) { this.listener = listener }

    /**
     * Stretches the window to the full screen width in pixels while keeping its current height,
     * pins it to the bottom, and lets an outside tap cancel it.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        // 获取屏幕宽、高用px
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!.setLayout(
            /* 宽度 */
            dm.widthPixels,
            /* 高度 */
            dialog!!.window!!.attributes.height
        )

        val window = dialog!!.window
        val wl = window!!.attributes
        wl.gravity = Gravity.BOTTOM // 底部
        window.attributes = wl
        dialog!!.setCanceledOnTouchOutside(true) // 点击外部可取消
    }

    override fun setUp(view: View) {
        viewBinding.apply {
            tvClear.text = cancelText
            tvConfirm.text = confirmText

            calendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

                }

                override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

                }

                // A non-end pick starts a new range, so the old end is dropped and the hint asks
                // for the end time; once the end is chosen, the hint is hidden.
                override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                    if (!isEnd) {
                        startCalendar = calendar
                        endCalendar = null
                    } else {
                        endCalendar = calendar
                    }

                    tvSelectStartTime.apply {
                        visibility = if (isEnd) View.INVISIBLE else View.VISIBLE
                        text = if (isEnd) "请选择开始时间" else "请选择结束时间"
                    }
                }
            })

            calendarView.setSelectedColor(
                SkinUtil.getMainColor(),
                resource2Color(R.color.white),
                resource2Color(R.color.white)
            )
            calendarView.setTextColor(
                SkinUtil.getMainColor(),
                resource2Color(R.color.text_color1),
                resource2Color(R.color.text_color4),
                0,
                0
            )
            calendarView.setOnMonthChangeListener { year, month ->
                updateDateText(year, month)
            }
            // Seeds the header with the month shown when the dialog opens.
            updateDateText(calendarView.curYear, calendarView.curMonth)
            calendarView.curYear
            ivNextMonth.setOnClickListener {
                calendarView.scrollToNext()
            }
            ivLastMonth.setOnClickListener {
                calendarView.scrollToPre()
            }

            tvConfirm.setOnClickListener {
                    listener?.run {
                        // The calendar's month is 1-based while java.util.Calendar's is 0-based,
                        // so month 3 becomes index 2 (March); hour, minute and second stay at the
                        // current time of day.
                        val startDate = startCalendar?.run {
                            val instance = java.util.Calendar.getInstance()
                            instance.set(year, month - 1, day)
                            instance.time
                        }
                        // Null when only a start has been picked, so the listener can receive a
                        // start with a null end.
                        val endDate = endCalendar?.run {
                            val instance = java.util.Calendar.getInstance()
                            instance.set(year, month - 1, day)
                            instance.time
                        }
                        // A false return keeps the dialog open with the current picks intact.
                        if (onCompleteClick(
                                startDate,
                                endDate
                            )) {
                            this@BottomDateSpanSelectorDialog.dismiss()
                        }
                    }



            }
            tvClear.setOnClickListener {
                listener?.run {
                    if(onCancelClick()){
                        this@BottomDateSpanSelectorDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Formats the header as the year followed by 年, then the month followed by 月, with no zero
     * padding, so month 5 shows as 5.
     */
    private fun updateDateText(year: Int, month: Int) {
        viewBinding.tvCurrentDate.text =
            year.toString() + "年" + month + "月"
    }

    /**
     * Both callbacks return whether the dialog should dismiss itself.
     */
    interface Listener{
        fun onCompleteClick(start:Date?, end:Date?):Boolean
        fun onCancelClick():Boolean
    }
}
