/*
 * Browses a school's department tree one level per activity, and can select employees into the
 * shared MSASelectedList. Each instance receives its breadcrumb in DEPT_NAVIGATION_LIST and loads
 * the last entry's children through the presenter. onGetDept puts sub-departments first and
 * employees after them in one adapter. Tapping a department pushes a new instance with a longer
 * breadcrumb. Tapping a breadcrumb entry either finishes the instances above it or opens a new
 * one, depending on deptStateCode. In selection mode, row toggles, select-all and returns from
 * other screens all go through updateSelection, refreshSelection and changeSelectAllText, which
 * keep row flags, the shared list and the counters in step.
 */
package com.brirato.dingdong.org.ui

import com.brirato.dingdong.biz_org.bean.PersonBean
import com.taltatia.library_net.network.bean.GetDeptFrameBean
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.addLeftImageButton
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.org.presenter.DeptFrameMVPView
import com.brirato.dingdong.org.presenter.DeptFramePresenter
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.ActivityDataStevedore
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.plus.NameAndId
import java.io.Serializable

/**
 * File-level mode shared by all instances. It starts as NEW_PAGE_MODE, and nothing in this file
 * changes it.
 */
private var deptStateCode = NEW_PAGE_MODE

/**
 * Keeps only the employee's id, name and avatar for the shared selection list.
 */
fun GetDeptFrameBean.UserListBean.toPersonBean(): PersonBean = PersonBean(
    employeeUserBusinessId,
    username,
    avatar
)


@Route(path = "/org/FRAMEWORK_DEPT2")
class DeptFrameActivity : IBaseActivity<ActivityTitleWithListBinding>(), DeptFrameMVPView {

    // 是否选中全部人员
    private var allSelected = false
    // Must be assigned before initView, which calls getDept on it.
    lateinit var presenter: DeptFramePresenter

    // The casts on SCHOOL_ID and TENANT_ID throw if either extra is missing, so every route here
    // must pass both.
    private val schoolId by lazy {
        intent.getStringExtra("SCHOOL_ID") as String
    }

    // Nullable: only onBackPressed reads it, and a missing bean skips the return to the selector.
    private val deptUiBean by lazy {
        intent.getSerializableExtra("DEPT_UI_BEAN") as? DeptUIBean
    }

    private val tenantId by lazy {
        intent.getStringExtra("TENANT_ID") as String
    }

    @Suppress("UNCHECKED_CAST")
    private val deptNavigationList by lazy {
        // Breadcrumb whose last entry is the department this screen shows. An empty list makes
        // initView throw at last().
        intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as MutableList<GetDeptFrameBean.DeptListBean>
    }

