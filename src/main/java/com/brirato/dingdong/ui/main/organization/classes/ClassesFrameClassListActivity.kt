/*
 * Shows the classes under the last level of a navigation trail and lets the user open one class's
 * student list. initView reads the trail and a ClassUIIntentBean from the intent, sets up the
 * vertical class list and the horizontal trail, then asks ClassesFramePresenter for the classes.
 * The result comes back through onGetClasses, which fills the list adapter. Opening a class
 * forwards the same bean with the trail extended by that class. In select mode the select-all row
 * and bottom bar are shown, and onResume refreshes the bottom bar each time the screen comes back.
 */
package com.brirato.dingdong.ui.main.organization.classes

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.ui.main.organization.dept.LevelNavigationAdapter
import com.brirato.dingdong.ui.main.organization.framework.sycBottomDisplay
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.plus.NameAndId
import java.io.Serializable

class ClassesFrameClassListActivity : IBaseActivity<ActivityTitleWithListBinding>(),
    ClassesFrameMVPView {

    /**
     * Must be assigned before initView reaches the class request, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classesFramePresenter: ClassesFramePresenter


    /**
     * 上一页传递的导航数据
     */
    private val deptNavigationList: List<NameAndId> by lazy {
        // Read on first use, and the cast throws if the extra is absent or null; later code calls
        // last() on it, so the trail needs at least one entry.
        intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as MutableList<NameAndId>
    }

    private val classUIIntentBean: ClassUIIntentBean by lazy {
        // Read lazily in the same way; the bean is forwarded unchanged to both the student list
        // and the grade list.
        intent.getSerializableExtra("CLASS_UI_BEAN") as ClassUIIntentBean
    }

    override fun initView() {
        setTitle(R.string.org_framework_class)

        /** 展示模式 */
        extend(this, classUIIntentBean.selectMode, classUIIntentBean.returnFinish)

        // Loading more and refreshing are both off because the list is requested only once, from
        // initView, with no paging.
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)

        with(viewBinding.rvList) {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            val classesAdapter = ClassListAdapter(mutableListOf())
            classesAdapter.setOnItemClickListener { _, _, position ->
                /**
                 * 进入学生列表，把当前班级追加到导航数据末尾
                 */
                val routeBuilder = startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST")
                // A fresh list is built so this screen's own trail stays unchanged; for example, a
                // trail of school and grade becomes school, grade, class for the next screen.
                val updateNavigationList = mutableListOf<NameAndId>().apply {
                    addAll(deptNavigationList)
                    add(
                        buildData(
                            classesAdapter.data[position].classData.className,
                            classesAdapter.data[position].classBusinessId
                        )
                    )
                }

                routeBuilder.withSerializable(
                    "DEPT_NAVIGATION_LIST",
                    updateNavigationList as Serializable
                )
                routeBuilder.withSerializable("CLASS_UI_BEAN", classUIIntentBean)
                routeBuilder.navigation()
            }

            adapter = classesAdapter
        }

        with(viewBinding.rvNavigation) {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            // The navigation adapter gets its own copy, so any edits it makes don't reach
            // deptNavigationList.
            adapter = LevelNavigationAdapter(deptNavigationList.toMutableList()).apply {
                setOnClickCallback {
                    // Rapid repeat taps are dropped so the same target isn't opened twice.
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickCallback
                    }
                    // Only the first trail entry reacts; taps on other entries do nothing here,
                    // and neither does a mode other than 14 or 12.
                    if (it == 0) {
                        /** 跳到framework */
                        when (navigationConvertionMode) {
                            14 -> {
                                startActivityParams("/org/FRAMEWORK_GRADE_LIST").withSerializable(
                                    "CLASS_UI_BEAN",
                                    classUIIntentBean
                                ).navigation()
                            }
                            12 -> {
                                finish()
                            }
                        }
                    }
                }
            }
        }

        /**
         * 请求当前导航末级下的班级列表
         */
        val schoolId = classUIIntentBean.run {
            // No request is made if the bean carries no schoolId; the same holds for tenantId.
            schoolId
        }
        val tenantId = classUIIntentBean.run {
            tenantId
        }
        if (schoolId != null && tenantId != null) {
            // Classes are requested for the id of the last trail entry, the level this screen
            // shows; the reply arrives in onGetClasses.
            classesFramePresenter.getClasses(
                deptNavigationList.last().id,
                schoolId, tenantId
            )
        }


        /** 展示模式 */
        if (classUIIntentBean.selectMode) {
            viewBinding.llAll.visibility = View.VISIBLE
            viewBinding.vBottom.root.visibility = View.VISIBLE
        } else {
            viewBinding.llAll.visibility = View.GONE
            viewBinding.vBottom.root.visibility = View.GONE
        }
    }

    /**
     * Runs on each resume so that returning from a child screen refreshes the bottom selection
     * display.
     */
    override fun onResume() {
        super.onResume()
        /** 展示模式 */
        if (classUIIntentBean.selectMode) {
            /** 同步底部已选展示 */
            sycBottomDisplay(viewBinding.vBottom.root)
        }
    }

    override fun onGetClasses(data: List<GetClassListBean>) {
        val adapter: BaseQuickAdapter<GetClassListBean, *> =
            viewBinding.rvList.adapter as BaseQuickAdapter<GetClassListBean, *>? ?: return
        adapter.setList(data)
        // The empty view is attached only the first time an empty result arrives, and it stays in
        // place for later results.
        if (adapter.data.isEmpty() && !adapter.hasEmptyView()) {
            adapter.setEmptyView(R.layout.layout_org_empty)
        }
    }

}
