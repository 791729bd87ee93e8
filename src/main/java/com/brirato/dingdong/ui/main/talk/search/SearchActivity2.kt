/*
 * Hosts a tabbed search screen in which each tab is a SearchResultFragment, told which category to
 * show through a "specify" argument. Typed text starts a search on the hybrid search presenter.
 * When results arrive, they are stored in the top-level channelData and every registered listener
 * is invoked. Clearing the text stops the search, resets channelData to all nulls and invokes the
 * listeners again. State therefore reaches the fragments through channelData and listeners rather
 * than through arguments.
 */
package com.brirato.dingdong.ui.main.talk.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivitySearch2Binding
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible

class SearchActivity2 : IBaseActivity<ActivitySearch2Binding>(), TextWatcher, HybridSearchMVPView {
    lateinit var iHybridSearchPresenter:IHybridSearchPresenter
    /**
     * Read once from the launch intent. A value of 1 gives a two-tab layout, and any other value,
     * including a missing extra (0), gives the five-tab layout.
     */
    private val type by lazy {intent.getIntExtra("type",0)
    }

    private var keyword: String = ""

    override fun initView() {
        // Resets the shared snapshot so the fragments created below start with no results.
        channelData = ChannelData(null, null, null, null)
        val pages = if (type == 1) FragmentPagerItems.with(this)
            .add(R.string.contact, SearchResultFragment::class.java, Bundle().also {
                it.putInt("specify", 1)
                it.putInt("type", type)
            })
            .add(R.string.message_group, SearchResultFragment::class.java, Bundle().also {
                it.putInt("specify", 2)
                it.putInt("type", type)
            }).create() else FragmentPagerItems.with(this)
            .add(R.string.all, SearchResultFragment::class.java)
            .add(R.string.contact, SearchResultFragment::class.java, Bundle().also {
                it.putInt("specify", 1)
            })
            .add(R.string.message_group, SearchResultFragment::class.java, Bundle().also {
                it.putInt("specify", 2)
            }).add(R.string.chat_record, SearchResultFragment::class.java, Bundle().also {
                it.putInt("specify", 3)
            }).add(R.string.file, SearchResultFragment::class.java, Bundle().also {
                it.putInt("specify", 4)
            })
            .create()

        val adapter = FragmentStatePagerItemAdapter(supportFragmentManager, pages)


        viewBinding.viewpager.adapter = adapter
        // A limit of 5 covers every page of the five-tab layout, so no page is torn down while
        // switching tabs.
        viewBinding.viewpager.offscreenPageLimit = 5
        viewBinding.tabs.setViewPager(viewBinding.viewpager)

        viewBinding.ivClose.setOnClickListener {
            viewBinding.etSearchContent.setText("")
        }

        viewBinding.tvCancel.setOnClickListener {
            onBackPressed()
        }

        // Text changes reach this activity through the helper rather than through a watcher
        // registered directly on the EditText. Only afterTextChanged acts on them.
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(this)
        SkinUtil.setTabColor(viewBinding.tabs)
    }

    override fun afterTextChanged(s: Editable?) {
        keyword = s.toString()
        // An empty box both hides the clear button and clears the shared results, so every tab
        // falls back to the empty snapshot.
        if (TextUtils.isEmpty(s.toString())) {
            viewBinding.ivClose.gone()
            iHybridSearchPresenter.stopSearch()
            channelData = ChannelData(null, null, null, null)
            listeners.forEach {
                it.invoke()
            }
        } else {
            viewBinding.ivClose.visible()
            iHybridSearchPresenter.startSearch(keyword)
        }
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult) {
        // Pairs the result with the keyword current at that moment and with the presenter's
        // chat-record and file parameters, then notifies the listeners so they can read the new
        // snapshot.
        channelData = ChannelData(hybridSearchResult, keyword,iHybridSearchPresenter.chartRecordV2TIMMessageSearchParam,iHybridSearchPresenter.fileV2TIMMessageSearchParam)

        listeners.forEach {
            it.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The snapshot is file-level and would outlive the activity unless it is cleared here.
        channelData = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