    // Defaults to false when the extra is absent.
    private val isSelectionMode by lazy {
        if (intent == null) {
            false
        } else {
            intent!!.getBooleanExtra("IS_SELECTION_MODE", false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        setTitle(R.string.dept_frame)
        // Close finishes every DeptFrameActivity instance, unless deptStateCode is BACK_MODE.
        addLeftImageButton(R.drawable.txltabbar_icon_guanbi) {
            // Under BACK_MODE the close button does nothing.
            if (deptStateCode == BACK_MODE) {
                return@addLeftImageButton
            }
            ActivityUtils.finishActivity(
                DeptFrameActivity::class.java,
                true
            )
        }
        // 选择模式下设置确定按钮和搜索框
        if (isSelectionMode) {
            // In selection mode the title-bar confirm item is created hidden. The bottom bar's
            // confirm button forwards its click to it, so both paths reach the selector with
            // NEW_INTENT_ACTION 1.
            ViewUtil.setMenuViewStyle(mActivity, getMenuTextView())

            menuTextView.apply {
                visibility = View.GONE
                text = resourceString(R.string.confirm)
                setOnClickListener {
                    startActivityParams("/org/frameworkSelector")
                        .withInt("NEW_INTENT_ACTION", 1)
                        .navigation()
                }
            }

            viewBinding.vBottom.tvConfirm.setOnClickListener {
                menuTextView.performClick()
            }

            // 添加搜索框
            viewBinding.llSearch.visibility = View.VISIBLE
            // Not focusable, so a tap opens the member search screen instead of starting text
            // entry here.
            viewBinding.inSearch.etSearch.isFocusable = false
            viewBinding.inSearch.etSearch.setOnClickListener {
                startActivityParams("/org/SEARCH_MEMBER")
                    .withBoolean("ONLY_ORG_FRAME", true)
                    .navigation()
            }
            viewBinding.llSearch.setOnClickListener {
                startActivityParams("/org/SEARCH_MEMBER")
                    .withBoolean("ONLY_ORG_FRAME", true)
                    .navigation()
            }
        }

        // 显示“添加全部”
        viewBinding.llAll.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
        // Both the label and the checkbox toggle based on allSelected, which changeSelectAllText
        // recomputes after every change.
        viewBinding.tvAddAll.setOnClickListener {
            // 选择或取消全部
            selectAll(!allSelected)
        }
        viewBinding.ivSelect.setOnClickListener {
            // 选择或取消全部
            selectAll(!allSelected)
        }

        val countTextView = viewBinding.vBottom.tvCount
        setCountArrowColor(countTextView)

        // Requests the children of the last breadcrumb entry; the result arrives in onGetDept.
        presenter.getDept(deptNavigationList.last().id, schoolId, tenantId)
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        // rv
        viewBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
            val orgAdapter = SelectOrgAdapter(mutableListOf(), isSelectionMode)
            orgAdapter.setOnItemClickListener { _, _, position ->
                when (val entity = orgAdapter.data[position]) {
                    is GetDeptFrameBean.DeptListBean -> {    // 点击部门，打开下一级
                        // Fast repeated taps are ignored, so one tap cannot open the same level
                        // twice.
                        if (FastClickUtil.isFastClick()) return@setOnItemClickListener
                        // The next level gets a new list made of this breadcrumb plus the tapped
                        // department. For example, [root, A] and a tap on B sends [root, A, B].
                        startActivityParams("/org/FRAMEWORK_DEPT2")
                            .withSerializable(
                                "DEPT_NAVIGATION_LIST",
                                ArrayList<Any>().apply {
                                    addAll(deptNavigationList)
                                    add(entity)
                                }
                            )
                            .withString("SCHOOL_ID", schoolId)
                            .withBoolean("IS_SELECTION_MODE", orgAdapter.selectionMode)
                            .withString("TENANT_ID", tenantId)
                            .navigation()
                    }
                    is GetDeptFrameBean.UserListBean -> {    // 点击人员：选择模式下选择 / 取消选择，否则打开资料页
                        if (orgAdapter.selectionMode) {
                            // Disabled rows ignore taps. These are the current user and entries
                            // the shared list marks as not mutable.
                            if (entity.isEnable) {
                                // Adding is refused once the shared list holds 1000 people;
                                // deselecting always works.
                                if (!entity.isSelected() && MSASelectedList!!.size >= 1000) {
                                    showMessage("群组人数已达上限")
                                    return@setOnItemClickListener
                                }
                                // The row is flipped and redrawn first, then the select-all state
                                // is recomputed, then the shared list and bottom bar are synced.
                                entity.setSelect(!entity.isSelected())
                                adapter?.notifyItemChanged(position)
                                changeSelectAllText()
                                updateSelection(entity)
                            }
                        } else {
                            if(FastClickUtil.isFastClick()) return@setOnItemClickListener;
                            startActivityParams("/talk/friendProfile")
                                .withString("ID", entity.employeeUserBusinessId)
                                .withBoolean("IS_FROM_GROUP", true)
                                .navigation()
                        }
                    }
                }
            }
            adapter = orgAdapter
        }
        // 部门层级导航
        viewBinding.rvNavigation.apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
            val navigationAdapter = LevelNavigationAdapter(deptNavigationList.toMutableList())
            navigationAdapter.onClickCallback = { position ->
                if (!FastClickUtil.isFastClick()) {
                    // Tapping the last entry, which is the current level, does nothing.
                    if (position != navigationAdapter.data.size - 1) {
                        when (deptStateCode) {
                            // BACK_MODE walks the activity list and finds the DeptFrameActivity
                            // whose breadcrumb ends at the tapped id. It then finishes every
                            // DeptFrameActivity that comes after it in that list.
                            BACK_MODE -> {
                                // 关闭点击层级之后打开的部门页面
                                var find = false
                                val activityStack = ActivityUtils.getActivityList()
                                for (activity in activityStack) {
                                    if (activity is DeptFrameActivity) {
                                        if (find) {
                                            activity.finish()
                                            continue
                                        }
                                        val temDeptNavigationList =
                                            activity.intent.getSerializableExtra("DEPT_NAVIGATION_LIST")
                                        if (temDeptNavigationList != null) {
                                            val lastList =
                                                temDeptNavigationList as MutableList<GetDeptFrameBean.DeptListBean>
                                            if (lastList[lastList.size - 1].id == (navigationAdapter.data[position] as NameAndId).id)
                                                find = true
                                        }
                                    }
                                }
                            }
                            // NEW_PAGE_MODE opens a fresh instance with the breadcrumb cut after
                            // the tapped entry. For example, tapping index 1 of [root, A, B] sends
                            // [root, A].
                            NEW_PAGE_MODE -> {
                                val data = navigationAdapter.data[position] as NameAndId
                                startActivityParams("/org/FRAMEWORK_DEPT2")
                                    .withSerializable(
                                        "DEPT_NAVIGATION_LIST",
                                        deptNavigationList.subList(0, deptNavigationList.indexOf(data) + 1)
                                            .toMutableList() as Serializable
                                    )
                                    .withBoolean("IS_SELECTION_MODE", isSelectionMode)
                                    .withString("SCHOOL_ID", schoolId)
                                    .withString("TENANT_ID", tenantId)
                                    .navigation()
                            }
                        }
                    }
                }
            }
            adapter = navigationAdapter
            // Scrolls so the last entry, the current level, is visible.
            scrollToPosition(deptNavigationList.size - 1)
        }
        if (isSelectionMode) {
            viewBinding.vBottom.root.visibility = View.VISIBLE
        } else {
            // 隐藏底部的【已选、确定】
            viewBinding.vBottom.root.visibility = View.GONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 99 with RESULT_OK replaces MSASelectedList with the list stored under key
        // 114. Rows and counters are then rebuilt from it.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            MSASelectedList = ActivityDataStevedore.getList(114) as ArrayList<PersonBean>?
            refreshSelection()
            changeSelectAllText()
            sycBottomDisplay(viewBinding.vBottom.root) {
                refreshSelection()
                changeSelectAllText()
            }
        }
    }

