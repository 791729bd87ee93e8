/*
 * Lists the chat's link messages by running a type-3 search through the hybrid search presenter
 * and keeping only entries whose summary contains a URL according to Regular.containUrl. Each
 * change in the search box runs the search again, and onSearchResult fills the adapter and
 * switches between the list and the empty view. A long press opens a menu to copy, locate, forward
 * or delete a message. Forwarding stores the message in cacheMsg, opens a target selector for a
 * result, and then onActivityResult sends the message to each chosen conversation and reports how
 * many sends worked. iHybridSearchPresenter is lateinit, so it must be assigned before initView
 * calls search("").
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.R
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.business.im.ForwardHelper
import com.brirato.dingdong.databinding.ActivityUserChatFileBinding
import com.brirato.dingdong.dialog.bottommenu.BottomMenuDialog
import com.brirato.dingdong.dialog.bottommenu.MenuItem
import com.brirato.dingdong.ui.main.talk.search.ChatSearchBean
import com.brirato.dingdong.ui.main.talk.search.HybridSearchMVPView
import com.brirato.dingdong.ui.main.talk.search.HybridSearchResult
import com.brirato.dingdong.ui.main.talk.search.IHybridSearchPresenter
import com.brirato.dingdong.ui.main.talk.search.SearchConfig
import com.brirato.dingdong.ui.main.talk.search.SearchResultAdapter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.rx.RxBus
import com.taltatia.library_base.utils.CommonUtils
import kotlinx.coroutines.launch

class UserChatLinkActivity2 : UserChatHistoryBaseActivity<ActivityUserChatFileBinding>(),
    HybridSearchMVPView, TextWatcher {
    /**
     * Holds the message picked for forwarding while the selector activity is open, so
     * onActivityResult can send it; it is read there with !! only after a null check.
     */
    var cacheMsg: V2TIMMessage? = null

    lateinit var iHybridSearchPresenter: IHybridSearchPresenter
    override fun initView() {
        setTitle(R.string.link)
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
        viewBinding.layoutEmpty.tvEmpty.text = resourceString(R.string.no_message)
        // The activity itself is the watcher. Only afterTextChanged does any work; the other two
        // callbacks are empty.
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher( this)
        gone(viewBinding.tvFileToast)
        // The adapter has to exist before search("") below, because onSearchResult reads the
        // lateinit field and would throw if it were unset. A tap opens the message in the chat and
        // passes along the current search key.
        linkSearchResultAdapter = LinkSearchResultAdapter(ArrayList<HybridSearchResult.ChatHistoryBean>()).apply {
            setOnItemClickListener { _, _, position ->
                val resultBean = data[position]
                toChat(resultBean.v2TIMMessage,  iHybridSearchPresenter.searchKey)
            }
            setOnItemLongClickListener { _, _, position ->
                showSelect(position)
                true
            }
        }
        viewBinding.rvSearchResult.layoutManager = SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvSearchResult.adapter = linkSearchResultAdapter
        // Runs a first search with an empty key before the user types anything.
        search("")
    }

    override fun afterTextChanged(s: Editable) {
        search(s.toString())
    }

    private fun search(key : String){
        // The config is applied on every search. Because it is lazy, it is built once from
        // chatInfo.id and isGroup(), so the conversation ID stays fixed. The 3 passed below is the
        // result type that onSearchResult picks out.
        iHybridSearchPresenter.searchConfig = searchConfig
        iHybridSearchPresenter.startSearch(key, 3)
    }

    private fun showSelect(dataP: Int) {
        val dialog = BottomMenuDialog()
        dialog.setCancelable(true)
        val items: MutableList<MenuItem?> = ArrayList<MenuItem?>()
        items.add(MenuItem(getString(R.string.copy_link)))
        items.add(MenuItem(getString(R.string.location_msg)))
        items.add(MenuItem(getString(R.string.forward)))
        items.add(MenuItem(getString(R.string.delete_msg), MenuItem.MenuItemStyle.WARNING))
        // which is the index of the items in the order they were added: 0 copy, 1 locate, 2
        // forward, 3 delete. dataP is captured at long-press time, so it points into the list as
        // it was then.
        dialog.addMenu(items).setListener { which ->
            when (which) {
                0 -> {
                    copyLink(linkSearchResultAdapter.data[dataP] as HybridSearchResult.ChatHistoryBean)
                }

                1 -> {
                    val resultBean = linkSearchResultAdapter.data[dataP] as HybridSearchResult.ChatHistoryBean
                    toChat(resultBean.v2TIMMessage,  iHybridSearchPresenter.searchKey)
                }

                2 -> {
                    forward(linkSearchResultAdapter.data[dataP] as HybridSearchResult.ChatHistoryBean)
                }

                3 -> {
                    deleteMsg(linkSearchResultAdapter.data[dataP] as HybridSearchResult.ChatHistoryBean)
                }
            }
        }.show(supportFragmentManager, "BottomMenuDialog")
    }

    /**
     * This request code lets onActivityResult tell the selector's reply apart from other results.
     */
    private val requestEachForwardSingle = 201
    private fun forward(chatHistoryBean: HybridSearchResult.ChatHistoryBean?) {
        cacheMsg = chatHistoryBean?.v2TIMMessage
        startActivityParams("/org/ContactTargetSelector").navigation(
            this,
            requestEachForwardSingle
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == requestEachForwardSingle) {
            data?.let {
                lifecycleScope.launch {
                    // The selector returns the chosen conversations as a serializable list under
                    // DATA_RESULT. If that list is missing or no message is cached, the coroutine
                    // ends before the loading indicator is shown.
                    val converationList = it.getSerializableExtra("DATA_RESULT") as MutableList<ChatSearchBean>? ?: return@launch
                    if (cacheMsg == null) {
                        return@launch
                    }
                    showLoading()
                    val total = converationList.size
                    // Returns how many sends succeeded. For example, 3 targets with 2 successes
                    // gives the partial-failure text. Loading is hidden before the empty-list
                    // check, so it cannot stay on screen.
                    val sucCount = forwardHelper.forwardOneByOne(
                        listOf(MessageInfoUtil.createMessageInfo(cacheMsg!!)),
                        converationList
                    )
                    hideLoading()
                    if (total <= 0) {
                        return@launch
                    }
                    val message = when {
                        sucCount == 0 -> "转发失败"
                        sucCount < total -> "部分消息转发失败"
                        sucCount == total -> "转发成功"
                        else -> ""
                    }

                    showMessage(message)
                }
            }
        }
    }

    private val forwardHelper by lazy {
        ForwardHelper()
    }

    private fun copyLink(chatHistoryBean: HybridSearchResult.ChatHistoryBean?) {
        // Copies the whole summary text, not just the URL inside it.
        ClipboardUtils.copyText(chatHistoryBean?.chatSummary)
        showMessage(R.string.copy_success)
    }
    private fun deleteMsg(chatHistoryBean: HybridSearchResult.ChatHistoryBean?) {
        V2TIMManager.getMessageManager()
            .deleteMessages(listOf(chatHistoryBean?.v2TIMMessage), object : V2TIMCallback {
                override fun onSuccess() {
                    showMessage(R.string.delete_success)
                    // Runs the search again with the current box text so the deleted item drops
                    // out. It then posts event 200010 with the message ID for other listeners.
                    val text = CommonUtils.getText(viewBinding.etSearchContent)
                    search(text)
                    RxBus.getDefault().post(EventMessage(200010, chatHistoryBean?.v2TIMMessage?.msgID))
                }

                override fun onError(code: Int, desc: String) {
                    showMessage(R.string.delete_fail)
                }
            })
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        hybridSearchResult?.let {
            // Takes the first result group of type 3. If there is none, setList receives null.
            val link =
                it.resultBeans.firstOrNull() { it.type == 3 }
            linkSearchResultAdapter.setList(link?.chatHistoryData?.filter { Regular.containUrl(it.chatSummary) })
        }
        // Runs even when the result is null, so the empty view follows whatever the adapter
        // currently holds.
        if (linkSearchResultAdapter.data.isNullOrEmpty()) {
            gone(viewBinding.vSpace)
            visible(viewBinding.layoutEmpty.root)
        } else {
            gone(viewBinding.layoutEmpty.root)
            visible(viewBinding.vSpace)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private lateinit var linkSearchResultAdapter: LinkSearchResultAdapter
    /**
     * Built on first use in search(), which reads chatInfo and isGroup() from the base class at
     * that moment.
     */
    private val searchConfig: SearchConfig by lazy {
        SearchConfig().apply {
            conversationId = Regular.getConversationID(chatInfo.id, isGroup())
        }
    }
}
