/*
 * Searches the file messages of a single conversation. initView attaches the presenter, routes
 * delayed text edits to search, prepares the empty state and the list, then runs a search with an
 * empty key. The presenter answers through onSearchResult, which keeps only the file-type group
 * and switches between the list and the empty view. The presenter and the adapter must be assigned
 * before the first search runs.
 */
package com.brirato.dingdong.im.userdetail

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.bean.SearchConfig
import com.brirato.dingdong.biz_im.presenter.HybridSearchMVPView
import com.brirato.dingdong.biz_im.presenter.HybridSearchPresenter3
import com.brirato.dingdong.biz_im.presenter.IHybridSearchPresenter
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityUserChatFileBinding
import com.brirato.dingdong.im.search.SearchResultAdapter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.visible
import io.reactivex.disposables.CompositeDisposable

/**
 * This value is used only in the notice text shown above the results.
 */
const val DAY_COUND=30

@Route(path = "/talk/USER_CHAT_FILE")
class UserChatFileActivity2 :
    UserChatHistoryBaseActivity<ActivityUserChatFileBinding>(), HybridSearchMVPView, TextWatcher {

    /**
     * 搜索配置
     */
    val searchConfig by lazy {
        // This is lazy, so the conversation id is built from chatInfo.id and isGroup on the first
        // search rather than when the activity is constructed.
        SearchConfig().apply {
            conversationId = Regular.getConversationID(chatInfo.id, isGroup)
        }
    }

    /**
     * 文件搜索结果列表的适配器
     */
    private lateinit var fileSearchResultAdapter: FileSearchResultAdapter
    lateinit var iHybridSearchPresenter: IHybridSearchPresenter

    override fun initView() {
        // A fresh CompositeDisposable is created, and attaching this activity as the view is what
        // lets results come back to onSearchResult.
        iHybridSearchPresenter = HybridSearchPresenter3<UserChatFileActivity2>(CompositeDisposable()).apply {
            this.onAttach(this@UserChatFileActivity2)
        }
        setTitle(R.string.file)
        // The helper delays edits before passing them on, so searches fire only from
        // afterTextChanged.
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(this)
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.default_search_img_wenjian)
        viewBinding.layoutEmpty.tvEmpty.text = "未搜索到相关文件"
        this.fileSearchResultAdapter = FileSearchResultAdapter(mutableListOf()).apply {
            // Clicking a hit opens the chat at that message and passes along the presenter's
            // current search key.
            setOnItemClickListener { adapter, view, position ->
                val v2TIMMessage = this.data[position].v2TIMMessage
                toChat(v2TIMMessage, iHybridSearchPresenter.searchKey)
            }
        }
        viewBinding.tvFileToast.text = "仅支持查看最近${DAY_COUND}天的消息"
        viewBinding.rvSearchResult.layoutManager =
            SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvSearchResult.adapter = fileSearchResultAdapter
        viewBinding.rvSearchResult.setBackgroundColor(resource2Color(R.color.ui_background_color))
        // The empty-key search fills the list before the user types anything.
        search("")
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        hybridSearchResult?.let {
            // 类型 4：文件搜索结果
            val firstOrNull = it.resultBeans.firstOrNull { it.type == HybridSearchResult.TYPE_FILE }
            fileSearchResultAdapter.setList(firstOrNull?.fileData)
        }
        // This runs even when the result is null, so the visibility follows whatever the adapter
        // currently holds.
        if (fileSearchResultAdapter.data.isNullOrEmpty()) {
            viewBinding.vSpace.gone()
            viewBinding.layoutEmpty.root.visible()
        } else {
            viewBinding.layoutEmpty.root.gone()
            viewBinding.vSpace.visible()
        }
    }

    private fun search(searchKey: String) {
        // The config is applied again before every search.
        iHybridSearchPresenter.setSearchConfig(searchConfig)
        iHybridSearchPresenter.startSearch(searchKey, 4)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Each settled edit, including a cleared field, starts a new search.
        search(s.toString())
    }
}
