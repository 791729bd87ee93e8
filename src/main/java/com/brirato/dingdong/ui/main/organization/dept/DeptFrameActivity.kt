/*
 * Shows one level of the department tree: the child departments and employees of the last
 * department in the navigation path passed in the intent. The same path is shown as a horizontal
 * breadcrumb above the list. initView builds the page and asks the presenter p for the department,
 * and the answer comes back through onGetDept, which fills the list. In selection mode the
 * employee rows mirror the shared list from getMSASelectedList in both directions: syc2Data copies
 * its state into the rows, and sycFromData writes each row change back. The select-all bar and the
 * bottom bar are kept in step with both.
 */
package com.brirato.dingdong.ui.main.organization.dept

import com.brirato.dingdong.ui.main.organization.framework.PersonBean
import com.brirato.dingdong.ui.main.organization.getGlobalNavigationConvertionMode
import com.taltatia.library_net.network.bean.GetDeptFrameBean
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.addLeftImageButton
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.ui.main.organization.framework.getMSASelectedList
import com.brirato.dingdong.ui.main.organization.framework.sycBottomDisplay
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.plus.NameAndId
import java.io.Serializable

/**
 * This package keeps its own copy, read once when this file's top-level members are first
 * initialized.
 */
internal var navigationConvertionMode = getGlobalNavigationConvertionMode()

internal fun GetDeptFrameBean.UserListBean.convert2PB(): PersonBean {
    return PersonBean(
        this.employeeUserBusinessId, this.username, this.avatar
    )
}

class DeptFrameActivity : IBaseActivity<ActivityTitleWithListBinding>(), DeptFrameMVPView {
    /**
     * Must be assigned before initView runs, because initView calls getDept on it. Reading it
     * earlier throws.
     */
    lateinit var p: DeptFramePresenter

    val schoolId by lazy { intent.getStringExtra("SCHOOL_ID")!! }

    /**
     * org id
     */
    val orgId by lazy { intent.getStringExtra("TENANT_ID")!! }
    /**
     * The path from the root down to the department this page shows, which is always the last
     * element. The cast throws if the extra is missing.
     */
    val deptNavigationList by lazy {
        intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as MutableList<GetDeptFrameBean.DeptListBean>
    }


    /**
     * 是否选择模式
     */
    val selectionMode by lazy { intent?.getBooleanExtra("IS_SELECTION_MODE", false) ?: false }

