/*
 * Shows hybrid search results from searchState in a list, filtered to one result type when specify
 * is set. A rebuild hook is registered at construction; if the fragment is hidden, the rebuild is
 * deferred with a flag and replayed in onFragmentResume. The load state picks a callback from the
 * filtered data, the keyword and whether history exists. A click on a result either hands a
 * conversation back to the caller, opens a chat, or starts a message search whose result arrives
 * in onSearchResult and opens the chat at the matching message.
 */
package com.brirato.dingdong.im.search

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.base.callback.EmptyTextCallback
import com.brirato.dingdong.base.callback.NoViewCallback
import com.brirato.dingdong.base.callback.NothingCallback
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.bean.HybridSearchResult.ResultBean
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.databinding.FragSearchResultBinding
import com.brirato.dingdong.im.group.chat.GroupChatActivity
import com.brirato.dingdong.im.presenter.IMessageSearchPresenter
import com.brirato.dingdong.im.presenter.MessageSearchMVP
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.Utils

class SearchResultFragment : IBaseFragment<FragSearchResultBinding>(), MessageSearchMVP {

    var searchAdapter: SearchResultAdapter? = null

    /**
     * Zero, also used when the argument is missing, keeps every result bean; any other value keeps
     * only beans whose type equals it.
     */
    val specify by lazy {
        arguments?.getInt("specify") ?: 0
    }

    /**
     * A value of 1 turns contact and group clicks into a pick that returns a ConversationInfo to
     * the calling activity instead of opening a chat.
     */
    val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    lateinit var iMessageSearchPresenter: IMessageSearchPresenter
    /**
     * Must be assigned before initView, which binds a listener on it unconditionally.
     */
    lateinit var searchHistoryPresenter: SearchHistoryPresenter

    // Set when results changed while the fragment was not visible
    private var needsRefresh: Boolean = false

    init {
        // Registered at construction, so buildData can be called before the view exists; in that
        // case it only sets needsRefresh when not visible.
        refreshListeners.add(::buildData)
    }

    fun buildData() {
        // The flag is set first so that a call made while hidden is replayed by onFragmentResume.
        needsRefresh = true
        if (currentVisibleState) {
            needsRefresh = false
            // The list is null when there is no result at all. With specify 0 every bean is kept;
            // with specify equal to a group type only the group bean survives.
            val list = searchState?.hybridSearchResult?.resultBeans?.let {
                mutableListOf<ResultBean>().apply {
                    for (each in it) {
                        if (specify == 0 || each.type == specify) {
                            add(each)
                        }
                    }
                }
            }
            updateLoadState()
            searchAdapter!!.setList(list)
        }
    }

    /**
     * Repeats the same filter as buildData so it can also run alone from the history listener.
     */
    fun updateLoadState() {
        val data = searchState?.hybridSearchResult?.resultBeans?.let {
            mutableListOf<ResultBean>().apply {
                for (each in it) {
                    if (specify == 0 || each.type == specify) {
                        add(each)
                    }
                }
            }
        }
        // Does nothing until initView has registered loadService.
        loadService?.let {
            if (Utils.CollectionUtil.isEmpty(data)) {
                // An empty list with no keyword means nothing has been searched yet.
                // NoViewCallback is shown if history has entries, otherwise the EmptyTextCallback
                // prompt. An empty list with a keyword shows NothingCallback.
                if (searchState?.keyword.isNullOrEmpty()) {
                    if (searchHistoryPresenter.get().isNotEmpty()) {
                        it.showCallback(NoViewCallback::class.java)
                    } else {
                        it.showCallback(EmptyTextCallback::class.java)
                    }
                } else {
                    it.showCallback(NothingCallback::class.java)
                }
            } else {
                it.showSuccess()
            }
        }
    }

    override fun onAddCallback(): Array<com.kingja.loadsir.callback.Callback> {
        // Adds the prompt shown before any keyword, with its image, and the NoViewCallback used
        // when history exists.
        return arrayOf(EmptyTextCallback("输入关键词开始搜索", R.drawable.default_searchtx_img_mov), NoViewCallback())
    }

    override fun onFragmentResume() {
        if (needsRefresh) {
            buildData()
            needsRefresh = false
        }
    }

