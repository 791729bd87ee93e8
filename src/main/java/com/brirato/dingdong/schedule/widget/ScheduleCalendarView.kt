/*
 * A calendar month view that subscribes to CalendarViewEvent on the RxBus when it is built and
 * passes click events to schemeLister. It unregisters that subscription in onDetachedFromWindow.
 * Its flag setters write the top-level scm_ variables and then call update() to redraw.
 */
package com.brirato.dingdong.schedule.widget

import android.content.Context
import android.util.AttributeSet
import com.haibin.calendarview.CalendarView
import com.taltatia.library_base.rx.RxBus
import io.reactivex.disposables.Disposable

//日程月视图
class ScheduleCalendarView : CalendarView {
    /**
     * A null context fails here with a NullPointerException from the !! before the superclass
     * runs.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    //监听日历点击事件，转发给 schemeLister
    var calendarClickSubscription: Disposable? = RxBus.getDefault()
            .register(CalendarViewEvent::class.java) { event: CalendarViewEvent ->
                when (event.type) {
                    TYPE_CALENDER_CLICK -> {
                        schemeLister?.onCalendarClick(event.data as CalendarClickData)
                    }
                }
            }

    //是否显示拒绝日程
    var showRefuseSchedule: Boolean = true
        set(value) {
            field = value
            // scm_showRefuseLunar is a file-level global, so this value is shared by every reader
            // and is not kept per view.
            scm_showRefuseLunar = value
            update()
        }

    //设置是否显示农历
    var showLunar: Boolean = true
        set(value) {
            field = value
            scm_showLunar = value
            update()
        }

    var schemeLister: SchemeLister? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RxBus.getDefault().unregister(calendarClickSubscription)
    }
}