    // After the normal back handling, a bean with returnFinish clears the shared selection and
    // reopens the selector home.
    override fun onBackPressed() {
        super.onBackPressed()
        if (deptUiBean?.returnFinish == true) {
            MSASelectedList!!.clear()
            ARouter.getInstance()
                .build("/org/frameworkSelector")
                .withInt("NEW_INTENT_ACTION", 1)
                .navigation()
        }
    }

    // Sub-departments go before employees. The select-all row is hidden when there are no
    // employees. Selection flags are reapplied before the empty layout and counter are updated.
    @Suppress("UNCHECKED_CAST")
    override fun onGetDept(data: GetDeptFrameBean?) {
        // 没有员工时隐藏“全选”
        if (data?.employeeByDeptIdRespDTOList.isNullOrEmpty()) {
            viewBinding.llAll.gone()
        }
        (viewBinding.rvList.adapter as BaseQuickAdapter<Any?, *>?)?.run {
            this.data.clear()
            data?.childDeptRespDTOList?.let { this.data.addAll(it) }
            data?.employeeByDeptIdRespDTOList?.let { this.data.addAll(it) }
            refreshSelection()
            if (this.data.isNullOrEmpty()) {
                viewBinding.layoutEmpty.root.visible()
            } else {
                viewBinding.layoutEmpty.root.gone()
            }
            changeSelectAllText()
        }
    }

