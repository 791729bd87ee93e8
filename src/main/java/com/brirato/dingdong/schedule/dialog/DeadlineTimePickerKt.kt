/*
 * Builds two picker dialogs as Context extensions on TimePickerBuilder with custom layouts.
 * deadlineTimePicker shows date wheels plus a switch that hides them, and reports the picked date
 * with the switch state through a callback. dateTimePicker suspends until confirm, cancel or any
 * other dismissal, returning the date or null through a one-shot continuation. Its layout pairs
 * two tabs, date and time, with TabSelectedListener to swap wheel groups, and keeps tab labels in
 * step while scrolling. In both, button handlers are wired inside the layout callback and read the
 * picker only when clicked, after build() has returned it.
 */
package com.brirato.dingdong.schedule.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.tabs.TabLayout
import com.kyleduo.switchbutton.SwitchButton
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.ScheduleModuleInit
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.toStringDate
import com.taltatia.library_base.utils.DensityUtils
import com.taltatia.library_base.utils.FastClickUtil
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Tab count the scroll listener requires before rewriting labels; with only the date tab or no
 * tabs, labels keep their built text.
 */
const val TBA_COUNT = 2

/**
 * 时间选择器
 */
fun Context.deadlineTimePicker(
    option: BooleanArray? = booleanArrayOf(true, true, true, false, false, false),
    switchEnable: Boolean,
    calRangeStart: Calendar = Calendar.getInstance().apply { set(1800, 0, 1) },
    calRangeEnd: Calendar = Calendar.getInstance(),
    calPreFill: Calendar = Calendar.getInstance(),
    title: String? = null,
    positiveListener: (() -> Unit)? = null,
    onDateSelectedListener: ((Boolean, Date) -> Unit)? = null,
    cancelText: String? = resourceString(R.string.cancel),
    confirmText: String? = resourceString(R.string.sure),
) {
    // Filled by the layout callback; the select listener reads it at selection time and reports
    // false if the switch was not found.
    var switch: SwitchButton? = null
    var tpv: TimePickerView? = null
    // Declared before assignment so the click lambdas can capture it; they read it only on click,
    // after build() has returned and set it.
    tpv = TimePickerBuilder(
        this,
        OnTimeSelectListener { date, _ -> onDateSelectedListener?.invoke(switch?.isChecked ?: false, date) }
    )
        .setRangDate(calRangeStart, calRangeEnd)
        .setType(option ?: booleanArrayOf(true, true, true, false, false, false))
        .setLineSpacingMultiplier(3f)
        .setContentTextSize(DensityUtils.px2dp(ScheduleModuleInit.application, resource2Dimension(R.dimen.sp_17)).toInt())
        .setOutSideCancelable(false)
        .setLayoutRes(
            R.layout.dialog_deadline_timepickerview_custom_options
        ) { view ->
            val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
            val ivCancel = view.findViewById<TextView>(R.id.iv_cancel)
            switch = view.findViewById(R.id.switch_schedule_deadline)
            val timePicker = view.findViewById<View>(R.id.timepicker)
            // 开关打开时隐藏时间滚轮
            switch?.setOnCheckedChangeListener { _, isChecked ->
                timePicker.visibility = when {
                    // INVISIBLE rather than GONE keeps the wheel's space, so the dialog does not
                    // change size when the switch is toggled.
                    isChecked -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
            SkinUtil.setSwitchColor(switch)
            // Set after the change listener is attached so a checked start state also runs it and
            // hides the wheel.
            switch?.isChecked = switchEnable
            tvFinish.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                // returnData sends the wheel date to the select listener, which calls
                // onDateSelectedListener with the switch state; it runs before dismiss so this
                // happens while the dialog is open.
                tpv?.returnData()
                tpv?.dismiss()
            }
            val tvCenter = view.findViewById<TextView>(R.id.tvCenter)
            tvCenter.text = title
            ivCancel.text = cancelText
            tvFinish.text = confirmText
            ivCancel.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                // Cancel runs positiveListener and closes without ever calling
                // onDateSelectedListener.
                positiveListener?.invoke()
                tpv?.dismiss()
            }
        }
        .build()
    tpv.setDate(calPreFill)
    tpv.show()
}

/**
 * 日期时间选择器, 确认时返回选中的时间, 取消时返回 null
 */
