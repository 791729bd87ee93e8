/*
 * Shows the messages in one conversation that mention the current user or everyone. initView sets
 * up the list adapter and its click routing, scopes the presenter to the conversation taken from
 * the "ID" extra, and starts a search with an empty key. The presenter answers through
 * onSearchResult, which keeps only matching messages in the type-3 bucket, toggles the empty view
 * and hands the buckets to the adapter. Clicking a message goes through toChat, which opens a
 * one-to-one chat, the self chat or a group chat and passes that message along with the
 * presenter's search key as highlight text.
 */
package com.brirato.dingdong.ui.main.talk.history

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.databinding.ActivityMentionMeBinding
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity
import com.brirato.dingdong.ui.main.talk.group.chat.GroupChatActivity
import com.brirato.dingdong.ui.main.talk.search.HybridSearchMVPView
import com.brirato.dingdong.ui.main.talk.search.HybridSearchResult
import com.brirato.dingdong.ui.main.talk.search.IHybridSearchPresenter
import com.brirato.dingdong.ui.main.talk.search.SearchConfig
import com.brirato.dingdong.ui.main.talk.search.SearchResultAdapter
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.FastClickUtil

class MentionMeActivity : IBaseActivity<ActivityMentionMeBinding>(), HybridSearchMVPView {
    /**
     * Must be assigned before initView runs, since initView configures it and starts the search;
     * toChat also reads its searchKey.
     */
    lateinit var iHybridSearchPresenter: IHybridSearchPresenter
    private var searchResultAdapter: SearchResultAdapter? = null

    /**
     * Computed the first time initView builds the SearchConfig, from the "ID" intent extra with
     * the flag true.
     */
    private val conversationId by lazy { Regular.getConversationID(intent.getStringExtra("ID"), true) }

    override fun initView() {
        setTitle(R.string.mention_me)
        searchResultAdapter = SearchResultAdapter(mutableListOf())
        searchResultAdapter!!.setShowTitle(false)
        // Checking the count first keeps a second initView call from stacking another spacing
        // decoration.
        if (viewBinding.rvMentionMeList.itemDecorationCount == 0) {
            viewBinding.rvMentionMeList.addItemDecoration(SpacesItemDecoration(resources.getDimension(R.dimen.dp_8)))
        }
        viewBinding.let {
            it.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
            it.layoutEmpty.tvEmpty.text = resourceString(R.string.no_message)
        }
        searchResultAdapter!!.setListener(object : SearchResultAdapter.Listener {
            override fun onGroupClickListener(outIndex: Int, innerIndex: Int, resultBean: HybridSearchResult.ResultBean) {
                // Rapid repeat taps are dropped so a chat screen is not opened twice.
                if (FastClickUtil.isFastClick()) {
                    return
                }
                // The type picks which list innerIndex points into: 1 contacts, 2 groups, 3 chat
                // history, 4 files. Any other type does nothing, and a bean of the wrong class in
                // the chosen list makes the cast throw.
                when (resultBean.type) {
                    1 -> ChatActivity.startChatCheckMyself(
                        ChatActivity.buildC2CChatInfo((resultBean.contactData[innerIndex] as HybridSearchResult.ContactResultBean).userID),
                        null
                    )
                    2 -> {
                        val chatInfo = GroupChatActivity.buildGroupChatInfo(
                            (resultBean.groupData[innerIndex] as HybridSearchResult.GroupSearchBean).groupId
                        )
                        startActivityParams("/main/groupChat")
                            .withSerializable("CHAT_BEAN_KEY", chatInfo)
                            .navigation()
                    }
                    3 -> {
                        val msg = (resultBean.chatHistoryData[innerIndex] as HybridSearchResult.ChatHistoryBean).v2TIMMessage
                        toChat(msg)
                    }
                    4 -> {
                        val msg = (resultBean.fileData[innerIndex] as HybridSearchResult.ChatHistoryBean).v2TIMMessage
                        toChat(msg)
                    }
                }
            }

            override fun onLocalSearchClick(position: Int) {

            }

        })
        viewBinding.rvMentionMeList.layoutManager = SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvMentionMeList.adapter = searchResultAdapter

        // The config is set before startSearch so that the search runs inside this conversation
        // only.
        iHybridSearchPresenter.setSearchConfig(SearchConfig(conversationId))
        iHybridSearchPresenter.startSearch("", 3)
    }

