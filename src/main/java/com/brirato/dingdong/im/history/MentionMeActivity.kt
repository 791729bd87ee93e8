package com.brirato.dingdong.im.history

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.bean.SearchConfig
import com.brirato.dingdong.biz_im.presenter.HybridSearchMVPView
import com.brirato.dingdong.biz_im.presenter.HybridSearchPresenter3
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.databinding.ActivityMentionMeBinding
import com.brirato.dingdong.im.group.chat.GroupChatActivity
import com.brirato.dingdong.im.search.SearchResultAdapter
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.FastClickUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * Screen that lists the messages in one conversation that mention the current user. It searches
 * the conversation through the presenter and keeps only the chat-history hits whose at-list names
 * the logged-in user or the all-members tag. Tapping a hit opens the matching chat.
 */
@Route(path = "/talk/HISTORY_SEARCH_MENTION_ME")
class MentionMeActivity : IBaseActivity<ActivityMentionMeBinding>(), HybridSearchMVPView {

    /**
     * Built and attached in initView. openMessageChat reads its search key, so it must be set
     * before any click arrives.
     */
    lateinit var iHybridSearchPresenter: HybridSearchPresenter3<HybridSearchMVPView>
    private var searchResultAdapter: SearchResultAdapter? = null
    /**
     * Lazy, so the "ID" extra is read only on first use in initView, after the intent is
     * available.
     */
    private val conversationId by lazy {
        val id = intent.getStringExtra("ID")
        Regular.getConversationID(id, true)
    }


    /**
     * Returns false when the result carries no message. Otherwise it is true if any at-list entry
     * equals the logged-in user ID or the all-members tag; an empty at-list gives false.
     */
    private fun isMentionedMe(bean: HybridSearchResult.ChatHistoryBean): Boolean {
        val v2TIMMessage = bean.v2TIMMessage ?: return false

        val atUserList = v2TIMMessage.groupAtUserList

        // mentioned directly or through the SDK's "@all" tag
        return atUserList.any {
            it == V2TIMManager.getInstance().loginUser || it == "__kImSDK_MesssageAtALL__"
        }
    }


    /**
     * Picks the target by which ID is set: a user ID opens a one-to-one chat, otherwise a group ID
     * opens the group chat, and with neither set nothing happens. The message is wrapped with the
     * presenter's search key as highlight text so the chat can show it.
     */
    private fun openMessageChat(message: V2TIMMessage) {
        if (!TextUtils.isEmpty(message.userID)) {
            val userID = message.userID
            val chatInfo = ChatActivity.buildC2CChatInfo(userID)

            // When the user ID equals the current user's own business ID, the self route opens,
            // titled "我", without the message to jump to.
            if (TextUtils.equals(
                    message.userID,
                    UserAccessor.getCurrentUserInfo().businessId
                )
            ) {
                chatInfo.chatName = "我"
                startActivityParams("/talk/mySelf")
                    .withSerializable("CHAT_BEAN_KEY", chatInfo)
                    .navigation()
            } else {
                val messageInfo = MessageInfoUtil.createMessageInfo(message)
                messageInfo.highLightText = iHybridSearchPresenter.searchKey
                ChatActivity.startChatCheckMyself(chatInfo, messageInfo)
            }
        } else if (!TextUtils.isEmpty(message.groupID)) {
            val groupID = message.groupID
            val chatInfo = GroupChatActivity.buildGroupChatInfo(groupID)
            startActivityParams("/talk/groupChat")
                .withSerializable("CHAT_BEAN_KEY", chatInfo)
                .withSerializable(
                    "LAST_MESSAGE_INFO", MessageInfoUtil.createMessageInfo(
                        message
                    ).apply {
                        highLightText = iHybridSearchPresenter.searchKey
                    }
                )
                .navigation()
        }
    }

