/*
 * Lists the grades of one school and lets the user drill into a grade's class list. initView sets
 * up a vertical grade list and a horizontal breadcrumb that starts with a single root entry, then
 * asks the presenter for the grades. The grades arrive through onGetGrade, which fills the
 * adapter. Tapping a grade opens the class-list route with the breadcrumb extended by that grade
 * and the same ClassUIIntentBean, so the next screen keeps the same select mode and returnFinish
 * flag. In select mode the bottom bar is shown and is refreshed on every onResume.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.select.GradeSelectAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.org.presenter.ClassesFrameMVPView
import com.brirato.dingdong.org.presenter.ClassesFramePresenter
import com.taltatia.library_net.network.bean.GetGradeListBean
import com.taltatia.library_net.network.bean.plus.NameAndId

@Route(path = "/org/FRAMEWORK_GRADE_LIST")
class ClassesFrameGradeListActivity : IBaseActivity<ActivityTitleWithListBinding>(),
    ClassesFrameMVPView {

    /**
     * Read lazily on first access. The non-null cast throws if the CLASS_UI_BEAN extra is missing
     * or has another type, so every route into this screen must supply it.
     */
    private val uiBean by lazy {
        intent.getSerializableExtra(
            "CLASS_UI_BEAN"
        ) as ClassUIIntentBean
    }

    /**
     * The breadcrumb root has id "0". The same list instance backs the navigation adapter, and the
     * click handler copies it into a new list instead of appending to it.
     */
    private val defaultNavigation by lazy {
        arrayListOf(buildData("班级架构", "0"))
    }

    /**
     * Nothing in this class assigns it, yet initView calls getGrade on it, so it must be set
     * before initView runs.
     */
    lateinit var classesFramePresenter: ClassesFramePresenter

    override fun initView() {
        setTitle(R.string.org_framework_class)
        // Shared helper from ClassesFrameUI that adds the close button and, in select mode, the
        // confirm menu item.
        setupActivityMenu(this, uiBean.selectMode,uiBean.returnFinish)
        // The grade list is loaded once, so pull-to-refresh and load-more are both off.
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        viewBinding.rvList.layoutManager = LinearLayoutManager(viewBinding.rvList.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val gradeAdapter = GradeSelectAdapter(arrayListOf())
        // The breadcrumb passed on is the root plus the tapped grade, for example [班级架构/0,
        // gradeName/businessId]. position indexes gradeAdapter.data, which onGetGrade replaces.
        gradeAdapter.setOnItemClickListener { adapter, view, position ->
            //进入班级列表
            startActivityParams("/org/FRAMEWORK_CLASS_CLASSES_LIST")
                .withSerializable("DEPT_NAVIGATION_LIST", ArrayList<NameAndId>().apply {
                    addAll(defaultNavigation)
                    val gradeName = gradeAdapter.data[position].gradeName
                    val businessId = gradeAdapter.data[position].businessId
                    add(buildData(gradeName, businessId))
                })
                .withSerializable("CLASS_UI_BEAN", uiBean)
                .navigation()
        }
        viewBinding.rvList.adapter = gradeAdapter
        viewBinding.rvNavigation.layoutManager = LinearLayoutManager(viewBinding.rvNavigation.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        viewBinding.rvNavigation.adapter = LevelNavigationAdapter(defaultNavigation)
        // A null schoolId is sent as an empty string; the request still runs.
        classesFramePresenter.getGrade(uiBean.schoolId ?: "")
        // Both branches hide the add-all row. Only the title and the bottom bar's visibility
        // depend on the mode.
        if (uiBean.selectMode) {
            viewBinding.llAll.visibility = View.GONE
            setTitle(R.string.select_member)
            viewBinding.vBottom.root.visibility = View.VISIBLE
        } else {
            viewBinding.llAll.visibility = View.GONE
            viewBinding.vBottom.root.visibility = View.GONE
        }
        viewBinding.vBottom.tvCount.let { setCountArrowColor(it) }
    }

    override fun onGetGrade(data: List<GetGradeListBean>) {
        // The adapter is read back from the RecyclerView and cast to BaseQuickAdapter. If no
        // adapter is attached, the data is dropped.
        viewBinding.rvList.adapter?.let {
            it as BaseQuickAdapter<GetGradeListBean, *>
        }?.apply {
            setList(data)
            // The empty layout is attached only once: when the new list is empty and no empty view
            // exists yet.
            if (this.data.isNullOrEmpty() && !hasEmptyView()) setEmptyView(R.layout.layout_empty)
        }
    }

    override fun onResume() {
        super.onResume()
        // In select mode the bottom summary is refreshed each time the screen returns to the
        // foreground.
        if (uiBean.selectMode) {
            sycBottomDisplay(viewBinding.vBottom.root)
        }
    }
}
