/*
 * Shows the grades of a school and starts the class-picking chain. It seeds a one-entry breadcrumb
 * holding the root label with id "0", shows it in a horizontal bar, and asks ClassesFramePresenter
 * for the grades of the school id taken from the intent. The result arrives through onGetGrade.
 * Tapping a grade opens the class list with the breadcrumb extended by that grade, so there the
 * grade ends up at index 1.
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
import com.taltatia.library_net.network.bean.GetGradeListBean
import com.taltatia.library_net.network.bean.plus.NameAndId

/**
 * <pre>
 * 功能描述：架构班级列表 年级
 * </pre>
 */
@Route(path = "/org/FRAMEWORK_GRADE_LIST_SHARE")
class ClassesFrameGradeListShareActivity :
    IBaseActivity<ActivityTitleWithListBinding>(),
    ClassesFrameMVPView {
    //学校id
    private val schoolId: String? by lazy {
        // May be null if the launcher passed no school id; it is then forwarded as null and
        // requested as "".
        intent.getStringExtra("SCHOOL_ID")
    }

    /**
     * Root crumb built locally, since this screen is the start of the chain and reads no
     * breadcrumb from the intent.
     */
    private val deptNavigationList: MutableList<NameAndId> by lazy {
        ArrayList<NameAndId>().apply {
            add(buildData("班级架构", "0"))
        }
    }

    @Autowired
    lateinit var classesFramePresenter: ClassesFramePresenter

    override fun initView() {
        // 设置适配器 年级
        setTitle(R.string.org_framework_class)
        findViewById<View>(R.id.vBottom).visibility = View.GONE
        viewBinding.srl.setEnableLoadMore(false)
        viewBinding.srl.setEnableRefresh(false)
        viewBinding.rvList.run {
            layoutManager = LinearLayoutManager(context)
                .apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            adapter = GradeListAdapter(ArrayList())
                .apply {
                    setOnItemClickListener { _, _, i ->
                        startActivityParams("/org/FRAMEWORK_CLASS_CLASSES_LIST_SHARE")
                            .apply {
                                // Copied per click so this screen's breadcrumb stays at its single
                                // root entry, e.g. root plus the tapped grade gives a two-entry
                                // list.
                                val deptNavigationList: MutableList<NameAndId> = ArrayList()
                                deptNavigationList.addAll(this@ClassesFrameGradeListShareActivity.deptNavigationList)
                                deptNavigationList.add(
                                    buildData(
                                        data[i].gradeName,
                                        data[i].businessId
                                    )
                                )
                                withSerializable("DEPT_NAVIGATION_LIST", deptNavigationList)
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
            // Passed without copying and with no click callback, so tapping the root crumb here
            // does nothing.
            adapter = LevelNavigationAdapter(deptNavigationList)
        }
        // 获取年级
        classesFramePresenter.getGrade(schoolId ?: "")
    }

    override fun onResume() {
        super.onResume()
    }

    // 获取年级数据回调
    override fun onGetGrade(data: List<GetGradeListBean>) {
        (viewBinding.rvList.adapter as BaseQuickAdapter<GetGradeListBean, *>?)?.run {
            setList(data)
            // The empty view is added only when the list is empty and none is attached yet.
            if ((this.data == null || this.data.isEmpty()) && !hasEmptyView()) {
                setEmptyView(R.layout.layout_org_empty)
            }
        }
    }
}
