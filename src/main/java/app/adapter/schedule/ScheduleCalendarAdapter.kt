/*
 * Lists the schedule schemes of the single day held in calendar. Each row shows the scheme text,
 * colors a dot from the event's start and end via getDotViewColor, and shows the event's time span
 * clipped to that day. Scheme.obj must be a ScheduleBean.CalendarListBean; when it is null, the
 * span text is null and the dot is left as is.
 */
package app.adapter.schedule

import android.graphics.Color
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.brirato.dingdong.biz.getDotViewColor
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.component.DotView
import com.taltatia.library_net.network.bean.ScheduleBean

class ScheduleCalendarAdapter(
    private val calendar: Calendar,
    data: MutableList<Calendar.Scheme>
) :
    BaseAdapter<Calendar.Scheme, IBaseViewHolder>(R.layout.item_schedule, data) {
    /**
     * Used only when the event starts and ends inside the day; clipped spans use 至 instead.
     */
    private val separator = "--"

    override fun convert(holder: IBaseViewHolder, item: Calendar.Scheme) {
        holder.setText(R.id.tvName, item.scheme)
        holder.setText(
            R.id.tvDateSpan,
            item.obj?.let {
                val calendarListBean = it as ScheduleBean.CalendarListBean
                val color = getDotViewColor(calendarListBean.startTime, calendarListBean.endTime)
                val dotView = holder.getView<DotView>(R.id.vDot)
                dotView.setColor(Color.parseColor(color))
                // isAllDay 1 skips all time parsing.
                return@let if (calendarListBean.isAllDay == 1) {
                    resourceString(R.string.all_day)
                } else {
                    // Expects calendar.toString() to yield yyyyMMdd text for the day's midnight.
                    val todayStartMillis =
                        TimeUtils.string2Millis(calendar.toString(), "yyyyMMdd")
                    // 86399000 ms is one day minus one second, so this is 23:59:59 of the same
                    // day.
                    val todayEndMillis = todayStartMillis + 86399000

                    val startTimeMillis =
                        TimeUtils.string2Millis(
                            calendarListBean.startTime,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    val endTimeMillis =
                        TimeUtils.string2Millis(
                            calendarListBean.endTime,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    // Cases: starts before the day and ends after it gives all day; 22:00 the day
                    // before to 09:30 gives 00:00至09:30; 20:00 to 02:00 the next day gives
                    // 20:00至24:00; anything else, including times exactly on the day's start,
                    // gives HH:mm--HH:mm.
                    return@let if (startTimeMillis < todayStartMillis && endTimeMillis > todayEndMillis) {
                        resourceString(R.string.all_day)
                    } else if (startTimeMillis < todayStartMillis && endTimeMillis < todayEndMillis) {
                        "${TimeUtils.millis2String(todayStartMillis, "HH:mm")}至${
                            TimeUtils.millis2String(
                                endTimeMillis,
                                "HH:mm"
                            )
                        }"
                    } else if (startTimeMillis > todayStartMillis && endTimeMillis > todayEndMillis) {
                        "${TimeUtils.millis2String(startTimeMillis, "HH:mm")}至24:00"
                    } else {
                        "${TimeUtils.millis2String(startTimeMillis, "HH:mm")}${separator}${
                            TimeUtils.millis2String(
                                endTimeMillis,
                                "HH:mm"
                            )
                        }"
                    }
                }
            }
        )
    }

    /**
     * Returns the day this adapter was built for.
     */
    fun getCalendar(): Calendar = calendar

}
