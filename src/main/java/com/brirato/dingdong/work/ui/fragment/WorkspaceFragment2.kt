/*
 * Builds the workspace home screen: a banner, a paged grid of the user's applications ending in an
 * add tile, a school title that opens an organization switch popup, and a SchoolNoticeFragment
 * child. refresh is the central path, run after the child is added, on pull-to-refresh and after
 * each successful switch. It requests banner and apps, then sets the title and notice visibility
 * from the account type and whether the teaching center is open. Replies arrive through
 * showBanner, onGetApplicationList, onGetOrganization and onSwitchSuccess. The child's own
 * gestures are off, so this fragment's refresh layout drives its reload and paging.
 */
package com.brirato.dingdong.work.ui.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz.LocalCache
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_org.OrganizationPresenter
import com.brirato.dingdong.biz_work.OrganizationMVPView
import com.brirato.dingdong.biz_work.OrganizationPresenterImpl
import com.brirato.dingdong.biz_work.WorkFragmentListenerOwner
import com.brirato.dingdong.biz_work.WorkspaceFragmentCallback
import com.brirato.dingdong.util.DingDongUtil
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.ScreenUtil
import com.brirato.dingdong.util.addChild
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.brirato.dingdong.work.adapter.IndicatorViewPagerAdapter
import com.brirato.dingdong.work.presenter.MyApplicationMVPView
import com.brirato.dingdong.work.presenter.MyApplicationPresenter
import com.brirato.dingdong.work.ui.OrgSwitchPop
import com.brirato.dingdong.work.widget.DDDrawableIndicator
import com.brirato.module_work.R
import com.brirato.module_work.databinding.WorkFragWorkspace2Binding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.BannerBean
import com.taltatia.library_net.network.bean.OrgFrameworkBean
import java.util.ArrayList
import kotlinx.coroutines.launch

const val ADD_NAME = "添加"

