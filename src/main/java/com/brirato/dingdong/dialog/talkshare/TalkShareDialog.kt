/*
 * Shows the IM conversation list in a dialog and passes the tapped conversation to the
 * OnSendItemClick callback. setUp first wraps the list in a LoadSir load service, then wires the
 * list, then loads it. The conversation listener uses that service to switch between an
 * empty-state page and the list. onStop tears this down again.
 */
package com.brirato.dingdong.dialog.talkshare

import android.view.LayoutInflater
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.im.ui.viewholder.IMConversationCommonHolder
import com.brirato.dingdong.base.callback.NothingCallback
import com.brirato.dingdong.databinding.DialogSelectTalkBinding
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.Utils

class TalkShareDialog: BaseDialog<DialogSelectTalkBinding>() {

    protected var loadService: LoadService<*>? = null
    interface OnSendItemClick {
        fun send(conversationInfo: ConversationInfo)
    }
    var onSendItemClick: OnSendItemClick? = null
    protected var loadSir: LoadSir? = null
    override fun getViewBinding(layoutInflater: LayoutInflater): DialogSelectTalkBinding {
        return DialogSelectTalkBinding.inflate(layoutInflater!!)
    }

    fun setSend(onSendItemClick: OnSendItemClick) {
        this.onSendItemClick = onSendItemClick
    }

    override fun setUp(view: View?) {
        loadSir = loadCallback()
        // The service must be registered before the first load so the conversation listener finds
        // it non-null. Its retry lambda simply reloads the conversations.
        loadService = loadSir!!.register(
            viewBinding.conversationLayout.conversationList
        ) { view -> viewBinding.conversationLayout.load() }
        initIMConversation()
        viewBinding.conversationLayout.load()
    }
    private fun initIMConversation() {
        viewBinding.conversationLayout.initDefault()
        // Taps that FastClickUtil reports as fast are dropped, so one tap cannot send twice.
        // Nothing happens if no callback was set through setSend.
        viewBinding.conversationLayout.conversationList.setOnItemClickListener{view, i, info ->
            if (FastClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            onSendItemClick?.send(info)
        }
        viewBinding.conversationLayout.conversationList.setItemAvatarRadius(Constants.UISize.ChatImageCorner)
        viewBinding.conversationLayout.conversationList.setConversationCommonHolderCreator {
            view ->
            val imConversationCommonHolder = IMConversationCommonHolder(view)
            imConversationCommonHolder
        }
        viewBinding.conversationLayout.setConversationListener {
            list ->
            loadService.run {
                if (null != this) {
                    if (Utils.CollectionUtil.isEmpty(list)) {
                        this.showCallback(NothingCallback::class.java)
                    } else {
                        this.showSuccess()
                    }
                }
            }

        }
        GroupChatManagerKit.getInstance()
    }
    protected fun loadCallback(): LoadSir? {
        return LoadSir.Builder()
            .addCallback(NothingCallback(nothingText, nothingImgResource))
            .build()
    }

    protected val nothingText: String
        protected get() = getString(R.string.no_response)
    protected val nothingImgResource: Int
        protected get() = -1

    override fun onStop() {
        // Destroys the shared conversation manager state and drops both load references. A later
        // setUp builds them again.
        ConversationManagerKit.getInstance().destroyConversation()
        loadService = null
        loadSir = null
        super.onStop()
    }
}
