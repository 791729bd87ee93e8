/*
 * Lists the classes under the current department and lets the user drill down to its students.
 * initView reads the breadcrumb list and ClassUIIntentBean from intent extras, wires both lists,
 * then asks ClassesFramePresenter for the classes, which come back through onGetClasses. Tapping a
 * class opens the student list with a longer breadcrumb, and tapping the first breadcrumb leaves
 * according to stateCode.
 */
package com.brirato.dingdong.org.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.org.presenter.ClassesFrameMVPView
import com.brirato.dingdong.org.presenter.ClassesFramePresenter
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.plus.NameAndId
import app.adapter.select.ClassSelectAdapter

/**
 * 选择框架 班级列表
 */
@Route(path = "/org/FRAMEWORK_CLASS_CLASSES_LIST")
class ClassesFrameClassListActivity : IBaseActivity<ActivityTitleWithListBinding>(), ClassesFrameMVPView {

    /**
     * Read once, on first access. A missing extra makes the cast fail because the property type is
     * non-null. Entries run from the top level down, and the last entry is the department whose
     * classes are shown.
     */
    val deptNavigationList: MutableList<NameAndId> by lazy {
        intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as MutableList<NameAndId>
    }

    // 跳转参数
    val classUiBean: ClassUIIntentBean by lazy {
        intent.getSerializableExtra("CLASS_UI_BEAN") as ClassUIIntentBean
    }

    /**
     * Must be assigned before initView reaches getClasses; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classesFramePresenter: ClassesFramePresenter

    override fun initView() {
        setTitle(R.string.org_framework_class)
        setupActivityMenu(this@ClassesFrameClassListActivity, classUiBean.selectMode, classUiBean.returnFinish)
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        viewBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = ClassSelectAdapter(mutableListOf()).apply {
                setOnItemClickListener { _, _, position ->
                    startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST").apply {
                        // Copies into a new ArrayList, so adding the tapped class never changes
                        // this screen's own breadcrumb.
                        val deptNavigation = arrayListOf<NameAndId>()
                        deptNavigation.addAll(deptNavigationList)
                        // The tapped class, built from its className and classBusinessId, becomes
                        // the last breadcrumb entry, so the next screen loads data for that class.
                        deptNavigation.add(
                            buildData(
                                data[position].classData.className,
                                data[position].classBusinessId
                            )
                        )

                        withSerializable("DEPT_NAVIGATION_LIST", deptNavigation)
                        withSerializable("CLASS_UI_BEAN", classUiBean)

                    }.navigation()
                }
            }
        }
        viewBinding.rvNavigation.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Gets its own copy, so the navigation adapter never shares a list with
            // deptNavigationList.
            adapter = LevelNavigationAdapter(deptNavigationList.toMutableList()).apply {
                this.onClickCallback = onClickCallback@{
                    // 防抖
                    if (FastClickUtil.isFastClick()) return@onClickCallback
                    // Only the first breadcrumb reacts. With stateCode 14 it opens the grade list
                    // with the same bean, with 12 it closes this screen, and any other code or
                    // index does nothing.
                    if (it == 0) {
                        when(stateCode){
                            14 -> {
                                startActivityParams("/org/FRAMEWORK_GRADE_LIST").apply {
                                    this.withSerializable("CLASS_UI_BEAN", classUiBean)
                                    this.navigation()
                                }
                            }
                            12 -> {
                                finish()
                            }
                        }
                    }
                }
            }
        }
        // Classes are loaded for the last breadcrumb entry. last() throws on an empty list; no
        // request is made if the bean carries no schoolId or tenantId.
        val schoolId = classUiBean.schoolId
        val tenantId = classUiBean.tenantId
        if (schoolId != null && tenantId != null) {
            classesFramePresenter.getClasses(
                deptNavigationList.last().id,
                schoolId,
                tenantId
            )
        }

        // llAll stays hidden in both branches; only the bottom bar follows selectMode.
        if(classUiBean.selectMode){
            viewBinding.llAll.isVisible = false
            viewBinding.vBottom.root.isVisible = true
        }else{
            viewBinding.llAll.isVisible = false
            viewBinding.vBottom.root.isVisible =false
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, not only in initView, so returning from a screen opened here
        // re-syncs the bottom bar.
        if(classUiBean.selectMode){
            sycBottomDisplay(viewBinding.vBottom.root)
        }
    }

    /**
     * 获取班级回调
     */
    override fun onGetClasses(data: List<GetClassListBean>) {
        (viewBinding.rvList.adapter as BaseQuickAdapter<GetClassListBean, *>?)?.apply {
            setList(data)
            // The empty layout is attached only once, the first time an empty result arrives,
            // because hasEmptyView skips later calls.
            if (this.data.isNullOrEmpty() && !this.hasEmptyView()) {
                this.setEmptyView(R.layout.layout_empty)
            }
        }
    }

}
