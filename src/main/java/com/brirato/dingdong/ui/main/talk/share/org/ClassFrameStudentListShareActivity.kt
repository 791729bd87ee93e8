/*
 * Shows the teachers and students of one class in the organization share flow, and sends the
 * member the user taps on to ShareActivity. initView sets up the member list and the breadcrumb
 * bar, then asks the presenter for the members of the department at index 2 of the breadcrumb
 * list. The presenter answers through onGetStudent, which appends teachers and then students to
 * the adapter and recomputes the selection counts. A breadcrumb tap goes back to an earlier level,
 * chosen by navigationConvertionMode. classesFramePresenter is lateinit, so it must be assigned
 * before initView runs, or reading it throws.
 */
package com.brirato.dingdong.ui.main.talk.share.org

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.ui.main.organization.classes.ClassFrameAdapter
import com.brirato.dingdong.org.ui.ClassFrameItem
import com.brirato.dingdong.org.presenter.ClassesFrameMVPView
import com.brirato.dingdong.org.presenter.ClassesFramePresenter
import com.brirato.dingdong.org.ui.convert
import com.brirato.dingdong.org.ui.convert2GroupDataItem
import com.brirato.dingdong.org.ui.LevelNavigationAdapter
import com.brirato.dingdong.org.ui.MSASelectedList
import com.brirato.dingdong.org.ui.sycBottomDisplay
import com.brirato.dingdong.im.share.ShareActivity
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetStudentListBean
import com.taltatia.library_net.network.bean.plus.NameAndId