    /**
     * A non-empty userID wins over groupID. If both are empty, nothing opens.
     */
    private fun toChat(msg: V2TIMMessage) {
        if (!TextUtils.isEmpty(msg.userID)) {
            var chatInfo = ChatActivity.buildC2CChatInfo(msg.userID)
            // A message whose userID is the current user's businessId opens the self-chat route
            // with the name set, and no message is passed for highlighting.
            if (TextUtils.equals(msg.userID, UserAccessor.getCurrentUserInfo().businessId)) {
                chatInfo.chatName = "我"
                startActivityParams("/talk/mySelf")
                    .withSerializable("CHAT_BEAN_KEY", chatInfo)
                    .navigation()
            } else {
                val messageInfo = MessageInfoUtil.createMessageInfo(msg)
                messageInfo.highLightText = iHybridSearchPresenter.searchKey
                ChatActivity.startChatCheckMyself(chatInfo, messageInfo)
            }
        } else if (!TextUtils.isEmpty(msg.groupID)) {
            val chatInfo = GroupChatActivity.buildGroupChatInfo(msg.groupID)
            val postcard = startActivityParams("/main/groupChat")
                .withSerializable("CHAT_BEAN_KEY", chatInfo)
            // For groups the message travels as LAST_MESSAGE_INFO, with the search key as its
            // highlight text.
            val messageInfo = MessageInfoUtil.createMessageInfo(msg)
            messageInfo.highLightText = iHybridSearchPresenter.searchKey
            postcard
                .withSerializable("LAST_MESSAGE_INFO", messageInfo)
                .navigation()
        }
    }

    /**
     * For example, if the type-3 bucket holds 5 messages and 2 mention the user, the bucket keeps
     * those 2. If none match, the bucket is removed and the empty layout shows. With no type-3
     * bucket, filterList stays null, the empty layout shows and the other buckets pass through
     * unchanged.
     */
    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        if (hybridSearchResult != null) {
            val resultBean: HybridSearchResult.ResultBean? = hybridSearchResult.resultBeans.firstOrNull {
                it.type == 3
            }
            var filterList: MutableList<HybridSearchResult.ChatHistoryBean>? = null
            resultBean?.chatHistoryData?.let { list ->
                filterList = list.filter { filter(it) }.toMutableList()
            }
            if (filterList.isNullOrEmpty()) {
                viewBinding.layoutEmpty.root.visible()
            } else {
                viewBinding.layoutEmpty.root.gone()
            }
            if (filterList != null) {
                // resultBean is non-null here because filterList is only assigned when resultBean
                // and its list exist. Clearing and refilling in place lets the same resultBeans
                // list given to the adapter carry the filtered messages.
                resultBean!!.chatHistoryData?.clear()
                resultBean.chatHistoryData?.addAll(filterList!!)

                // Dropping an emptied bucket keeps the adapter from showing an empty section.
                if (filterList!!.isEmpty()) {
                    hybridSearchResult.resultBeans.remove(resultBean)
                }
            }
        }
        searchResultAdapter!!.setList(hybridSearchResult!!.resultBeans)

    }

    // Keeps only messages that mention the current user or everyone
    private fun filter(historyBean: HybridSearchResult.ChatHistoryBean): Boolean {
        if (historyBean.v2TIMMessage == null) return false
        // Each @ entry is compared with the SDK's current login user and the all-members marker.
        // An empty list gives false.
        return historyBean.v2TIMMessage.groupAtUserList.any {
            it == V2TIMManager.getInstance().loginUser
                    || it == "__kImSDK_MesssageAtALL__"
        }
    }
}
