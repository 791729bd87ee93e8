/*
 * Runs a member search screen. Typed text passes through DelayResponseEditTextHelper.
 * searchMembers then builds a SearchConfig from the intent extras and asks the hybrid search
 * presenter to search, and onSearchResult turns the returned contact data into rows of the list
 * adapter. The SEARCH_FOW_SHOW extra picks between two modes: in browse mode, tapping a row opens
 * the friend profile route; in selection mode, rows have checkboxes, a select-all row and a bottom
 * bar. In selection mode, syncSelectionState copies MSASelectedList onto the rows, while
 * updateSelection and setAllSelected write row changes back into it.
 */
package com.brirato.dingdong.org.ui

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.bean.SearchConfig
import com.brirato.dingdong.biz_im.bean.SearchOrganizationFrameParam
import com.brirato.dingdong.biz_im.presenter.HybridSearchMVPView
import com.brirato.dingdong.biz_im.presenter.HybridSearchPresenter3
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivitySearchMemberBinding
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.UIRegular
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.ActivityDataStevedore
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.KeyBoardUtil
import app.adapter.select.SearchUserAdapter
import app.adapter.select.UserSingleSearchBeanExtend
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

@Route(path = "/org/SEARCH_MEMBER")
class SearchMemberActivity :
    IBaseActivity<ActivitySearchMemberBinding>(),
    HybridSearchMVPView {

    /**
     * The three screen states passed to showState. BLANK and EMPTY both show the empty page, but
     * only BLANK also clears the list.
     */
    companion object {
        private const val STATE_BLANK = 1//  空输入
        private const val STATE_EMPTY = 2//  空结果
        private const val STATE_RESULT = 3//  有结果
    }

    /**
     * Built on first use and attached to this activity, so search results come back through
     * onSearchResult.
     */
    private val presenter by lazy {//  搜索功能已经封装成为了Presenter
        HybridSearchPresenter3<HybridSearchMVPView>(CompositeDisposable()).apply {
            onAttach(this@SearchMemberActivity)
        }
    }

    //  是否全选
    private var selectAll = false
    /**
     * Alias for presenter, used by searchMembers when setting the config and starting a search.
     */
    private val iHybridSearchPresenter
        get() = presenter

    /**
     * Read once from the intent. A missing extra gives false, which means selection mode.
     */
    private val searchFowShowLazy by lazy {
        intent.getBooleanExtra("SEARCH_FOW_SHOW", false)
    }

    /**
     * Together with onlyOrgFrameLazy, decides the contactTypes filter in searchMembers.
     */
    private val onlyFriendLazy by lazy {
        intent.getBooleanExtra("ONLY_FRIEND", false)
    }

    private val onlyOrgFrameLazy by lazy {
        intent.getBooleanExtra("ONLY_ORG_FRAME", false)
    }

    /**
     * Kept as Lazy objects so groupType and classId can delegate to them. GROUP_TYPE falls back to
     * -1, and CLASS_ID is null when absent.
     */
    private val groupTypeLazy = lazy {
        intent.getIntExtra("GROUP_TYPE", -1)
    }

    private val classIdLazy = lazy {
        intent.getStringExtra("CLASS_ID")
    }

    private val groupType by groupTypeLazy

    private val classId by classIdLazy

    /**
     * Converts a result row into the PersonBean kept in MSASelectedList, carrying over the id,
     * name and avatar.
     */
    private fun UserSingleSearchBeanExtend.toPersonBean(): PersonBean {
        return PersonBean(userBusinessId, username, avatar)
    }

    /**
     * 是否搜索好友
     */
    private fun isSearchFowShow(): Boolean {
        return searchFowShowLazy
    }

    /**
     * 是否是只获取组织架构
     */
    private fun isOnlyOrgFrame(): Boolean {
        return onlyOrgFrameLazy
    }

    /**
     * 是否是只获取好友
     */
    private fun isOnlyFriend(): Boolean {
        return onlyFriendLazy
    }

    /**
     * 改变全选文本显示
     */
    private fun changeSelectAllText() {
        // The nullable cast lets this return without changes before the first search has created
        // the adapter.
        val adapter: SearchUserAdapter? = viewBinding.rvList.adapter as SearchUserAdapter?
        adapter?.run {
            var selectCount = 0
            var totalCount = 0
            data.forEach { searchItem ->
                if (searchItem.isSelected) {
                    selectCount++
                }
                totalCount++
            }

            // The totalCount check stops an empty list from counting as all selected. For example,
            // 3 of 3 selected sets selectAll and the checked icon, while 2 of 3 clears both.
            // Disabled rows count toward totalCount too.
            if (selectCount >= totalCount && totalCount != 0) {
                selectAll = true
                viewBinding.ivSelect.setImageDrawable(
                    SkinUtil.getSvgDrawable(
                        mActivity,
                        R.drawable.check_box_selected
                    )
                )
            } else {
                selectAll = false
                viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
            viewBinding.tvCount.text = "已选：$selectCount/$totalCount" + "人"
        }
    }

    override fun initView() {
        setTitle(if (isSearchFowShow()) R.string.search_member else R.string.select_member)

        ViewUtil.setMenuViewStyle(mActivity, getMenuTextView())
        // The menu entry stays hidden. The bottom bar's confirm button fires its click, which
        // opens the framework selector with NEW_INTENT_ACTION set to 1.
        getMenuTextView().visibility = View.GONE
        getMenuTextView().setOnClickListener {
            startActivityParams("/org/frameworkSelector").withInt(
                "NEW_INTENT_ACTION",
                1
            ).navigation()
        }

        // Shows the keyboard 500 ms after setup rather than at once.
        viewBinding.etSearchContent.postDelayed({
            KeyBoardUtil.showKeyBoard(viewBinding.etSearchContent)
        }, 500)

        //  初始的显示是空状态
        showState(STATE_BLANK)

        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the field itself rather than s. Empty text returns to the blank state
                    // (which clears the rows) and sends no search; any other text starts a new
                    // search.
                    if (TextUtils.isEmpty(CommonUtils.getText(viewBinding.etSearchContent))) {
                        //  空输入
                        showState(STATE_BLANK)
                        UIRegular.inputStateEditText(viewBinding.vSearchBg, true)
                    } else {
                        UIRegular.inputStateEditText(viewBinding.vSearchBg, false)
                        searchMembers()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
        )

        if (!isSearchFowShow()) {
            // In selection mode, the bottom bar callback re-reads MSASelectedList into the rows
            // and then refreshes the counter, in that order.
            viewBinding.vBottom.root.sycBottomDisplay {
                syncSelectionState()
                changeSelectAllText()
            }
            // Both the text and the icon toggle from selectAll, which changeSelectAllText keeps in
            // step with the rows.
            viewBinding.tvAddAll.setOnClickListener {
                setAllSelected(!selectAll)
            }
            viewBinding.ivSelect.setOnClickListener {
                setAllSelected(!selectAll)
            }
            viewBinding.vBottom.tvConfirm.setOnClickListener {
                getMenuTextView().performClick()
            }
            setCountArrowColor(viewBinding.vBottom.tvCount)
        } else {
            // Browse mode has no selection, so the bottom bar and the select-all row are hidden.
            viewBinding.vBottom.root.gone()
            viewBinding.llAll.gone()
        }

        viewBinding.clEmptyPage.root.setOnClickListener {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On request code 99 with RESULT_OK, the list stored under key 114 replaces
        // MSASelectedList. A null or empty list leaves the current selection as it was.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            (ActivityDataStevedore.getList(114) as ArrayList<PersonBean>?)?.let { personList ->
                if (personList.isNotEmpty()) {
                    MSASelectedList?.clear()
                    MSASelectedList?.addAll(personList)
                    // Rows are synced first so that the counter and bottom bar read the new
                    // selection.
                    syncSelectionState()
                    changeSelectAllText()
                    viewBinding.vBottom.root.sycBottomDisplay()
                }
            }
        }
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        // Casts without a null check, so it relies on searchMembers having set the adapter before
        // startSearch.
        val adapter = (viewBinding.rvList.adapter as SearchUserAdapter)
        // Old rows are dropped first, so a null result, or one without contact data, ends in
        // STATE_EMPTY.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        hybridSearchResult?.run {
            if (!resultBeans.isNullOrEmpty()) {
                val addList = arrayListOf<UserSingleSearchBeanExtend>()
                // Flattens the contactData of every result bean into one list, keeping their
                // order. identity, smallString and highLightKey go to the constructor; avatar,
                // name and id are set afterwards.
                resultBeans.forEach { searchResultBean ->
                    if (!searchResultBean.contactData.isNullOrEmpty()) {
                        searchResultBean.contactData.forEach {
                            val identity = it.identity
                            val smallString = it.smallString
                            val highLightKey = it.highLightKey
                            val searchItem = UserSingleSearchBeanExtend(smallString, highLightKey, identity)
                            searchItem.avatar = it.headUrl
                            searchItem.username = it.name
                            searchItem.userBusinessId = it.userID
                            addList.add(searchItem)
                        }
                    }
                }
                adapter.addData(addList)

                // Selection flags are copied from MSASelectedList only when rows exist and only in
                // selection mode.
                if (addList.isNotEmpty() && !isSearchFowShow()) {
                    syncSelectionState()
                    changeSelectAllText()
                }
            }
        }
        // Zero rows gives STATE_EMPTY; any rows give STATE_RESULT, which shows the list.
        showState(
            if (adapter.data.size == 0) {
                STATE_EMPTY
            } else STATE_RESULT
        )
    }

    /**
     * Used by showState for the blank state. It does nothing while no adapter exists.
     */
    private fun clearList() {
        (viewBinding.rvList.adapter as? SearchUserAdapter)?.run {
            data.clear()
            notifyDataSetChanged()
        }
    }

    private fun searchMembers() {
        lifecycleScope.launch {
            //  初始化适配器
            if (viewBinding.rvList.adapter == null) {
                viewBinding.rvList.run {
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                    // The second argument is true in selection mode and false in browse mode.
                    val searchUserAdapter =
                        SearchUserAdapter(arrayListOf(), !isSearchFowShow())
                            .apply {
                                setOnItemClickListener { _, _, position ->
                                    val searchItem = data[position]
                                    if (isSearchFowShow()) {
                                        startActivityParams("/talk/friendProfile")
                                            .withString("ID", searchItem.userBusinessId)
                                            .withBoolean("IS_FROM_GROUP", true)
                                            .navigation()
                                    } else {
                                        // Disabled rows, such as the current user or members whose
                                        // entry is not mutable, ignore taps.
                                        if (searchItem.isEnable) {
                                            searchItem.isSelected = !searchItem.isSelected
                                            adapter?.notifyItemChanged(position)
                                            // The counter is refreshed before updateSelection
                                            // writes the change into MSASelectedList and refreshes
                                            // the bottom bar.
                                            changeSelectAllText()
                                            updateSelection(searchItem)
                                        }
                                    }
                                }
                            }
                    adapter = searchUserAdapter
                }
            }

            // Equal flags (both set or both unset) give null, meaning no type filter. Only
            // ONLY_FRIEND gives listOf(1), and only ONLY_ORG_FRAME gives listOf(2).
            val contactTypes = if (isOnlyOrgFrame() == isOnlyFriend()) {
                null
            } else if (isOnlyFriend()) {
                listOf(1)
            } else {
                listOf(2)
            }


            val searchOrganizationFrameParam = SearchOrganizationFrameParam(classId, groupType)
            // The config is rebuilt from the intent values before every startSearch.
            iHybridSearchPresenter.searchConfig =
                SearchConfig(
                    contactTypes = contactTypes,
                    searchOrganizationFrameParam = searchOrganizationFrameParam
                )
            // Searches the text currently in the field.
            iHybridSearchPresenter.startSearch(
                CommonUtils.getText(viewBinding.etSearchContent),
                1
            )
        }
    }

    /**
     * 全选
     */
    private fun setAllSelected(isSelected: Boolean) {
        (viewBinding.rvList.adapter as SearchUserAdapter?)?.run {
            // Only enabled rows change. For example, with 3 rows where 1 is disabled and
            // unselected, select all gives 2/3, and selectAll stays false.
            data.forEach { searchItem ->
                if (searchItem.isEnable) {
                    searchItem.isSelected = isSelected
                    // Each changed row is written to MSASelectedList one at a time, and each write
                    // also refreshes the bottom bar.
                    updateSelection(searchItem)
                }
            }
            notifyDataSetChanged()
        }
        changeSelectAllText()
    }

    /**
     * 展示状态
     */
    private fun showState(state: Int) {
        val emptyPageView = viewBinding.clEmptyPage.root
        // Both empty states hide the select-all row in selection mode, show the empty page and
        // hide the list.
        if (state == STATE_BLANK || state == STATE_EMPTY) {
            if (!isSearchFowShow()) {
                viewBinding.llAll.visibility = View.GONE
            }
            emptyPageView.visibility = View.VISIBLE
            if (state == STATE_BLANK) {
                // Only the blank state clears rows; in STATE_EMPTY the data is already empty.
                clearList()
                viewBinding.clEmptyPage.ivImg.setImageResource(R.drawable.default_blank_img)
                viewBinding.clEmptyPage.tvEmpty.text = getString(R.string.search_empty)
            } else {
                viewBinding.clEmptyPage.ivImg.setImageResource(R.drawable.default_search_img_people)
                viewBinding.clEmptyPage.tvEmpty.text = getString(R.string.search_no_member)
            }
            viewBinding.rvList.gone()
        } else {
            if (!isSearchFowShow()) {
                viewBinding.llAll.visibility = View.VISIBLE
            }
            emptyPageView.visibility = View.GONE
            viewBinding.rvList.visible()
        }
    }

    /**
     * 同步选择状态
     */
    private fun syncSelectionState() {
        (viewBinding.rvList.adapter as SearchUserAdapter?)?.run {
            // Matches each row to MSASelectedList by id. A match means selected, with its enabled
            // flag taken from mutable; no match, or a null list, means unselected and enabled.
            data.forEach { u ->
                val find = MSASelectedList?.firstOrNull {
                    it.id == u.userBusinessId
                }
                if (find != null) {
                    u.isSelected = true
                    u.isEnable = find.mutable //  同步成员是否可以操作
                } else {
                    u.isSelected = false
                    u.isEnable = true //  同步成员是否可以操作
                }

                // Runs after the match, so the current user's row is always disabled, even when it
                // is in the list.
                if (u.userBusinessId == UserAccessor.getCurrentUserInfo().businessId) {
                    u.isEnable = false
                }
            }

        }
        viewBinding.rvList.adapter?.notifyDataSetChanged()
    }

    /**
     * Selecting adds a PersonBean only when no entry with that id exists, so repeated taps add no
     * duplicates. Unselecting removes every entry with that id. Both branches require
     * MSASelectedList to be non-null.
     */
    private fun updateSelection(searchItem: UserSingleSearchBeanExtend) {
        if (searchItem.isSelected) {
            //   如果列表里没有就添加
            if (MSASelectedList!!.none { p -> p.id == searchItem.userBusinessId }) {
                MSASelectedList!!.add(searchItem.toPersonBean())
            }
        } else {
            //  可以修改对象
            MSASelectedList!!.removeAll(SameMemberFilter(searchItem))
        }
        // The bottom bar is refreshed after every single change to the selection.
        viewBinding.vBottom.root.sycBottomDisplay()
    }

    /**
     * Predicate for removeAll that matches a PersonBean whose id equals the row's userBusinessId.
     */
    private class SameMemberFilter(private val item: UserSingleSearchBeanExtend) : (PersonBean) -> Boolean {
        override fun invoke(removeIt: PersonBean) =item.userBusinessId == removeIt.id

    }
}
