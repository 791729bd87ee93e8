/*
 * Screen for choosing a group's section, grades and subjects before the group is created. initView
 * loads the school's subject tree and the teacher's own codes in a coroutine, pre-selects matching
 * entries, and then refreshPropertyList shows one row per property. Tapping a row opens a bottom
 * dialog from showSelectionDialog, and its confirm writes the choices back onto the shared
 * schoolSubjects beans with setSelect and re-renders. The selection state lives only in those
 * beans and is read back through a fresh wrapSchoolSubjects call. submitCreateGroup checks
 * section, grades and subjects in that order and routes to the create-group page with their codes.
 */
package com.brirato.dingdong.im.creategroup.type

import app.ui.select.SubjectSelection
import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.select.PopViewOptionAdapter
import app.ui.select.PropertyAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.dialog.BottomListAlertDialog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.creategroup.PLGroupPresenter
import com.brirato.dingdong.im.databinding.ActivitySelectPlGroupPropertyBinding
import com.brirato.dingdong.util.verticalLayoutManager
import com.taltatia.library_base.base.BaseDialog
import kotlinx.coroutines.launch

/**
 * Wraps the school's grade/subject groups for the selection screen.
 */
fun List<GetSchoolSubjectsBean>.wrapSchoolSubjects(): SubjectSelection {
    // Every call builds a new wrapper over the same list, so callers re-wrap after changing flags
    // to read the updated selection, as the grade branch of confirm does.
    return SubjectSelection(this)
}

@Route(path = "/talk/SELECT_PL_GROUP_PROPERTY")
class SelectPLGroupPropertyActivity : IBaseActivity<ActivitySelectPlGroupPropertyBinding>() {

    /**
     * Read on first access. The value is 3 when the starting intent has no selectGroupType extra,
     * and it is passed on unchanged at submit.
     */
    private val typeLazy = lazy { intent.getIntExtra("selectGroupType", 3) }

    /**
     * Must be assigned before initView's coroutine runs, because that coroutine calls it without a
     * check.
     */
    lateinit var plGroupPresenter: PLGroupPresenter
    /**
     * Stays null until loading finishes. While it is null, refreshPropertyList adds no rows and
     * submitCreateGroup shows R.string.error.
     */
    private var schoolSubjects: List<GetSchoolSubjectsBean>? = null

    override fun initView() {
        setTitle(R.string.im_plg)

        viewBinding.btnSubmit.setOnClickListener { submitCreateGroup() }

        // Both presenter calls run inside this coroutine, so defaults are applied only after the
        // school data arrives and before the first render.
        lifecycleScope.launch {
            showLoading()
            schoolSubjects = plGroupPresenter.getSchoolSubjects()

            // 老师默认所属学段、年级和 学科
            val teacherSubjects = plGroupPresenter.getTeacherSubjects()
            if (teacherSubjects != null) {
                // Only the first section whose code the teacher holds is selected. Later matches
                // still decrement the counter but are skipped. Example: matches at the first and
                // third entries leave the counter at 0 and then -1, so only the first entry is
                // selected.
                var needSetDefaultSectionSafeCount = 1
                schoolSubjects?.forEach { schoolSubject ->
                    // 设置默认学段信息
                    if (teacherSubjects.sectionCodes?.contains(schoolSubject.sectionCode) == true) {
                        if (needSetDefaultSectionSafeCount > 0) {
                            schoolSubject.setSelect(true)
                        }
                        needSetDefaultSectionSafeCount--
                    }
                    // Grades and subjects are matched in every section, not only the selected one,
                    // so the teacher's codes can select grades under sections that stay
                    // unselected.
                    schoolSubject.gradeList.forEach { grade ->
                        // 设置默认年级信息
                        if (teacherSubjects.gradeIds?.contains(grade.gradeCode) == true) {
                            grade.setSelect(true)
                        }
                        grade.subjectList.forEach { subject ->
                            // 设置默认学科信息
                            if (teacherSubjects.subjectCodes?.contains(subject.subjectCode) == true) {
                                subject.setSelect(true)
                            }
                        }
                    }
                }
            }
            // Rows are rendered after the defaults are set, and also when the teacher has no
            // defaults.
            refreshPropertyList()
            hideLoading()
        }
    }

