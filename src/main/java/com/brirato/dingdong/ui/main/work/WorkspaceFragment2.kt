/*
 * Hosts a workspace screen that stacks two child list fragments under one shared pull-to-refresh
 * layout, and switches between them with a tab strip. Users for whom Regular.isFreeUser() is true
 * see only the first tab; the school name, banner and app grid are hidden for them. The two
 * presenters return results through the onGet… and onSwitchSuccess callbacks. A successful
 * organization switch reloads the screen and then notifies workspaceFragmentCallback.
 */
package com.brirato.dingdong.ui.main.work

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.databinding.FragWorkspace2Binding
import com.brirato.dingdong.ui.main.work.cycle.SingleDingdongFragment
import com.brirato.dingdong.ui.main.work.plug.VerticalIconTextAdapter
import com.brirato.dingdong.util.addChild
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.view.tab.TabEntity
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.OrgFrameworkBean.OrganizeInfoListDTO

/**
 * 学校圈<br></br>
 * 工作台
 */
class WorkspaceFragment2 : IBaseFragment<FragWorkspace2Binding>(), MyApplicationMVPView,
    OrganizationMVPView {
    /**
     * Both presenters are lateinit. They must be assigned before the posted refresh() and the
     * school-click handlers run, or access throws UninitializedPropertyAccessException.
     */
    lateinit var organizationPresenter: OrgPresenter
    lateinit var myApplicationPresenter: MyApplicationPresenter
    /**
     * Only invoked from onSwitchSuccess, after the screen has already been refreshed; when null
     * the switch goes unreported.
     */
    var workspaceFragmentCallback: WorkspaceFragmentCallback? = null

    /**
     * The child's own refresh layout is turned off and its listener does nothing. This fragment
     * drives the child's refresh() and loadMore() from the outer srl instead.
     */
    private val singleDingdongFragment by lazy {
        SingleDingdongFragment().apply {
            // 关掉自己的 SmartRefreshLayout
            enableSmartRefresh(false)
            listener = object : SingleDingdongFragment.RefreshListener {
                override fun refresh() {}

                override fun loadMore() {}

                override fun onLoadComplete(isRefresh: Boolean) {}
            }
        }
    }

    /**
     * List order must match tab positions: index 0 is the circle container and index 1 is the
     * notice container, because showTab indexes straight into it.
     */
    private val mutableList by lazy {
        mutableListOf(
            viewBinding.flCycleContainer,
            viewBinding.flNoticeContainer
        )
    }

    private val schoolNoticeFragment by lazy {
        SchoolNoticeFragment().apply {
            enableSmartRefresh(false)
        }
    }

    /**
     * loadUI runs first so the listeners and tabs exist. Children are attached and loaded in a
     * post so the view hierarchy is laid out before addChild targets the container ids.
     */
    override fun initView() {
        loadUI()
        post {
            addChild(R.id.flCycleContainer, singleDingdongFragment)
            addChild(R.id.flNoticeContainer, schoolNoticeFragment)
            refresh()
        }
    }

    private fun loadUI() {
        // 刷新监听
        viewBinding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more is forwarded to both children whether or not their tab is visible,
                // then the shared spinner is closed.
                singleDingdongFragment.loadMore()
                schoolNoticeFragment.loadMore()
                finishLoad()
            }
        })
        // 加载 Switcher
        loadSwitcherUI()
        // 加载第一个页面
        showTab(0)
        // 点击学校
        viewBinding.tvSchool.setOnClickListener { organizationPresenter.getAllOrganization() }
        viewBinding.ivSwitch.setOnClickListener { organizationPresenter.getAllOrganization() }
        viewBinding.ivJoinOrg.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener;
            startActivity("/org/searchJoinOrg")
        }
        // Caps the school label width at a third of the screen, e.g. 360 px on a 1080 px wide
        // screen.
        viewBinding.tvSchool.maxWidth = ScreenUtil.getScreenWidth(context) / 3
    }

    /**
     * Tab 切换
     */
    private fun showTab(index: Int) {
        // Every container is hidden first, so exactly one stays visible. An index outside 0..1
        // throws IndexOutOfBoundsException.
        for (layout in mutableList) {
            layout.visibility = View.GONE
        }
        mutableList[index].visibility = View.VISIBLE
    }

    /**
     * The circle list always reloads. The notice list and the app list reload only for non-free
     * users.
     */
    private fun refresh() {
        singleDingdongFragment.refresh()
        if (!Regular.isFreeUser()) {
            schoolNoticeFragment.refresh()
            // 获取学校应用列表
            myApplicationPresenter.getMyApplication()
        }
        // 判断角色
        if (Regular.isFreeUser()) {
            viewBinding.tvSchool.text = resourceString(R.string.dingdong_circle)
            viewBinding.banner.visibility = View.GONE
            viewBinding.rvApplication.visibility = View.GONE
            viewBinding.stl.visibility = View.GONE
        } else {
            // 显示当前用户所处的学校
            viewBinding.tvSchool.text =
                UserAccessor.getCurrentUserSchoolInfo()?.schoolName ?: "未知"
            // The app grid and tabs are made visible again here, undoing the GONE set when the
            // free-user branch ran on an earlier refresh.
            viewBinding.rvApplication.visibility = View.VISIBLE
            viewBinding.stl.visibility = View.VISIBLE
            // 设置 Banner
            viewBinding.banner.visibility = View.VISIBLE
            viewBinding.banner.setImageResource(R.drawable.ic_temp_banner)
        }
        // Ends the pull spinner on a timer, not when the children's data actually arrives.
        finishLoad()
    }

    private fun finishLoad() {
        // The 200 ms delay keeps the spinner briefly visible. Both refresh and load-more states
        // are closed together, since either may be active.
        viewBinding.llContainer.postDelayed({
            viewBinding.srl.finishRefresh()
            viewBinding.srl.finishLoadMore()
        }, 200)
    }

    private fun loadSwitcherUI() {
        // 设置 TabColor
        SkinUtil.setTabColor(viewBinding.stl)
        val tabEntities: ArrayList<CustomTabEntity> = ArrayList()
        // 叮咚圈
        tabEntities.add(TabEntity(resourceString(R.string.dingdong_circle), 0, 0))
        // The notice tab is added only for non-free users, so tab positions stay aligned with
        // mutableList indices 0 and 1.
        if (!Regular.isFreeUser()) {
            tabEntities.add(TabEntity(resourceString(R.string.school_notice), 0, 0))
        }
        viewBinding.stl.setTabData(tabEntities)
        viewBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showTab(position)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * A new layout manager and adapter are built on every result, replacing the previous grid.
     */
    override fun onGetApplicationList(data: MutableList<AppInfoBean>) {
        viewBinding.rvApplication.layoutManager =
            VerticalIconTextAdapter.getRecommendLayoutManager(viewBinding.rvApplication.context)
        val bean = AppInfoBean()
        // A sentinel entry is appended to the presenter's list itself, so it always shows last.
        // Clicks on it are ignored below.
        bean.appName = "添加"
        data.add(bean)
        val adapter = VerticalIconTextAdapter(data)
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (FastClickUtil.isFastClick()) return@setOnItemClickListener;
            val item = adapter.getItem(i) as AppInfoBean
            // Items are told apart from the sentinel only by appName, so a real app named "添加"
            // would also be ignored.
            if (!TextUtils.equals("添加", item.appName)) {
                val bundle = Bundle()
                bundle.putString("INTENT_PLUGIN_WEB_URL", item.mobileLink)
                startActivityParams("/web/comweb")
                    .with(bundle)
                    .navigation()
            }
        }
        viewBinding.rvApplication.adapter = adapter
        adapter.setEmptyView(R.layout.layout_not_apply_callback)
    }

    override fun onGetOrganization(
        data: List<OrganizeInfoListDTO>?
    ) {
        // For each organization, only the first school whose business id equals the user's
        // mainSchoolId is flagged. The break leaves the inner loop only. Existing flags on other
        // schools are not cleared.
        data?.forEach { organization ->
            organization.schoolInfoList?.let { schoolInfoList ->
                for (school in schoolInfoList) {
                    if (school.schoolBusinessId == UserAccessor.getCurrentUserInfo().mainSchoolId) {
                        school.setSelect(true)
                        break
                    }
                }
            }
        }
        // Both a null and an empty list fall through to the not-joined message.
        if (!data.isNullOrEmpty()) {
            // 如果加入了组织(学校),则显示切换弹窗
            val pop = context?.let { OrgSwitchPop(it, data) }?.apply {
                setClickListener(object : OrgSwitchPop.OnChooseGroupListener {
                    // The first selected school of the chosen organization decides the action. If
                    // it is already the main school, a message is shown and nothing is switched.
                    // Otherwise the presenter switches using its business id and tenant id, and
                    // the result arrives in onSwitchSuccess.
                    override fun onChooseItem(bean: OrganizeInfoListDTO?) {
                        bean?.let {
                            val school =
                                it.schoolInfoList?.firstOrNull { item -> item.isSelected }
                            if (school != null) {
                                val mainSchoolId = UserAccessor.getCurrentUserInfo().mainSchoolId
                                if (TextUtils.equals(school.schoolBusinessId, mainSchoolId)) {
                                    val currentUserSchoolInfo =
                                        UserAccessor.getCurrentUserSchoolInfo()
                                    showMessage("当前正处在" + currentUserSchoolInfo?.schoolName)
                                    return
                                }
                                organizationPresenter.switchOrganization(
                                    school.schoolBusinessId,
                                    school.tenantId
                                )
                            }
                        }
                    }
                })
            }
            // The popup is anchored to the switch icon.
            XPopup.Builder(context).atView(viewBinding.ivSwitch)
                .isViewMode(true)
                .asCustom(pop)
                .show()
        } else {
            showMessage("您暂未加入学校")
        }
    }

    /**
     * Reloads first so the new school name shows, then tells the outer callback.
     */
    override fun onSwitchSuccess() {
        refresh()
        // 通知外部切换成功
        workspaceFragmentCallback?.onSwitchOrgSuccess()
    }
}
