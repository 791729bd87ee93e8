/*
 * Shows the classes of one grade and lets the user pick a class to continue into the student list.
 * It reads the breadcrumb list and school id from the launching intent, fills the list from
 * ClassesFramePresenter through the onGetClasses callback, and draws the same breadcrumb as a
 * horizontal bar. Picking a class forwards a copy of the breadcrumb with that class appended, so
 * each screen in the chain receives the full path. The grade id used for the request is read from
 * the breadcrumb's second entry.
 */
package com.brirato.dingdong.ui.main.talk.share.org

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityTitleWithListBinding
import com.brirato.dingdong.org.presenter.ClassesFrameMVPView
import com.brirato.dingdong.org.presenter.ClassesFramePresenter
import com.brirato.dingdong.org.ui.buildData
import com.brirato.dingdong.org.ui.LevelNavigationAdapter
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.plus.NameAndId

/**
 * <pre>
 * 功能描述：架构班级列表 班级
 * </pre>
 */
@Route(path = "/org/FRAMEWORK_CLASS_CLASSES_LIST_SHARE")
class ClassesFrameClassListShareActivity :
    IBaseActivity<ActivityTitleWithListBinding>(),
    ClassesFrameMVPView {
    /**
     * Lazily cast from the intent extra; the caller must supply it with at least two entries,
     * since initView reads index 1.
     */
    private val deptNavigationList: MutableList<NameAndId> by lazy {
        intent.getSerializableExtra("DEPT_NAVIGATION_LIST") as MutableList<NameAndId>
    }

    //学校id
    private val schoolId: String? by lazy {
        intent.getStringExtra("SCHOOL_ID")
    }

    /**
     * Injected by the router before initView runs; getClasses is called on it directly.
     */
    @Autowired
    lateinit var classesFramePresenter: ClassesFramePresenter

    override fun initView() {
        // 设置适配器 班级
        setTitle(R.string.org_framework_class)
        findViewById<View>(R.id.vBottom).visibility = View.GONE
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        // Class list is a plain vertical list; refresh and load-more are switched off above
        // because the data is loaded once.
        viewBinding.rvList.run {
            layoutManager = LinearLayoutManager(context)
                .apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            adapter = ClassListAdapter(ArrayList())
                .apply {
                    setOnItemClickListener { _, _, i ->
                        startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST_SHARE")
                            .apply {
                                // A fresh list is built on each click so appending the class never
                                // changes this screen's own breadcrumb, which would otherwise grow
                                // by one entry per tap.
                                val deptNavigationList: MutableList<NameAndId> = ArrayList()
                                deptNavigationList.addAll(this@ClassesFrameClassListShareActivity.deptNavigationList)
                                deptNavigationList.add(
                                    buildData(
                                        data[i].classData.className,
                                        data[i].classBusinessId
                                    )
                                )
                                withSerializable("DEPT_NAVIGATION_LIST", deptNavigationList)
                                // The school id is passed on unchanged and may be null if it was
                                // missing here.
                                withString("SCHOOL_ID", schoolId)
                            }
                            .navigation()
                    }
                }
        }
        // 设置层级 导航适配器
        viewBinding.rvNavigation.run {
            layoutManager = LinearLayoutManager(context)
                .apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            // The adapter gets its own copy of the breadcrumb rather than the intent list itself.
            adapter = LevelNavigationAdapter(deptNavigationList.toMutableList())
                .apply {
                    setOnClickCallback {
                        // Taps that come too quickly are ignored, so a double tap cannot open two
                        // screens.
                        if (!FastClickUtil.isFastClick()) {
                            when (it) {
                                // Only the first crumb reacts; what it does depends on the
                                // adapter's navigationConvertionMode, where 12 just closes this
                                // screen and 14 opens the grade list again with the same school
                                // id.
                                0 -> when (navigationConvertionMode) {
                                    12 -> {
                                        //跳转组织架构
                                        finish()
                                    }
                                    14 -> {
                                        //跳转年级选择
                                        startActivityParams("/org/FRAMEWORK_GRADE_LIST_SHARE")
                                            .withString("SCHOOL_ID", schoolId)
                                            .navigation()
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
        }
        // 获取班级
        classesFramePresenter.getClasses(deptNavigationList[1].id, "", "")
        findViewById<View>(R.id.vBottom).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
    }

    // 获取班级数据回调
    override fun onGetClasses(data: List<GetClassListBean>) {
        (viewBinding.rvList.adapter as BaseQuickAdapter<GetClassListBean, *>?)?.run {
            setList(data)
            // The empty layout is attached only once, on the first empty result, and is not added
            // again on later calls.
            if ((this.data == null || this.data.isEmpty()) && !hasEmptyView()) {
                setEmptyView(R.layout.layout_org_empty)
            }
        }
    }
}
