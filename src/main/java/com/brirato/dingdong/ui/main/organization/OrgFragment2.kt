/*
 * Shows the friend list, a school list and a group count in one fragment, and in selection mode
 * lets the user tick friends into the shared mSASelectedList. initView builds the views and
 * registers the group-count listener. onFragmentResume asks the presenters for friends, schools
 * and groups, and their callbacks (refreshFriends, onGetSchoolList, showGroupList) fill the UI.
 * Row flags and mSASelectedList are kept in step both ways: sycData copies the shared list onto
 * the rows, sycFromData copies one row back, and onPersonInfoUpdate tells the host after each
 * change. groupType picks the sections: -1 and 3 show friends, while 0 and 1 jump straight to a
 * class student list.
 */
package com.brirato.dingdong.ui.main.organization

import com.brirato.dingdong.ui.main.organization.framework.PersonBean
import com.taltatia.library_net.network.bean.FriendBean
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.callback.NothingCallback
import com.brirato.dingdong.databinding.FragOrg2Binding
import com.brirato.dingdong.ui.main.organization.classes.ClassUIIntentBean
import com.brirato.dingdong.ui.main.organization.classes.NameAndIdImpl
import com.brirato.dingdong.ui.main.organization.classes.buildData
import com.brirato.dingdong.ui.main.organization.framework.MemberSelectorActivity
import com.brirato.dingdong.ui.main.organization.framework.mSASelectedList
import com.brirato.dingdong.ui.main.talk.share.MyGroupMvpView
import com.brirato.dingdong.ui.main.talk.share.MyGroupPresenter
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetDeptFrameBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetSchoolListBean
import com.taltatia.library_net.network.bean.ResGroupBean
import java.io.Serializable

val globalNavigationConvertionMode = NEW_PAGE_MODE
/**
 * Same value as the literal 199 passed as the request code when this fragment opens the framework
 * and class pages.
 */
internal const val REQUEST_MEMBER = 199

const val BACK_MODE = 12
const val NEW_PAGE_MODE = 14

/**
 * Passes userID, friendName and headUrl positionally to PersonBean, the element type that
 * sycFromData adds to mSASelectedList.
 */
internal fun FriendBean.convert(): PersonBean {
    return PersonBean(
        userID, friendName, headUrl
    )
}

/**
 * showTitle toggles tvName, and selectionMode turns on the check boxes, select-all and search.
 * groupType defaults to -1, which, like 3, shows the friend section; 0 and 1 hide it and need the
 * host to be a MemberSelectorActivity with a non-null classId.
 */
