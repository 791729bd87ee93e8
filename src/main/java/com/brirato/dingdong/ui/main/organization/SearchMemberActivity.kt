/*
 * Lets the user search members by keyword and tick them into a selection list shared through
 * getMSASelectedList, which decides which rows show as selected. A search calls
 * organizationPresenter.searchFromOrg with a request scoped by the intent's class bean, then
 * builds or refreshes a SearchUserAdapter. Outside a class context it also starts a hybrid search,
 * and onSearchResult merges those hits in without repeating ids. syc2Data copies the shared list
 * onto the rows, sycFromData copies one row back into it, and changeSelectAllText recomputes the
 * select-all label, icon and count. Each path that changes rows or selection calls some of these
 * afterwards.
 */
package com.brirato.dingdong.ui.main.organization

import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.commonpresenter.OrganizationPresenter
import com.brirato.dingdong.databinding.ActivitySearchMemberBinding
import com.brirato.dingdong.ui.main.organization.classes.ClassUIIntentBean
import com.brirato.dingdong.ui.main.organization.framework.PersonBean
import com.brirato.dingdong.ui.main.organization.framework.getMSASelectedList
import com.brirato.dingdong.ui.main.organization.framework.sycBottomDisplay
import com.brirato.dingdong.ui.main.talk.search.HybridSearchMVPView
import com.brirato.dingdong.ui.main.talk.search.HybridSearchResult
import com.brirato.dingdong.ui.main.talk.search.IHybridSearchPresenter
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import kotlinx.coroutines.launch

/**
 * 搜索成员
 */
class SearchMemberActivity : IBaseActivity<ActivitySearchMemberBinding>(), HybridSearchMVPView {

    /**
     * Must be assigned before search() runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationPresenter: OrganizationPresenter
    lateinit var iHybridSearchPresenter: IHybridSearchPresenter

    /**
     * Set in initView from the CLASS_UI_BEAN extra, or to a new ClassUIIntentBean("", "") when the
     * extra is absent; search() reads its tenantId and groupType to scope the request.
     */
    private var classUIIntentBean: ClassUIIntentBean? = null

