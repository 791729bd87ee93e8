/*
 * Runs a search screen. Typing in the search box starts a hybrid search through the presenter.
 * Each result is stored in the top-level searchState, and then every function in refreshListeners
 * is called so the result fragments in the view pager can read it. Emptying the box stops the
 * search, resets searchState to all-null params and notifies the same listeners. Below the box, up
 * to ten history entries from SearchHistoryPresenter appear in a wrapping flexbox list, but only
 * while the box is empty. initView must run before any text event, because it creates the
 * presenter, the pages and, through bindEvents, the history adapter that updateHistoryVisibility
 * casts.
 */
package com.brirato.dingdong.im.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import ui.search.hybrid.HybridSearchParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.flexboxItemSpaceDecoration
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.presenter.HybridSearchMVPView
import com.brirato.dingdong.biz_im.presenter.HybridSearchPresenter3
import com.brirato.dingdong.biz_im.presenter.IHybridSearchPresenter
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivitySearch2Binding
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.UIRegular
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.KeyBoardUtil
import io.reactivex.disposables.CompositeDisposable

// Latest search state shared with the result fragments; they are notified through refreshListeners.
var searchState: HybridSearchParams? = null
/**
 * Nothing in this file removes entries, so every registered listener is invoked on each result and
 * on each clearing of the box.
 */
val refreshListeners: MutableList<() -> Unit> = mutableListOf()

@Route(path = "/talk/search")
class SearchActivity2 : IBaseActivity<ActivitySearch2Binding>(), TextWatcher, HybridSearchMVPView {

    lateinit var searchHistoryPresenter: SearchHistoryPresenter
    lateinit var iHybridSearchPresenter: IHybridSearchPresenter

    var searchText = ""

    // Read from the intent extra "type" with default 0. The value 1 builds only the contact and
    // group tabs and passes type on to their fragments; any other value builds all five tabs.
    val type by lazy {
        intent.getIntExtra("type", 0)
    }

    // Loads the history once, then repeats the same reload whenever the history presenter signals
    // a change, for example after clear() from the trash icon.
    fun bindEvents() {
        fun refresh() {
            refreshHistory()
            updateHistoryVisibility()
        }
        refresh()
        searchHistoryPresenter.bindListener {
            refresh()
        }

        viewBinding.ivClearSearchHistory.setOnClickListener {
            onClearHistoryClick(it)
        }
    }

