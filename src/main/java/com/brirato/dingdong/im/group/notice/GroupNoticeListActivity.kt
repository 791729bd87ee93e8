/*
 * Shows a group's notices in a paged, pull-to-refresh list and lets the group owner or admin
 * members add and delete them. initView works out whether the current user may manage notices,
 * wires the title menu to a web editor, and connects refresh and load-more to the presenter with
 * the current page. The presenter answers through showNoticeList and deleteSuccess. Because
 * onResume triggers a refresh, the list reloads on first display and after returning from the
 * editor or detail screen.
 */
package com.brirato.dingdong.im.group.notice

import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.callback.NothingCallback
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityGroupNoticeListBinding
import com.brirato.dingdong.util.ViewUtil
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.network.param.ChatNoticeBean
import com.taltatia.library_net.network.param.GroupNoticeListRes

@Route(path = "/talk/groupNoticeList")
class GroupNoticeListActivity : IBaseActivity<ActivityGroupNoticeListBinding?>(),
    GroupNoticeMvpView {
    /**
     * This is lateinit, so it must be assigned before the first refresh or delete confirmation
     * runs, or reading it throws.
     */
    lateinit var presenter: GroupNoticePresenter
    /**
     * Read once, on first access, from the launching intent's "groupInfo" extra. If the extra is
     * missing, the non-null cast throws.
     */
    val groupInfo: GroupInfo by lazy {
        mActivity.intent.getSerializableExtra("groupInfo") as GroupInfo
    }
    /**
     * One-based page of the latest request. Refresh resets it to 1 and load-more increments it.
     * showNoticeList uses it to choose between replacing the list and appending to it.
     */
    var page = 1
    /**
     * Set in initView when the current user is an admin member. Together with isOwner it grants
     * the add menu and delete controls.
     */
    var isManager = false

    @SensorsDataInstrumented
    private fun openNoticeEditor(view: View) {
        // The web editor receives the group id as the imGroupId query parameter.
        startActivityParams("/web/comweb")
            .withString(
                "INTENT_PLUGIN_WEB_URL",
                H5URLConfig.GROUP_NOTICE_URL + "?imGroupId=" + groupInfo.id
            )
            .withString("WEB_TITLE", "编辑群公告")
            .withBoolean("SHOW_TITLE", true)
            .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * This single list instance backs the adapter, so showNoticeList clears and refills it rather
     * than assigning a new list.
     */
    var noticeList: MutableList<ChatNoticeBean>? = ArrayList()
    var noticeAdapter: GroupNoticeListAdapter? = null
    /**
     * Receives taps on the child views the adapter registers. Taps on either delete view ask for
     * confirmation, and any other registered view opens the detail screen for the notice at
     * position i.
     */
    private fun onNoticeChildClick(
        adapter: GroupNoticeListAdapter,
        activity: GroupNoticeListActivity,
        adapter2: BaseQuickAdapter<*, *>?,
        view: View,
        i: Int
    ) {
        val notice = adapter.data[i]
        if (view.id == R.id.tvDelete || view.id == R.id.ivDelete) {
            val dialog = TextAlertDialog.newInstance("确定删除群公告吗？", null, "确定", "取消")
            dialog.show(activity.supportFragmentManager, "reset")
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    // The outcome comes back through deleteSuccess, which refreshes the list.
                    activity.presenter.deleteGroupNotice(notice?.id)
                }

                override fun cancel() {}
            })
        } else {
            activity.startActivityParams("/talk/groupNoticeDetail")
                .withParcelable("noticeInfo", notice)
                .navigation()
        }
    }

    override fun deleteSuccess() {
        // Reloads from page 1 so that the deleted notice drops out of the list.
        viewBinding!!.srRefresh.autoRefresh()
    }

    @RequiresApi(23)
    override fun initView() {
        // When memberDetails is null, no admin check runs and only isOwner can grant edit rights.
        groupInfo.memberDetails?.forEach { memberInfo ->
            // 300 is the group admin role; admins may manage notices like the owner
            if (memberInfo.memberType == 300 && TextUtils.equals(
                    memberInfo.account,
                    UserAccessor.getCurrentUserInfo().businessId
                )
            ) {
                isManager = true
            }
        }
        if (groupInfo.isOwner || isManager) {
            viewBinding?.title?.let {
                it.tvMenu.setText(R.string.add_group_notice)
                ViewUtil.setMenuViewStyle(mActivity, it.tvMenu)
                it.tvMenu.visibility = View.VISIBLE
                it.tvMenu.setOnClickListener { view -> openNoticeEditor(view) }
            }
        }
        setTitle("群公告")
        val adapter = GroupNoticeListAdapter(noticeList)
        adapter.setOnItemChildClickListener { adapter2, view, i ->
            onNoticeChildClick(adapter, this, adapter2, view, i)
        }
        noticeAdapter = adapter
        // Registers the refresh layout with loadSir so that the empty-state callback can take its
        // place. showSuccess shows the content first.
        loadService = loadSir.register(viewBinding?.srRefresh)
        loadService?.showSuccess()
        viewBinding?.rvNotice?.layoutManager = LinearLayoutManager(mActivity)
        viewBinding?.rvNotice?.adapter = noticeAdapter
        val srRefresh: SmartRefreshLayout? = viewBinding?.srRefresh
        srRefresh?.setEnableAutoLoadMore(true)
        srRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                presenter.getNoticeList(groupInfo.id, page)
                // The indicator is closed after 500 ms whether or not the response has arrived.
                viewBinding?.srRefresh?.finishLoadMore(500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getNoticeList(groupInfo.id, page)
                viewBinding?.srRefresh?.finishRefresh(500)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Fires onRefresh, which resets page to 1 and requests the first page.
        viewBinding?.srRefresh?.autoRefresh()
    }

    override fun showNoticeList(data: GroupNoticeListRes?) {
        // An empty first page shows NothingCallback and stops. An empty later page falls through
        // and adds nothing. For example, if page 3 returns no records, the list keeps its current
        // contents.
        if (data?.records.isNullOrEmpty()) {
            if (page == 1) {
                loadService?.showCallback(NothingCallback::class.java)
                return
            }
        } else {
            loadService?.showSuccess()
        }
        if (groupInfo.isOwner || isManager) {
            // Flags every record on this page so the adapter shows its delete controls.
            data?.records?.forEach {
                it.isOwner = true
            }
        }
        if (page == 1) {
            noticeList?.clear()
        }
        data?.records?.let { noticeList?.addAll(it) }
        // Passes the shared list back, so the adapter redraws the accumulated pages.
        noticeAdapter?.setList(noticeList)
    }

    override fun showNotice(notice: ChatNoticeBean?) {}
    override fun readSuccess() {}
}
