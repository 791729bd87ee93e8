/*
 * Shows search records, each row hosting a nested vertical list of that record's calendar entries
 * through CalendarItemAdapter. A click on a nested entry is passed to the listener stored by
 * setOnCalendarClickListener. The listener is read at click time, so setting it after rows are
 * bound still takes effect.
 */
package app.adapter.schedule

import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.util.verticalLayoutManager
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.SearchScheduleBean

class ScheduleSearchAdapter(val datas: List<SearchScheduleBean.RecordsBean>) :
    BaseAdapter<SearchScheduleBean.RecordsBean, IBaseViewHolder>(
        R.layout.item_schedule_search,
        datas as MutableList<SearchScheduleBean.RecordsBean>
    ) {
    /**
     * Same list object as datas.
     */
    val records = datas

    private var onItemClickListener: ((SearchScheduleBean.RecordsBean.CalendarListBean) -> Unit)? =
        null

    override fun convert(holder: IBaseViewHolder, item: SearchScheduleBean.RecordsBean) {
        val rvMonthSchedules: RecyclerView = holder.getView(R.id.rvMonthSchedules)
        // A new layout manager and nested adapter are made on each bind, so a recycled row never
        // shows the previous record's entries.
        rvMonthSchedules.layoutManager = verticalLayoutManager(rvMonthSchedules.context)
        val calendarItemAdapter =
            CalendarItemAdapter(item.calendarList)

        calendarItemAdapter.setOnItemClickListener { _, _, i ->
            if (onItemClickListener != null) {
                // This item shadows the outer record and is read from the nested adapter's data at
                // the clicked index.
                val item = calendarItemAdapter.data[i]
                onItemClickListener!!.invoke(item)
            }
        }


        rvMonthSchedules.adapter = calendarItemAdapter
    }

    fun getOnCalendarClickListener(): ((SearchScheduleBean.RecordsBean.CalendarListBean) -> Unit)? {
        return onItemClickListener
    }

    fun setOnCalendarClickListener(listener: ((SearchScheduleBean.RecordsBean.CalendarListBean) -> Unit)?) {
        onItemClickListener = listener
    }

}
