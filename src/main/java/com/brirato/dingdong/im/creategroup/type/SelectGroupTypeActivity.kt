/*
 * Lets the user choose which kind of group chat to create and, for class-based kinds, a class,
 * then opens the next screen. loadGroupTypes builds the available kinds from the user's role and
 * organisation. If only the ordinary kind remains, onCreate submits it and closes without showing
 * any UI. Tapping a class or home-school kind asks the presenter for classes, which come back
 * through onGetCityData and build the picker. The picker sets classId, and submitByType checks
 * type and classId before navigating.
 */
package com.brirato.dingdong.im.creategroup.type

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_org.OrganizationPresenter
import com.brirato.dingdong.biz_org.OrganizationPresenterImpl
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.creategroup.PLGroupPresenter
import com.brirato.dingdong.im.databinding.ActivitySelectGroupTypeBinding
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.CreateGroupClassRes
import com.taltatia.library_net.network.bean.GroupTypeBean
import kotlinx.coroutines.launch

@Route(path = "/talk/selectGroupType")
class SelectGroupTypeActivity : IBaseActivity<ActivitySelectGroupTypeBinding>(),
    SelectGroupTypeMvpView {

    lateinit var presenter: SelectGroupTypePresenter
    lateinit var plGroupPresenter: PLGroupPresenter
    private var organizationPresenter: OrganizationPresenter = OrganizationPresenterImpl()

    /**
     * Latest class list from the presenter; the picker labels are built from it in the same order,
     * so a picker index is also an index here.
     */
    var classData: List<CreateGroupClassRes>? = null

    lateinit var list: MutableList<GroupTypeBean>
    /**
     * Selected group kind, or -1 when nothing is chosen yet: 0 class, 1 home-school, 2 lesson
     * preparation, 3 ordinary.
     */
    var type: Int = -1
    /**
     * Set only by picking a class; types 0 and 1 cannot be submitted while it is empty, and it is
     * passed on to the create screen.
     */
    var classId = ""//班级请求参数
    var gradeId = ""//年级请求参数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.initBaseParts()
        // lifecycleScope runs on the main thread, so super.onCreate below runs once this coroutine
        // first suspends or finishes.
        lifecycleScope.launch {
            // 根据登陆者身份确定创建群聊的类型
            loadGroupTypes()
            // The ordinary kind (3) is always added first, so a size of 1 means it is the only
            // choice; it is submitted directly and this screen closes.
            if (list.size == 1) {
                type = list[0].type
                submitByType(type)
                finish()
                return@launch
            }

            // UI setup runs only when the user actually has to choose.
            super.init()

            setTitle(R.string.im_select_group_type)
            val adapter = GroupTypeAdapter(list)
            viewBinding.rvType.layoutManager = GridLayoutManager(mActivity, 2)
            adapter.setOnItemClickListener { _, _, position ->
                // 清楚数据状态
                adapter.data.forEach {
                    it.selected = false
                }
                val groupTypeBean = adapter.getItem(position)
                // Every item was just cleared, so this always ends selected: tapping an already
                // selected item keeps it selected.
                groupTypeBean?.selected = !(groupTypeBean?.selected ?: false)
                type = groupTypeBean!!.type
                adapter.notifyDataSetChanged()

                // 班级群聊、家校群聊需要选择班级
                if (type == 0 || type == 1) {
                    viewBinding.clClass.visibility = View.VISIBLE
                } else {
                    viewBinding.clClass.visibility = View.GONE
                }

                // 普通群聊、备课群聊不需要加载班级
                if (type != 2 && type != 3) {
                    presenter.getClass(type)
                }
            }
            viewBinding.rvType.adapter = adapter

            viewBinding.btnSubmit.background =
                SkinUtil.getButtonDrawable(viewBinding.btnSubmit.context, R.drawable.shape_s_main_r_10)
            viewBinding.btnSubmit.setOnClickListener {
                submitByType(type)
            }

            viewBinding.clClass.setOnClickListener {
                showClassPicker()
            }
        }
        super.onCreate(savedInstanceState)
    }

    private suspend fun loadGroupTypes() {
        list = mutableListOf()

        //创建普通群组
        list.add(
            GroupTypeBean(
                getString(R.string.nomal_group),
                "邀请成员不限身份",
                3,
                false,
                R.drawable.ql_img_ptq
            )
        )

        showLoading()
        val orgInfo = organizationPresenter.getOrgInfo()

        //教育管理机构或教学机构不显示班级群聊和家校群聊
        if (Regular.isEduManagementOrTeachingAgency(orgInfo?.orgType ?: 0)) {

        } else {

            if (Regular.isStudent() || Regular.isTeacher()) {
                //创建班级群聊
                list.add(
                    GroupTypeBean(
                        getString(R.string.class_group),
                        "只可以邀请特定班级的老师和学生",
                        0,
                        false,
                        R.drawable.ql_img_bjq
                    )
                )
            }


            if (Regular.isTeacher() || Regular.isParent()) {
                //创建家校群聊
                list.add(
                    GroupTypeBean(
                        getString(R.string.home_school_group),
                        "只可以邀请特定班级的老师和家长",
                        1,
                        false,
                        R.drawable.ql_img_jxq
                    )
                )
            }
        }

        // Free users return here and never get the lesson-preparation kind.
        if (Regular.isFreeUser()) {
            hideLoading()
            return
        }

        //创建备课群聊
        val userIsPreparationRole = plGroupPresenter.checkUserIsPreparationRole()
        // A null result counts as not a preparation member.
        if (userIsPreparationRole == true) {

            list.add(
                GroupTypeBean(
                    getString(R.string.im_prepare_lesson_group),
                    "只可以邀请特定老师",
                    2,
                    false,
                    R.drawable.ql_img_bkq
                )
            )
        }
        hideLoading()
    }

    /**
     * Kinds 2 and 3 clear any class picked earlier, so it is not carried into their screens; the
     * initial -1 only shows a prompt.
     */
    private fun submitByType(type: Int) {
        when (type) {
            // 普通群聊
            3 -> {
                classId = ""
                gradeId = ""
                navigateToCreateGroup()
            }
            // 班级群聊、家校群聊
            0, 1 -> {
                if (classId.isEmpty()) {
                    showMessage(R.string.select_group_class)
                } else {
                    navigateToCreateGroup()
                }
            }
            // 备课群聊
            2 -> {
                classId = ""
                gradeId = ""
                navigateToSelectProperty()
            }
            else -> showMessage(R.string.im_please_select_group_type)
        }
    }

    private fun navigateToSelectProperty() {
        startActivityParams("/talk/SELECT_PL_GROUP_PROPERTY")
            .withInt("selectGroupType", type)
            .navigation()
    }

    private fun navigateToCreateGroup() {
        startActivityParams("/talk/createGroup")
            .withInt("selectGroupType", type)
            .withString("selectGroupClass", classId)
            .navigation()
    }

    private var pickerView: OptionsPickerView<String>? = null

    private fun onClassPicked(
        options: List<String>,
        options1: Int,
        options2: Int,
        options3: Int,
        view: View?
    ) {
        // options1 is the chosen row, used as an index into classData and options; a negative
        // index means no row.
        if (classData!!.isNotEmpty()) {
            if (options1 < 0) {
                return
            }
            classId = classData!![options1].classId
            viewBinding.tvClass.text = options[options1]
        }
    }

    private fun setupPickerView(view: View) {
        // The custom picker layout must contain both ids as TextViews, or these casts fail.
        val tvSubmit = view.findViewById<View>(R.id.tv_finish) as TextView
        val ivCancel = view.findViewById<View>(R.id.iv_cancel) as TextView
        tvSubmit.setOnClickListener { v -> onPickerConfirm(v) }
        ivCancel.setOnClickListener { v -> onPickerCancel(v) }
    }

    private fun onPickerConfirm(v: View?) {
        // Skips repeated taps so the selection is not returned twice.
        if (FastClickUtil.isFastClick()) {
            return
        }

        // returnData calls the builder's select listener, which ends up in onClassPicked.
        pickerView!!.returnData()
        pickerView!!.dismiss()
    }

    private fun onPickerCancel(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        pickerView!!.dismiss()
    }

    /**
     * These empty overrides leave setup to the explicit super calls in onCreate.
     */
    override fun initView() {

    }

    override fun init() {

    }

    override fun initBaseParts() {

    }

    /**
     * Called with the presenter's getClass result; each non-empty result rebuilds the picker,
     * while an empty one only shows a message.
     */
    override fun onGetCityData(data: List<CreateGroupClassRes>) {
        classData = data

        if (classData!!.isEmpty()) {
            showMessage("暂无班级可选择，请先创建或加入班级")
            return
        }

        // Each label is sectionName, the separator, gradeName and className joined with no spaces.
        val options =
            classData!!.map { "${it.sectionName}${Regular.sectionIntervalSymbol()}${it.gradeName}${it.className}" }.toList()

        // 构建班级选择框
        pickerView = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            onClassPicked(
                options,
                options1,
                options2,
                options3,
                v
            )
        }.setLayoutRes(R.layout.dialog_pickerview_custom_options) { v ->
            setupPickerView(
                v
            )
        }.setLineSpacingMultiplier(2.1f)//设置两选项之间的间距
            .build()

        if (options.isNotEmpty()) {
            pickerView!!.setPicker(options, null, null)
        }
    }

    /**
     * pickerView stays null until the first non-empty class list arrives.
     */
    private fun showClassPicker() {
        if (pickerView != null) {
            pickerView!!.show()
        } else {
            showMessage("获取不到班级信息")
        }
    }
}
