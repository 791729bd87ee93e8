/*
 * Shows the teachers and students of one class as a list and, in select mode, lets the user add or
 * remove them from the shared MSASelectedList, which is capped at 1000 entries. initView builds
 * the member list and a breadcrumb bar from the intent extras, then asks the presenter for the
 * members of the last breadcrumb entry. onGetStudent appends the teacher and student rows to the
 * adapter. syncSelectionStates rebuilds each row's selected and enabled flags from
 * MSASelectedList, updateSelection writes single changes back to it, and refreshSelectedCount
 * redraws the header count and select-all icon. These run again on resume, after the selected-list
 * screen returns, and after each click or select-all toggle.
 */
package com.brirato.dingdong.org.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.org.presenter.ClassesFrameMVPView
import com.brirato.dingdong.org.presenter.ClassesFramePresenter
import com.taltatia.library_base.utils.ActivityDataStevedore
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetStudentListBean
import com.taltatia.library_net.network.bean.plus.NameAndId
import java.io.Serializable

/**
 * ARouter opens this screen with the CLASS_UI_BEAN and DEPT_NAVIGATION_LIST extras. Both are cast
 * without checks, so a launch missing either one fails the first time it is read.
 */
@Route(path = "/org/FRAMEWORK_CLASS_STUDENT_LIST")
class ClassFrameStudentListActivity :
    IBaseActivity<ActivityTitleWithListBinding>(), ClassesFrameMVPView {

    /**
     * Must be assigned before initView runs, because initView calls getStudent on it.
     */
    lateinit var classesFramePresenter: ClassesFramePresenter

    val classUiBean by lazy { intent.getSerializableExtra("CLASS_UI_BEAN") as ClassUIIntentBean }

    /**
     * The breadcrumb of names and ids. Its last entry is the class whose members are loaded, so it
     * must not be empty.
     */
    val deptNavigationList by lazy {
        intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as MutableList<NameAndId>
    }

    /**
     * Holds the result of the last refreshSelectedCount. toggleSelectAll reads it to decide
     * whether to select or clear.
     */
    var isSelectedAll = false

    fun toggleSelectAll() {
        val oldSelectAll = isSelectedAll
        val adapter = viewBinding.rvList.adapter as ClassFrameAdapter
        // Counts every child row. Both branches give the nestingData size, or 0 when it is null.
        var innerSize = adapter.data.sumBy { bean ->
            if (bean.nestingData.isNullOrEmpty()) {
                bean.nestingData?.size ?: 0
            } else {
                bean.nestingData!!.size
            }
        }
        // Rows that are disabled, have no checkbox, or are already selected add nothing new.
        // Because forEachItem also visits top-level rows, their count is subtracted from the total
        // as well.
        var reduce = 0
        forEachItem { foreachIt ->
            if (!foreachIt.isEnable || !foreachIt.showSelect || foreachIt.isSelected)
                reduce++
        }
        // Only checked when selecting. For example, 10 already chosen, 3 groups of 5 children (3 +
        // 15 rows) and 4 excluded rows gives 10 + 3 + 15 - 4 = 24, which is within 1000 and
        // proceeds. Clearing never hits the limit.
        if (!oldSelectAll && MSASelectedList!!.size + adapter.data.size + innerSize - reduce > 1000) {
            showMessage("选择人数超出限制")
            return
        }
        // Rows are changed first, then redrawn. The header is recounted from the new flags, and
        // the flags are then re-derived from the updated shared list.
        selectAllItems(!oldSelectAll)
        viewBinding.rvList.adapter?.notifyDataSetChanged()
        refreshSelectedCount()
        syncSelectionStates()
    }

    fun refreshSelectedCount() {
        var selectedCount = 0
        var total = 0
        forEachItem { foreachIt ->
            if (foreachIt.enableSelected && foreachIt.showSelect) {
                total++
                if (foreachIt.selected) {
                    selectedCount++
                }
            }
        }
        // Requires total > 0, so an empty list shows the unselected icon and "0/0".
        if (selectedCount >= total && total != 0) {
            isSelectedAll = true
            viewBinding.ivSelect.setImageDrawable(
                SkinUtil.getSvgDrawable(
                    mActivity,
                    R.drawable.check_box_selected
                )
            )
        } else {
            isSelectedAll = false
            viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
        }
        viewBinding.tvCount.text = "已选：$selectedCount/${total}人"
    }

    fun forEachItem(function: (ClassFrameItem) -> Unit) {
        viewBinding.rvList.adapter?.let { adapter ->
            traverseItems(function, (adapter as BaseDelegateMultiAdapter<ClassFrameItem, *>).data)
        }
    }

    /**
     * Each child is visited before its parent, and the parent is always visited. Group type 0
     * recurses through every level. Other types go one level down through applyShowSelect.
     */
    fun traverseItems(function: (ClassFrameItem) -> Unit, list: List<ClassFrameItem>) {
        list.forEach { bean ->
            if (!bean.nestingData.isNullOrEmpty()) {
                if (classUiBean.groupType == 0) {
                    traverseItems(function, bean.nestingData!!)
                } else {
                    applyShowSelect(function, bean.nestingData!!)
                }
            }
            function(bean)
        }
    }

    /**
     * Sets showSelect on each child as a side effect. It becomes true only for group types 1 and
     * 3, so any traversal changes which children count as selectable.
     */
    fun applyShowSelect(function: (ClassFrameItem) -> Unit, list: List<ClassFrameItem>) {
        list.forEach { bean ->
            bean.showSelect = classUiBean.groupType == 1 || classUiBean.groupType == 3
            function(bean)
        }
    }

    override fun initView() {
        setTitle(R.string.org_framework_class)
        setupActivityMenu(this, classUiBean.selectMode, classUiBean.returnFinish)
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        viewBinding.rvList.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val adapter = ClassFrameAdapter(ArrayList())
            adapter.selectable = classUiBean.selectMode
            // In select mode, clicks on rows without a checkbox are ignored. Outside select mode,
            // a click opens the member's profile.
            adapter.onItemClick = onItemClick@{
                if (classUiBean.selectMode) {
                    if (it.showSelect) {
                        if (it.isSelected) {
                            // If the clicked row reports selected while the shared list already
                            // has 1000 or more entries, the row is unselected again and the shared
                            // list is left as it was.
                            if (MSASelectedList!!.size >= 1000) {
                                showMessage("群组人数已达上限")
                                it.selected = false
                                adapter.notifyDataSetChanged()
                                return@onItemClick
                            }
                        }
                        // The header is recounted from the row flags before updateSelection copies
                        // the change into MSASelectedList and mirrored rows.
                        refreshSelectedCount()
                        updateSelection(it)
                        sycBottomDisplay(viewBinding.vBottom.root)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    startActivityParams("/talk/friendProfile")
                        .withString("ID", it.id)
                        .withBoolean("IS_FROM_GROUP", true)
                        .navigation()
                }
            }
            it.adapter = adapter

        }
        viewBinding.rvNavigation.let {
            it.layoutManager = (LinearLayoutManager(it.context))
                .apply { orientation = LinearLayoutManager.HORIZONTAL }
            val adapter = LevelNavigationAdapter(deptNavigationList.toMutableList())
            adapter.onClickCallback = { click ->
                if (!FastClickUtil.isFastClick()) {
                    // Breadcrumb clicks are ignored during fast repeats, and their effect depends
                    // on the inherited stateCode. Only 12 and 14 do anything.
                    when (stateCode) {
                        12 -> {
                            ActivityUtils.finishActivity(ClassesFrameClassListActivity::class.java, true)
                            ActivityUtils.finishActivity(ClassesFrameClassListActivity::class.java, true)
                        }
                        14 -> {
                            // A one-entry breadcrumb has no earlier level to return to. Index 0
                            // opens the grade list. Index 1 reopens the class list with only the
                            // first two breadcrumb entries.
                            if (adapter.data.size != 1) {
                                when (click) {
                                    0 -> {
                                        startActivityParams("/org/FRAMEWORK_GRADE_LIST")
                                            .withSerializable("CLASS_UI_BEAN", classUiBean)
                                            .navigation()
                                    }
                                    1 -> {
                                        startActivityParams("/org/FRAMEWORK_CLASS_CLASSES_LIST").apply {
                                            val data = ArrayList<NameAndId>().apply {
                                                addAll(deptNavigationList.subList(0, 2))
                                            }
                                            this.withSerializable(
                                                "DEPT_NAVIGATION_LIST",
                                                data as Serializable
                                            )
                                            this.withSerializable("CLASS_UI_BEAN", classUiBean)
                                            this.navigation()
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
            it.adapter = adapter
        }
        // Loads the members of the class at the end of the breadcrumb. The result arrives in
        // onGetStudent.
        classesFramePresenter.getStudent(deptNavigationList.last().id!!, true)

        if (classUiBean.selectMode) {
            viewBinding.llAll.visibility = View.VISIBLE
            viewBinding.tvAddAll.setOnClickListener {
                toggleSelectAll()
            }
            viewBinding.ivSelect.setOnClickListener {
                toggleSelectAll()
            }

            viewBinding.vBottom.root.visibility = View.VISIBLE
            viewBinding.llSearch.visibility = View.VISIBLE
            // Not focusable, so tapping the field opens the search screen instead of the keyboard.
            viewBinding.inSearch.etSearch.isFocusable = false
            viewBinding.inSearch.etSearch.setOnClickListener { startSearch() }
            viewBinding.llSearch.setOnClickListener { startSearch() }

            viewBinding.vBottom.tvSelectorNumber.setOnClickListener {
                // Request code 99 matches the branch in onActivityResult that reloads the shared
                // list after the selected-members screen closes.
                startActivityParams("/org/member_selector_selected_p")
                    .withSerializable("data", MSASelectedList)
                    .navigation(mActivity, 99)
            }
            viewBinding.vBottom.tvConfirm.setOnClickListener {
                // The bottom confirm button reuses the title menu's click handling.
                menuTextView.performClick()
            }

        } else {
            viewBinding.llAll.visibility = View.GONE
            viewBinding.vBottom.root.visibility = View.GONE

        }
    }

    override fun onGetStudent(data: GetStudentListBean?) {
        viewBinding.rvList.adapter?.let {
            it as BaseQuickAdapter<ClassFrameItem, *>
            if (data != null) {
                if (data.teacherSubjectRespDTOList != null) {
                    val list = data.teacherSubjectRespDTOList?.mapIndexed { index, bean ->
                        bean.convert(classUiBean.groupType).apply {
                            // Only the last teacher row gets showLine. For 3 teachers, index 2 is
                            // true and indexes 0 and 1 are false.
                            showLine = index == data.teacherSubjectRespDTOList!!.size - 1
                        }
                    }
                    it.addData(list!!)
                }
                if (data.studentSubjectParentRespDTOList != null) {
                    val list =
                        data.studentSubjectParentRespDTOList?.map { framework ->
                            framework.convert(classUiBean.groupType)
                        }
                    it.addData(list!!)
                }
            }
            // addData appends to existing rows. The empty view is installed only once, when both
            // lists added nothing.
            if (it.data.isNullOrEmpty() && !it.hasEmptyView())
                it.setEmptyView(R.layout.layout_empty)

            // Fetched rows start with default flags, so they are matched against MSASelectedList
            // before counting.
            syncSelectionStates()
            refreshSelectedCount()
        }

        // Called whether or not data arrived, so the refresh layout never stays in its loading
        // state.
        viewBinding.srl.finishRefresh()
        viewBinding.srl.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        if (classUiBean.selectMode) {
            syncSelectionStates()
            sycBottomDisplay(viewBinding.vBottom.root) {
                syncSelectionStates()
                refreshSelectedCount()
            }
            // In select mode, the breadcrumb bar is hidden once the screen resumes.
            viewBinding.rvNavigation.visibility = View.GONE
        }
    }

    fun syncSelectionStates() {
        if (classUiBean.selectMode) {
            forEachItem { foreachIt ->
                MSASelectedList?.find { it.id == foreachIt.id }?.let {
                    foreachIt.selected = true
                    foreachIt.isEnable = it.mutable
                } ?: let {
                    foreachIt.selected = false
                    foreachIt.isEnable = true
                }
                // The current user's own row is always disabled, whether or not it is in the list.
                if (foreachIt.id == UserAccessor.getCurrentUserInfo().businessId) {
                    foreachIt.isEnable = false
                }
            }
        }
        // Redraws even outside select mode, where no flags were changed.
        viewBinding.rvList.adapter?.notifyDataSetChanged()
    }

    fun updateSelection(item: ClassFrameItem) {
        if (item.isSelected) {
            // Adds only when the id is absent, so the list holds no duplicates. Deselecting
            // removes every entry with that id.
            MSASelectedList?.find { it.id == item.id } ?: let {
                MSASelectedList?.add(item.convert2GroupDataItem())
            }
        } else {
            MSASelectedList?.removeAll { it.id == item.id }
        }
        (viewBinding.rvList.adapter as ClassFrameAdapter).data.let { list ->
            val bean = list.find { it.id == item.id }
            bean?.selected = item.isSelected

            // The same person can appear as a top-level row and as a child. Copying the flag keeps
            // every top-level row with that id, and the first matching child in each group,
            // showing the same state.
            list.forEach {
                it.nestingData?.find { child -> child.id == item.id }
                    ?.let { child -> child.selected = item.isSelected }
            }
        }
    }

    /**
     * Each eligible row is written to MSASelectedList one at a time through updateSelection. The
     * 1000 cap is checked earlier, in toggleSelectAll, not here.
     */
    fun selectAllItems(isSelect: Boolean) {
        forEachItem { foreachIt ->
            if (foreachIt.enableSelected && foreachIt.showSelect) {
                foreachIt.selected = isSelect
                updateSelection(foreachIt)
            }
        }
        sycBottomDisplay(viewBinding.vBottom.root)
        viewBinding.rvList.adapter?.notifyDataSetChanged()
    }


    /**
     * The search screen is scoped by the class's tenantId, passed as CLASS_ID.
     */
    fun startSearch() {
        startActivityParams("/org/SEARCH_MEMBER")
            .withSerializable("CLASS_ID", classUiBean.tenantId)
            .withBoolean("ONLY_ORG_FRAME", true)
            .navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            99 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The selected-members screen may have removed entries. The shared list is
                    // replaced by the one stored under key 114, and the rows are then resynced
                    // from it.
                    MSASelectedList = ActivityDataStevedore.getList(114) as ArrayList<PersonBean>?
                    sycBottomDisplay(viewBinding.vBottom.root)
                    syncSelectionStates()
                    refreshSelectedCount()
                }
            }
            else -> Unit
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (classUiBean.returnFinish) {
            // When this screen was opened to return on finish, going back drops the selection and
            // brings the framework selector forward with action 1.
            MSASelectedList!!.clear()
            ARouter
                .getInstance()
                .build("/org/frameworkSelector")
                .withInt("NEW_INTENT_ACTION", 1)
                .navigation()
        }
    }

}
