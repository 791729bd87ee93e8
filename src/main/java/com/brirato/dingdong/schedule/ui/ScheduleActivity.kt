/*
 * Shows a month calendar of the user's schedules and, for non-free users, numbers each day with
 * its school study week. loadSchedules fetches the visible range and fills dateSchemes with one
 * Calendar per day, keyed by its string, then calls loadSections. loadSections builds the section
 * picker once and hands off to loadSemesterWeeks, which strips the old study-week schemes from the
 * same map, adds new ones and pushes the map to the calendar view. Month changes, onResume and
 * five incoming message codes each start loadSchedules again. Tapping a day opens a popup, built
 * in code on the window's decor view, that lists that day's schemes or offers to create one.
 */
package com.brirato.dingdong.schedule.ui

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.getSkinDrawable
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.databinding.ActivityScheduleBinding
import com.brirato.dingdong.schedule.presenter.DAY
import com.brirato.dingdong.schedule.presenter.SchedulePresenter
import com.brirato.dingdong.schedule.widget.CalendarClickData
import com.brirato.dingdong.schedule.widget.SCHEME_TYPE_IS_STUDY_WEEK_DAY
import com.brirato.dingdong.schedule.widget.SCHEME_TYPE_SCHEDULE
import com.brirato.dingdong.schedule.widget.SchemeLister
import com.brirato.dingdong.util.addRightImageButton
import com.brirato.dingdong.util.advance
import com.brirato.dingdong.util.defer
import com.brirato.dingdong.util.fadeIn
import com.brirato.dingdong.util.fadeOut
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.brirato.dingdong.util.removeFromParent
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resource2View
import com.brirato.dingdong.util.rotate
import com.brirato.dingdong.util.toDate
import com.brirato.dingdong.util.toDrawable
import com.brirato.dingdong.util.toRotateDrawable
import com.brirato.dingdong.util.toHarbinCalendar
import com.brirato.dingdong.util.middle
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.getBackgroundDrawable
import com.taltatia.library_base.component.GridSpacingItemDecoration
import com.taltatia.library_net.network.bean.GetSchoolSectionsBean
import com.taltatia.library_net.network.bean.GetSemesterTimeBean
import com.taltatia.library_net.network.bean.ScheduleBean
import app.adapter.schedule.ScheduleCalendarAdapter
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Calls block once per day from start to end, both days included, stepping DAY milliseconds at a
 * time. If end falls before start, block is never called. Each day is formatted as yyyy/MM/dd and
 * parsed back, so block gets a Calendar with year, month, day and week set.
 */
fun ergodicDate(start: String, end: String, block: (Calendar) -> Unit) {
    var sTime = TimeUtils.string2Millis(start, "yyyy-MM-dd")
    val eTime = TimeUtils.string2Millis(end, "yyyy-MM-dd")
    while (sTime <= eTime) {
        block(
            TimeUtils.millis2String(sTime, "yyyy/MM/dd")
                .yearMonthDay2Calendar("/")
        )
        sTime += DAY
    }
}

/**
 * Parses a year, month and day string cut by split into a Calendar. The string needs at least
 * three numeric parts: fewer parts throw IndexOutOfBoundsException and a non-number throws
 * NumberFormatException.
 */
fun String.yearMonthDay2Calendar(split: String): Calendar {
    val result = Calendar()
    this.split(split).let { result.year = it[0].toInt();result.month = it[1].toInt();result.day =
        it[2].toInt() }
    val calendar = java.util.Calendar.getInstance()
    // java.util.Calendar counts months from 0, while the result's month counts from 1, hence the
    // minus one.
    calendar.set(result.year, result.month - 1, result.day)
    // DAY_OF_WEEK runs from 1 for Sunday to 7, so week here runs from 0 for Sunday to 6 for
    // Saturday. loadSemesterWeeks relies on this: 1 means Monday and 0 means Sunday.
    result.week = (calendar.get(java.util.Calendar.DAY_OF_WEEK)) - 1
    return result
}