class WorkspaceFragment2 : IBaseFragment<WorkFragWorkspace2Binding>(), MyApplicationMVPView,
    OrganizationMVPView, WorkFragmentListenerOwner {
    /**
     * Set by the owner and told only after a successful organization switch; when it is null,
     * nobody is told.
     */
    private var workspaceCallback: WorkspaceFragmentCallback? = null
    lateinit var myApplicationPresenter: MyApplicationPresenter
    /**
     * op (biz_org) only reads the current organization's type and teaching-center flag, while
     * organizationPresenterImpl (biz_work) lists organizations and performs switches; the two
     * share a simple class name but are different classes.
     */
    lateinit var op: OrganizationPresenter
    private var organizationPresenterImpl = OrganizationPresenterImpl()

    private fun finishRefreshAndLoad() {
        viewBinding.srl.finishRefresh()
        viewBinding.srl.finishLoadMore()
    }

    override fun useEventBus() = true

    /**
     * Created once and reused with its own pull gestures off, so refresh and load-more reach it
     * only through this fragment.
     */
    private val noticeFragment by lazy { SchoolNoticeFragment().apply { enableSmartRefresh(false) } }
    private val noticeContainers by lazy { mutableListOf(viewBinding.flNoticeContainer) }

    override fun initView() {
        // Attached first so switch and organization replies reach this fragment.
        organizationPresenterImpl.onAttach(this)
        op = com.brirato.dingdong.biz_org.OrganizationPresenterImpl()
        setupListeners()
        // The first refresh happens inside addNoticeFragment, after the notice child is added.
        post { addNoticeFragment() }
    }

    private fun addNoticeFragment() {
        addChild(R.id.flNoticeContainer, noticeFragment)
        refresh()
    }

    override fun onEvent(event: EventMessage<*>) {
        super.onEvent(event)
        event.code
    }

    /**
     * Null becomes an empty list. Every page from splitList gets an add tile at its end, which is
     * an AppInfoBean with only appName set. When splitList gives no pages, a single page holding
     * just the add tile is built, so the grid always has something to show.
     */
    override fun onGetApplicationList(applicationList: List<AppInfoBean>?) {
        val list = ArrayList<AppInfoBean>()
        if (applicationList != null) {
            list.addAll(applicationList)
        }
        val pageList = DingDongUtil.splitList(list, 14)
        pageList.forEach { it.add(AppInfoBean().apply { this.appName = "添加" }) }

        if (pageList.size == 0) {
            pageList.add(arrayListOf(AppInfoBean().apply {
                this.appName = "添加"
            }))
        }
        viewBinding.viewPager.adapter = IndicatorViewPagerAdapter(pageList)
        viewBinding.viewPager.visibility = View.VISIBLE
        viewBinding.indicator.run {
            this.setIndicatorStyle(4)
            this.setSliderHeight(this.resources.getDimensionPixelOffset(R.dimen.dp_4).toFloat())
            this.setSlideMode(3)
            this.setSliderGap(this.resources.getDimension(R.dimen.dp_0))
            this.setSliderWidth(
                this.resources.getDimension(R.dimen.dp_20),
                this.resources.getDimension(R.dimen.dp_20)
            )
            this.setSliderColor(
                ContextCompat.getColor(this.context, R.color.ui_background_color3),
                ContextCompat.getColor(this.context, R.color.main_color)
            )
            this.setupWithViewPager(viewBinding.viewPager)
            this.notifyDataChanged()
            // The indicator shows only when there is more than one page: 1 page hides it, 2 pages
            // show it.
            visibility = if (pageList.size > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Three steps run in order: mark the current organization or school as selected, expand school
     * groups holding a selection, then open the popup. For education management or teaching agency
     * types, the organization itself is selected when its id matches mainOrganizeId. Otherwise the
     * first school whose schoolBusinessId matches mainSchoolId is selected.
     */
    override fun onGetOrganization(
        list: List<OrgFrameworkBean.OrganizeInfoListDTO>?
    ) {
        list?.forEach {
            if (Regular.isEduManagementOrTeachingAgency(it.organizeType)) {
                if (it.id == UserAccessor.getCurrentUserInfo().mainOrganizeId) {
                    //教研室默认选中一级
                    it.isSelect = true
                }
            } else {
                //如果是学校 并且默认 学校则选中默认的
                it.schoolInfoList?.firstOrNull { schoolInfoList ->
                    schoolInfoList.schoolBusinessId == UserAccessor.getCurrentUserInfo().mainSchoolId
                }?.isSelect = true
            }
        }
        // 学校型，有选中的校区，展开这个学校的分组
        list?.filter {
            !Regular.isEduManagementOrTeachingAgency(it.organizeType)
        }?.forEach {
            // A school group ends up expanded when any of its schools reports isSelected, and
            // collapsed otherwise.
            var haveSelect = false
            it.schoolInfoList?.forEach {
                if (it.isSelected) {
                    haveSelect = true
                }
            }
            it.isExpand = haveSelect
        }

        // The null or empty check comes after marking, so an empty reply shows the message and no
        // popup.
        if (list.isNullOrEmpty()) {
            showMessage("暂未加入组织，无法切换")
            return
        }
        XPopup.Builder(context)
            .atView(viewBinding.ivSwitch)
            .isViewMode(true)
            .asCustom(
                context?.let { OrgSwitchPop(it) }?.apply {
                    setData(list)
                }?.apply {
                    setClickListener(object : OrgSwitchPop.OnChooseGroupListener {
                        // Takes the first selected school of the chosen group. Nothing happens
                        // when none is selected or when it is already the main school; otherwise
                        // the switch is sent with its business and tenant ids.
                        override fun onChooseItem(item: OrgFrameworkBean.OrganizeInfoListDTO?) {
                            //子节点 切换事件
                            val bean = item?.schoolInfoList?.firstOrNull {
                                it.isSelected
                            } ?: return
                            if (bean.schoolBusinessId == UserAccessor.getCurrentUserInfo().mainSchoolId) return
                            organizationPresenterImpl.switchOrganization(
                                bean.schoolBusinessId,
                                bean.tenantId
                            )
                        }

                        // Returns false for null and for school-type groups. Returns true without
                        // switching when the group is already the current organization, and true
                        // after starting a switch otherwise; OrgSwitchPop receives the result.
                        override fun onChooseParentItem(item: OrgFrameworkBean.OrganizeInfoListDTO?): Boolean {
                            //父节点 切换事件
                            if (item == null) return false
                            if (Regular.isEduManagementOrTeachingAgency(item.organizeType).not()) {
                                //不可点击的样式
                                return false
                            }
                            if (item.id == UserAccessor.getCurrentUserInfo().mainOrganizeId) return true

                            // The business id comes from the first entry of the list that matches
                            // the type: type 1 reads eduInfoList, type 2 reads agencyInfoList, and
                            // any other type or a missing list sends an empty string. A type 2
                            // group with agencies [X, Y] sends X's schoolBusinessId plus the
                            // group's id.
                            organizationPresenterImpl.switchOrganization(
                                when (item.organizeType) {
                                    1 -> {
                                        //教研室
                                        item.eduInfoList?.get(0)?.schoolBusinessId
                                    }

                                    2 -> {
                                        //教育局
                                        item.agencyInfoList?.get(0)?.schoolBusinessId
                                    }

                                    else -> {
                                        null
                                    }
                                } ?: "", item.id
                            )
                            return true
                        }
                    })
                }
            ).show()
    }

    /**
     * Each resume reloads the applications for non-free users, so edits made on the app screens
     * show on return.
     */
    override fun onResume() {
        super.onResume()
        //滑车权限判断
            if (!Regular.isFreeUser()) {
                myApplicationPresenter.getMyApplication()
            }
    }

    /**
     * After a switch the page reloads, the organization screen is flagged to reload, and the owner
     * is told.
     */
    override fun onSwitchSuccess() {
        refresh()
        LocalCache.orgFragmentNeedRefresh = true
        workspaceCallback?.onSwitchOrgSuccess()
    }

    override fun setWorkspaceFragmentCallback(callback: WorkspaceFragmentCallback) {
        this.workspaceCallback = callback
    }

    /**
     * Ends the spinners 200 ms later, whether or not the requests have answered.
     */
    private fun scheduleFinishRefresh() {
        viewBinding.llContainer.postDelayed({ finishRefreshAndLoad() }, 200)
    }

    fun refresh() {
        lifecycleScope.launch {
            //1. 轮播图
            myApplicationPresenter.getBanner()
            //1. 学分滑车用户 通知需要重置
            if (Regular.isFreeUser().not()) {
                // Non-free users reload notices and applications; free users instead get only the
                // add tile through onGetApplicationList(null) and skip the notice reload.
                noticeFragment.refresh()
                myApplicationPresenter.getMyApplication()
            } else {
                //滑车账号 应用设为空
                onGetApplicationList(null)
                viewBinding.clApp.visible()
            }
            //2. 滑车账号需要重置
            if (Regular.isFreeUser()) {
                //滑车账号
                viewBinding.tvSchool.text = resourceString(R.string.app_name)
                // Free users get the app name as title and have the teaching center and notices
                // hidden, and the rest of the body is skipped.
                viewBinding.llJYZX.gone()
                showContainer(-1)
                return@launch
            }
            //3. 顶部校名
            when (Regular.isEduManagementOrTeachingAgency(op.getOrgInfo()?.orgType ?: 0)) {
                true -> UserAccessor.getCurrentUserSchoolInfo()?.organizeName ?: "未知"
                false -> UserAccessor.getCurrentUserSchoolInfo()?.schoolName
            }.apply {
                // adjustSchoolGap installs its layout listener before the text is set, so the
                // listener sees the layout for the new name.
                adjustSchoolGap(this)
                viewBinding.tvSchool.text = this
            }
            //4. 我的应用界面
            viewBinding.clApp.visibility = View.VISIBLE
            //5. 教学中心是否开通
            if (op.getIsOpenInfoSystem() == false) {
                viewBinding.llJYZX.gone()
                showContainer(-1)
            } else {
                viewBinding.llJYZX.visible()
                showContainer(0)
            }

        }

        // Scheduled right after launching, not after the coroutine's requests reply.
        scheduleFinishRefresh()
    }

    /**
     * Hides every container, then shows the one at index; -1 or any other out-of-range index
     * leaves all hidden.
     */
    private fun showContainer(index: Int) {
        noticeContainers.forEach { it.visibility = View.GONE }
        if (index in noticeContainers.indices) {
            noticeContainers[index].visibility = View.VISIBLE
        }
    }

    /**
     * The title and the switch icon both fetch all organizations, and the reply opens the popup in
     * onGetOrganization.
     */
    private fun onSchoolClick(view: View?) {
        organizationPresenterImpl.getAllOrganization()
    }

    private fun onSwitchClick(view: View?) {
        organizationPresenterImpl.getAllOrganization()
    }

    private fun onJoinOrgClick(view: View?) {
        if (FastClickUtil.isFastClick()) return
        startActivity("/org/searchJoinOrg")
    }

    private fun onAppMoreClick(view: View?) {
        if (FastClickUtil.isFastClick()) return
        startActivity("/work/allApp")
    }

    private fun onFatherClick(view: View?) {
    }

    /**
     * Scrolls to the top only when isFastClick reports a quick repeat for the title's key, the
     * opposite of the guard used by the other handlers.
     */
    private fun onTitleClick(view: View?) {
        if (FastClickUtil.isFastClick(viewBinding.llTitle.toString())) {
            viewBinding.nsvContent.smoothScrollTo(0, 0)
        }
    }

    fun setupListeners() {
        // The outer load-more pages the notice list for non-free users, and the spinner ends on
        // the same delay as refresh.
        viewBinding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (Regular.isFreeUser().not()) {
                    noticeFragment.loadMore()
                }
                scheduleFinishRefresh()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        showContainer(-1)
        viewBinding.tvSchool.setOnClickListener(::onSchoolClick)
        viewBinding.ivSwitch.setOnClickListener(::onSwitchClick)
        viewBinding.ivJoinOrg.setOnClickListener(::onJoinOrgClick)
        viewBinding.tvAppMore.setOnClickListener(::onAppMoreClick)
        // Caps the title at a third of the screen width: a screen 1080 px wide gives 360 px.
        viewBinding.tvSchool.maxWidth = ScreenUtil.getScreenWidth(context) / 3
        viewBinding.father.setOnClickListener(::onFatherClick)
        viewBinding.llTitle.setOnClickListener(::onTitleClick)
    }

    //学校名被截断时，收紧文字宽度并去掉与切换按钮之间的间距
    private fun adjustSchoolGap(text: String?) {
        // Back to wrap content so the measured width follows the new text before the listener
        // compares.
        viewBinding.tvSchool.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.tvSchool.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Measures the text against the current width. The listener removes itself on this
                // first callback, so each adjustSchoolGap call adjusts at most once.
                TextUtils.ellipsize(
                    text,
                    viewBinding.tvSchool.paint,
                    viewBinding.tvSchool.width.toFloat(),
                    TextUtils.TruncateAt.END,
                    false
                ) { start, end ->
                    viewBinding.tvSchool.removeOnLayoutChangeListener(this)
                    //未被截断时不调整
                    if (start == 0 && end == 0) return@ellipsize
                    viewBinding.tvSchool.post {
                        // After truncation the view is narrowed to its first line's width, and the
                        // margins between the title and the switch icon go to zero. For example, a
                        // view 360 px wide with a 352 px line becomes 352 px.
                        if (viewBinding.tvSchool.width.toFloat() != viewBinding.tvSchool.layout.getLineWidth(
                                0
                            )
                        ) {
                            viewBinding.tvSchool.layoutParams.width =
                                viewBinding.tvSchool.layout.getLineWidth(0).toInt()
                        }
                        val schoolLayoutParams =
                            viewBinding.tvSchool.layoutParams as ViewGroup.MarginLayoutParams
                        schoolLayoutParams.marginEnd = 0
                        schoolLayoutParams.rightMargin = 0
                        viewBinding.tvSchool.layoutParams = schoolLayoutParams

                        val switchLayoutParams =
                            viewBinding.ivSwitch.layoutParams as ViewGroup.MarginLayoutParams
                        switchLayoutParams.marginStart = 0
                        switchLayoutParams.leftMargin = 0
                        viewBinding.ivSwitch.layoutParams = switchLayoutParams
                    }
                }
            }
        })
    }

    override fun showBanner(list: List<BannerBean>) {
        // An empty list shows the placeholder image instead of the banner.
        if (list.isNotEmpty()) {
            viewBinding.ivTempBanner.gone()
            viewBinding.banner.visible()
            viewBinding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(list) {
                override fun onBindView(
                    holder: BannerImageHolder, data: BannerBean,
                    position: Int, size: Int,
                ) {
                    GlideUtil.setImage(holder.imageView, data.cover, 10f)
                }
            })
                .addBannerLifecycleObserver(this)
                .setIndicator(
                    DDDrawableIndicator(
                        mActivity,
                        R.drawable.shape_banner_mormal,
                        R.drawable.shape_banner_selected
                    )
                )
            viewBinding.banner.setIndicatorGravity(0)
        } else {
            viewBinding.ivTempBanner.visible()
            viewBinding.banner.gone()
        }
    }
}
