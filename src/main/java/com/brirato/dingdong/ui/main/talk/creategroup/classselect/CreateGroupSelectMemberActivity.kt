/*
 * Lets the user pick group members from a class roster. onGetStudent turns the fetched roster into
 * PersonBean rows for the vertical list. Row taps, the select-all toggle and deletes in the bottom
 * strip all keep each row's selected flag and the shared bottomList in step. sycFromData adds or
 * removes a person in bottomList by id and refreshes the horizontal strip, while calTotalText
 * recounts the selected rows and resets the select-all label and icon. The confirm menu hands
 * bottomList back to the caller as the activity result.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.classselect

import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityMemberClassSelectorBinding
import com.brirato.dingdong.org.presenter.ClassesFrameMVPView
import com.brirato.dingdong.org.presenter.ClassesFramePresenter
import com.brirato.dingdong.ui.main.organization.framework.PersonAdapter
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.util.ViewUtil
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_net.network.bean.GetStudentListBean
import java.io.Serializable

class CreateGroupSelectMemberActivity :
    IBaseActivity<ActivityMemberClassSelectorBinding>(), ClassesFrameMVPView {


    /**
     * Adapter for the vertical candidate list; its rows' selected flags drive the counts and the
     * bottom strip.
     */
    var mAdapter: GroupMemberSelectAdapter? = null

    /**
     * People currently chosen, shown in the bottom strip and returned on confirm; entries are
     * matched by id, not by identity.
     */
    var bottomList: ArrayList<PersonBean>? = null

    val classId: String? by lazy { intent.getStringExtra("selectGroupClass") }
    /**
     * getIntExtra falls back to -1, so this is never null; a missing extra matches neither branch
     * in onGetStudent, leaving only teachers listed.
     */
    val groupType: Int? by lazy { intent.getIntExtra("selectGroupType", -1) }

    lateinit var classesFramePresenter: ClassesFramePresenter

    override fun initView() {
        setTitle(R.string.select_member)
        bottomList = ArrayList<PersonBean>()
        viewBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            mAdapter = GroupMemberSelectAdapter(ArrayList())
            mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                mAdapter!!.getItem(position)?.apply {
                    // Flips the tapped row's selection before syncing it into bottomList and
                    // recounting.
                    mAdapter!!.getItem(position)?.selected = !mAdapter!!.getItem(position)?.selected!!
                }

                mAdapter!!.notifyDataSetChanged()
                sycFromData(mAdapter!!.getItem(position)!!)
                calTotalText()

            }
            adapter = mAdapter

            bottomList = ArrayList<PersonBean>()
            // The strip is set up only once: if it already has an adapter, it is just handed the
            // fresh list.
            this@CreateGroupSelectMemberActivity.findViewById<RecyclerView>(R.id.rvSelected)?.apply {
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    PersonAdapter(bottomList!!).apply {
                        setOnDelete {
                            // Only mutable people can be removed from the strip; the matching rows
                            // in the upper list are unchecked by id so both lists agree.
                            if (this.data[it].mutable) {
                                val bean = this.data[it]
                                mAdapter?.data?.forEach { p ->
                                    if (p.id == bean.id) {
                                        p.selected = false
                                    }
                                }
                                mAdapter?.notifyDataSetChanged()
                                calTotalText()
                                bottomList!!.remove(bean)
                                this.data.removeAt(it)
                                notifyItemRemoved(it)
                            }
                        }
                    }.let {
                        adapter = it
                    }
                } else {
                    (adapter as? PersonAdapter)?.setList(bottomList)
                }
            }
            // The candidate list stays empty unless a class id was passed; it is filled when
            // onGetStudent receives the class data.
            classId?.let {
                classesFramePresenter.getStudent(it, true)
            }
            viewBinding.tvSelectAll.setOnClickListener {
                addAllClick()
            }
            viewBinding.ivSelect.setOnClickListener {
                addAllClick()
            }

        }

        ViewUtil.setMenuViewStyle(mActivity, viewBinding.topBar.tvMenu)
        viewBinding.topBar.tvMenu.setText(R.string.confirm)
        viewBinding.topBar.tvMenu.setOnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            // The result key "DATA_RESULT" carries the selected people as a Serializable list.
            bundle.putSerializable("DATA_RESULT", bottomList as Serializable)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun addAllClick() {
        if (mAdapter?.data != null) {
            mAdapter?.data!!.forEach {
                // When the label reads "select all", every row is selected; otherwise every row is
                // cleared. Each row is then synced into bottomList.
                it.selected = CommonUtils.getText(viewBinding.tvSelectAll) == resourceString(R.string.select_all)
                sycFromData(it)
            }
            // The label is read again before it is flipped, so it still reflects the action just
            // taken.
            if (CommonUtils.getText(viewBinding.tvSelectAll) == resourceString(R.string.select_all)) {
                viewBinding.tvSelectAll.setText(R.string.cancel)
                viewBinding.ivSelect.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected))
            } else {
                viewBinding.tvSelectAll.setText(R.string.select_all)
                viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
            calTotalText()
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun sycFromData(person: PersonBean) {
        if (person.selected) {
            // Adds only if no entry with the same id exists, so repeated selects cannot duplicate
            // a person; deselect removes every entry with that id.
            if (null == bottomList!!.firstOrNull { it.id == person.id }) {
                bottomList!!.add(person)
            }
        } else {
            bottomList!!.removeAll {
                it.id == person.id
            }
        }
        viewBinding.vBottom?.apply {
            // Shows the size of bottomList as the total chosen.
            tvSelectorNumber?.text = "共${bottomList!!.size}人"
            (rvSelected.adapter as? PersonAdapter)?.setList(bottomList!!)
        }

    }


    /**
     * Recounts selected rows to set the select-all state. With 3 of 3 selected, it shows "cancel"
     * and a checked box. With 2 of 3, or with an empty list (0 of 0), it shows "select all" and an
     * unchecked box.
     */
    private fun calTotalText() {
        var selectedTotal = 0
        mAdapter?.data!!.forEach {
            if (it.selected) {
                selectedTotal += 1
            }
        }
        var total = mAdapter?.data!!.size
        if (selectedTotal >= total && total != 0) {
            viewBinding.ivSelect.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected))
            viewBinding.tvSelectAll.text = resourceString(R.string.cancel)
        } else {
            viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            viewBinding.tvSelectAll.text = resourceString(R.string.select_all)
        }
        viewBinding.tvCount.text = "已选:$selectedTotal/$total人"
    }


    override fun onGetStudent(classData: GetStudentListBean?) {
        classData?.let {
            val studentsList: MutableList<GetStudentListBean.StudentSubjectParentRespDTOListBean?> =
                it.studentSubjectParentRespDTOList
            val adapter: GroupMemberSelectAdapter =
                viewBinding.rvList.adapter as GroupMemberSelectAdapter

            // A local list, separate from the bottomList field. It becomes the upper list's data
            // with no row selected, which is why the count starts at 0.
            val bottomList = ArrayList<PersonBean>()
            for (bean in studentsList) {
                val personBean = PersonBean()
                // Type 0 lists students with class and grade. Type 1 lists each student's parents
                // by id and name only. Teachers are appended for any type. For example, with type
                // 1, two students with two parents each and one teacher give 5 rows.
                if (null != groupType && groupType == 0) {
                    personBean.id = bean!!.userBusinessId
                    personBean.name = bean.userBaseDto.username
                    personBean.className = bean.className
                    personBean.gradeName = bean.sectionName
                    bottomList.add(personBean)
                }
                if (null != groupType && groupType == 1 && bean!!.parentList != null) {
                    for (b1 in bean.parentList) {
                        val personBeanParent = PersonBean()
                        personBeanParent.id = b1.parentUserBusinessId
                        personBeanParent.name = b1.username
                        bottomList.add(personBeanParent)
                    }
                }
            }
            //老师
            it.teacherSubjectRespDTOList.forEach { bean ->
                val personBean = PersonBean()
                personBean.id = bean.userBusinessId
                personBean.name = bean.userBaseDto.username
                bottomList.add(personBean)
            }
            viewBinding.tvCount.text = "已选:0/${bottomList.size}人"
            adapter.setList(bottomList)
        }
    }
}
