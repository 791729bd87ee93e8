/*
 * Lists the links found in the current conversation's chat history, lets the user search them, and
 * offers copy, locate, forward and delete on each. initView attaches two presenters, builds the
 * list adapter and runs a search with an empty query. Each text change calls search again, and the
 * hybrid search presenter answers through onSearchResult, which keeps only chat-history results
 * whose summary contains a URL. Forwarding stores the message in pendingMessage and opens a
 * contact selector for a result, which onActivityResult uses to send the message. Deleting goes
 * through the IM SDK, then reruns the current search and posts an event with the message ID.
 */
package com.brirato.dingdong.im.userdetail

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.biz.ForwardHelper
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.biz.generateTransferMsg
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.bean.SearchConfig
import com.brirato.dingdong.biz_im.presenter.HybridSearchMVPView
import com.brirato.dingdong.biz_im.presenter.HybridSearchPresenter3
import com.brirato.dingdong.biz_im.presenter.IHybridSearchPresenter
import com.brirato.dingdong.biz_im.presenter.IMsgInterceptPresenterImpl
import com.brirato.dingdong.dialog.BottomMenuDialog
import com.brirato.dingdong.dialog.bean.MenuItem
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityUserChatFileBinding
import com.brirato.dingdong.im.search.SearchResultAdapter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.rx.RxBus
import com.taltatia.library_base.utils.CommonUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

