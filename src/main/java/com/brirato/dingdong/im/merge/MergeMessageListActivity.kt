/*
 * Shows, read-only, the messages packed inside one merged forwarded message passed in the intent.
 * initView titles the screen from the merged element, hides the menu, title bar, input bar and
 * option bar, switches off delete, multi-select, forward and revoke, and starts loadData. loadData
 * downloads the inner messages, converts them, wraps them in a new ChatProvider that becomes the
 * layout's data source, and scrolls to the start. On error it shows a notice and closes the
 * screen.
 */
package com.brirato.dingdong.im.merge

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.brirato.dingdong.im.BaseChatActivity
import com.brirato.dingdong.im.databinding.ActivityMergeMessageListBinding
import com.brirato.dingdong.util.gone
import java.util.Date

/**
 * Description : 合并转发消息列表
 */
@Route(path = "/talk/MERGE_MESSAGE")
class MergeMessageListActivity : BaseChatActivity<ActivityMergeMessageListBinding>() {
    /**
     * Null until the download succeeds, so getCustomData returns null before then.
     */
    var chatProvider: ChatProvider? = null
    /**
     * Read on first access; the launching intent must carry a MessageInfo under CHAT_BEAN_KEY,
     * since the cast allows no null.
     */
    val messageInfoDelegate = lazy { intent.getSerializableExtra("CHAT_BEAN_KEY") as MessageInfo }

    override fun getCustomData(): MutableList<MessageInfo>? {
        return chatProvider?.dataSource
    }

    override fun getChatLayout(): ChatLayout {
        return viewBinding.chatLayout
    }

    override fun initView() {
        setTitle(messageInfo.timMessage?.mergerElem?.title)
        viewBinding.vgTopBar.ivMenu.visibility = View.GONE

        // 初始化聊天面板
        setupChatLayout()

        // 加载数据
        loadData()
        viewBinding.vgMessageOption.root.gone()
        viewBinding.chatLayout.setChatLayoutOption(
            ChatLayout.ChatLayoutOption().apply {
                showDelete = false
                isShowMultipleSelector = false
                isShowForward = false
                isShowRevoke = false
            }
        )
    }

    fun loadData() {
        messageInfo.timMessage.mergerElem.downloadMergerMessage(object : V2TIMValueCallback<MutableList<V2TIMMessage>> {

            override fun onSuccess(t: MutableList<V2TIMMessage>?) {
                val data = MessageInfoUtil.TIMMessages2MessageInfos(t, false)
                chatProvider = ChatProvider().apply { addMessageInfoList(data, false) }
                viewBinding.chatLayout.setDataProvider(chatProvider)
                // The scroll is posted 200 ms after the provider is set rather than run at once.
                viewBinding.chatLayout.postDelayed({
                    viewBinding.chatLayout.scrollToStart()
                }, 200)

            }

            override fun onError(code: Int, desc: String?) {
                showMessage("消息获取失败")
                finish()
            }

        })
    }

    /**
     * msgTime is in seconds and Date takes milliseconds, so 90 becomes 90000 ms; a null message
     * gives null.
     */
    override fun onMsgListSetMsgTime(msg: MessageInfo?): String? =
        if (msg == null) null else DateTimeUtil.getTimeFormatText(Date(msg.msgTime * 1000))

    override fun forbidIconSkip(): Boolean {
        return true
    }

    override fun showReadState(): Boolean {
        return false
    }

    val messageInfo: MessageInfo
        get() = messageInfoDelegate.value

    fun setupChatLayout() {
        initCommonIM()
        // 隐藏标题栏与输入栏
        viewBinding.chatLayout.titleBar.visibility = View.GONE
        viewBinding.chatLayout.inputLayout.visibility = View.GONE
    }


}