@Route(path = "/schedule/SCHEDULE")
class ScheduleActivity : IBaseActivity<ActivityScheduleBinding>() {
    /**
     * Shared by loadSchedules and loadSemesterWeeks. It holds one Calendar per day, carrying both
     * schedule schemes and study-week schemes. loadSchedules clears it, and loadSemesterWeeks
     * removes only its own scheme type before adding it again.
     */
    private val dateSchemes = mutableMapOf<String, Calendar>()
    lateinit var schedulePresenter: SchedulePresenter
    /**
     * Cached semester range for the selected section. It is fetched only while null, and a section
     * click sets it back to null to force a new fetch.
     */
    private var semesterTime: GetSemesterTimeBean? = null
    /**
     * The section fetch that is in flight, if any. loadSections checks it so that two calls close
     * together start only one fetch.
     */
    private var sectionsJob: Job? = null

    /**
     * Registered in initView and removed in onDestroy.
     */
    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            // Only these five codes from analysisScheduleMsgBean reload the calendar. Any other
            // code, or a null result, is ignored.
            when (Regular.analysisScheduleMsgBean(msg)?.first) {
                101, 100, 102, 103, 104 -> loadSchedules()
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
            super.onRecvC2CReadReceipt(receiptList)
        }

        override fun onRecvMessageModified(msg: V2TIMMessage) {
            super.onRecvMessageModified(msg)
        }