@Route(path = "/talk/USER_CHAT_LINK")
class UserChatLinkActivity2 : UserChatHistoryBaseActivity<ActivityUserChatFileBinding>(),
    HybridSearchMVPView, TextWatcher {

    /**
     * Holds the visible results; setList in onSearchResult replaces its data, and the click and
     * menu handlers read that data by position.
     */
    private lateinit var linkSearchResultAdapter: LinkSearchResultAdapter
    /**
     * Assigned in initView; search and the click handlers read it, so they must not run before
     * initView.
     */
    lateinit var iHybridSearchPresenter: IHybridSearchPresenter
    /**
     * Built on the first search, so chatInfo and isGroup are read at that point and not when the
     * activity is constructed.
     */
    private val searchConfigLazy = lazy {
        SearchConfig().apply {
            //只针对当前会话搜索
            conversationId =
                Regular.getConversationID(chatInfo.id, isGroup)
        }
    }
    private val searchConfig
        get() = searchConfigLazy.value

    /**
     * Request code passed to the selector navigation and matched again in onActivityResult.
     */
    private val CONFIRM_TARGET = 201

    private val forwardHelperLazy = lazy { ForwardHelper() }
    private val forwardHelper
        get() = forwardHelperLazy.value
    /**
     * Attached in initView; onActivityResult uses its filterTarget before forwarding.
     */
    private val msgInterceptPresenter = IMsgInterceptPresenterImpl()

    /**
     * The message chosen for forwarding, kept while the selector screen is open; onActivityResult
     * forwards nothing while it is null.
     */
    private var pendingMessage: V2TIMMessage? = null

    override fun initView() {
        msgInterceptPresenter.onAttach(this)
        iHybridSearchPresenter = HybridSearchPresenter3<HybridSearchMVPView>(CompositeDisposable()).apply {
            onAttach(this@UserChatLinkActivity2)
        }
        setTitle(R.string.link)
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
        viewBinding.layoutEmpty.tvEmpty.text = resourceString(R.string.no_message)
        viewBinding.layoutEmpty.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Registers this activity as the text watcher through the helper, so afterTextChanged
        // starts each new search.
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(this)
        gone(viewBinding.tvFileToast)

        linkSearchResultAdapter = LinkSearchResultAdapter(arrayListOf()).also {
            // A tap opens the chat at that message and passes the presenter's current search key.
            it.setOnItemClickListener { _, _, position ->
                val chatHistoryBean = it.data[position]
                toChat(
                    chatHistoryBean.v2TIMMessage,
                    iHybridSearchPresenter.searchKey
                )
            }
            it.setOnItemLongClickListener { _, _, position ->
                showItemMenu(position)
                // Returning true consumes the long press.
                true
            }
        }

        viewBinding.rvSearchResult.layoutManager =
            SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvSearchResult.adapter = linkSearchResultAdapter
        // The count check stops a second spacing decoration from being added if initView runs
        // again.
        if (viewBinding.rvSearchResult.itemDecorationCount == 0) {
            viewBinding.rvSearchResult.addItemDecoration(
                SpacesItemDecoration(
                    resources.getDimension(R.dimen.dp_12),
                    false
                )
            )
        }

        // The first search uses an empty query, and its results pass through the same URL filter
        // in onSearchResult.
        search("")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        search(s.toString())
    }

    private fun search(content: String) {
        // The conversation-scoped config is set again before every search.
        iHybridSearchPresenter.setSearchConfig(searchConfig)
        iHybridSearchPresenter.startSearch(content, 3)
    }

    private fun showItemMenu(position: Int) {
        BottomMenuDialog().apply {
            setCancelable(true)
            val menus = arrayListOf<MenuItem>()
            menus.add(MenuItem(this@UserChatLinkActivity2.getString(R.string.copy_link)))
            menus.add(MenuItem(this@UserChatLinkActivity2.getString(R.string.location_msg)))
            menus.add(MenuItem(this@UserChatLinkActivity2.getString(R.string.forward)))
            menus.add(
                MenuItem(
                    this@UserChatLinkActivity2.getString(R.string.delete_msg),
                    MenuItem.MenuItemStyle.WARNING
                )
            )
            addMenu(menus)
                .setListener {
                    // Each index matches the order the menu items were added: 0 copy, 1 locate, 2
                    // forward, 3 delete, so reordering the items means renumbering these branches.
                    when (it) {
                        0 -> {
                            copyMessage(linkSearchResultAdapter.data[position])
                        }
                        1 -> {
                            toChat(
                                linkSearchResultAdapter.data[position].v2TIMMessage,
                                iHybridSearchPresenter.searchKey
                            )
                        }
                        2 -> {
                            forwardMessage(linkSearchResultAdapter.data[position])
                        }
                        3 -> {
                            deleteMessage(linkSearchResultAdapter.data[position])
                        }
                    }
                }
                .show(supportFragmentManager, "BottomMenuDialog")
        }
    }

    private fun copyMessage(chatBean: HybridSearchResult.ChatHistoryBean?) {
        // Copies the chat summary, the same text onSearchResult checked for a URL; the success
        // toast shows whatever the copy does.
        ClipboardUtils.copyText(chatBean?.chatSummary)
        showMessage(R.string.copy_success)
    }

    private fun forwardMessage(chatBean: HybridSearchResult.ChatHistoryBean?) {
        pendingMessage = chatBean?.v2TIMMessage
        // The chosen targets come back to onActivityResult under CONFIRM_TARGET.
        startActivityParams("/org/ContactTargetSelector").navigation(this, CONFIRM_TARGET)
    }

    private fun deleteMessage(
        chatBean: HybridSearchResult.ChatHistoryBean?
    ) {
        // The single message is wrapped in a list because the SDK deletes messages in batches.
        V2TIMManager.getMessageManager()
            .deleteMessages(listOf(chatBean?.v2TIMMessage),
                object : V2TIMCallback {
                    override fun onSuccess() {
                        showMessage(R.string.delete_success)
                        // Rerunning the search with the current box text rebuilds the list without
                        // the deleted message.
                        search(CommonUtils.getText(viewBinding.etSearchContent))
                        // Posts event 200010 with the deleted message's ID for other RxBus
                        // subscribers.
                        RxBus.getDefault()
                            .post(
                                EventMessage<String>(
                                    200010,
                                    chatBean?.v2TIMMessage?.msgID
                                )
                            )

                    }

                    override fun onError(code: Int, desc: String) {
                        showMessage(R.string.delete_fail)
                    }
                })
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {

        // A null result leaves the list as it was. For example, chat-history beans with the
        // summaries "hello" and one holding a web address leave only the second in the list.
        hybridSearchResult?.let { hsr ->
            linkSearchResultAdapter.setList(hsr.resultBeans
                .firstOrNull { bean ->
                    bean.type == HybridSearchResult.TYPE_CHAT_HISTORY
                }
                ?.chatHistoryData
                ?.filter {
                    Regular.containUrl(it.chatSummary)
                })
        }
        // The empty layout and vSpace are toggled so that only one of them shows.
        if (linkSearchResultAdapter.data.isNullOrEmpty()) {
            gone(viewBinding.vSpace)
            visible(viewBinding.layoutEmpty.root)
        } else {
            gone(viewBinding.layoutEmpty.root)
            visible(viewBinding.vSpace)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from this screen's own selector request, with data, continues.
        if (resultCode == Activity.RESULT_OK && requestCode == CONFIRM_TARGET && data != null) {
            lifecycleScope.launch {
                // A missing target list or pending message returns before the loading indicator is
                // shown.
                val targetList = data.getSerializableExtra("DATA_RESULT") as MutableList<ContactTarget>?
                if (targetList == null || pendingMessage == null) {
                    return@launch
                }
                showLoading()
                // Only the targets left after filtering receive the message, and filterResult is
                // kept for the summary text.
                val filterResult = msgInterceptPresenter.filterTarget(targetList.toMutableList())
                val filiteredTargetList = filterResult.filterData.toMutableList()
                // The count comes from the list before filtering. If 5 targets are picked and 2
                // are filtered out, 3 are sent to, but 5 is passed twice to generateTransferMsg
                // together with filterResult.
                val targetCount = targetList.size
                // The pending message is wrapped as message info and sent to each remaining target
                // in turn.
                val list = forwardHelper.forwardOneByOne(
                    listOf(MessageInfoUtil.createMessageInfo(pendingMessage)),
                    filiteredTargetList
                )

                // Loading stays visible until every target has been tried, then the summary of the
                // results is shown.
                hideLoading()
                showMessage(generateTransferMsg(list, targetCount, targetCount, filterResult))
            }
        }
    }
}