    override fun initView() {
        // Registration must come before updateLoadState, or that call would find loadService null
        // and do nothing.
        loadService = loadSir.register(viewBinding.rvSearchResult)
        updateLoadState()
        // Any history add or clear, even from another presenter, re-evaluates which callback to
        // show.
        searchHistoryPresenter.bindListener {
            updateLoadState()
        }

        searchAdapter = SearchResultAdapter(mutableListOf())

        // Prevents stacking spacing decorations if initView runs again on the same RecyclerView.
        if (viewBinding.rvSearchResult.itemDecorationCount == 0) {
            viewBinding.rvSearchResult.addItemDecoration(
                SpacesItemDecoration(resources.getDimension(R.dimen.dp_8))
            )
        }
        searchAdapter!!.setListener(object : SearchResultAdapter.Listener {
            // innerIndex picks the entry inside the bean's typed sublist (contactData, groupData
            // and so on); outIndex is not read.
            override fun onGroupClickListener(outIndex: Int, innerIndex: Int, resultBean: ResultBean) {
                if (FastClickUtil.isFastClick()) {
                    return
                }
                // The keyword is saved to history before any navigation, and only when it is
                // non-null.
                searchState?.keyword?.apply {
                    searchHistoryPresenter.add(this)
                }
                if (activity is SearchActivity2) {
                    (activity as SearchActivity2).hideKeyBoard()
                }
                if (resultBean.type == HybridSearchResult.TYPE_CONTACT) {
                    if (type == 1) {
                        val conversationInfo = ConversationInfo()
                        conversationInfo.isGroup = false
                        conversationInfo.id = (resultBean.contactData.get(innerIndex) as HybridSearchResult.ContactResultBean).userID
                        conversationInfo.title = (resultBean.contactData.get(innerIndex) as HybridSearchResult.ContactResultBean).name
                        conversationInfo.headUrl = (resultBean.contactData.get(innerIndex) as HybridSearchResult.ContactResultBean).headUrl
                        // The result goes into the hosting activity's own intent, which is then
                        // returned with RESULT_OK.
                        mActivity.intent.putExtra("data", conversationInfo)
                        mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                        mActivity.finish()
                        return
                    }
                    val userID = (resultBean.contactData.get(innerIndex) as HybridSearchResult.ContactResultBean).userID
                    ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(userID), null)
                } else if (resultBean.type == HybridSearchResult.TYPE_CHAT_HISTORY) {
                    // Both values must be non-null here. The shared param is mutated in place with
                    // the chosen conversation before searching, and the outcome arrives in
                    // onSearchResult.
                    val qcloudTimSearchParam = searchState!!.searchParam!!
                    qcloudTimSearchParam.conversationID = (resultBean.chatHistoryData.get(innerIndex) as HybridSearchResult.ChatHistoryBean).conversationID
                    iMessageSearchPresenter.searchMessage(qcloudTimSearchParam)
                } else if (resultBean.type == HybridSearchResult.TYPE_GROUP) {
                    if (type == 1) {
                        val conversationInfo = ConversationInfo()
                        conversationInfo.isGroup = true
                        conversationInfo.id = (resultBean.groupData.get(innerIndex) as HybridSearchResult.GroupSearchBean).groupId
                        conversationInfo.title = (resultBean.groupData.get(innerIndex) as HybridSearchResult.GroupSearchBean).name
                        conversationInfo.headUrl = (resultBean.groupData.get(innerIndex) as HybridSearchResult.GroupSearchBean).headUrl
                        mActivity.intent.putExtra("data", conversationInfo)
                        mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                        mActivity.finish()
                        return
                    }
                    val groupID = (resultBean.groupData.get(innerIndex) as HybridSearchResult.GroupSearchBean).groupId
                    val buildGroupChatInfo = GroupChatActivity.buildGroupChatInfo(groupID)
                    // Group chats open through the "/talk/groupChat" route with NEW_TASK and
                    // CLEAR_TOP, carrying the built group chat info.
                    startActivityParams("/talk/groupChat")
                        .withSerializable("CHAT_BEAN_KEY", buildGroupChatInfo)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation()
                } else if (resultBean.type == HybridSearchResult.TYPE_FILE) {
                    // File hits search with extraSearchParam rather than searchParam, scoped to
                    // the chosen conversation the same way.
                    val param = searchState!!.extraSearchParam!!
                    param.conversationID = (resultBean.fileData.get(innerIndex) as HybridSearchResult.ChatHistoryBean).conversationID
                    iMessageSearchPresenter.searchMessage(param)
                }
            }

            override fun onLocalSearchClick(position: Int) {
            }

        })
        viewBinding.rvSearchResult.layoutManager =
            SearchResultAdapter.getRecommendLayoutManager(context)
        viewBinding.rvSearchResult.adapter = searchAdapter

    }

    override fun getNothingImgResource(): Int {
        return R.drawable.missing_img_sousuo
    }

    override fun getNothingText(): String {
        return R.string.search_nothing.resourceString()
    }

    override fun onSearchResult(v2TIMMessageSearchResult: V2TIMMessageSearchResult?) {
        // A null result, or no items, or a first item with no messages, ends in showMessage(null)
        // without navigating.
        if (v2TIMMessageSearchResult == null
            || !Utils.CollectionUtil.isNotEmpty(
                v2TIMMessageSearchResult.messageSearchResultItems
            ) || !Utils.CollectionUtil.isNotEmpty(
                v2TIMMessageSearchResult.messageSearchResultItems[0].messageList
            )
        ) {
            showMessage(null)
            return
        }
        val v2TIMMessages = v2TIMMessageSearchResult.messageSearchResultItems[0].messageList
        // Only the first message of the first item is used; it may convert to null, hence the safe
        // call on the next line.
        val info = MessageInfoUtil.createMessageInfo(v2TIMMessages[0])
        info?.highLightText = searchState?.keyword
        // A non-empty userID opens a one-to-one chat; otherwise a non-empty groupID opens the
        // group chat with the message info. If both are empty, nothing opens.
        if (!TextUtils.isEmpty(v2TIMMessages[0].userID)) {
            val userID = v2TIMMessages[0].userID
            ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(userID), info)
        } else if (!TextUtils.isEmpty(v2TIMMessages[0].groupID)) {
            val groupID = v2TIMMessages[0].groupID
            val buildGroupChatInfo = GroupChatActivity.buildGroupChatInfo(groupID)
            startActivityParams("/talk/groupChat")
                .withSerializable("CHAT_BEAN_KEY", buildGroupChatInfo)
                .withSerializable("LAST_MESSAGE_INFO", info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
    }

}
