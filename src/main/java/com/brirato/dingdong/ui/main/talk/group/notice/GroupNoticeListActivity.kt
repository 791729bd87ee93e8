/*
 * Shows a group's notices in a paged pull-to-refresh list, and lets the group owner or a member
 * with memberType 300 create and delete them. initView works out the viewer's rights, wires the
 * adapter's child clicks and the refresh listener, and each refresh or load-more asks the
 * presenter for a page. The presenter answers through showNoticeList, which resets or extends
 * noticeList according to page. onResume and a successful delete both call autoRefresh, so the
 * list reloads from page 1.
 */
package com.brirato.dingdong.ui.main.talk.group.notice

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.callback.NothingCallback
import com.brirato.dingdong.databinding.ActivityGroupNoticeListBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.util.ViewUtil
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.network.param.ChatNoticeBean
import com.taltatia.library_net.network.param.GroupNoticeListRes

class GroupNoticeListActivity :IBaseActivity<ActivityGroupNoticeListBinding>(),GroupNoticeMvpView{


    /**
     * 群信息，由启动 Intent 传入
     */
    val groupInfo: GroupInfo by lazy {
        // Throws if the launch Intent lacks this extra or holds another type under it.
        mActivity.intent.getSerializableExtra("groupInfo") as GroupInfo
    }

    /**
     * Set in initView; together with isOwner it grants the create menu and the delete buttons.
     */
    var isManager = false

    /**
     * Must be assigned before onResume's autoRefresh reaches onRefresh, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  presenter: GroupNoticePresenter

    var noticeAdapter: GroupNoticeListAdapter? = null

    /**
     * The page requested last; 1 means the next result replaces the list instead of appending to
     * it.
     */
    var page = 1

    /**
     * Given to the adapter at construction and again through setList after every page.
     */
    var noticeList: MutableList<ChatNoticeBean>? = arrayListOf()
    override fun initView() {
        if (groupInfo?.memberDetails != null) {
            for (info in groupInfo!!.memberDetails) {
                // A member counts as manager only when memberType is 300 and the account equals
                // the current user's businessId.
                if (info.memberType == 300 && TextUtils.equals(info.account,UserAccessor.currentUserInfo.businessId)) {
                    isManager = true
                }
            }
        }
        if (groupInfo?.isOwner == true || isManager) {
            viewBinding.title.tvMenu.setText(R.string.create_group_notice)
            ViewUtil.setMenuViewStyle(mActivity, viewBinding.title.tvMenu)
            viewBinding.title.tvMenu.visibility = View.VISIBLE
            viewBinding.title.tvMenu.setOnClickListener {
              // Opens the web editor, passing the group's groupID as the imGroupId query
              // parameter.
              startActivityParams("/web/comweb")
                  .withString("INTENT_PLUGIN_WEB_URL", H5URLConfig.GROUP_NOTICE_URL + "?imGroupId=" + groupInfo?.groupID)
                  .withString("WEB_TITLE","编辑群公告")
                  .withBoolean("SHOW_TITLE",true)
                  .navigation()
            }
        }
        setTitle("群公告")

        noticeAdapter = GroupNoticeListAdapter(noticeList)
        noticeAdapter?.setOnItemChildClickListener {
            adapter, view, position ->
            val noticeBean = noticeAdapter!!.data[position]
            // A tap on tvDelete asks for confirmation before deleting; the other registered child
            // view, clMain, opens the detail screen with the notice.
            if (view!!.id == R.id.tvDelete) {
                //删除群公告
                val dialog = TextAlertDialog("删除后将不可查看， 确定删除这条群公告吗？","", "确认", "取消")
                dialog.show(supportFragmentManager, "reset")
                dialog.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        presenter.deleteGroupNotice(noticeBean?.id)
                    }

                    override fun cancel() {

                    }
                })
            } else {
                startActivityParams("/talk/groupNoticeDetail")
                    .withParcelable("noticeInfo", noticeBean)
                    .navigation()
            }
        }

        loadService = loadSir.register(viewBinding.srRefresh)
        loadService.showSuccess()
        viewBinding.rvNotice.layoutManager = LinearLayoutManager(mActivity)
        viewBinding.rvNotice.adapter = noticeAdapter
        viewBinding.srRefresh.setEnableAutoLoadMore(true)
        viewBinding.srRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getNoticeList(groupInfo?.id,page)
                // The indicator closes 500 ms later, whether or not the request has answered.
                viewBinding.srRefresh.finishRefresh(500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 1 this asks for page 2, and that page's records are
                // appended.
                page += 1
                presenter.getNoticeList(groupInfo?.id,page)
                viewBinding.srRefresh.finishLoadMore(500)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        viewBinding.srRefresh.autoRefresh()
    }

    override fun showNoticeList(data: GroupNoticeListRes?) {
        // An empty first page shows the empty state and leaves the old items in place; an empty
        // later page appends nothing.
        if (data?.records.isNullOrEmpty()) {
            if (page == 1) {
                loadService.showCallback(NothingCallback::class.java)
                return
            }
        } else {
            loadService.showSuccess()
        }
        // Flags each record so the adapter shows its delete button.
        if (groupInfo?.isOwner == true || isManager) {
            data?.records?.forEach {
                it.isOwner = true
            }
        }
        if (page == 1) {
            noticeList?.clear()  //清空
        }
        data?.records?.let { noticeList?.addAll(it) }
        noticeAdapter?.setList(noticeList)
    }

    override fun showNotice(notice: ChatNoticeBean?) {

    }

    override fun deleteSuccess() {
        viewBinding.srRefresh.autoRefresh()
    }

    override fun readSuccess() {
    }
}