    /**
     * Rebuilds the rows from the current bean flags, in a fixed order: section at 0, grade at 1,
     * subject at 2. showSelectionDialog depends on these positions. The adapter and its click
     * listener are created on the first call only and reused after that.
     */
    private fun refreshPropertyList() {
        viewBinding.rv.run {
            if (adapter == null) {
                layoutManager = verticalLayoutManager(this@SelectPLGroupPropertyActivity)
                adapter = PropertyAdapter(arrayListOf()).apply {
                    setOnItemClickListener { _, _, position ->
                        showSelectionDialog(this, this@run, position)
                    }
                }
            }
            val nAdapter = adapter as PropertyAdapter
            var defaultProperty: MutableList<Pair<String, String>> = arrayListOf()
            schoolSubjects?.wrapSchoolSubjects()?.run {
                val sectionStr = selectedSubject?.sectionName ?: ""
                defaultProperty.add(Pair("学段", sectionStr))

                val gradeStr = selectedGrades?.joinToString("、") { it.gradeName } ?: ""
                defaultProperty.add(Pair("年级", gradeStr))

                // 只有选好年级后才显示学科信息
                if (!selectedGrades.isNullOrEmpty()) {
                    // The same subject can sit under several selected grades, so names are
                    // de-duplicated before joining. With no grade selected there is no row 2, so
                    // the subject dialog cannot be opened.
                    val subjectStr = selectedSubjects
                        ?.distinctBy { it.subjectName }
                        ?.joinToString("、") { it.subjectName } ?: ""
                    defaultProperty.add(Pair("学科", subjectStr))
                }
            }

            nAdapter.setList(defaultProperty)
        }
    }

    val type get() = typeLazy.value

    /**
     * Opens the bottom dialog for the tapped row. Rows exist only after schoolSubjects has loaded.
     * It first enforces the section, grade, subject order, then builds new option beans from the
     * current flags. Toggles inside the dialog therefore change nothing until confirm copies them
     * back.
     */
    private fun SelectPLGroupPropertyActivity.showSelectionDialog(
        propertyAdapter: PropertyAdapter,
        recyclerView: RecyclerView,
        position: Int
    ) {
        // 1.提醒用户按照顺序选择
        val wrap = schoolSubjects!!.wrapSchoolSubjects()
        when (position) {
            1 -> if (wrap.selectedSubject == null) {
                showMessage("请设置学段信息")
                return
            }
            2 -> if (wrap.selectedGrades.isNullOrEmpty()) {
                showMessage("请设置年级信息")
                return
            }
        }

        // 2.根据 position 初始化对话框列表
        val optionAdapter: PopViewOptionAdapter
        when (position) {
            0 -> {
                // Negating the code sorts sections from the highest code to the lowest. For
                // example, codes 1, 3, 2 are shown as 3, 2, 1.
                val sectionOptions = wrap.subjects.sortedBy { -it.sectionCode }
                val optionList = sectionOptions?.map {
                    PopViewOptionAdapterBean(
                        it.sectionCode.toString(),
                        it.sectionName,
                        it.isSelected
                    )
                }
                // This list passes false, while the grade and subject lists pass true. Single
                // choice for sections is enforced in toggleOptionSelection.
                optionAdapter = PopViewOptionAdapter(optionList?.toMutableList(), false)
            }

            1 -> {
                val optionList = wrap.grades?.map {
                    PopViewOptionAdapterBean(
                        it.gradeCode,
                        it.gradeName,
                        it.isSelected
                    )
                }
                optionAdapter = PopViewOptionAdapter(optionList?.toMutableList(), true)
            }

            else -> {
                // There is one option per subject code, even though that code can appear under
                // several selected grades. Confirm applies the choice to every matching entry.
                val optionList = wrap.gradeSubjects?.distinctBy { it.subjectCode }?.map {
                    PopViewOptionAdapterBean(
                        it.subjectCode,
                        it.subjectName,
                        it.isSelected
                    )
                }
                optionAdapter = PopViewOptionAdapter(optionList?.toMutableList(), true)
            }
        }

        // 3.刷新UI
        optionAdapter.setOnItemClickListener { _, _, index ->
            toggleOptionSelection(position, optionAdapter, index)
        }
        // The title comes from the tapped row's label, so positions must match the order built in
        // refreshPropertyList.
        val title = propertyAdapter.data[position].first
        val dialog = BottomListAlertDialog(
            title,
            LinearLayoutManager(recyclerView.context),
            optionAdapter,
            getString(R.string.yes),
            getString(R.string.cancel)
        )
        dialog.listener = object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                when (position) {
                    0 -> {
                        // 设置学段信息
                        optionAdapter.data.forEach { option ->
                            wrap.subjects?.find { it.sectionCode.toString() == option.id }?.run {
                                setSelect(option.isSelected)
                            }
                        }
                    }

                    // Every grade entry with the option's subject code gets the option's flag, so
                    // a subject picked once is set under all selected grades.
                    2 -> optionAdapter.data.forEach { option ->
                        //设置选中的课程信息
                        wrap.gradeSubjects?.filter { it.subjectCode == option.id }?.forEach { item ->
                            item.setSelect(option.isSelected)
                        }
                    }

                    else -> {
                        //设置选中的年级信息和默认的课程信息
                        optionAdapter.data.forEach { option ->
                            wrap.grades?.find { it.gradeCode == option.id }?.run {
                                setSelect(option.isSelected)
                            }
                        }

                        // After the grade flags change, subjects already chosen in any selected
                        // grade are collected from a fresh wrap, so newly added grades are
                        // included.
                        val selectedSubjectIds = mutableListOf<String>()
                        val updatedWrap = schoolSubjects!!.wrapSchoolSubjects()
                        updatedWrap.selectedGrades?.forEach {
                            it.subjectList?.forEach {
                                if (it.isSelected) selectedSubjectIds.add(it.subjectCode)
                            }
                        }
                        // 默认选中同名课程
                        updatedWrap.selectedGrades?.forEach {
                            // Example: math is chosen under grade 7 and then grade 8 is added.
                            // Math under grade 8 becomes selected too.
                            it.subjectList?.forEach {
                                if (selectedSubjectIds.contains(it.subjectCode)) it.setSelect(true)
                            }
                        }
                    }
                }

                refreshPropertyList()
            }

