/*
 * Shows the messages packed inside one merged chat message as a read-only list. The merged
 * MessageInfo comes from the launching intent, and its messages are downloaded asynchronously. On
 * success they are wrapped in a ChatProvider and handed to the chat layout, and getCustomData
 * exposes that provider's list to the base activity.
 */
package com.brirato.dingdong.ui.main.talk.merge

import android.view.View
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.databinding.ActivityMergeMessageListBinding
import com.brirato.dingdong.ui.main.talk.BaseChatActivity
import com.brirato.dingdong.util.gone

class MergeMessageListActivity : BaseChatActivity<ActivityMergeMessageListBinding>() {
    /**
     * Read on first access, so the intent must carry a MessageInfo under this key; a missing or
     * differently typed extra makes the cast throw.
     */
    private val mergeMsg by lazy { intent.getSerializableExtra("CHAT_BEAN_KEY") as MessageInfo }


    /**
     * Null until the download succeeds, so getCustomData returns null before then or after a
     * failed download.
     */
    private var provider: ChatProvider? = null

    override fun initView() {
        setTitle(mergeMsg.timMessage?.mergerElem?.title)
        viewBinding.vgTopBar.ivMenu.visibility = View.GONE
        initIm()
        loadData()
        viewBinding.vgMessageOption.root.gone()
        viewBinding.chatLayout.apply {
            // Turning off delete, multi-select, forward and revoke keeps the downloaded messages
            // unchanged from this screen.
            chatLayoutOption = ChatLayout.ChatLayoutOption().apply {
                isShowDelete = false
                isShowMultipleSelector = false
                isShowForward = false
                isShowRevoke = false
            }
        }
    }

    private fun initIm() {
        initCommonIM()
        viewBinding.chatLayout.titleBar.visibility = View.GONE
        viewBinding.chatLayout.inputLayout.visibility = View.GONE
    }

    private fun loadData() {
        mergeMsg.timMessage.mergerElem.downloadMergerMessage(object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>?) {
                val msgs = MessageInfoUtil.TIMMessages2MessageInfos(t, false)
                provider = ChatProvider().apply { addMessageInfoList(msgs) }
                viewBinding.chatLayout.setDataProvider(provider)

                // The 200 ms delay gives the layout time to take the new provider before
                // scrolling.
                viewBinding.chatLayout.postDelayed({
                    viewBinding.chatLayout.scrollToStart()
                }, 200)
            }

            override fun onError(code: Int, desc: String?) {
                showMessage("消息获取错误，请重新尝试")
                // On failure the screen closes, since it has nothing to show.
                finish()
            }
        })
    }

    override fun getCustomData(): List<MessageInfo>? {
        return provider?.dataSource
    }

    override fun getChatLayout(): ChatLayout {
        return viewBinding.chatLayout
    }

    override fun forbidIconSkip(): Boolean = true
}