suspend fun Context.dateTimePicker(
    option: BooleanArray = booleanArrayOf(true, true, true, true, true, true),
    calRangeStart: Calendar = Calendar.getInstance().apply { set(1800, 0, 1) },
    calRangeEnd: Calendar = Calendar.getInstance(),
    calPreFill: Calendar = Calendar.getInstance(),
    onCancelClick: (() -> Unit)? = null,
    cancelText: String? = resourceString(R.string.cancel),
    confirmText: String? = resourceString(R.string.sure),
    isAllDay: Boolean = false,
): Date? = suspendCoroutine { outer ->
    // Passes on only the first result, whichever of confirm, cancel or dismiss comes first.
    val continuation = object : Continuation<Date?> {
        // Set on the first resumeWith; later ones, such as the dismiss listener's null after a
        // confirm, are dropped, since resuming the outer continuation twice would throw
        // IllegalStateException.
        private var done = false
        override val context: CoroutineContext get() = outer.context
        override fun resumeWith(result: Result<Date?>) {
            if (done) return
            done = true
            outer.resumeWith(result)
        }
    }
    var tabLayout: TabLayout? = null
    // Mutable holder handed to the click listeners during building and filled with the picker once
    // build() returns.
    val tpv = Ref.ObjectRef<TimePickerView?>()
    // Confirm's returnData lands here and resumes the caller with the wheel date; calRangeEnd
    // defaults to the current moment, so later times cannot be chosen unless a range end is
    // passed.
    val picker = TimePickerBuilder(
        this,
        OnTimeSelectListener { date, _ -> continuation.resume(date) }
    )
        .setRangDate(calRangeStart, calRangeEnd)
        .setType(option)
        .setDate(calPreFill)
        .setLineSpacingMultiplier(3f)
        .setContentTextSize(DensityUtils.px2dp(ScheduleModuleInit.application, resource2Dimension(R.dimen.sp_17)).toInt())
        .setTimeSelectChangeListener(OnTimeSelectChangeListener { date ->
            // 滚动时同步更新日期和时间两个标签的文字
            date.toStringDate("yyyy年MM月dd号 HH:mm")?.split(' ')?.takeIf { it.size == 2 }?.let { parts ->
                tabLayout?.takeIf { it.tabCount == TBA_COUNT }?.let { tabs ->
                    for (i in 0 until tabs.tabCount) {
                        (tabs.getTabAt(i)?.customView as? TextView)?.text = parts[i]
                    }
                }
            }
        })
        .setLayoutRes(
            R.layout.dialog_date_timepickerview
        ) { view ->
            tabLayout = view.findViewById<TabLayout>(R.id.tabDateTimePicker).apply {
                tabMode = TabLayout.MODE_SCROLLABLE
                setScrollPosition(0, 0f, true)
                setSelectedTabIndicatorColor(SkinUtil.getMainColor())
                tabSelectedIndicator.setTint(SkinUtil.getMainColor())
                // The pattern has one space, so the split yields two titles, the date part and the
                // HH:mm part; a null formatted string leaves the tab bar empty.
                var titles = calPreFill.time.toStringDate("yyyy年MM月dd号 HH:mm")?.split(' ')
                // 只选日期时只保留日期标签
                if ((titles?.size ?: 0) > 1 && isAllDay) {
                    // With isAllDay only the date tab is built, so tabCount is 1 and the scroll
                    // listener never rewrites it, since it requires TBA_COUNT tabs.
                    titles = listOf(titles?.get(0) ?: "")
                }
                titles?.forEach { text ->
                    val tab = newTab()
                    // this@dateTimePicker is the Context receiver; a plain this here would be the
                    // TabLayout.
                    tab.customView = TextView(this@dateTimePicker).apply {
                        textSize = DensityUtils.px2dp(ScheduleModuleInit.application, resource2Dimension(R.dimen.sp_17))
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextColor(
                            SkinUtil.getSelectorColor(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf(0),
                                resource2Color(R.color.color_60000000)
                            )
                        )
                        setText(text)
                        gravity = Gravity.CENTER
                    }
                    addTab(tab)
                }
            }
            val dateView = view.findViewById<View>(R.id.timepickerDate)
            val timeView = view.findViewById<View>(R.id.timepickerTime)
            // Attached only after all tabs exist, so adding them does not run it; later tab taps
            // swap the date and time wheel views.
            tabLayout?.addOnTabSelectedListener(TabSelectedListener(dateView, timeView))
            val tvFinish = view.findViewById<View>(R.id.tv_finish) as TextView
            val ivCancel = view.findViewById<View>(R.id.iv_cancel) as TextView
            tvFinish.setOnClickListener(ConfirmClickListener(tpv))
            ivCancel.text = cancelText
            tvFinish.text = confirmText
            // Cancel gets the one-shot continuation, so its null and the dismiss listener's null
            // resume the caller only once.
            ivCancel.setOnClickListener(CancelClickListener(onCancelClick, continuation, tpv))
        }
        .build()
    // Fills the holder both button listeners read; it is set before show(), so no click can find
    // it empty.
    tpv.element = picker
    // Closing the dialog in any other way returns null.
    picker.setOnDismissListener(OnDismissListener { continuation.resume(null) })
    picker.show()
}