    override fun initView() {
        setTitle(R.string.select_member)
        ViewUtil.setMenuViewStyle(mActivity, menuTextView)
        menuTextView.visibility = View.VISIBLE
        menuTextView.text = resourceString(R.string.confirm)

        // Only an int flag is sent to the selector; the chosen members travel in the shared
        // selection list.
        menuTextView.setOnClickListener {
            startActivityParams("/org/frameworkSelector")
                .withInt("NEW_INTENT_ACTION", 1)
                .navigation()
        }

        if (intent.getSerializableExtra("CLASS_UI_BEAN") != null) {
            classUIIntentBean =
                intent.getSerializableExtra("CLASS_UI_BEAN") as ClassUIIntentBean
        } else {
            classUIIntentBean = ClassUIIntentBean("", "")
        }

        // Only the keyboard's search action runs a search; returning false for any other action
        // leaves it to the EditText's default handling.
        viewBinding.etSearchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The block given here re-applies the shared selection to the rows and refreshes the
        // select-all text.
        sycBottomDisplay(viewBinding.vBottom.root){
            syc2Data()
            changeSelectAllText()
        }

        viewBinding.tvAddAll.setOnClickListener {
            // The label doubles as state: it reads the cancel string only when every row is
            // selected, so a tap then deselects, and otherwise selects.
            selectAll(viewBinding.tvAddAll.text != resourceString(R.string.cancel))
        }
        viewBinding.ivSelect.setOnClickListener {
            selectAll(viewBinding.tvAddAll.text != resourceString(R.string.cancel))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun syc2Data() {
        // For each row, a match by id in the shared list marks it selected and enables it per that
        // entry's mutable flag; no match leaves it unselected and enabled. For example, an entry
        // with mutable false shows ticked and locked.
        viewBinding.rvList.adapter?.let {
            (it as SearchUserAdapter).data.forEach {
                val find = getMSASelectedList()?.find { sit ->
                    sit.getId() == it.userBusinessId
                }
                if (find != null) {
                    it.setSelect(true)
                    it.setEnable(find.mutable)
                } else {
                    it.setSelect(false)
                    it.setEnable(true)
                }
                // The current user's row is always disabled, so item clicks and selectAll skip it.
                if (it.userBusinessId == UserAccessor.getCurrentUserInfo().businessId) {
                    it.setEnable(false)
                }
            }
        }
        viewBinding.rvList.adapter?.notifyDataSetChanged()
    }

    /**
     * 全选和取消全选
     */
    private fun selectAll(selectAll: Boolean) {
        // Only enabled rows change, and each is written to the shared list at once, so locked rows
        // and the current user keep their state.
        viewBinding.rvList.adapter?.let {
            (it as SearchUserAdapter).data.forEach { bean ->
                if (bean.isEnable) {
                    bean.setSelect(selectAll)
                    sycFromData(bean)
                }
            }
            it.notifyDataSetChanged()
        }
        changeSelectAllText()
    }

    /**
     * Adds a PersonBean only when its id is not yet in the shared list, so repeated selects never
     * duplicate it; unselecting removes every entry with that id, then the bottom bar is
     * refreshed.
     */
    private fun sycFromData(item: UserSingleSearchBean) {
        if ((item.isSelected)) {
            //选中
            if (getMSASelectedList()!!.find { it.getId() == item.userBusinessId } == null) {
                getMSASelectedList()!!.add(convert2PB(item))
            }
        } else {
            getMSASelectedList()!!.removeAll {
                it.getId() == item.userBusinessId
            }
        }

        sycBottomDisplay(viewBinding.vBottom.root)
    }

    private fun convert2PB(bean: UserSingleSearchBean): PersonBean {
        return PersonBean(
            bean.userBusinessId,
            bean.username,
            bean.avatar
        )
    }

    @SuppressLint("SetTextI18n")
    private fun changeSelectAllText() {
        viewBinding.rvList.adapter?.let {
            val selectSize = (it as SearchUserAdapter).data.count { it.isSelected }
            val allSize = it.data.size
            // Needs at least one row: 3 of 3 selected shows cancel and a checked box, while 0 of 0
            // shows select all.
            if (selectSize >= allSize && allSize != 0) {
                viewBinding.tvAddAll.text = resourceString(R.string.cancel)
                viewBinding.ivSelect.setImageDrawable(
                    SkinUtil.getSvgDrawable(
                        mActivity,
                        R.drawable.check_box_selected
                    )
                )
            } else {
                viewBinding.tvAddAll.text = resourceString(R.string.select_all)
                viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
            // Shows selected over total, e.g. 2 of 5 rows gives "已选：2/5人".
            viewBinding.tvCount.text = "已选：${selectSize}/${allSize}人"
        }
    }

    private fun search() {
        // lifecycleScope cancels the suspended search when the activity is destroyed.
        lifecycleScope.launch {
            val req = CreateGroupSearchReq()
            req.setKeyword(CommonUtils.getText(viewBinding.etSearchContent))
            val classUiBean = classUIIntentBean
            // A class context with a non-empty tenantId scopes the search to that class and its
            // group type; otherwise group type 3 is used and no class id is set.
            if (classUiBean != null && !classUiBean.tenantId.isNullOrEmpty()) {
                req.setGroupType(classUiBean.groupType)
                req.setClassId(classUiBean.tenantId)
            } else {
                req.setGroupType(3)
            }

            val searchList = organizationPresenter.searchFromOrg(req)

            // The first search creates the layout manager and adapter with its click listener;
            // later searches only replace the adapter's list.
            if (viewBinding.rvList.adapter == null) {
                viewBinding.rvList.layoutManager =
                    LinearLayoutManager(viewBinding.rvList.context).also {
                        it.orientation = RecyclerView.VERTICAL
                    }
                viewBinding.rvList.adapter = SearchUserAdapter(searchList ?: ArrayList()).apply {
                    setOnItemClickListener { _, _, position ->
                        data[position].let {
                            // Disabled rows ignore clicks; an enabled row toggles, redraws alone,
                            // updates the counter and then syncs the shared list.
                            if (it.isEnable) {
                                it.setSelect(!it.isSelected)
                                viewBinding.rvList.adapter?.notifyItemChanged(position)
                                changeSelectAllText()
                                sycFromData(it)
                            }
                        }
                    }
                }
            } else {
                viewBinding.rvList.adapter?.let {
                    (it as SearchUserAdapter).setList(searchList)
                }
            }

            // Re-applies the shared selection so members picked in earlier searches show ticked in
            // the new results.
            syc2Data()
            changeSelectAllText()

            // The hybrid search runs only outside a class context, with the same keyword read
            // again from the field.
            if (classUIIntentBean == null || classUIIntentBean!!.tenantId.isNullOrEmpty()) {
                iHybridSearchPresenter.startSearch(CommonUtils.getText(viewBinding.etSearchContent), 1)
            }
        }
    }


    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        hybridSearchResult?.let {
            // A null or empty result leaves the list unchanged.
            if (it.resultBeans.isNullOrEmpty()) return

            val adapter = viewBinding.rvList.adapter as SearchUserAdapter

            // Flattens the contactData of every result bean into rows carrying avatar, name and
            // id.
            val list = ArrayList<UserSingleSearchBean>()
            it.resultBeans.forEach {
                if (!it.contactData.isNullOrEmpty()) {
                    it.contactData.forEach { info ->
                        list.add(
                            UserSingleSearchBean().apply {
                                setAvatar(info.headUrl)
                                setUsername(info.name)
                                setUserBusinessId(info.userID)
                            }
                        )
                    }
                }
            }

            // Skips hits with an empty id and appends only ids not already listed; e.g. rows u1,
            // u2 plus hits u2, u3 append only u3.
            list.forEach { info ->
                if (!info.userBusinessId.isNullOrEmpty()) {
                    if (adapter.data.none { usb ->
                            usb.userBusinessId == info.userBusinessId
                        } == true) {
                        adapter.data.add(info)
                    }
                }
            }

            // syc2Data also calls notifyDataSetChanged, which is what draws the appended rows.
            if (list.isNotEmpty()) {
                syc2Data()
                changeSelectAllText()
            }
        }
    }
}