@Route(path = "/org/FRAMEWORK_CLASS_STUDENT_LIST_SHARE")
class ClassFrameStudentListShareActivity : IBaseActivity<ActivityTitleWithListBinding>(),
    ClassesFrameMVPView {

    /**
     * Read once, on first access; null when the extra is absent, and passed on unchanged to the
     * grade-list route.
     */
    private val schoolId: String? by lazy { intent.getStringExtra("SCHOOL_ID") }

    /**
     * The caller must supply at least three entries, because initView reads index 2 and breadcrumb
     * 1 reuses indices 0 and 1.
     */
    private val deptNavigationList: MutableList<NameAndId> by lazy {
        intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as MutableList<NameAndId>
    }

    private fun syc2Data() {
        viewBinding.rvList.adapter?.notifyDataSetChanged()
    }

    /**
     * A selected item is added to the shared list only if no entry with the same id is there yet;
     * a deselected item removes every entry with that id; the bottom bar is then redrawn to match.
     */
    private fun sycFromData(it: ClassFrameItem) {
        if (it.isSelected) {
            if (MSASelectedList!!.find { person -> person.id == it.id } == null) {
                MSASelectedList!!.add(it.convert2GroupDataItem())
            }
        } else {
            MSASelectedList!!.removeAll { removeIt -> it.id == removeIt.id }
        }
        viewBinding.vBottom.root.sycBottomDisplay()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        setTitle(R.string.org_framework_class)

        findViewById<View>(R.id.vBottom).visibility = View.GONE

        // Paging and pull-to-refresh are both off, because the whole list comes from the single
        // request made at the end of initView.
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)

        val rvList = viewBinding.rvList
        rvList.layoutManager = LinearLayoutManager(rvList.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Starts empty; onGetStudent fills it.
        val adapter = ClassFrameAdapter(mutableListOf())
        adapter.setOnItemClick {
            val intent = Intent(mActivity, ShareActivity::class.java)
            val conversation = ConversationInfo().apply {
                this.id = it.id
                this.title = it.name
            }
            intent.putExtra("data", conversation)
            // CLEAR_TOP together with NEW_TASK makes an existing ShareActivity in the task come to
            // the front with the screens above it cleared, and finish() then removes this screen
            // either way.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mActivity.startActivity(intent)
            finish()
        }
        rvList.adapter = adapter

        val rvNavigation = viewBinding.rvNavigation
        rvNavigation.layoutManager = LinearLayoutManager(rvNavigation.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val navigationAdapter = LevelNavigationAdapter(deptNavigationList.toMutableList())
        navigationAdapter.setOnClickCallback {
            // Ignores a second breadcrumb tap that comes too soon after the first.
            if (FastClickUtil.isFastClick())
                return@setOnClickCallback
            when (navigationConvertionMode) {
                //班级成员层级，前面是班级 组织框架 列表
                14 -> {
                    // Position 0 reopens the grade list for the same school; position 1 reopens
                    // the class list with only the first two breadcrumbs; any other position does
                    // nothing.
                    when (it) {
                        0 -> {
                            startActivityParams("/org/FRAMEWORK_GRADE_LIST_SHARE")
                                .withString("SCHOOL_ID", schoolId)
                                .navigation()
                        }
                        1 -> {
                            startActivityParams("/org/FRAMEWORK_CLASS_CLASSES_LIST_SHARE")
                                .withSerializable(
                                    "DEPT_NAVIGATION_LIST", listOf(
                                        deptNavigationList[0],
                                        deptNavigationList[1]
                                    ).toMutableList() as ArrayList<NameAndId>
                                ).withString("SCHOOL_ID", schoolId)
                                .navigation()
                        }
                    }
                }
                //班级列表层级，前面是 组织框架 列表
                12 -> {
                    ActivityUtils.finishActivity(ClassesFrameClassListShareActivity::class.java,true)
                    ActivityUtils.finishActivity(ClassesFrameClassListShareActivity::class.java,true)
                }
            }
        }
        rvNavigation.adapter = navigationAdapter

        //选中的title
        val deptId = deptNavigationList.get(2).id
        classesFramePresenter.getStudent(deptId, true)

        //全选相关隐藏
        viewBinding.llAll.visibility = View.GONE
        viewBinding.vBottom.root.visibility = View.GONE

    }

    /**
     * Depth-first, with children handled before their parent: for parent A with children B and C,
     * f runs on B, C, then A.
     */
    private fun foreachDataCycleSelect(
        f: ((ClassFrameItem) -> Unit),
        data: List<ClassFrameItem>
    ) {
        data.forEach {
            if (!it.nestingData.isNullOrEmpty()) {
                foreachDataCycleSelect(f, it.nestingData!!)
            }
            f(it)
        }
    }

    private fun foreachData(f: ((ClassFrameItem) -> Unit)) {
        // Does nothing when no adapter is attached yet.
        val adapter = viewBinding.rvList.adapter ?: return
        foreachDataCycleSelect(f, (adapter as BaseDelegateMultiAdapter<ClassFrameItem, *>).data)
    }

    /**
     * Only items with enableSelected are counted; for example, 3 selectable items with 3 selected
     * give "cancel" and 3/3, while 0 selectable items always give "select all" and 0/0.
     */
    private fun calTotalText() {
        var totalCount = 0
        var selectedCount = 0
        foreachData {
            if (it.enableSelected) {
                totalCount++
                if (it.selected) {
                    selectedCount++
                }
            }
        }
        if (selectedCount >= totalCount && totalCount != 0) {
            viewBinding.tvAddAll.text = resourceString(R.string.cancel)
        } else {
            viewBinding.tvAddAll.text = resourceString(R.string.select_all)
        }

        viewBinding.tvCount.text = "已选：${selectedCount}/${totalCount}人"
    }

    /**
     * Null data adds no rows, but the empty view is still shown and the refresh indicators still
     * stop.
     */
    override fun onGetStudent(data: GetStudentListBean?) {
        val adapter = viewBinding.rvList.adapter
        if (adapter != null) {
            val listAdapter = (adapter as BaseQuickAdapter<ClassFrameItem, *>)
            if (null != data){
                // addData appends, so teachers come first, then students, after any rows already
                // in the list.
                listAdapter.addData(  data.teacherSubjectRespDTOList.map {
                    it.convert()
                })
                listAdapter.addData(  data.studentSubjectParentRespDTOList.map {
                    it.convert()
                })
            }
            // The empty view is set only once, however many times this callback runs.
            if (listAdapter.data.isNullOrEmpty() && !listAdapter.hasEmptyView()) {
                listAdapter.setEmptyView(R.layout.layout_org_empty)
            }

            syc2Data()

            calTotalText()
        }

        // Runs even when no adapter is attached, so the refresh indicators always stop.
        viewBinding.srl.finishRefresh()
        viewBinding.srl.finishLoadMore()
    }

    lateinit var classesFramePresenter: ClassesFramePresenter
}
