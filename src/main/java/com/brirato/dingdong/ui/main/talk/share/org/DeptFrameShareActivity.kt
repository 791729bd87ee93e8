/*
 * Shows one level of the organization tree for picking a share target. The department path arrives
 * in the intent, and its last entry is the department whose sub-departments and employees are
 * loaded through the presenter. onGetDept then fills the list adapter that initView set up.
 * Tapping a sub-department opens a deeper level with the path extended by one entry. Tapping an
 * employee hands a ConversationInfo to ShareActivity and closes this screen. Breadcrumb taps
 * either unwind or reopen levels, depending on the package-level navigationConvertionMode.
 */
package com.brirato.dingdong.ui.main.talk.share.org

import com.brirato.dingdong.org.ui.LevelNavigationAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.addLeftImageButton
import com.brirato.dingdong.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.org.presenter.DeptFrameMVPView
import com.brirato.dingdong.org.presenter.DeptFramePresenter
import com.brirato.dingdong.org.ui.MSASelectedList
import com.brirato.dingdong.org.ui.sycBottomDisplay
import com.brirato.dingdong.im.share.ShareActivity
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetDeptFrameBean
import java.io.Serializable

class DeptFrameShareActivity : IBaseActivity<ActivityTitleWithListBinding>(), DeptFrameMVPView {
    /**
     * Must be assigned before initView runs, because initView calls getDept on it; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var p: DeptFramePresenter
    internal val schoolId by lazy { intent.getStringExtra("SCHOOL_ID")!! } // 学校id
    internal val orgId by lazy { intent.getStringExtra("TENANT_ID")!! }  // 机构id
    /**
     * Path from the top department down to the one shown here; each deeper screen receives this
     * list plus one entry. A missing extra throws on first access because of the !!.
     */
    internal val deptNavigationList by lazy { intent.getSerializableExtra("DEPT_NAVIGATION_LIST")!! as MutableList<GetDeptFrameBean.DeptListBean> }

    /**
     * Only UserListBean rows count, so department rows never affect the label. With 3 of 3 users
     * checked it shows cancel; with 0 users it shows select all even though 0 >= 0; tvCount shows
     * the checked number, e.g. 共2人.
     */
    private fun changeSelectAllText() {
        val adapter = viewBinding.rvList.adapter ?: return
        val collection = (adapter as BaseDelegateMultiAdapter<*, *>).data.toList().filterIsInstance<GetDeptFrameBean.UserListBean>()
        val checkedList = collection.filter { it.isSelected }
        val checkedCount = checkedList.size
        val totalCount = collection.size
        if (checkedCount >= totalCount && totalCount != 0) {
            viewBinding.tvAddAll.text = resourceString(R.string.cancel)
        } else {
            viewBinding.tvAddAll.text = resourceString(R.string.select_all)
        }
        viewBinding.tvCount.text = "共${checkedCount}人"
    }

