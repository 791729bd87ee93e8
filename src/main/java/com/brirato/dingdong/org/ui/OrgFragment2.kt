/*
 * Shows the organisation list for the current user, either for browsing or for picking members,
 * and routes taps to the matching organisation screens. initView sets up the search bar, the
 * friend and group entries and the refresh behaviour from the constructor flags. For groupType 0,
 * 1 and 2 it also opens a class student list or a department tree at once, using REQUEST_MEMBER.
 * It then calls initData, which asks schoolListPresenter for the list unless the user is a free
 * user. The list arrives in onGetSchoolList, which builds a fresh adapter whose callbacks open the
 * class, department or student screens.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz.LocalCache
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.FragOrg2Binding
import com.brirato.dingdong.org.presenter.MINE_FRAME
import com.brirato.dingdong.org.presenter.SchoolListMVPView
import com.brirato.dingdong.org.presenter.SchoolListPresenter
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_net.network.bean.GetDeptFrameBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetSchoolListBean
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * showTitle toggles tvName. selectionMode hides the group entry, skips pull-to-refresh and strips
 * MINE_FRAME rows. groupType picks the entries shown and any screen opened at start.
 */
class OrgFragment2(
    private val showTitle: Boolean = true,
    private val selectionMode: Boolean = false,
    private val groupType: Int = -1
) : IBaseFragment<FragOrg2Binding>(), SchoolListMVPView {
    /**
     * Must be assigned before initView runs, because initData reads it there and an unassigned
     * lateinit throws.
     */
    lateinit var schoolListPresenter: SchoolListPresenter
    /**
     * Called on every onResume, but only in selection mode.
     */
    var onPersonInfoUpdate: (() -> Unit)? = null

    /**
     * Replaces the listener set in initView, so in selection mode the search screen gets
     * ONLY_ORG_FRAME for groupType 2 and never gets SEARCH_FOW_SHOW.
     */
    fun bindTopSearchClick() {
        viewBinding.vTopSearch.setOnClickListener {
            startActivityParams("/org/SEARCH_MEMBER").apply {
                if (groupType == 2)
                    withBoolean("ONLY_ORG_FRAME", true)
            }.navigation()
        }
    }

    override fun getNothingImgResource(): Int {
        return R.drawable.default_blank_img
    }

    override fun getNothingText(): String? {
        return getString(R.string.no_friend)
    }

    override fun initView() {
        // Setting any listener, even an empty one, makes the root clickable, so taps on it are
        // consumed.
        viewBinding.father.setOnClickListener {
        }
        viewBinding.vTopSearch.setOnClickListener {
            startActivityParams("/org/SEARCH_MEMBER")
                .withBoolean("SEARCH_FOW_SHOW", true).navigation()
        }
        viewBinding.rvSchoolList.isNestedScrollingEnabled = true
        if (selectionMode) {
            when (groupType) {
                // Types 0 and 1 open the class student list straight away, so the search bar is
                // hidden for them.
                0, 1 -> viewBinding.vTopSearch.gone()
                else -> viewBinding.vTopSearch.visible()
            }
            bindTopSearchClick()
        } else {
            viewBinding.vTopSearch.visible()
            viewBinding.srRefresh.setEnableRefresh(true)
            viewBinding.srRefresh.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                // The refresh header closes 200 ms later whether or not the reload has finished.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initData()
                    viewBinding.srRefresh.finishRefresh(200)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }
            })
        }
        if (selectionMode) {
            viewBinding.llMyGroup.visibility = View.GONE
        }
        viewBinding.llMyGroup.setOnClickListener { startActivity("/talk/groupMember") }
        viewBinding.tvName.apply {
            visibility = if (showTitle) View.VISIBLE else View.GONE
        }
        // The friend entry shows only for the default type -1 and for type 3.
        when (groupType) {
            -1, 3 -> viewBinding.llMyFriend.visibility = View.VISIBLE
            else -> viewBinding.llMyFriend.visibility = View.GONE
        }
        when (groupType) {
            0, 1 -> {
                // Types 0 and 1 need the host to be a MemberSelectorActivity with a non-null
                // classId; otherwise the cast or the !! throws.
                val activity = mActivity as MemberSelectorActivity
                val groups = arrayListOf<NameAndIdImpl>()
                // The navigation path holds one entry: an empty name with the class id.
                groups.add(NameAndIdImpl("", activity.classId!!))
                startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST").withSerializable(
                    "DEPT_NAVIGATION_LIST", arrayListOf<NameAndIdImpl>().apply { addAll(groups) }
                ).withSerializable(
                    "CLASS_UI_BEAN",
                    ClassUIIntentBean(
                        "",
                        activity.classId,
                        selectionMode,
                        groupType,
                        true
                    )
                ).navigation(mActivity, REQUEST_MEMBER)
            }
            // Type 2 opens the department tree from a synthetic root with id "0", for the current
            // user's main school and organisation; the result comes back with REQUEST_MEMBER.
            2 -> {
                startActivityForResult(
                    startActivityParams("/org/FRAMEWORK_DEPT2")
                        .withSerializable(
                            "DEPT_NAVIGATION_LIST", mutableListOf(
                                GetDeptFrameBean.DeptListBean().apply {
                                    this.deptBusinessId = "0"
                                    this.deptName = resourceString(R.string.dept_frame)
                                }
                            ) as Serializable
                        )
                        .withString("SCHOOL_ID", UserAccessor.getCurrentUserInfo()?.mainSchoolId)
                        .withString("TENANT_ID", UserAccessor.getCurrentUserInfo()?.mainOrganizeId)
                        .withBoolean("IS_SELECTION_MODE", selectionMode)
                        .withSerializable("DEPT_UI_BEAN", DeptUIBean(true)),
                    REQUEST_MEMBER
                )
            }
        }

        // Runs for every groupType, even after one of the screens above has been launched.
        initData()

        viewBinding.llMyFriend.setOnClickListener {
            startActivityParams("/org/MY_FRIEND").withBoolean("IS_SELECTION_MODE", selectionMode)
                .navigation()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        //返回刷新一次
        if (LocalCache.orgFragmentNeedRefresh) {
            initData()
            // The flag is cleared only after a reload, so later resumes skip it until something
            // sets the flag again.
            LocalCache.orgFragmentNeedRefresh = false
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle. For a free
     * user the list is hidden and no request is made, so onGetSchoolList does not run and any
     * earlier adapter stays.
     */
    fun initData() {
        lifecycleScope.launch {
            if (!Regular.isFreeUser()) {
                viewBinding.rvSchoolList.visibility = View.VISIBLE
                schoolListPresenter.getSchoolList(groupType)
            } else {
                viewBinding.rvSchoolList.visibility = View.GONE
            }
        }
    }

    /**
     * Each call sets a new layout manager and adapter instead of updating the existing ones, so
     * scroll position is not kept across reloads.
     */
    override fun onGetSchoolList(data: List<GetSchoolListBean>) {
        // The first school's stretchData is changed in place; the isNotEmpty check prevents an
        // index error on an empty list.
        if (selectionMode && data.isNotEmpty())
            data[0].stretchData.removeAll { it.itemType == MINE_FRAME }
        // Turning off change animations stops updated rows from cross-fading when they are
        // rebound.
        viewBinding.rvSchoolList.itemAnimator.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        viewBinding.rvSchoolList.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val mAdapter = SchoolListAdapter(data)
            mAdapter.schoolListAdapterCallback = object :
                SchoolListAdapterCallback {
                // p indexes data; the school id and organizeId are passed on so the grade list
                // opens for that school.
                override fun onItemClassFrameClick(p: Int) {
                    val postcard = this@OrgFragment2.startActivityParams("/org/FRAMEWORK_GRADE_LIST")
                        .withSerializable(
                            "CLASS_UI_BEAN",
                            ClassUIIntentBean(
                                data[p].id,
                                data[p].organizeId,
                                selectionMode,
                                groupType
                            )
                        )
                    this@OrgFragment2.startActivityForResult(postcard, REQUEST_MEMBER)
                }

                // Uses the same synthetic root id "0" as the type 2 start path, but sends no
                // DEPT_UI_BEAN and takes the school and tenant from the tapped row.
                override fun onItemDeptFrameClick(p: Int) {
                    val postcard = this@OrgFragment2.startActivityParams("/org/FRAMEWORK_DEPT2").withSerializable(
                        "DEPT_NAVIGATION_LIST",
                        mutableListOf(GetDeptFrameBean.DeptListBean().apply {
                            this.deptBusinessId = "0"
                            this.deptName = resourceString(R.string.dept_frame)
                        }) as Serializable
                    )
                        .withString("SCHOOL_ID", data[p].id)
                        .withString("TENANT_ID", data[p].organizeId)
                        .withBoolean("IS_SELECTION_MODE", selectionMode)
                    this@OrgFragment2.startActivityForResult(postcard, REQUEST_MEMBER)
                }

                // ip indexes the school's stretchData. That row's attachData is read as the user's
                // own departments, and each one's id and name are copied into the navigation path.
                override fun onItemMyDeptClick(p: Int, ip: Int) {
                    val myDeptData =
                        data[p].stretchData[ip].attachData as? List<GetMyDeptInfoBean.DeptDTOListBean>
                    val postcard = this@OrgFragment2.startActivityParams("/org/FRAMEWORK_DEPT2").withSerializable(
                        "DEPT_NAVIGATION_LIST",
                        myDeptData?.map {
                            GetDeptFrameBean.DeptListBean().apply {
                                this.deptBusinessId = it.deptId
                                this.deptName = it.deptName
                            }
                        } as Serializable
                    )
                        .withString("SCHOOL_ID", data[p].id)
                        .withString("TENANT_ID", data[p].organizeId)
                        .withBoolean("IS_SELECTION_MODE", selectionMode)
                    this@OrgFragment2.startActivityForResult(postcard, REQUEST_MEMBER)
                }

                // Opened with navigation() and no request code, so, unlike the other callbacks, no
                // result comes back here.
                override fun onItemSpecificClassClick(p: Int, ip: Int) {
                    val specificData = data[p].stretchData[ip]
                    this@OrgFragment2.startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST").withSerializable(
                        "DEPT_NAVIGATION_LIST", arrayListOf(
                            buildData(
                                specificData.content,
                                specificData.key
                            )
                        )
                    ).withSerializable(
                        "CLASS_UI_BEAN",
                        ClassUIIntentBean(
                            data[p].id,
                            data[p].organizeId,
                            selectionMode,
                            groupType
                        )
                    ).navigation()
                }

            }
            // Assigned after the callback is set, so the adapter never holds a null callback once
            // attached.
            adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires each time the fragment resumes in selection mode, including the first time it is
        // shown.
        if (selectionMode) {
            onPersonInfoUpdate?.invoke()
        }
    }
}