    // Keeps at most the first ten entries, so a list of 14 shows indexes 0 to 9. The layout
    // manager, decoration and click listener are installed only when no adapter exists yet; later
    // calls just replace the list.
    private fun refreshHistory() {
        var list = searchHistoryPresenter.get()
        if (list.size > 10) {
            list = list.subList(0, 10)
        }
        val recyclerView = viewBinding.rvSearchHistory
        if (recyclerView.adapter == null) {
            val layoutManager = FlexboxLayoutManager(recyclerView.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            recyclerView.layoutManager = layoutManager
            // Guards against stacking a second spacing decoration on the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    flexboxItemSpaceDecoration(
                        recyclerView.context,
                        resource2Dimension(R.dimen.dp_9).toInt(),
                        resource2Dimension(R.dimen.dp_9).toInt()
                    )
                )
            }
            val historyAdapter = SearchHistoryAdapter(mutableListOf())
            historyAdapter.setOnItemClickListener { adapter, view, position ->
                onHistoryItemClick(historyAdapter, adapter, view, position)
            }
            recyclerView.adapter = historyAdapter
        }
        (recyclerView.adapter as SearchHistoryAdapter).setList(list)
    }

    private fun onHistoryItemClick(
        historyAdapter: SearchHistoryAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Uses the stored full text rather than the shortened label shown on the chip, and puts
        // the cursor after its last character.
        viewBinding.etSearchContent.setText(historyAdapter.data[position].content)
        viewBinding.etSearchContent.setSelection(historyAdapter.data[position].content.length)
    }

    private fun onClearHistoryClick(v: View) {
        searchHistoryPresenter.clear()
    }

    private fun onClearSearchClick(v: View) {
        viewBinding.etSearchContent.setText("")
    }

    private fun onCancelClick(v: View) {
        onBackPressed()
    }

    private fun showKeyboard() {
        KeyBoardUtil.showKeyBoard(viewBinding.etSearchContent)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // searchText is assigned first because updateHistoryVisibility reads it to decide whether
    // history is shown.
    override fun afterTextChanged(s: Editable?) {
        searchText = s.toString()
        updateHistoryVisibility()
        if (TextUtils.isEmpty(s.toString())) {
            gone(viewBinding.ivClose)
            iHybridSearchPresenter.stopSearch()
            // All-null params tell listening fragments that there is no current query, instead of
            // leaving the last result in place.
            searchState = HybridSearchParams(null, null, null, null)
            refreshListeners.forEach {
                it.invoke()
            }
            UIRegular.inputStateEditText(viewBinding.vSearchBg, true)

        } else {
            visible(viewBinding.ivClose)
            iHybridSearchPresenter.startSearch(searchText)
            UIRegular.inputStateEditText(viewBinding.vSearchBg, false)
        }
    }

    // History is visible only when the box is empty and the adapter holds at least one entry. The
    // cast assumes refreshHistory has already installed a SearchHistoryAdapter.
    fun updateHistoryVisibility() {
        val find = if (searchText.isEmpty()) {
            (viewBinding.rvSearchHistory.adapter as SearchHistoryAdapter).data.isNotEmpty()
        } else false

        if (find) {
            visible(viewBinding.rvSearchHistory)
            visible(viewBinding.tvSearchHistory)
            visible(viewBinding.ivClearSearchHistory)
        } else {
            gone(viewBinding.rvSearchHistory)
            gone(viewBinding.tvSearchHistory)
            gone(viewBinding.ivClearSearchHistory)
        }
    }

    fun hideKeyBoard() {
        SoftKeyBoardUtil.hideKeyBoard(viewBinding.etSearchContent)
    }

    override fun initView() {
        // Attaching this activity as the view is what routes results into onSearchResult.
        iHybridSearchPresenter = HybridSearchPresenter3<HybridSearchMVPView>(CompositeDisposable()).apply {
            onAttach(this@SearchActivity2)
        }

        // Reset on open so fragments created below start from an empty state rather than one left
        // by an earlier screen.
        searchState=HybridSearchParams(null, null, null, null)

        val pages = if (type == 1) {
            FragmentPagerItems.with(this)
                .add(
                    R.string.contact, SearchResultFragment::class.java,
                    Bundle().apply {
                        putInt("specify", 1)
                        putInt("type", type)
                    })
                .add(
                    R.string.message_group, SearchResultFragment::class.java,
                    Bundle().apply {
                        putInt("specify", 2)
                        putInt("type", type)
                    })
                .create()
        } else {
            FragmentPagerItems.with(this)
                .add(R.string.all, SearchResultFragment::class.java)
                .add(
                    R.string.contact, SearchResultFragment::class.java,
                    Bundle().apply {
                        putInt("specify", 1)
                    })
                .add(
                    R.string.message_group, SearchResultFragment::class.java,
                    Bundle().apply {
                        putInt("specify", 2)
                    })
                .add(
                    R.string.chat_record, SearchResultFragment::class.java,
                    Bundle().apply {
                        putInt("specify", 3)
                    })
                .add(
                    R.string.file, SearchResultFragment::class.java,
                    Bundle().apply {
                        putInt("specify", 4)
                    })
                .create()
        }
        viewBinding.viewpager.adapter = FragmentStatePagerItemAdapter(supportFragmentManager, pages)
        // With at most five pages, a limit of 5 keeps every page alive while the user switches
        // tabs.
        viewBinding.viewpager.offscreenPageLimit = 5
        viewBinding.tabs.setViewPager(viewBinding.viewpager)

        viewBinding.ivClose.setOnClickListener {
            onClearSearchClick(it)
        }

        viewBinding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }


        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(this)
        SkinUtil.setTabColor(viewBinding.tabs)


        // The keyboard is requested 500 ms after setup rather than immediately.
        viewBinding.etSearchContent.postDelayed(
            {
                showKeyboard()
            }, 500
        )
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the shared state is cleared here; refreshListeners is left as it is.
        searchState=null
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult) {
        // The snapshot pairs the result with the query text current at delivery time, plus the
        // presenter's chat-record and file search params.
        searchState =HybridSearchParams(hybridSearchResult,searchText,iHybridSearchPresenter.chartRecordV2TIMMessageSearchParam,iHybridSearchPresenter.fileV2TIMMessageSearchParam)

        refreshListeners.forEach {
            it.invoke()
        }
    }
}
