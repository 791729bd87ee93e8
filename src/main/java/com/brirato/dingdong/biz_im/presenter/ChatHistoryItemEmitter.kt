/*
 * Wraps one local-search hit as an Observable source. On subscribe it asks the IM conversation
 * manager for the hit's conversation and passes the emitter, presenter, file flag and keyword to
 * ConversationLookupCallback, which builds the chat-history beans and finishes the stream.
 */
package com.brirato.dingdong.biz_im.presenter

import com.tencent.imsdk.v2.V2TIMManager
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChatHistoryItemEmitter(private val item: V2TIMMessageSearchResultItem,
                                       private val presenter: HybridSearchPresenter3<*>,
                                       private val isFile: Boolean,
                                       private val keyword:String) :
        ObservableOnSubscribe<HybridSearchResult.ChatHistoryBean> {

    /**
     * Nothing is emitted here. The emitter goes to ConversationLookupCallback, which must emit and
     * complete it, or the stream never ends.
     */
    override fun subscribe(e: ObservableEmitter<HybridSearchResult.ChatHistoryBean>) {
        // Each subscription starts a new lookup, so subscribing twice queries the conversation
        // twice and emits the beans twice.
        V2TIMManager.getConversationManager()
            .getConversation(
                item.conversationID,
                ConversationLookupCallback(presenter, isFile, item, e,keyword)
            )
    }
}
