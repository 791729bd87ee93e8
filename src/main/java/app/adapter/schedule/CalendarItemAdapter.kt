/*
 * Fills one row per schedule of a month group: day and weekday show only on the first row of a run
 * with the same time value, followed by the title and either a start--end span or the all-day
 * text.
 */
package app.adapter.schedule

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.SearchScheduleBean

/**
 * The schedules of one month group in the search result: day and weekday on the first schedule of
 * each day, then title and time span.
 */
class CalendarItemAdapter(data: List<SearchScheduleBean.RecordsBean.CalendarListBean>) :
    BaseAdapter<SearchScheduleBean.RecordsBean.CalendarListBean, IBaseViewHolder>(
        R.layout.item_schedule_search_inner,
        data
    ) {

    override fun convert(holder: IBaseViewHolder, item: SearchScheduleBean.RecordsBean.CalendarListBean) {
        val position = getItemPosition(item)
        // Position 0 starts a day, and so does -1 when the item is not found. A row also starts a
        // day when its time differs from the row before it: times 5, 5, 6 show the date on rows 0
        // and 2.
        val firstOfDay = position <= 0 || data[position - 1].time != item.time
        // INVISIBLE keeps the date views' space, so titles on later rows of a day stay aligned
        // with the first row.
        val dateVisibility = if (firstOfDay) View.VISIBLE else View.INVISIBLE
        holder.setText(R.id.tvDay, item.time)
        holder.setText(R.id.tvWeekDay, item.dayOfWeek)
        holder.getView<View>(R.id.tvDay).visibility = dateVisibility
        holder.getView<View>(R.id.tvWeekDay).visibility = dateVisibility
        holder.setText(R.id.tvScheduleTitle, item.title)
        // When isAllDay is 1, the all-day text is shown. Otherwise each side is parsed and
        // reformatted to HH:mm, and a side that fails to parse is left empty, giving for example
        // --10:00.
        holder.setText(
            R.id.tvDateSpan,
            if (item.isAllDay == 1) resourceString(R.string.all_day)
            else "${TimeUtils.string2Date(item.startTime, "yyyy-MM-dd HH:mm:ss")?.let { TimeUtils.date2String(it, "HH:mm") } ?: ""}--" +
                (TimeUtils.string2Date(item.endTime, "yyyy-MM-dd HH:mm:ss")?.let { TimeUtils.date2String(it, "HH:mm") } ?: "")
        )
    }
}
