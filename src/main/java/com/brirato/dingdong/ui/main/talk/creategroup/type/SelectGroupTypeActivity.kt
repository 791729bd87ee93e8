/*
 * Lets the user pick a group type from a two-column grid of cards and, for class-bound types, a
 * class, then opens the create-group route with both. addType fills the card list, the adapter
 * renders it, and the item click handler keeps type, classId and the card selection in step.
 * Choosing a type other than 3 asks the presenter for classes; the reply arrives in onGetCityData,
 * which builds the picker that showClassDialog opens. The picker writes classId and the class
 * label, which the submit button checks for types 0 and 1.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.type

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.databinding.ActivitySelectGroupTypeBinding
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.CreateGroupClassRes
import com.taltatia.library_net.network.bean.GroupTypeBean

class SelectGroupTypeActivity : IBaseActivity<ActivitySelectGroupTypeBinding>(),
    SelectGroupTypeMvpView {

    lateinit var presenter: SelectGroupTypePresenter
    lateinit var list: MutableList<GroupTypeBean>
    /**
     * Starts at 3 to match the card that addType creates already selected.
     */
    var type: Int = 3
    var classId = ""
    var gradeId = ""
    var classData: List<CreateGroupClassRes>? = null
    //条件选择器
    private var pvCustomOptions: OptionsPickerView<String>? = null
    /**
     * Placeholder text of the class row, captured once so it can be put back when the type
     * changes.
     */
    private var classLabel: CharSequence? = null

    override fun initView() {
        // Must run before the adapter is created, since list is lateinit and reading it earlier
        // throws.
        addType()
        setTitle(R.string.title_create_group)
        classLabel = viewBinding.tvClass.text
        viewBinding.rvType.layoutManager = GridLayoutManager(mActivity, 2)
        val groupTypeAdapter = GroupTypeAdapter(list)
        groupTypeAdapter.setOnItemClickListener { adapter, _, position ->
            groupTypeAdapter.data.forEach {
                it.selected = false
            }
            val item = groupTypeAdapter.getItem(position)
            // Each type is limited to certain roles; a rejected tap shows why and falls back to
            // the type-3 card.
            if (item?.type == 0 && !Regular.isTeacher() && !Regular.isStudent()) {
                showMessage("只有老师或学生能创建班级群")
                selectNormalType(groupTypeAdapter)
                return@setOnItemClickListener
            }
            if (item?.type == 1 && !Regular.isTeacher() && !Regular.isParent()) {
                showMessage("只有老师或家长能创建家校群")
                selectNormalType(groupTypeAdapter)
                return@setOnItemClickListener
            }
            if (item?.type == 2 && !Regular.isTeacher()) {
                showMessage("只有老师能创建备课群")
                selectNormalType(groupTypeAdapter)
                return@setOnItemClickListener
            }
            if (item != null) {
                item.selected = !item.selected
            }
            // Switching type drops the chosen class, since classes are fetched per type. Retapping
            // the same type keeps it.
            if (item!!.type != type) {
                classId = ""
                viewBinding.tvClass.text = classLabel
            }
            type = item!!.type

            groupTypeAdapter.notifyDataSetChanged()
            // Only types 0 and 1 need a class, so only they show the class row.
            when (type) {
                0, 1 -> {
                    viewBinding.clClass.visibility = View.VISIBLE
                }
                else -> {
                    viewBinding.clClass.visibility = View.GONE
                }
            }
            // Type 3 needs no class list; any other type triggers a fresh fetch that replaces the
            // picker.
            if (type != 3) {
                presenter.getClass(type)
            }
        }
        viewBinding.rvType.adapter = groupTypeAdapter
        viewBinding.btnSubmit.setOnClickListener {
            // For example, with type 0 and no class picked, the tips message shows and nothing
            // opens. Type 2 or 3 blanks both ids before going on.
            when (type) {
                1, 0 -> {
                    if (classId.isEmpty()) {
                        showMessage(R.string.select_group_class)
                    } else {
                        createNext()
                    }
                }
                2, 3 -> {
                    classId = ""
                    gradeId = ""
                    createNext()
                }
                else -> {
                    showMessage(R.string.select_group_type_tips)
                }
            }
        }


        viewBinding.clClass.setOnClickListener {
            showClassDialog()
        }


    }

    /**
     * Used when a tapped type is refused for the user's role: marks only the type-3 card, resets
     * type and hides the class row.
     */
    private fun selectNormalType(adapter: GroupTypeAdapter) {
        adapter.data.forEach { it.selected = it.type == 3 }
        type = 3
        adapter.notifyDataSetChanged()
        viewBinding.clClass.visibility = View.GONE
    }

    /**
     * The picker exists only after onGetCityData has run once; before that the user gets a message
     * instead.
     */
    private fun showClassDialog() {
        if (pvCustomOptions != null) {
            pvCustomOptions?.show()
        } else {
            showMessage("获取不到班级信息")
        }
    }

    private fun createNext() {
        // Passes the chosen type and classId as the extras selectGroupType and selectGroupClass.
        startActivityParams("/main/createGroup").withInt("selectGroupType", type)
            .withString("selectGroupClass", classId).navigation()
    }

    private fun addType() {

        list = mutableListOf(
            GroupTypeBean(
                getString(R.string.nomal_group),
                "邀请成员不限身份",
                3,
                selected = true,
                drawable = R.drawable.card_img_putong
            ),
            GroupTypeBean(
                getString(R.string.class_group),
                "只可以邀请特定班级的老师和学生",
                0,
                selected = false,
                drawable = R.drawable.card_img_banji
            ),
            GroupTypeBean(
                getString(R.string.home_school_group),
                "只可以邀请特定班级的老师和家长",
                1,
                selected = false,
                drawable = R.drawable.card_img_jiaxiao
            )
        )

    }


    override fun onGetCityData(data: List<CreateGroupClassRes>) {
        classData = data
        // This local label list shadows the card list field; the picker callback reads from it by
        // index.
        val list = arrayListOf<String>()
        data.forEach {
            // Labels join section, the separator from Regular, grade and class. Their order
            // matches data, so index i names classData[i].
            list.add("${it.sectionName}${Regular.sectionIntervalSymbol()}${it.gradeName}${it.className}")
        }
        //条件选择器
        pvCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                if (classData!!.isEmpty()) return@OnOptionsSelectListener
                // options1 picks both the id from classData and the label from the matching label
                // list.
                if (options1 < 0) return@OnOptionsSelectListener
                classId = classData!![options1].classId
                viewBinding.tvClass.text = list[options1]
            })
            .setLayoutRes(
                R.layout.dialog_pickerview_custom_options
            ) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
                val tvCancel = v.findViewById<View>(R.id.iv_cancel) as TextView
                tvFinish.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    // returnData hands the current wheel position to the listener above, which
                    // records classId and the label, before the dialog closes.
                    pvCustomOptions!!.returnData()
                    pvCustomOptions!!.dismiss()
                }
                tvCancel.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    pvCustomOptions!!.dismiss()
                }
            }
            .setLineSpacingMultiplier(2.1f)
            .build()


        // With no classes the picker is still built but gets no options. The listener then leaves
        // classId untouched.
        if (list.size > 0) {
            pvCustomOptions!!.setPicker(list, null, null)
        }


    }


}