class OrgFragment2(private val showTitle: Boolean = true, private val selectionMode: Boolean = false, private val groupType: Int = -1) :
    IBaseFragment<FragOrg2Binding>(), FragOrgMvpView, SchoolListMVPView, MyGroupMvpView {

    override val nothingText: String
        get() = getString(R.string.no_friend)

    lateinit var presenter: FragOrgMvpPresenter<FragOrgMvpView>
    lateinit var myGroupPresenter: MyGroupPresenter
    lateinit var schoolListPresenter: SchoolListPresenter
    private var adapter: FriendsAdapter? = null
    /**
     * Every write, from showGroupList or the listener, also rewrites tvGroupNum, so it must not be
     * set before viewBinding exists.
     */
    internal var groupNumber: Int = 0
        set(value) {
            field = value
            viewBinding.tvGroupNum.text = "${value}个"
        }

    /**
     * Lazy so that initView registers and onDestroy unregisters the same instance. Each callback
     * shifts the count by one without a refetch, e.g. 4 groups followed by onYouQuit shows 3.
     */
    val listener by lazy {
        object : GroupChatManagerKit.GroupNumberChangedHandler {

            override fun onYouCreated() {
                groupNumber += 1
            }

            override fun onKickYou() {
                groupNumber -= 1
            }

            override fun onGroupDismiss() {
                groupNumber -= 1
            }

            override fun onYouQuit() {
                groupNumber -= 1
            }
        }
    }

    /**
     * Invoked after each selection change here, and on resume in selection mode, so the host can
     * reread mSASelectedList.
     */
    var onPersonInfoUpdate: (() -> Unit)? = null
    /**
     * Copies the shared selection onto every row. A row whose userID is in mSASelectedList becomes
     * selected and is enabled only if that entry is mutable; any other row is enabled and cleared.
     * Outside selection mode rows are only redrawn. In selection mode mSASelectedList must be
     * non-null.
     */
    private fun sycData() {
        if (selectionMode) {
            adapter?.data?.forEach {
                val found = mSASelectedList!!.find { item -> item.id == it.userID }
                found?.let { item ->
                    it.isSelect = true
                    it.isEnable = item.mutable
                } ?: kotlin.run {
                    it.isEnable = true
                    it.isSelect = false
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Counts selected rows against all rows, enabled or not, and shows cancel with a checked box
     * only when every row is selected. For example, 3 of 3 selected shows cancel, while 2 of 3 or
     * an empty list shows select all.
     */
    private fun changeSelectAllText() {
        adapter?.let {
            var countSelect = 0
            var countEnableNum = 0
            it.data.forEach { item ->
                if (item.isSelected) {
                    countSelect++
                }
                countEnableNum++
            }
            if (countSelect >= countEnableNum && countEnableNum != 0) {
                viewBinding.tvAddAll.text = resourceString(R.string.cancel)
                viewBinding.ivSelect.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected))
            } else {
                viewBinding.tvAddAll.text = resourceString(R.string.select_all)
                viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
        }
    }

    /**
     * Only enabled rows change, and each one is mirrored into mSASelectedList, so locked entries
     * keep the state sycData gave them.
     */
    private fun selectAll(select: Boolean) {
        adapter?.let {
            it.data.forEach { item ->
                if (item.isEnable) {
                    item.isSelect = select
                    sycFromData(item)
                }
            }
            it.notifyDataSetChanged()
        }
        changeSelectAllText()
        onPersonInfoUpdate?.invoke()
    }

    override fun initView() {
        viewBinding.apply {
            GroupChatManagerKit.getInstance().addGroupNumberChanged(listener)
            // Binds the load state to rvList and starts it as success; refreshFriends later
            // switches it between success and the empty callback.
            loadService = loadSir.register(rvList)
            loadService.showSuccess()
            if (selectionMode) {
                tvAddAll.setOnClickListener {
                    // The label text holds the state: while it reads cancel, a tap deselects all;
                    // otherwise a tap selects all.
                    selectAll(viewBinding.tvAddAll.text != resourceString(R.string.cancel))
                }
                ivSelect.setOnClickListener {
                    tvAddAll.performClick()
                }
                tvAddAll.visibility = View.VISIBLE
                ivSelect.visibility = View.VISIBLE
                // Class member picking (types 0 and 1) has no member search here.
                if (groupType == 0 || groupType == 1) {
                    llSearchMember.gone()
                } else {
                    llSearchMember.visible()
                }
                initSearch()
            } else {
                tvAddAll.visibility = View.GONE
                ivSelect.visibility = View.GONE
                llSearchMember.gone()
            }

            if (selectionMode) {
                llMyGroup.visibility = View.GONE
            }
            llMyGroup.setOnClickListener {
                startActivityParams("/main/groupMember")
                    .withInt("ID2", 4)
                    .navigation()
            }

            tvName.visibility = if (showTitle) View.VISIBLE else View.GONE
            adapter = FriendsAdapter(ArrayList(), selectionMode)
            // In selection mode, a tap on an enabled row flips it, mirrors it into
            // mSASelectedList, updates the toggle and notifies the host; disabled rows ignore
            // taps. Otherwise a fast-click guard drops repeated taps before the friend profile
            // opens.
            adapter!!.setOnItemClickListener { adapter, _, position ->
                if (selectionMode) {
                    this@OrgFragment2.adapter?.let {
                        if (it.data[position].isEnable) {
                            it.data[position].isSelect = !it.data[position].isSelected
                            it.notifyItemChanged(position)
                            sycFromData(it.data[position])
                            changeSelectAllText()
                            onPersonInfoUpdate?.invoke()
                        }
                    }
                } else {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemClickListener
                    }

                    val bean = adapter.data[position] as FriendBean
                    startActivityParams("/main/friendProfile")
                        .withString("ID", bean.userID)
                        .withBoolean("IS_FROM_GROUP", true)
                        .navigation()

                }
            }
            rvList.visibility = View.VISIBLE
            rvList.adapter = adapter
            rvList.layoutManager = LinearLayoutManager(mActivity)

            // Friend rows appear only for groupType -1 and 3, the same types for which
            // onFragmentResume fetches friends.
            if (groupType == -1 || groupType == 3) {
                clFriend.visibility = View.VISIBLE
                rvList.visibility = View.VISIBLE
            } else {
                clFriend.visibility = View.GONE
                rvList.visibility = View.GONE
            }

            // Class member selection opens the class student list right away
            if (groupType == 0 || groupType == 1) {
                // Casts the host to MemberSelectorActivity and needs classId to be non-null. The
                // navigation list holds one entry with an empty name and that id, and 199 is the
                // request code.
                mActivity.let {
                    it as MemberSelectorActivity
                    val deptNavigationList = arrayListOf<NameAndIdImpl>().apply {
                        val navigationList = arrayListOf<NameAndIdImpl>()
                        navigationList.add(NameAndIdImpl("", it.classId!!))
                        addAll(navigationList)
                    }

                    startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST")
                        .withSerializable("DEPT_NAVIGATION_LIST", deptNavigationList)
                        .withSerializable(
                            "CLASS_UI_BEAN",
                            ClassUIIntentBean("", it.classId, selectionMode = selectionMode, groupType = groupType, isSpecificClickParse = true)
                        )
                        .navigation(mActivity, 199)
                }

            }

            adapter?.setEmptyView(R.layout.layout_org_no_friend_empty)
        }


    }

    private fun initSearch() {
        viewBinding.etSearchContent.setOnClickListener {
            startActivity("/org/SEARCH_MEMBER")
        }
    }


    override fun onGetSchoolList(data: List<GetSchoolListBean>) {
        viewBinding.apply {
            (rvSchoolList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvSchoolList.layoutManager = LinearLayoutManager(rvSchoolList.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // A new adapter is built for every result, so expansion state comes only from each
            // bean's isStretch.
            val schoolListAdapter: SchoolListAdapter = SchoolListAdapter(data)
            schoolListAdapter.setSchoolListAdapterCallback(object : SchoolListAdapterCallback {
                // Turns the tapped entry's attachData, a list of department DTOs, into
                // DeptListBean entries that carry id and name. These become the navigation path
                // for the department page.
                override fun onItemMyDeptClick(p: Int, ip: Int) {

                    startActivityForResult(
                        startActivityParams("/org/FRAMEWORK_DEPT2")
                            .withSerializable(
                                "DEPT_NAVIGATION_LIST",
                                ((data[p].stretchData[ip] as GetSchoolListBean.StretchData).attachData as? List<GetMyDeptInfoBean.DeptDTOListBean>)?.map {
                                    GetDeptFrameBean.DeptListBean().also { bean -> bean.setDeptBusinessId(it.deptId); bean.setDeptName(it.deptName); }
                                } as Serializable
                            )
                            .withString("SCHOOL_ID", data[p].id)
                            .withString("TENANT_ID", data[p].organizeId)
                            .withBoolean("IS_SELECTION_MODE", selectionMode),
                        199
                    )
                }

                // Starts the department page at a single root entry with id "0" and the dept_frame
                // title.
                override fun onItemDeptFrameClick(p: Int) {
                    startActivityForResult(
                        startActivityParams("/org/FRAMEWORK_DEPT2")
                            .withSerializable(
                                "DEPT_NAVIGATION_LIST",
                                mutableListOf(
                                    GetDeptFrameBean.DeptListBean().also { bean ->
                                        bean.setDeptBusinessId("0"); bean.setDeptName(resourceString(R.string.dept_frame))
                                    }
                                ) as Serializable
                            )
                            .withString("SCHOOL_ID", data[p].id)
                            .withString("TENANT_ID", data[p].organizeId)
                            .withBoolean("IS_SELECTION_MODE", selectionMode),
                        199
                    )
                }

                override fun onItemClassFrameClick(p: Int) {
                    startActivityForResult(
                        startActivityParams("/org/FRAMEWORK_GRADE_LIST")
                            .withSerializable("CLASS_UI_BEAN", ClassUIIntentBean(data[p].id, data[p].organizeId, selectionMode = selectionMode, groupType = groupType)),
                        199
                    )
                }

                // Unlike the other three callbacks, this one opens the class list with
                // navigation() and no request code. The path is one entry built from the stretch
                // item's content and key.
                override fun onItemSpecificClassClick(p: Int, ip: Int) {
                    val stretchData = data[p].stretchData[ip] as GetSchoolListBean.StretchData
                    startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST")
                        .withSerializable(
                            "DEPT_NAVIGATION_LIST",
                            arrayListOf(buildData(stretchData.content, stretchData.key))
                        )
                        .withSerializable("CLASS_UI_BEAN", ClassUIIntentBean(data[p].id, data[p].organizeId, selectionMode = selectionMode, groupType = groupType))
                        .navigation()
                }
            })
            rvSchoolList.adapter = schoolListAdapter
        }
    }

    /**
     * Mirrors one row into mSASelectedList. A selected row is added only if its userID is absent,
     * so repeats never duplicate it; an unselected row removes every entry with that id.
     */
    private fun sycFromData(item: FriendBean) {
        if (item.isSelected) {
            val found = mSASelectedList!!.find { it.id == item.userID }
            if (found == null) mSASelectedList!!.add(item.convert())
        } else {
            mSASelectedList!!.removeAll {
                item.userID == it.id
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        GroupChatManagerKit.getInstance().removeGroupNumberChanged(listener)
    }


    /**
     * Finds the row whose userID equals the given id (the last one if several match) and flips its
     * selection. mSASelectedList is not touched here, and an unknown id only refreshes the toggle
     * label.
     */
    fun externalRemove(newData: PersonBean) {
        adapter?.let {
            var positionSelected = -1
            it.data.forEachIndexed { index, friendBean ->
                if (friendBean.userID == newData.id) {
                    positionSelected = index
                }
            }
            if (positionSelected != -1) {
                it.data[positionSelected].isSelect = !it.data[positionSelected].isSelected
                it.notifyItemChanged(positionSelected)
            }
            changeSelectAllText()
        }
    }

    /**
     * Runs on every resume: friends load only for groupType -1 and 3, the school list loads only
     * for users who are not free users (it is hidden otherwise), and groups always load.
     */
    override fun onFragmentResume() {
        if (groupType == -1 || groupType == 3) {
            presenter.getFriends()
        }
        if (!Regular.isFreeUser()) {
            viewBinding.rvSchoolList.visibility = View.VISIBLE
            schoolListPresenter.getSchoolList(groupType)
        } else {
            viewBinding.rvSchoolList.visibility = View.GONE
        }

        myGroupPresenter.getGroup()
    }

    var friendList: MutableList<FriendBean>? = ArrayList()
    override fun refreshFriends(list: List<FriendBean>?) {
        // A null or empty result clears the previous rows and shows the empty callback, so the
        // count label below reads zero.
        if (!list.isNullOrEmpty()) {
            // Replaces all rows; sycData then reapplies the selection from mSASelectedList and
            // redraws.
            adapter!!.data.clear()
            adapter!!.data.addAll(list)
            sycData()
            viewBinding.rvList.visibility = View.VISIBLE
            loadService.showSuccess()
        } else {
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            loadService.showCallback(NothingCallback::class.java)
        }
        // For example, 5 friends gives the my_friend text followed by (5).
        viewBinding.tvLabel.text = "${resourceString(R.string.my_friend)}(${adapter!!.data.size})"
        changeSelectAllText()
    }

    override fun showGroupList(mData: List<ContactItemBean>?) {
        // A null list counts as zero groups.
        groupNumber = mData?.size ?: 0
    }

    override fun refreshGroup(list: MutableList<ResGroupBean>?) {

    }

    /**
     * In selection mode, rows are reconciled with mSASelectedList on every resume, so changes made
     * on pages this fragment opened show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (selectionMode) {
            onPersonInfoUpdate?.invoke()
            sycData()
        }
    }
}