    /**
     * Counts only employee rows and ignores departments. When every employee is selected, the
     * label becomes cancel with a checked box, and the click handlers read that label to decide
     * the next tap. Disabled rows also count: 3 employees with 2 selected and the current user
     * disabled and unselected shows select all and 2/3. With no employees the label stays select
     * all even though 0 >= 0.
     */
    private fun changeSelectAllText() {
        viewBinding.rvList.adapter?.also { ada ->
            val all = (ada as BaseDelegateMultiAdapter<*, *>).data.filterIsInstance<GetDeptFrameBean.UserListBean>()
            var selectedCount = 0
            var allCount = 0
            all.forEach {
                if (it.isSelected)
                    selectedCount++
                allCount++
            }
            if (selectedCount >= allCount && allCount != 0) {
                viewBinding.tvAddAll.text = resourceString(R.string.cancel)
                viewBinding.ivSelect.setImageDrawable(
                    SkinUtil.getSvgDrawable(
                        mActivity,
                        R.drawable.check_box_selected
                    )
                )
            } else {
                viewBinding.tvAddAll.text = resourceString(R.string.select_all)
                viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
            viewBinding.tvCount.text = "已选：$selectedCount/${allCount}人"
        }
    }

    /**
     * Only enabled rows change, so disabled rows such as the current user keep their state. Each
     * changed row is written to the shared list before the full redraw and label update.
     */
    private fun selectAll(select: Boolean) {
        mActivity.also { ac ->
            viewBinding.rvList.adapter?.also { ada ->
                val all = (ada as BaseDelegateMultiAdapter<*, *>).data.filterIsInstance<GetDeptFrameBean.UserListBean>()
                all.forEach {
                    if (it.isEnable) {
                        it.isSelect = select
                        sycFromData(it)
                    }

                }
                ada.notifyDataSetChanged()
            }

            changeSelectAllText()
        }


    }

    /**
     * Re-reads the shared list each time the page comes back to the foreground, so selections
     * changed in that list meanwhile show here. It also passes sycBottomDisplay a callback that
     * re-syncs the rows and the label.
     */
    override fun onResume() {
        super.onResume()
        if (selectionMode) {
            syc2Data()
            viewBinding.vBottom.root.sycBottomDisplay { _ ->
                syc2Data()
                changeSelectAllText()
            }
        }
    }

    /**
     * A row found in the shared list by id becomes selected, and its enabled flag takes the
     * entry's mutable flag. A row not found becomes unselected and enabled. Outside selection mode
     * the rows are left as they are, but the list is still redrawn.
     */
    private fun syc2Data() {
        if (selectionMode)
            viewBinding.rvList.adapter?.also { ada ->
                (ada as BaseDelegateMultiAdapter<*, *>).data.forEach {
                    if (it is GetDeptFrameBean.UserListBean) {
                        val oldItem: PersonBean? =
                            getMSASelectedList()?.firstOrNull { c -> c.id == it.employeeUserBusinessId }
                        if (null != oldItem) {
                            it.isSelect = true
                            it.isEnable = oldItem.mutable
                        } else {
                            it.isSelect = false
                            it.isEnable = true
                        }

                        // This runs after the lookup, so the current user can never be toggled
                        // here, though they still show as selected when they are in the shared
                        // list.
                        if (it.employeeUserBusinessId == UserAccessor.getCurrentUserInfo().businessId) {
                            it.isEnable = false
                        }
                    }
                }

            }
        viewBinding.rvList.adapter?.also { ada ->
            ada.notifyDataSetChanged()
        }
    }

    override fun initView() {
        setTitle(R.string.dept_frame)

        addLeftImageButton(R.drawable.ic_cancel) {
            if (navigationConvertionMode == 12) {
                /**
                 * 这种导航模式下，返回按钮是无效的
                 */
                return@addLeftImageButton
            }

            // Outside mode 12, cancel closes every open page of this class at once, not only this
            // one.
            ActivityUtils.finishActivity(DeptFrameActivity::class.java, true)

        }
        if (selectionMode) {
            ViewUtil.setMenuViewStyle(mActivity, menuTextView)
            menuTextView.visibility = View.VISIBLE
            menuTextView.text = resourceString(R.string.confirm)
            menuTextView.setOnClickListener {
                startActivityParams("/org/frameworkSelector").withInt(
                    "NEW_INTENT_ACTION",
                    1
                ).navigation()
            }
            viewBinding.llSearch.visibility = View.VISIBLE
            // The field is not focusable, so a tap opens the member search screen instead of the
            // keyboard.
            viewBinding.inSearch.etSearch.setFocusable(false)
            viewBinding.inSearch.etSearch.setOnClickListener {
                startActivity("/org/SEARCH_MEMBER")
            }
            viewBinding.llSearch.setOnClickListener {
                startActivity("/org/SEARCH_MEMBER")
            }
        }
        viewBinding.llAll.visibility = if (selectionMode) View.VISIBLE else View.GONE
        viewBinding.tvAddAll.setOnClickListener {
            // The label holds the state: cancel means all are selected, so the tap deselects, and
            // any other label selects all. Both controls behave the same.
            selectAll(viewBinding.tvAddAll.text != resourceString(R.string.cancel))
        }
        viewBinding.ivSelect.setOnClickListener {
            selectAll(viewBinding.tvAddAll.text != resourceString(R.string.cancel))
        }

        // Loads the department at the end of the path. An empty path makes last() throw.
        p.getDept(deptNavigationList.last().id, schoolId, orgId)


        /**
         * 是否可以刷新
         */
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        /**
         * 设置列表
         */
        viewBinding.rvList.run {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.VERTICAL
            }

            val listAdapter = SelectOrgAdapter(mutableListOf(), selectionMode)
            listAdapter.setOnItemClickListener { adapter, view, position ->
                when (val item = listAdapter.data[position]) {
                    is GetDeptFrameBean.DeptListBean -> {
                        // Fast repeated taps are ignored, so one tap opens only one page.
                        if (FastClickUtil.isFastClick()) {
                            return@setOnItemClickListener
                        }

                        // The new page gets a copy of this path with the tapped department added,
                        // e.g. [A, B] plus C gives [A, B, C]. This page's own path is unchanged.
                        startActivityParams("/org/FRAMEWORK_DEPT2").withSerializable("DEPT_NAVIGATION_LIST", ArrayList(deptNavigationList).apply {
                            add(item)
                        } as Serializable).withString("SCHOOL_ID", schoolId).withBoolean("IS_SELECTION_MODE", listAdapter.selectionMode).withString("TENANT_ID", orgId).navigation()
                    }
                    is GetDeptFrameBean.UserListBean -> {
                        if (listAdapter.selectionMode) {
                            // Disabled rows ignore taps. A toggle redraws only this row, refreshes
                            // the select-all label and writes the change to the shared list.
                            if (item.isEnable) {
                                item.isSelect = !item.isSelected
                                this.adapter?.notifyItemChanged(position)
                                changeSelectAllText()
                                sycFromData(item)
                            }
                        } else {
                            if (FastClickUtil.isFastClick()) {
                                return@setOnItemClickListener
                            }
                            startActivityParams("/main/friendProfile").withString("ID", item.employeeUserBusinessId).withBoolean("IS_FROM_GROUP", true).navigation()
                        }

                    }
                }
            }
            adapter = listAdapter
        }
        viewBinding.rvNavigation.apply {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            val ada = LevelNavigationAdapter(deptNavigationList.toMutableList())
            ada.setOnClickCallback { pos ->
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickCallback
                }
                // Tapping the last crumb, which is the current department, does nothing, and modes
                // other than 12 and 14 also do nothing.
                if (pos != ada.data.size - 1) {
                    when (navigationConvertionMode) {
                        12 -> {
                            /**
                             * 回退到点击的部门，关闭其后打开的部门页
                             */
                            var finished = false
                            // Walks every open DeptFrameActivity from oldest to newest. The page whose
                            // path ends at the clicked dept stays open, and every page opened after it is
                            // finished. If no page matches, none is closed.
                            ActivityUtils.getActivityList().filterIsInstance<DeptFrameActivity>().reversed().forEach { act ->
                                if (finished) {
                                    act.finish()
                                } else {
                                    (act.intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as List<GetDeptFrameBean.DeptListBean>?)?.last()?.also {
                                        val clickItem = ada.data[pos] as NameAndId
                                        if (it.id == clickItem.id) {
                                            finished = true
                                        }
                                    }
                                }
                            }
                        }
                        14 -> {
                            // Opens a new page with the path cut after the tapped crumb: for [A,
                            // B, C] and a tap on B, indexOf gives 1 and subList(0, 2) gives [A,
                            // B]. Pages already open stay open.
                            val clickItem = ada.data[pos] as NameAndId
                            startActivityParams("/org/FRAMEWORK_DEPT2").withSerializable("DEPT_NAVIGATION_LIST", deptNavigationList.subList(0, deptNavigationList.indexOf(clickItem) + 1).toMutableList() as Serializable).withBoolean("IS_SELECTION_MODE", selectionMode).withString("SCHOOL_ID", schoolId).withString(
                                    "TENANT_ID", orgId).navigation()

                        }

                    }

                }
            }
            adapter = ada
            // Scrolls so that the current department, the last crumb, is visible.
            scrollToPosition(deptNavigationList.size - 1)
        }
        /**
         * 底部栏的显示
         */
        if (selectionMode) {
            viewBinding.vBottom.root.visibility = View.VISIBLE
        } else {
            viewBinding.vBottom.root.visibility = View.GONE
        }


    }

    /**
     * 同步到外部的选择
     */
    private fun sycFromData(item: GetDeptFrameBean.UserListBean) {
        // Selecting adds the employee once and skips it when an entry with the same id already
        // exists. Deselecting removes every entry with that id. The !! throws if the shared list
        // is null, and the bottom bar is refreshed afterwards.
        if (item.isSelected) {
            if (getMSASelectedList()!!.firstOrNull { c -> c.id == item.employeeUserBusinessId } == null) {
                getMSASelectedList()!!.add(convert2PB(item))
            }
        } else {
            getMSASelectedList()!!.removeAll { c -> item.employeeUserBusinessId == c.id }
        }

        viewBinding.vBottom.root.sycBottomDisplay()

    }

    /**
     * Also handles a failed request, which arrives as null: the list is cleared and the empty view
     * is shown. The select-all bar is hidden when there are no employees and is not shown again
     * here.
     */
    override fun onGetDept(data: GetDeptFrameBean?) {
        if (data?.employeeByDeptIdRespDTOList.isNullOrEmpty()) {
            viewBinding.llAll.gone()
        }
        viewBinding.rvList.adapter?.also { adapterRaw ->
            val adapter = adapterRaw as BaseQuickAdapter<Any, *>
            // Replaces all rows, with departments first and employees after them.
            adapter.data.clear()
            data?.childDeptRespDTOList?.also {
                adapter.data.addAll(it)
            }
            data?.employeeByDeptIdRespDTOList?.also {
                adapter.data.addAll(it)
            }
            // Row states come from the shared list before the empty check and label update, and
            // syc2Data also redraws the list.
            syc2Data()

            if (adapter.data.isEmpty()) {
                viewBinding.layoutEmpty.root.visible()
            } else {
                viewBinding.layoutEmpty.root.gone()
            }
            changeSelectAllText()
        }
    }



}
