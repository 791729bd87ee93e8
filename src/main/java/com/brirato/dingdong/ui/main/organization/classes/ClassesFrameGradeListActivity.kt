/*
 * Shows a school's grades as a vertical list, with a horizontal trail of levels above it that
 * starts with one root entry. initView sets up both lists and asks the presenter for grades, and
 * onGetGrade then fills the grade adapter. Tapping a grade opens the class-list route. It passes
 * the trail extended by that grade, along with the same intent bean. In select mode the "all" row
 * and the bottom bar are shown, and the bar is synced again on every resume.
 */
package com.brirato.dingdong.ui.main.organization.classes

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.ui.main.organization.dept.LevelNavigationAdapter
import com.brirato.dingdong.ui.main.organization.framework.sycBottomDisplay
import com.taltatia.library_net.network.bean.GetGradeListBean
import com.taltatia.library_net.network.bean.plus.NameAndId

/**
 * 班级架构
 */
class ClassesFrameGradeListActivity: IBaseActivity<ActivityTitleWithListBinding>(), ClassesFrameMVPView {

    /**
     * Must be assigned before initView runs, because initView calls getGrade on it. Otherwise
     * reading the lateinit property throws.
     */
    lateinit var classesFramePresenter: ClassesFramePresenter

    private val classUIIntentBean by lazy {
        // Throws on first use if the extra is missing or is not a ClassUIIntentBean.
        intent.getSerializableExtra("CLASS_UI_BEAN") as ClassUIIntentBean
    }

    private val deptNavigationList by lazy {
        // The root entry of the trail, with id "0". The navigation adapter shows this list, and
        // each grade click copies it.
        arrayListOf(buildData("班级架构", "0"))
    }

    override fun initView() {
        setTitle(R.string.org_framework_class)
        extend(this, classUIIntentBean.selectMode, classUIIntentBean.returnFinish)

        with(viewBinding) {
            srl.setEnableLoadMore(false)
            srl.setEnableRefresh(false)

            rvList.layoutManager = LinearLayoutManager(rvList.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            val adapter = GradeListAdapter(mutableListOf())

            adapter.setOnItemClickListener { _, _, i ->
                startActivityParams("/org/FRAMEWORK_CLASS_CLASSES_LIST").also {
                    // A new list is built on every click, so this screen's trail is not changed.
                    // For example, the root plus the tapped grade gives two entries.
                    val list: java.util.ArrayList<NameAndId> = arrayListOf()
                    list.addAll(deptNavigationList)
                    list.add(buildData(adapter.data[i].gradeName, adapter.data[i].businessId))
                    it.withSerializable("DEPT_NAVIGATION_LIST", list)
                    it.withSerializable("CLASS_UI_BEAN", classUIIntentBean)
                }.navigation()
            }

            rvList.adapter = adapter

            rvNavigation.layoutManager = LinearLayoutManager(rvNavigation.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            rvNavigation.adapter = LevelNavigationAdapter(deptNavigationList)

            // A null schoolId is sent as an empty string.
            classesFramePresenter.getGrade(classUIIntentBean.schoolId ?: "")

            if (classUIIntentBean.selectMode) {
                llAll.visibility = View.VISIBLE
                setTitle(R.string.select_member)
                vBottom.root.visibility = View.VISIBLE
            }else {
                llAll.visibility = View.GONE
                vBottom.root.visibility = View.GONE
            }
        }
    }

    override fun onGetGrade(data: List<GetGradeListBean>) {
        (viewBinding.rvList.adapter as BaseQuickAdapter<GetGradeListBean, *>?)?.run {
            setList(data)
            // The empty view is only set when the list has no items and no empty view exists yet,
            // so repeated loads do not add it twice.
            if ((this.data == null || this.data.isNullOrEmpty()) && !hasEmptyView()) setEmptyView(R.layout.layout_org_empty)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation, so the bottom bar is set again after
        // coming back from another screen.
        if (classUIIntentBean.selectMode) sycBottomDisplay(viewBinding.vBottom.root)
    }
}