    override fun onResume() {
        super.onResume()
        // Selection made on other screens is reapplied each time the screen comes back. The block
        // passed to sycBottomDisplay refreshes the rows and the select-all state again.
        if (isSelectionMode) {
            refreshSelection()
            sycBottomDisplay(viewBinding.vBottom.root) {
                refreshSelection()
                changeSelectAllText()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectAll(selected: Boolean) {
        viewBinding.rvList.adapter?.run {
            // 判断选择量
            var noSelect = 0
            (this as BaseDelegateMultiAdapter<Any?, *>).data.forEach {
                // noSelect counts rows that would not be newly added: departments, disabled
                // employees and employees already selected.
                if (it is GetDeptFrameBean.DeptListBean) {
                    ++noSelect
                } else if (it is GetDeptFrameBean.UserListBean) {
                    if (!(it.isEnable && !it.isSelected())) ++noSelect
                }
            }
            // The current list size plus the newly added employees must stay within 1000; for
            // example, 990 selected plus 15 new is refused. Deselecting everything skips the
            // check.
            if (!allSelected && MSASelectedList!!.size + data.size - noSelect > 1000) {
                showMessage("选择人数超出限制")
                return
            }
            // Only enabled employees change, and each is synced into the shared list one by one.
            // Departments and disabled rows stay as they are.
            data.filterIsInstance<GetDeptFrameBean.UserListBean>().forEach {
                if (it.isEnable) {
                    it.setSelect(selected)
                    updateSelection(it)
                }
            }
            notifyDataSetChanged()
        }
        changeSelectAllText()
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshSelection() {
        // Rebuilds row flags from MSASelectedList. A listed employee is selected and enabled only
        // if its entry is mutable. Unlisted employees are unselected and enabled. The current user
        // is always disabled.
        if (isSelectionMode) {
            viewBinding.rvList.adapter?.run {
                this as BaseDelegateMultiAdapter<Any, *>
                data.forEach {
                    if (it is GetDeptFrameBean.UserListBean) {
                        val selectedEntity = MSASelectedList?.find { selected -> selected.id == it.employeeUserBusinessId }
                        if (selectedEntity != null) {
                            it.setSelect(true)
                            it.isEnable = selectedEntity.mutable
                        } else {
                            it.setSelect(false)
                            it.isEnable = true
                        }
                        if (it.employeeUserBusinessId == UserAccessor.getCurrentUserInfo().businessId) {  // 不能选择自己
                            it.isEnable = false
                        }
                    }
                }
            }
        }
        // The redraw also runs outside selection mode.
        viewBinding.rvList.adapter?.notifyDataSetChanged()
    }

    fun updateSelection(entity: GetDeptFrameBean.UserListBean) {
        // A PersonBean is added only when no entry with that id exists, so repeated toggles do not
        // duplicate it. Deselecting removes every entry with that id.
        if (entity.isSelected) {
            MSASelectedList!!.firstOrNull { it.id == entity.employeeUserBusinessId }
                ?: MSASelectedList!!.add(entity.toPersonBean())
        } else {
            MSASelectedList!!.removeAll { entity.employeeUserBusinessId == it.id }
        }
        // 刷新底部选择量
        sycBottomDisplay(viewBinding.vBottom.root)
    }

    @Suppress("UNCHECKED_CAST")
    fun changeSelectAllText() {
        viewBinding.rvList.adapter?.run {
            val users = (this as BaseDelegateMultiAdapter<Any?, *>).data.filterIsInstance<GetDeptFrameBean.UserListBean>()
            val selected = users.count { it.isSelected() }
            // Select-all shows as checked only when at least one employee is selected and every
            // other employee is selected or disabled. For example, 3 employees with 2 selected and
            // 1 disabled counts as all selected.
            if (selected > 0 && users.all { it.isSelected() || !it.isEnable }) {
                allSelected = true
                viewBinding.ivSelect.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected))
            } else {
                allSelected = false
                viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
            // The total counts all employees, disabled ones included, so that example shows
            // 已选：2/3人.
            viewBinding.tvCount.text = "已选：$selected/${users.size}人"
        }
    }
}
