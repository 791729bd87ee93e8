/*
 * Folds a batch of chat-history hits into a result bean as an RxJava flatMap step: risky messages
 * are dropped, the rest are stored as file or message hits, and the bean joins the presenter's
 * result.
 */
package com.brirato.dingdong.biz_im.presenter

import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_base.utils.Utils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChatHistoryGrouping(private val isFile: Boolean,
                            private val presenter: HybridSearchPresenter3<*>,
                            private val bean: HybridSearchResult.ResultBean):
        Function<List<Any>, ObservableSource<Any>> {

    override fun apply(chatHistoryGroupBeans: List<Any>): ObservableSource<Any> {
        val mutableList = ArrayList<HybridSearchResult.ChatHistoryBean?>()
        for (it in chatHistoryGroupBeans) {
            // Any element that is not a ChatHistoryBean or null throws here; null beans and beans
            // without a message are kept.
            val chatHistoryBean = it as HybridSearchResult.ChatHistoryBean?
            // drop only messages explicitly flagged as risky content
            if (chatHistoryBean?.v2TIMMessage?.hasRiskContent() != true) {
                mutableList.add(chatHistoryBean)
            }
        }
        if (isFile) {
            // Titled only for a one-conversation search; for example, three kept files give 3个文件.
            if (presenter.searchConfig?.conversationId != null) {
                bean.title =
                    Utils.StringUtil.buildString("${mutableList.size}个文件")
            }
            if (!mutableList.isEmpty()) {
                bean.fileData.addAll(mutableList)
            }
        } else {
            if (presenter.searchConfig?.conversationId != null) {
                bean.title =
                    Utils.StringUtil.buildString("${mutableList.size}条聊天记录")
            }
            if (!mutableList.isEmpty()) {
                bean.chatHistoryData.addAll(mutableList)
            }
        }
        // Throws if result is unset; the bean is added even when no hits were kept.
        presenter.result!!.resultBeans.add(bean)
        return Observable.create(EmptyHistorySubscribe())
    }
}
