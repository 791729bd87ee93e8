/*
 * Shows the mixed search results list and routes taps on it. A contact or group tap either opens a
 * chat or, in forward mode, returns the conversation to the calling activity. A chat-history or
 * file tap sends a message search through the presenter, and onSearchResult then opens the chat
 * that holds the found message. The list is rebuilt from channelData by buildData, which waits
 * until the fragment is visible. initView must run before buildData, since the adapter is created
 * there.
 */
package com.brirato.dingdong.ui.main.talk.search

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.callback.NothingCallback
import com.brirato.dingdong.commonpresenter.IMessageSearchPresenter
import com.brirato.dingdong.commonpresenter.MessageSearchMVP
import com.brirato.dingdong.databinding.FragSearchResultBinding
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity
import com.brirato.dingdong.ui.main.talk.group.chat.GroupChatActivity
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.Utils
import java.io.Serializable

class SearchResultFragment : IBaseFragment<FragSearchResultBinding>(), MessageSearchMVP {
    /**
     * Read once from the arguments; 1 puts contact and group taps into forward mode, and a missing
     * argument gives 0.
     */
    private val type: Int by lazy {
        arguments?.getInt("type")?:0
    }
    /**
     * Type filter for the list: 0 keeps every result bean, and any other value keeps only beans
     * whose type equals it, so 3 shows just chat history.
     */
    private val specify : Int by lazy {
        arguments?.getInt("specify")?:0
    }

    /**
     * Created in initView; buildData dereferences it with !!, so a rebuild before initView throws.
     */
    private var searchResultAdapter: SearchResultAdapter? = null
    init {
        // Registers buildData with the inherited listeners, so each notification through that list
        // rebuilds the results or schedules a rebuild.
        listeners.add(::buildData)
    }
    override fun getNothingText(): String = R.string.not_find.resourceString()
    override fun getNothingImgResource(): Int = R.drawable.missing_img_sousuo

