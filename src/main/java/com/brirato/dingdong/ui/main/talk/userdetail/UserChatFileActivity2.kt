/*
 * Lists the files of one conversation with its own file adapter, and re-runs a type 4 search on
 * every edit of the search box. The search config is tied to the current conversation and is
 * handed to the presenter before each search. The presenter calls back `onSearchResult`, which
 * fills the adapter and switches between the list and the empty layout. `iHybridSearchPresenter`
 * must be assigned before `initView` runs, since `initView` already searches.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import android.text.Editable
import android.text.TextWatcher
import com.brirato.dingdong.R
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.databinding.ActivityUserChatFileBinding
import com.brirato.dingdong.ui.main.talk.search.HybridSearchMVPView
import com.brirato.dingdong.ui.main.talk.search.HybridSearchResult
import com.brirato.dingdong.ui.main.talk.search.IHybridSearchPresenter
import com.brirato.dingdong.ui.main.talk.search.SearchConfig
import com.brirato.dingdong.ui.main.talk.search.SearchResultAdapter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible

class UserChatFileActivity2 : UserChatHistoryBaseActivity<ActivityUserChatFileBinding>(), HybridSearchMVPView,
    TextWatcher {

    private lateinit var fileSearchResultAdapter: FileSearchResultAdapter
    /**
     * `lateinit`: reading it before assignment throws, and both `initView` and the item click
     * listener read it.
     */
    lateinit var iHybridSearchPresenter: IHybridSearchPresenter

    /**
     * Lazy because it reads `chatInfo` and `isGroup` from the intent, which is only safe once the
     * activity has its intent; the same object is reused for every search.
     */
    private val searchConfig by lazy { SearchConfig().also { it.conversationId = Regular.getConversationID(chatInfo.id, isGroup) } }

    override fun initView() {
        setTitle(R.string.file)
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(this)
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
        viewBinding.layoutEmpty.tvEmpty.text = resourceString(R.string.no_message)
        fileSearchResultAdapter = FileSearchResultAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, position ->
                toChat(data[position].v2TIMMessage, iHybridSearchPresenter.searchKey)
            }
        }
        viewBinding.rvSearchResult.layoutManager = SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvSearchResult.adapter = fileSearchResultAdapter
        // The initial empty-key search fills the list before the user types.
        search("")
    }

    /**
     * Every change, including clearing the box, starts a new search; there is no separate
     * empty-text path.
     */
    override fun afterTextChanged(s: Editable) {
        search(s.toString())
    }

    private fun search(key: String) {
        // The config is set again on every search, so the presenter always searches this
        // conversation.
        iHybridSearchPresenter.searchConfig = searchConfig
        iHybridSearchPresenter.startSearch(key, 4)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        // A null result leaves the adapter untouched. Otherwise the first bean of type 4 supplies
        // the file list, and if there is none, `setList` receives null.
        hybridSearchResult?.let { result ->
            fileSearchResultAdapter.setList(result.resultBeans.find { it.type == 4 }?.getFileData())
        }
        // The decision rests on the adapter's data after the update, so a null result with an
        // earlier non-empty list still shows that list.
        if (fileSearchResultAdapter.data.isNullOrEmpty()) {
            viewBinding.vSpace.gone()
            viewBinding.layoutEmpty.root.visible()
        } else {
            viewBinding.layoutEmpty.root.gone()
            viewBinding.vSpace.visible()
        }
    }
}
