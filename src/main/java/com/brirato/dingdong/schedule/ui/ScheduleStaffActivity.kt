/*
 * Shows the participants of a schedule in five tabs: all, accepted, rejected, tentative and no
 * response. initView reads the participant list from the intent and leaves at once if it is empty;
 * otherwise it splits the list by response status into four lists, then builds the tab titles and
 * the pager. Each ViewPager2 page gets a page type, picks the matching list and fills its own
 * RecyclerView with StaffItemBinder rows. The four lateinit lists must be set before any title or
 * page is built.
 */
package com.brirato.dingdong.schedule.ui

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.adapter.BottomOptionDialogAdapter
import com.brirato.dingdong.schedule.databinding.ActivityScheduleStaffBinding
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_ACCEPT
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_NOT_RESPONSE
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_REJECT
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_UNDETERMINED
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.network.bean.Participant

/**
 * 参与人的activity
 */
@Route(path = "/schedule/SCHEDULE_STUFF")
class ScheduleStaffActivity :
    IBaseActivity<ActivityScheduleStaffBinding>() {
    //所有参与人
    private val staffList: List<Participant> by lazy {
        // The list is read once, on first access, from the SCHEDULE_STAFF_LIST extra; that first
        // access is the isEmpty check in initView.
        intent.getSerializableExtra("SCHEDULE_STAFF_LIST") as List<Participant>
    }

    //参与人的状态的分组
    // 接受
    private lateinit var acceptList: List<Participant>

    // 拒绝
    private lateinit var refuseList: List<Participant>

    // 未响应
    private lateinit var notResponseList: List<Participant>

    // 暂定
    private lateinit var undeterminedList: List<Participant>

    /**
     * 返回对应的状态的员工
     */
    private fun filterByStatus(status: Int) =
        staffList.filter { it.responseStatus != null && it.responseStatus == status }

    /**
     * 构建tab的标题
     */
    private fun buildTabTitles() = listOf(
        "全部 ${staffList.size}",
        "接受 ${acceptList.size}",
        "拒绝 ${refuseList.size}",
        "暂定 ${undeterminedList.size}",
        "未响应 ${notResponseList.size}",
    )

    /**
     * 绑定tabView
     */
    private fun bindTabView(tabTitle: List<String>, tab: TabLayout.Tab, position: Int) {
        // A custom view replaces the tab's default text, so the size, bold face and colour set
        // here decide how each tab looks; TabLayout marks the custom view selected along with its
        // tab, and the state-based colour follows that.
        val tabText = TextView(this).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_16.resource2Dimension())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // 设置 TextView 选中状态的着色
            setTextColor(
                SkinUtil.getSelectorColor(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(0),
                    R.color.color_60000000.resource2Color()
                )
            )
            // position indexes the title list directly, so the titles from buildTabTitles and the
            // page-type list in setupTabs must keep the same length and order.
            text = tabTitle[position]
            gravity = Gravity.CENTER
        }
        tab.customView = tabText
    }

    /**
     * 初始化基础信息
     */
    private fun setupTabs(tabTitle: List<String>) {
        viewBinding.tabScheduleStaffType.apply {
            // 设置 TabLayout 的滑动模式
            tabMode = TabLayout.MODE_FIXED
            // 设置 TabLayout 的指示器颜色
            setSelectedTabIndicatorColor(SkinUtil.getMainColor())
            tabSelectedIndicator.apply {
                setTint(SkinUtil.getMainColor())
            }
        }
        // 设置 ViewPager2 的预加载页数
        viewBinding.vpScheduleStaffType.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(
            viewBinding.tabScheduleStaffType,
            viewBinding.vpScheduleStaffType
        ) { tab, position -> bindTabView(tabTitle, tab, position) }.apply {
            /**
             * 创建page的分类的ViewHolder
             */
            viewBinding.vpScheduleStaffType.adapter = BottomOptionDialogAdapter(
                listOf(-1, RESPONSE_TYPE_ACCEPT, RESPONSE_TYPE_REJECT, RESPONSE_TYPE_UNDETERMINED, RESPONSE_TYPE_NOT_RESPONSE),
                R.layout.page_schedule_staff
            ) { pageType, vh ->
                val staffRecyclerView: RecyclerView = vh.getView(R.id.rvStaffList)
                // 过滤的员工数据
                val staffList = when (pageType) {
                    // pageType comes from the list above (-1, 1, 2, 0, 3), the same order as
                    // buildTabTitles: all, accept, refuse, tentative, no response. -1 falls
                    // through to the full list.
                    RESPONSE_TYPE_ACCEPT -> acceptList
                    RESPONSE_TYPE_REJECT -> refuseList
                    RESPONSE_TYPE_NOT_RESPONSE -> notResponseList
                    RESPONSE_TYPE_UNDETERMINED -> undeterminedList
                    else -> this@ScheduleStaffActivity.staffList
                }
                staffRecyclerView.layoutManager = LinearLayoutManager(this@ScheduleStaffActivity)
                // Every page uses the same adapter type, with the item layout and StaffItemBinder
                // as the row binder.
                staffRecyclerView.adapter = BottomOptionDialogAdapter(
                    staffList,
                    R.layout.item_schedule_staff,
                    StaffItemBinder(this@ScheduleStaffActivity)
                )
            }
        }.attach()
    }

    override fun initView() {
        // Returning right after onBackPressed leaves the lateinit lists unset and skips tab setup,
        // which would otherwise read them.
        if (staffList.isEmpty()) {
            ToastUtil.show("无参与人")
            onBackPressed()
            return
        }
        // A participant whose responseStatus is null, or matches none of the four constants, lands
        // in no group and counts only under 全部; e.g. 5 participants with 2 accepted, 2 rejected
        // and 1 null give titles counting 5, 2, 2, 0, 0.
        acceptList = filterByStatus(RESPONSE_TYPE_ACCEPT)
        refuseList = filterByStatus(RESPONSE_TYPE_REJECT)
        notResponseList = filterByStatus(RESPONSE_TYPE_NOT_RESPONSE)
        undeterminedList = filterByStatus(RESPONSE_TYPE_UNDETERMINED)
        setupTitleAndTabs()
    }

    /**
     * 初始化标题和mTab
     */
    private fun setupTitleAndTabs() {
        setTitle("参与人")
        // Titles are built from the already filtered lists; setupTabs sets the pager adapter
        // before calling attach(), which throws if ViewPager2 has no adapter yet.
        setupTabs(buildTabTitles())
    }
}