            // Cancel needs no work, because the dialog's toggles were only made on the option
            // beans.
            override fun cancel() {}
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Toggles one option in the open dialog. For sections every option is cleared first, which
     * gives single choice. Tapping the section that is already selected clears it and then flips
     * it back on, so it stays selected.
     */
    private fun SelectPLGroupPropertyActivity.toggleOptionSelection(
        position: Int,
        optionAdapter: PopViewOptionAdapter,
        index: Int
    ) {
        if (position == 0) {
            optionAdapter.data.forEach { it.isSelected = false }
        }

        optionAdapter.data[index].run {
            isSelected = !isSelected
        }

        // A section change can alter every row, so the whole list is redrawn. Grade and subject
        // toggles redraw only the tapped item.
        if (position == 0) {
            optionAdapter.notifyDataSetChanged()
        } else {
            optionAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Stops at the first missing property with a message. Otherwise it navigates with the type and
     * the selected codes.
     */
    private fun submitCreateGroup() {
        val wrap = schoolSubjects?.wrapSchoolSubjects()
        if (wrap == null) {
            showMessage(R.string.error)
            return
        } else if (wrap.selectedSubject == null) {
            showMessage("请设置学段信息")
            return
        } else if (wrap.selectedGrades.isNullOrEmpty()) {
            showMessage("请设置年级信息")
            return
        } else if (wrap.selectedSubjects.isNullOrEmpty()) {
            showMessage("请设置学科信息")
            return
        }

        startActivityParams("/talk/createGroup")
            .withInt("selectGroupType", type)
            .withString(
                "CREATE_PREPARATION_GROUP_PARAM_SECTION_CODE",
                wrap.selectedSubject?.sectionCode.toString()
            )
            .withStringArrayList(
                "CREATE_PREPARATION_GROUP_PARAM_2_GRADE_CODES",
                arrayListOf<String>().apply {
                    addAll(wrap.selectedGrades?.map { it.gradeCode } ?: listOf())
                }
            ).withStringArrayList(
                "CREATE_PREPARATION_GROUP_PARAM_3_SUBJECT_CODES",
                arrayListOf<String>().apply {
                    // Subject codes are de-duplicated because the same code can be selected under
                    // each grade.
                    addAll(wrap.selectedSubjects?.distinctBy { it.subjectCode }?.map { it.subjectCode }
                        ?: listOf())
                }
            ).navigation()
    }
}