        override fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) {
            super.onRecvMessageReadReceipts(receiptList)
        }

        override fun onRecvMessageRevoked(msgID: String) {
            super.onRecvMessageRevoked(msgID)
        }
    }

    override fun initView() {
        addRightImageButton(
            R.drawable.ic_icon_search,
        ) {
            startActivity("/schedule/SCHEDULE_SEARCH")
        }
        addRightImageButton(
            R.drawable.ic_icon_richengshezhi,
        ) {
            startActivity("/schedule/SCHEDULE_SETTING")
        }
        with(viewBinding) {
            // Posted so that the calendar's height is known. Six rows share the height left after
            // the week bar: a height of 900 with a 60 bar gives rows of 140.
            calendarView.post {
                calendarView.setCalendarItemHeight(((calendarView.height - resource2Dimension(R.dimen.schedule_week_bar_height)) / 6).toInt())
                calendarView.setWeekStarWithMon()
            }
            calendarView.schemeLister = object : SchemeLister {
                override fun onCalendarClick(calendarClickData: CalendarClickData) {
                    showDayPopup(calendarClickData)
                }
            }
            calendarView.setOnMonthChangeListener { year, month ->
                loadSchedules()
                val now = TimeUtils.getNowDate()
                // Both sides encode year*12 plus a 1-based month. Date.year counts from 1900 and
                // Date.month from 0, hence the +1900 and +1. While the current month is shown the
                // two values match and the back button stays hidden.
                val thisMonth = (now.year + 1900) * 12 + now.month + 1
                val shownMonth = year * 12 + month
                val backToMonth = ivBackToMonth
                gone(backToMonth)
                // A month before the current one shows the return icon rotated 180 degrees. A
                // month after it shows the icon unrotated.
                if (thisMonth > shownMonth) {
                    visible(backToMonth)
                    val icon = toDrawable(R.drawable.icon_return)
                    backToMonth.setImageDrawable(icon?.toRotateDrawable(180))
                    backToMonth.setImageLevel(10000)
                } else if (thisMonth < shownMonth) {
                    visible(backToMonth)
                    backToMonth.setImageResource(R.drawable.icon_return)
                }
            }
            ivAdd.setOnClickListener {
                startActivity("/schedule/SCHEDULE_CREATE")
            }
            ivAdd.setImageDrawable(getSkinDrawable(R.drawable.ic_icon_increase))
            ivBackToMonth.setOnClickListener {
                scrollToCurrentMonth()
            }
            // Paired with the removal in onDestroy.
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)

            tvStudyWeekSection.setOnClickListener {
                toggleSectionPanel()
            }
            ivStudyWeekSection.setOnClickListener {
                // The arrow acts as the section label does, so both toggle the same panel.
                tvStudyWeekSection.performClick()
            }
            // 拦截遮罩下方的点击
            vMask.setOnClickListener {}
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Schedules load only when the config fetch returns a value. The lunar and
            // refused-schedule flags are set first, so the reload that follows draws with them.
            val scheduleConfig = schedulePresenter.getUserScheduleConfig(UserAccessor.getCurrentUserInfo().businessId)
            if (scheduleConfig != null) {
                viewBinding.calendarView.apply {
                    showLunar = scheduleConfig.showLunarCalendar == 1
                    showRefuseSchedule = scheduleConfig.showRefuseCalendar == 1
                    // Posted so that the reload runs after the calendar view has handled the flag
                    // changes queued before it.
                    post { loadSchedules() }
                }
            }
        }
    }

    private fun loadSchedules() {
        // The title uses a day of the current month. The grid can also hold days from the months
        // either side.
        val calendar = viewBinding.calendarView.currentMonthCalendars.find { it.isCurrentMonth }
        setTitle("${calendar?.year}年${calendar?.month}月")

        lifecycleScope.launch {
            // The range spans the first to the last visible cell, adjacent-month days included.
            // The first date goes through advance and the last through defer before formatting.
            val scheduleBeans = schedulePresenter.getUserSchedule(
                UserAccessor.getCurrentUserInfo().businessId,
                TimeUtils.date2String(viewBinding.calendarView.currentMonthCalendars.first().toDate().advance(), "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.date2String(viewBinding.calendarView.currentMonthCalendars.last().toDate().defer(), "yyyy-MM-dd HH:mm:ss"),
            )
            // A null result leaves dateSchemes as it was. loadSections still runs below.
            scheduleBeans?.also { scheduleBeans ->
                dateSchemes.clear()
                scheduleBeans.forEach {
                    it.calendarList.forEach { bean ->
                        bean.run {
                            // An event is marked on every day it spans: one running three days
                            // adds the same bean as a scheme on three days.
                            ergodicDate(
                                startTime,
                                endTime,
                            ) { calendar ->
                                val scheme = Calendar.Scheme().apply {
                                    obj = bean
                                    this.scheme = bean.title
                                    type = SCHEME_TYPE_SCHEDULE//显示日程
                                }
                                // The same key form is used in loadSemesterWeeks, so both kinds of
                                // scheme end up on one Calendar per day.
                                val key = calendar.toString()
                                if (!dateSchemes.contains(key)) {
                                    dateSchemes[key] = Calendar().apply {
                                        year = calendar.year
                                        month = calendar.month
                                        day = calendar.day
                                        schemes = arrayListOf()
                                        week = calendar.week
                                    }
                                }
                                dateSchemes[key]?.schemes?.add(scheme)
                            }
                        }
                    }
                }
                viewBinding.calendarView.setSchemeDate(dateSchemes)
            }
            // Runs after the map is rebuilt, because the study-week schemes were wiped by clear()
            // and must be added again.
            loadSections()
        }
    }

    /**
     * 加载学段
     */
    private fun loadSections() {
        // Free users get no section picker and no study-week numbers.
        if (Regular.isFreeUser()) return
        // A fetch still in flight installs the sections and loads the weeks itself.
        if (sectionsJob?.isActive == true) return
        sectionsJob = lifecycleScope.launch {
            // Once the adapter exists, sections are not fetched again. Only the week markers are
            // rebuilt, which is needed because loadSchedules cleared them.
            val myAdapter = getSections()
            if (myAdapter != null) {
                loadSemesterWeeks()
                return@launch
            }
            // A null result from the section fetch leaves the picker empty. No week markers are
            // added.
            schedulePresenter.getSchoolSections()?.also { sectionBeans ->
                viewBinding.rvSections.run {
                    adapter = SchoolSectionAdapter(sectionBeans).also {
                        it.setOnItemClickListener { _, _, position ->
                            toggleSectionPanel()
                            // Selection is exclusive: every flag is cleared before the tapped
                            // section is set.
                            it.data.forEach { bean ->
                                bean.setSelect(false)
                            }
                            it.data[position].setSelect(true)
                            it.notifyDataSetChanged()
                            viewBinding.tvStudyWeekSection.text = it.data[position].sectionName
                            // Clearing the cache makes loadSemesterWeeks fetch the new section's
                            // semester.
                            semesterTime = null
                            loadSemesterWeeks()
                        }
                    }
                    // One column per section puts every section in a single row. An empty list
                    // uses 1 because GridLayoutManager rejects a span count below 1.
                    layoutManager = GridLayoutManager(activityContext, if (sectionBeans.isEmpty()) 1 else sectionBeans.size)
                    // Added only on the path that creates the adapter.
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            0,
                            resource2Dimension(R.dimen.dp_12).toInt(),
                            false
                        )
                    )
                }
                // With zero or one section there is nothing to choose, so the label and arrow are
                // hidden.
                if (1 >= sectionBeans.size) {
                    gone(viewBinding.tvStudyWeekSection)
                    gone(viewBinding.ivStudyWeekSection)
                } else {
                    visible(viewBinding.tvStudyWeekSection)
                    visible(viewBinding.ivStudyWeekSection)
                }

                // The first section is selected by default and its weeks are loaded. An empty list
                // adds no week markers.
                if (sectionBeans.isNotEmpty()) {
                    sectionBeans[0].setSelect(true)
                    viewBinding.rvSections.adapter?.notifyItemChanged(0)
                    viewBinding.tvStudyWeekSection.text = sectionBeans[0].sectionName
                    loadSemesterWeeks()
                }
            }
        }
    }

    /**
     * 加载学期周数
     */
    private fun loadSemesterWeeks() {
        lifecycleScope.launch {
            // With no section selected, or no adapter yet, the coroutine stops and the calendar is
            // not updated.
            val sectionCode = getSections()?.find { it.isSelected }?.sectionCode ?: return@launch
            if (semesterTime == null) {
                semesterTime = schedulePresenter.getSemesterTime(sectionCode)
            }
            // Counts the Sundays passed so far. Each day's scheme shows index + 1, the 1-based
            // week number.
            var index = 0
            // Old study-week schemes are removed first, so a section switch does not stack two
            // sets of numbers on one day.
            dateSchemes.forEach {
                it.value.schemes?.removeAll { scheme ->
                    scheme.type == SCHEME_TYPE_IS_STUDY_WEEK_DAY
                }
            }
            semesterTime?.run {
                // Both ends are needed. Without them, only the removal above takes effect.
                if (semesterStartTime != null && semesterEndTime != null) {
                    var startTime = semesterStartTime
                    val endTime = semesterEndTime
                    val thatDay = startTime.yearMonthDay2Calendar("-")
                    // A semester that does not start on a Monday is moved back to that week's
                    // Monday. The offset is (week + 6) % 7: a Wednesday (3) moves back 2 days and
                    // a Sunday (0) moves back 6.
                    if (1 != thatDay.week) {
                        startTime = thatDay.run {
                            (this.week + 6) % 7
                        }.let { offset ->
                            TimeUtils.millis2String(thatDay.timeInMillis - abs(offset) * DAY, "yyyy-MM-dd")
                        }
                    }
                    ergodicDate(
                        startTime,
                        endTime
                    ) {
                        val key = it.toString()
                        if (!dateSchemes.contains(key)) {
                            dateSchemes[key] = Calendar().apply {
                                year = it.year
                                month = it.month
                                day = it.day
                                schemes = arrayListOf()
                                week = it.week
                            }
                        }
                        dateSchemes[key]?.schemes?.add(
                            Calendar.Scheme().apply {
                                type = SCHEME_TYPE_IS_STUDY_WEEK_DAY
                                obj = index + 1
                            }
                        )
                        // Sunday closes a week, so the next Monday gets the next number. Starting
                        // on a Monday, Monday to Sunday show 1 and the following Monday shows 2.
                        if (it.week == 0) {
                            index++
                        }
                    }
                }
            }
            // Pushed even when semesterTime is null, so markers removed above also leave the view.
            viewBinding.calendarView.setSchemeDate(dateSchemes)
        }
    }

    private fun showDayPopup(data: CalendarClickData) {
        // The rect is changed in place, moved down by topLineOffsetY. Every position computed
        // below uses the moved rect.
        data.rect.top += data.topLineOffsetY
        data.rect.bottom += data.topLineOffsetY
        val popupView = resource2View(R.layout.pop_schedule)
        val popupMargin = resource2Dimension(R.dimen.dp_8)
        // The popup spans the screen width minus popupMargin on each side.
        popupView.layoutParams = ViewGroup.LayoutParams((ScreenUtils.getAppScreenWidth() - 2 * popupMargin).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        val rvSchedule = popupView.findViewById<RecyclerView>(R.id.rvSchedule)
        val ivEmpty = popupView.findViewById<ImageView>(R.id.ivEmpty)
        // Full-screen host for the popup. Clicking it removes the popup, and every other close
        // path calls its performClick.
        val viewParent = FrameLayout(this)
        val vCreateSchedule = popupView.findViewById<View>(R.id.vCreateSchedule)
        if (data.schemes.isNullOrEmpty()) {
            visible(ivEmpty)
            gone(rvSchedule)
        } else {
            visible(rvSchedule)
            gone(ivEmpty)
            rvSchedule.adapter = ScheduleCalendarAdapter(data.calendar, data.schemes).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    (adapter.data[position] as Calendar.Scheme).obj.let { obj ->
                        val bean = obj as? ScheduleBean.CalendarListBean
                        // When obj is not a CalendarListBean, only the SCHEDULE_ID extra is added,
                        // with a null value.
                        startActivityParams("/schedule/SCHEDULE_DETAIL")
                            .withSerializable("SCHEDULE_ID", bean?.calendarId)
                            .apply {
                                if (bean != null) {
                                    withInt("SCHEDULE_SOURCE", bean.source)
                                    withString("SCHEDULE_START_TIME", bean.startTime)
                                    withString("SCHEDULE_END_TIME", bean.endTime)
                                }
                            }
                            .navigation()
                    }
                    viewParent.performClick()
                }
            }
            rvSchedule.layoutManager = verticalLayoutManager(this)
            // More than three schemes cap the list at three item heights, and the rest scroll.
            if (data.schemes.size > 3) {
                rvSchedule.layoutParams.apply {
                    height = (resource2Dimension(R.dimen.schedule_list_item_height) * 3).toInt()
                }.also {
                    rvSchedule.layoutParams = it
                }
            }
        }
        val vCreateScheme = popupView.findViewById<TextView>(R.id.tvCreateScheme)
        popupView.findViewById<TextView>(R.id.tvDate)?.text = data.calendar.day.toString()
        popupView.findViewById<TextView>(R.id.tvLunar)?.text = data.calendar.lunar.toString()
        popupView.findViewById<ImageView>(R.id.ivCreateScheme)?.run {
            setImageDrawable(
                SkinUtil.getSvgDrawable(this@ScheduleActivity, R.drawable.ic_xinzeng_icon_richeng)
            )
            setOnClickListener {
                startActivityParams("/schedule/SCHEDULE_CREATE")
                    .withLong("DEFAULT_TIME_IN_MILLIS", data.calendar.timeInMillis)
                    .navigation()
                viewParent.performClick()
            }
        }
        vCreateScheme?.setTextColor(SkinUtil.getMainColor())
        vCreateScheme?.setOnClickListener { v ->
            startActivityParams("/schedule/SCHEDULE_CREATE")
                .withLong("DEFAULT_TIME_IN_MILLIS", data.calendar.timeInMillis)
                .navigation()
            viewParent.performClick()
        }
        vCreateSchedule.setOnClickListener {
            vCreateScheme.performClick()
        }
        // A measure spec of 0 is UNSPECIFIED with size 0, so measuredHeight is the content's
        // natural height.
        popupView.measure(0, 0)
        val popBottomPadding = resource2Dimension(R.dimen.dp_10)
        val popW = popupView.layoutParams.width
        // The extra popBottomPadding leaves room for the arrow.
        val popH = popupView.measuredHeight.toFloat() + popBottomPadding
        val popPadding = resource2Dimension(R.dimen.dp_10)
        val backgroundColor = Color.TRANSPARENT
        val halfH = ScreenUtils.getAppScreenHeight() / 2

        // The arrow points up, with the popup below the cell, when the cell's centre is in the top
        // half of the screen. With a screen height of 2000 and a cell from 300 to 400, the centre
        // is 350, below the 1000 line, so the popup opens at y = 400.
        val arrowUp = data.rect.let { rect ->
            rect.bottom - (rect.bottom - rect.top) / 2
        } < halfH
        val cellCenterX = data.rect.let { rect ->
            rect.right - (rect.right - rect.left) / 2
        }

        val rvContainer = LinearLayout(this)
        rvContainer.run {
            orientation = LinearLayout.VERTICAL
            // The container sits at x = popupMargin, so subtracting it gives the arrow's x
            // relative to the container.
            val backgroundDrawable = getBackgroundDrawable(cellCenterX - popupMargin, popBottomPadding, popBottomPadding * 1.8f, arrowUp, popPadding)
            backgroundDrawable.let { pair ->
                setBackgroundColor(backgroundColor)
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                background = pair.first
                val padding = pair.second.toInt()
                // The arrow side gets popBottomPadding added to the drawable's padding, on top
                // when the arrow points up and at the bottom otherwise.
                setPadding(padding, (if (arrowUp) popBottomPadding.toInt() + padding else padding), padding, (if (!arrowUp) popBottomPadding.toInt() + padding else padding))
                layoutParams = ViewGroup.LayoutParams(popW, popH.toInt() + pair.second.toInt())
            }
            addView(popupView)
        }

        viewParent.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rvContainer.apply {
            if (arrowUp) {
                y = data.rect.bottom
            } else {
                // Opening upward, the popup's bottom edge meets the top of the cell.
                y = data.rect.top - layoutParams.height
            }
            x = popupMargin
        }
        viewParent.addView(rvContainer)

        // A view laid exactly over the tapped cell. It is added after viewParent, so it sits above
        // it, and tapping the cell again closes the popup.
        val popupClose = resource2View(R.layout.pop_schedule_close)
        popupClose.layoutParams = ViewGroup.LayoutParams(
            (data.rect.right - data.rect.left).toInt(),
            (data.rect.bottom - data.rect.top).toInt()
        )
        popupClose.x = data.rect.left
        popupClose.y = data.rect.top
        popupClose.setOnClickListener {
            viewParent.performClick()
        }
        viewParent.setOnClickListener {
            removeFromParent(viewParent)
            removeFromParent(popupClose)
        }
        (window.decorView as ViewGroup).run {
            // Attaching to the decor view places the popup above the whole activity layout.
            addView(viewParent)
            addView(popupClose)
        }
    }

    private fun toggleSectionPanel() = with(viewBinding) {
        // isShown decides the direction: a hidden panel fades in and its arrow turns 180 degrees.
        if (!vSelectSectionCode.isShown) {
            vSelectSectionCode.fadeIn()
            ivStudyWeekSection.rotate(180f)
        } else {
            vSelectSectionCode.fadeOut()
            ivStudyWeekSection.rotate(0f)
        }
    }

    private fun scrollToCurrentMonth() {
        val current = TimeUtils.getNowDate().toHarbinCalendar()
        // middle() picks a day of the shown month. A null result throws here.
        val curMonth = viewBinding.calendarView.currentMonthCalendars.middle()!!
        val monthOffset = curMonth.month - current.month
        // The offset in months from today to the shown month. When the shown month is two before
        // today it is -2, so scrollToNext runs twice, and only the last call passes true.
        val yearOffsetMonth = (curMonth.year - current.year) * 12 + monthOffset
        if (yearOffsetMonth < 0) {
            repeat(abs(yearOffsetMonth)) {
                viewBinding.calendarView.scrollToNext(it == abs(yearOffsetMonth) - 1)
            }
        } else {
            repeat(abs(yearOffsetMonth)) {
                viewBinding.calendarView.scrollToPre(it == abs(yearOffsetMonth) - 1)
            }
        }
    }

    /**
     * Null until loadSections installs a SchoolSectionAdapter.
     */
    private fun getSections(): MutableList<GetSchoolSectionsBean>? = viewBinding.rvSections?.adapter.let {
        if (it is SchoolSectionAdapter) it.data else null
    }
}
