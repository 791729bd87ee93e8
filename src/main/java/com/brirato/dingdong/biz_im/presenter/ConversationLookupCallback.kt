/*
 * Turns one local message-search item into chat-history beans once its conversation has been
 * fetched. With no conversationId in the presenter's search config, it emits one summary bean for
 * the conversation with a match count. With one set, it emits a bean for each matched message,
 * carrying text, time, sender and the keyword to highlight. Each callback path completes the
 * emitter once, so a failed lookup yields no beans rather than an error.
 */
package com.brirato.dingdong.biz_im.presenter

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_base.utils.DateTimeUtils
import com.taltatia.library_base.utils.Utils
import io.reactivex.ObservableEmitter

internal class ConversationLookupCallback(
    private val presenter: HybridSearchPresenter3<*>,
    private val isFile: Boolean,
    private val item: V2TIMMessageSearchResultItem,
    private val emitter: ObservableEmitter<HybridSearchResult.ChatHistoryBean>,
    private val keyword: String
) : V2TIMValueCallback<V2TIMConversation> {
    /**
     * The error is swallowed: completing without onNext means this conversation simply adds
     * nothing downstream.
     */
    override fun onError(code: Int, desc: String) {
        emitter.onComplete()
    }

    override fun onSuccess(v2TIMConversation: V2TIMConversation) {
        // Without a configured conversation, emit one summary per conversation; otherwise emit each matching message
        if (presenter.searchConfig?.conversationId == null) {
            val bean = HybridSearchResult.ChatHistoryBean()
            bean.headUrl = v2TIMConversation.faceUrl
            // A conversation whose user ID is the current user's business ID is labelled 我 (me)
            // instead of its show name.
            if (TextUtils.equals(v2TIMConversation.userID, UserAccessor.getCurrentUserInfo().businessId)) {
                bean.name = "我"
            } else {
                bean.name = v2TIMConversation.showName
            }
            bean.conversationID = v2TIMConversation.conversationID
            val text = if (isFile) "个文件" else "条相关聊天记录"
            // The summary is the message count joined with a unit phrase: files when isFile,
            // otherwise related chat records.
            bean.chatSummary = Utils.StringUtil.buildString(item.messageCount, text)
            emitter.onNext(bean)
            emitter.onComplete()
        } else {
            for (`object` in item.messageList) {
                // Every entry of messageList is cast to V2TIMMessage.
                val message = `object` as V2TIMMessage
                val bean = HybridSearchResult.ChatHistoryBean()
                // The summary falls back in this order: text body, then file name, then the
                // merged-message placeholder, then an empty string.
                val text: String = when {
                    message.textElem != null -> message.textElem.text
                    message.fileElem != null -> message.fileElem?.fileName ?: ""
                    message.mergerElem != null -> "[合并消息]"
                    else -> ""
                }
                bean.v2TIMMessage = message
                bean.chatSummary = text
                // The SDK timestamp is in seconds and is multiplied by 1000 for milliseconds, so
                // 1,700,000,000 becomes 1,700,000,000,000 before it is formatted as month-day
                // hour:minute.
                bean.date = DateTimeUtils.getDate(
                    message.timestamp * 1000L,
                    "MM-dd HH:mm"
                )

                // The highlight list holds only the search keyword.
                val highLight = mutableListOf<String>()
                highLight.add(keyword)
                bean.highLightKey = highLight
                bean.headUrl = message.faceUrl
                if (TextUtils.equals(message.userID, UserAccessor.getCurrentUserInfo().businessId)) {
                    bean.name = "我"
                } else {
                    bean.name = message.nickName
                }
                bean.conversationID = v2TIMConversation.conversationID
                emitter.onNext(bean)
            }
            emitter.onComplete()
        }
    }

}