    override fun initView() {
        // Wraps the recycler in the load-state layer and starts on the empty view until buildData
        // supplies results.
        loadService = loadSir.register(viewBinding.rvSearchResult)
        loadService.showCallback(NothingCallback::class.java)
        searchResultAdapter = SearchResultAdapter(ArrayList())
        // The guard keeps repeated initView calls from stacking another 12dp spacing decoration on
        // the same recycler.
        if (viewBinding.rvSearchResult.itemDecorationCount == 0) {
            viewBinding.rvSearchResult.addItemDecoration(SpacesItemDecoration(resources
                    .getDimension(R.dimen.dp_12)))
        }
        // outIndex is not used; innerIndex picks the entry inside the tapped bean's contactData,
        // groupData, chatHistoryData or fileData list.
        searchResultAdapter?.setListener(object : SearchResultAdapter.Listener{
            override fun onLocalSearchClick(position: Int) {
            }
            override fun onGroupClickListener(
                outIndex: Int,
                innerIndex: Int,
                resultBean: HybridSearchResult.ResultBean
            ) {
                // Drops a tap that follows another too quickly, so one gesture cannot open two
                // chats or send two searches.
                if (FastClickUtil.isFastClick()) {
                    return
                }
                if (resultBean.type == 1) {
                    //联系人
                    if (type == 1){
                        //转发模式
                        val mConversationInfo = ConversationInfo()
                        mConversationInfo.isGroup = false
                        mConversationInfo.id = resultBean.contactData[innerIndex].userID
                        mConversationInfo.title = resultBean.contactData[innerIndex].name
                        mConversationInfo.headUrl = resultBean.contactData[innerIndex].headUrl
                        // The Serializable cast selects that putExtra overload. The chosen
                        // conversation goes back to the caller on the activity's own intent under
                        // "data", and then the activity finishes.
                        mActivity.intent.putExtra("data", mConversationInfo as Serializable)
                        mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                        mActivity.finish()
                        return
                    }
                    ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(resultBean.contactData[innerIndex].userID), null)
                } else if (resultBean.type == 3) {
                    //聊天历史
                    iMessageSearchPresenter.searchMessage(channelData!!.chatHistorySearchParam!!.also {
                        // chatHistorySearchParam is changed in place to point at this conversation before searching.
                        // The hit arrives in onSearchResult. Each !! throws if channelData or chatHistorySearchParam
                        // is null.
                        it.conversationID = resultBean.chatHistoryData[innerIndex].conversationID
                    })
                } else if (resultBean.type == 2) {
                    if (type == 1){
                        //转发模式
                        val mConversationInfo = ConversationInfo()
                        mConversationInfo.isGroup = true
                        mConversationInfo.id = resultBean.groupData[innerIndex].groupId
                        mConversationInfo.title = resultBean.groupData[innerIndex].name
                        mConversationInfo.headUrl = resultBean.groupData[innerIndex].headUrl
                        mActivity.intent.putExtra("data", mConversationInfo as Serializable)
                        mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                        mActivity.finish()
                        return
                    }
                    //群聊
                    val chatInfo = GroupChatActivity.buildGroupChatInfo(resultBean.groupData[innerIndex].groupId)
                    // CLEAR_TOP removes any activities above an existing group chat instance on
                    // the stack instead of stacking a second copy above them.
                    startActivityParams("/main/groupChat").withSerializable("CHAT_BEAN_KEY", chatInfo)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation()
                } else if (resultBean.type == 4) {
                    //文件
                    iMessageSearchPresenter.searchMessage(channelData!!.fileSearchParam!!.also {
                        // Same flow as chat history, using the fileSearchParam parameters.
                        it.conversationID = resultBean.fileData[innerIndex].conversationID
                    })
                }
            }
        })
        viewBinding.rvSearchResult.layoutManager = SearchResultAdapter.getRecommendLayoutManager(context)
        viewBinding.rvSearchResult.adapter = searchResultAdapter
    }
    /**
     * Set when a rebuild was requested while the fragment was hidden, so onFragmentResume knows to
     * run it.
     */
    private var needRefresh = false
    override fun onFragmentResume() {
        if (needRefresh){
            buildData()
            needRefresh = false
        }
    }
    // Rebuilds the list only while visible; otherwise it is deferred until the next resume.
    private fun buildData() {
        // Marked pending first and cleared only on the visible path, so a call made while hidden
        // leaves the flag set for the next resume.
        needRefresh = true
        if (currentVisibleState) {
            needRefresh = false
            // A null channelData or missing result beans make l null; with specify 2, only group
            // beans survive the filter.
            val l = channelData?.hybridSearchResult?.resultBeans?.filter {
                specify == 0 ||  it.type == specify
            }
            if (loadService != null){
                // An empty filtered result shows the not_find text and image instead of the list.
                if (Utils.CollectionUtil.isEmpty(l)){
                    loadService!!.showCallback(NothingCallback::class.java)
                }else{
                    loadService!!.showSuccess()
                }
            }
            searchResultAdapter!!.setList(l)
        }
    }

    /**
     * Only the first message of the first result item is used. A non-empty userID opens a
     * one-to-one chat; otherwise a non-empty groupID opens the group chat. A message with neither
     * ID opens nothing.
     */
    override fun onSearchResult(v2TIMMessageSearchResult: V2TIMMessageSearchResult?) {
        if (v2TIMMessageSearchResult != null && Utils.CollectionUtil.isNotEmpty(v2TIMMessageSearchResult.messageSearchResultItems)
            && Utils.CollectionUtil.isNotEmpty(v2TIMMessageSearchResult.messageSearchResultItems[0].messageList)) {
            val mMessageInfo = MessageInfoUtil.createMessageInfo(v2TIMMessageSearchResult.messageSearchResultItems[0].messageList[0])
            if (mMessageInfo != null) {
                // Sets the search keyword as the found message's highlight text before it is
                // passed to the chat.
                mMessageInfo.highLightText = channelData?.keyword
            }
            if (!TextUtils.isEmpty(v2TIMMessageSearchResult.messageSearchResultItems[0].messageList[0].userID)) {
                ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(v2TIMMessageSearchResult.messageSearchResultItems[0].messageList[0].userID), mMessageInfo)
            } else if (!TextUtils.isEmpty(v2TIMMessageSearchResult.messageSearchResultItems[0].messageList[0].groupID)) {
                val info = GroupChatActivity.buildGroupChatInfo(v2TIMMessageSearchResult.messageSearchResultItems[0].messageList[0].groupID)
                // Unlike the group tap in initView, this also passes the found message under
                // LAST_MESSAGE_INFO along with the chat info.
                startActivityParams("/main/groupChat").withSerializable("CHAT_BEAN_KEY", info)
                        .withSerializable("LAST_MESSAGE_INFO",mMessageInfo)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation()
            }
        } else {
            // Reached when there is no result or the first item holds no messages.
            showMessage(null)
        }
    }

    /**
     * Must be assigned before any chat-history or file tap, or the search call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iMessageSearchPresenter: IMessageSearchPresenter
}