    /**
     * Disabled users keep their current state. Each changed user is mirrored into MSASelectedList
     * before the list and label are refreshed.
     */
    private fun selectAll(select: Boolean) {
        val adapter = viewBinding.rvList.adapter ?: return
        val collection = (adapter as BaseDelegateMultiAdapter<*, *>).data.toList().filterIsInstance<GetDeptFrameBean.UserListBean>()
        collection.forEach { userListBean ->
            if (userListBean.isEnable) {
                userListBean.setSelect(select)
                sycFromData(userListBean)
            }
        }
        adapter.notifyDataSetChanged()
        changeSelectAllText()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Redraws every row after onGetDept has replaced the adapter's data in place.
     */
    private fun syc2Data() {
        viewBinding.rvList.adapter?.notifyDataSetChanged()
    }

    override fun initView() {
        setTitle(R.string.dept_frame)
        addLeftImageButton(this, R.drawable.ic_cancel) {
            // In mode 12 the close button does nothing. Otherwise, every open
            // DeptFrameShareActivity level is finished, with animation.
            if (navigationConvertionMode == 12) return@addLeftImageButton
            ActivityUtils.finishActivity(DeptFrameShareActivity::class.java, true)
        }
        // The shown department is the last path entry; an empty path or a null id throws here.
        val deptId = deptNavigationList.last().id!!
        p.getDept(deptId, schoolId, orgId)
        // Refresh and load-more are off because one getDept call supplies the whole level.
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        val rvList = viewBinding.rvList
        val vLM = LinearLayoutManager(rvList.context)
        vLM.orientation = LinearLayoutManager.VERTICAL
        rvList.layoutManager = vLM
        val adapter = SelectOrgAdapter(mutableListOf(), false)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            if (bean is GetDeptFrameBean.DeptListBean) {
                // The fast-click guard only applies to department rows, so opening two levels from
                // a double tap is blocked.
                if (FastClickUtil.isFastClick()) return@setOnItemClickListener
                // The next path is a new list, e.g. [A, B] plus tapped C gives [A, B, C]; this
                // screen's own path stays unchanged.
                startActivityParams("/org/FRAMEWORK_DEPT2_SHARE") // 2级
                    .withSerializable("DEPT_NAVIGATION_LIST", deptNavigationList.toMutableList().apply { add(bean) } as Serializable)
                    .withString("SCHOOL_ID", schoolId)
                    .withBoolean("IS_SELECTION_MODE", adapter.selectionMode)
                    .withString("TENANT_ID", orgId)
                    .navigation()
            } else if (bean is GetDeptFrameBean.UserListBean) {
                // 触发发送
                val intent = Intent(mActivity, ShareActivity::class.java)
                // The conversation id is the employee's business id and the title is the user
                // name. The clear-top and new-task flags apply to ShareActivity, and this level is
                // finished afterwards.
                val info = ConversationInfo()
                info.id = bean.employeeBusinessId
                info.title = bean.username
                intent.putExtra("data", info as Serializable)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mActivity.startActivity(intent)
                finish()
            }
        }
        rvList.adapter = adapter
        (rvList.adapter as BaseDelegateMultiAdapter<*, *>).setEmptyView(R.layout.layout_org_empty) // 设置空布局

        /// 顶部面包屑导航
        val rvNavigation = viewBinding.rvNavigation
        val navigationLayoutManager = LinearLayoutManager(rvNavigation.context)
        navigationLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvNavigation.layoutManager = navigationLayoutManager
        // The breadcrumb gets its own copy of the path.
        val navigationAdapter = LevelNavigationAdapter(deptNavigationList.toMutableList())
        navigationAdapter.onClickCallback = { position ->
            if (!FastClickUtil.isFastClick()) {
                // Tapping the last crumb, the department already shown, does nothing.
                if (position != navigationAdapter.data.size - 1) {
                    when (navigationConvertionMode) {
                        12 -> {
                            // Mode 12 walks the open activities. The level whose path ends at the
                            // tapped crumb's id is kept, and it sets dirty. Every
                            // DeptFrameShareActivity met after it in the list order is finished.
                            var dirty = false
                            ActivityUtils.getActivityList().forEach { activity ->
                                if (activity is DeptFrameShareActivity) {
                                    if (dirty) activity.finish()
                                    else activity.intent.getSerializableExtra("DEPT_NAVIGATION_LIST")?.apply {
                                        val navigationList = this as MutableList<GetDeptFrameBean.DeptListBean>
                                        if (navigationList[navigationList.size - 1].id == navigationAdapter.data[position].id) {
                                            // 找到当前id
                                            // 当前以后的activity finish掉
                                            dirty = true
                                        }
                                    }
                                }
                            }
                        }

                        14 -> {
                            val selectPB = navigationAdapter.data[position] // 选中的item
                            // Mode 14 opens a fresh level with the path cut at the tapped crumb,
                            // e.g. [A, B, C] with B tapped gives [A, B]. indexOf relies on
                            // DeptListBean equality, and the existing levels stay open.
                            startActivityParams("/org/FRAMEWORK_DEPT2_SHARE") // 2级
                                .withSerializable("DEPT_NAVIGATION_LIST", deptNavigationList.subList(0, deptNavigationList.indexOf(selectPB) + 1).toMutableList() as Serializable)
                                .withString("SCHOOL_ID", schoolId)
                                .withString("TENANT_ID", orgId)
                                .navigation()
                        }
                    }
                }
            }
        }
        rvNavigation.adapter = navigationAdapter
        // Scrolls so the current department's crumb is visible.
        rvNavigation.scrollToPosition(deptNavigationList.size - 1) // 顶部自动滚动至底部
        // 底部选择
        viewBinding.vBottom.root.visibility = View.GONE
        // 底部选择 end
    }

    /**
     * Selecting adds a PersonBean only if no entry with that employee id exists yet. Deselecting
     * removes every entry with that id, so duplicates go too. A null MSASelectedList throws.
     */
    private fun sycFromData(item: GetDeptFrameBean.UserListBean) {
        if (item.isSelected) { // add
            // check是否已添加
            if (!MSASelectedList!!.any { it.id == item.employeeBusinessId }) MSASelectedList!!.add(item.convert2PB())
        } else { // remove 可能会移除很多了
            MSASelectedList!!.removeAll { item.employeeBusinessId == it.id }
        }
        sycBottomDisplay(viewBinding.vBottom.root)
    }

    /**
     * Replaces the rows in place: departments first, then employees. Null data or null lists leave
     * the list empty, which shows the empty layout.
     */
    override fun onGetDept(data: GetDeptFrameBean?) {
        viewBinding.rvList.adapter?.apply {
            val quickAdapter = this as BaseQuickAdapter<Any, *>
            quickAdapter.data.clear()
            data?.childDeptRespDTOList?.apply { quickAdapter.data.addAll(this) }
            data?.employeeByDeptIdRespDTOList?.apply { quickAdapter.data.addAll(this) }
            syc2Data()
            changeSelectAllText() // 刷新全选/取消全选
        }
    }


}