    /**
     * The presenter is built and attached before the listener can use it. The search config is set
     * before startSearch, whose result comes back in onSearchResult.
     */
    override fun initView() {
        viewBinding.tvToast.gone()
        iHybridSearchPresenter = HybridSearchPresenter3(CompositeDisposable())
        iHybridSearchPresenter.onAttach(this)

        setTitle(R.string.mention_me)

        searchResultAdapter = SearchResultAdapter(mutableListOf())
        searchResultAdapter!!.showTitle = false
        // Adding the decoration only when none exists keeps the spacing from doubling if initView
        // runs again on the same view.
        if (viewBinding.rvMentionMeList.itemDecorationCount == 0) {
            viewBinding.rvMentionMeList.addItemDecoration(
                SpacesItemDecoration(
                    resources.getDimension(
                        R.dimen.dp_8
                    )
                )
            )
        }
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
        viewBinding.layoutEmpty.tvEmpty.text = resourceString(R.string.no_message)
        searchResultAdapter!!.listener = object : SearchResultAdapter.Listener {
            override fun onGroupClickListener(
                outIndex: Int,
                innerIndex: Int,
                resultBean: HybridSearchResult.ResultBean
            ) {
                // Drops rapid repeated taps so one tap does not open the chat twice.
                if (FastClickUtil.isFastClick()) return
                // innerIndex picks the tapped item inside that group's own list. Contact and group
                // taps open the chat without a message, while history and file taps go through
                // openMessageChat.
                when (resultBean.type) {
                    HybridSearchResult.TYPE_CONTACT -> {
                        val contact = resultBean.contactData
                        val contactResultBean = contact[innerIndex]
                        val userID = contactResultBean.userID
                        val chatInfo = ChatActivity.buildC2CChatInfo(userID)
                        ChatActivity.startChatCheckMyself(chatInfo, null)
                    }
                    HybridSearchResult.TYPE_GROUP -> {
                        val groupData = resultBean.groupData
                        val groupSearchBean = groupData[innerIndex]
                        val groupId = groupSearchBean.groupId
                        val chatInfo = GroupChatActivity.buildGroupChatInfo(groupId)
                        startActivityParams("/talk/groupChat")
                            .withSerializable("CHAT_BEAN_KEY", chatInfo)
                            .navigation()
                    }
                    HybridSearchResult.TYPE_CHAT_HISTORY -> {
                        val v2TIMMessage = resultBean.chatHistoryData[innerIndex].v2TIMMessage
                        openMessageChat(v2TIMMessage)
                    }
                    HybridSearchResult.TYPE_FILE -> {
                        val v2TIMMessage = resultBean.fileData[innerIndex].v2TIMMessage
                        openMessageChat(v2TIMMessage)
                    }
                }
            }

            // Left empty, so taps on that entry do nothing.
            override fun onLocalSearchClick(position: Int) {
            }
        }

        viewBinding.rvMentionMeList.layoutManager =
            SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvMentionMeList.adapter = searchResultAdapter

        iHybridSearchPresenter.searchConfig = SearchConfig(conversationId)
        // Searches with an empty key; mention filtering happens afterwards in onSearchResult.
        iHybridSearchPresenter.startSearch("", 3)
    }


    /**
     * Rewrites the result in place: only the first chat-history group is filtered to mentions, and
     * other groups pass through unchanged. For example, five history hits of which two mention the
     * user leave that group with two items. Zero matches remove the group and show the empty
     * layout. A null result changes neither the list nor the empty view.
     */
    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        if (hybridSearchResult != null) {

            val resultBeanSelect =
                hybridSearchResult.resultBeans.firstOrNull { it.type == HybridSearchResult.TYPE_CHAT_HISTORY }
            val arrayList = resultBeanSelect?.chatHistoryData?.filter { isMentionedMe(it) }

            // The empty view also shows when there is no history group at all (arrayList is null),
            // even if other groups are still listed below it.
            if (arrayList.isNullOrEmpty()) {
                viewBinding.layoutEmpty.root.visible()
            } else {
                viewBinding.layoutEmpty.root.gone()
            }
            if (resultBeanSelect != null && arrayList != null) {
                // Clear then addAll replaces the items inside the same list object. filter already
                // built a separate list, so clearing does not lose the kept items.
                resultBeanSelect.chatHistoryData?.clear()
                resultBeanSelect.chatHistoryData?.addAll(arrayList)
                if (arrayList.isEmpty()) {
                    hybridSearchResult.resultBeans.remove(resultBeanSelect)
                }

            }

        }
        // Hands the adapter the groups after filtering, minus any history group emptied above.
        hybridSearchResult?.let { searchResultAdapter!!.setList(it.resultBeans) }
    }
}
