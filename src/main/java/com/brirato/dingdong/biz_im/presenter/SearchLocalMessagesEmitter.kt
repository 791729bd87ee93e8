/*
 * Runs one IM SDK local message search on subscribe and emits its result. The isFile flag chooses
 * between text and merged messages or file messages. The presenter's searchConfig can add a time
 * window, a sender filter and a conversation. Both callbacks complete the stream, so an SDK error
 * ends it empty instead of signalling an error.
 */
package com.brirato.dingdong.biz_im.presenter

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.taltatia.library_base.utils.Utils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SearchLocalMessagesEmitter(
    private val keyword: String,
    private val isFile: Boolean,
    private val presenter: HybridSearchPresenter3<*>
) : ObservableOnSubscribe<V2TIMMessageSearchResult> {
    override fun subscribe(emitter: ObservableEmitter<V2TIMMessageSearchResult>) {
        val param: V2TIMMessageSearchParam = V2TIMMessageSearchParam()

        val keywordList: MutableList<String> = ArrayList()
        keywordList.add(keyword)
        param.setKeywordList(keywordList)
        param.setKeywordListMatchType(V2TIMMessageSearchParam.V2TIM_KEYWORD_LIST_MATCH_TYPE_OR)
        val messageTypes: MutableList<Int> = ArrayList()

        //消息
        if (!isFile) {
            // The param object is stored on the presenter before its remaining fields are set, so
            // the presenter's field also sees those later settings through the same reference.
            presenter.chartRecordV2TIMMessageSearchParam = param
            messageTypes.add(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT)
            messageTypes.add(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER)
        } else {
            presenter.fileV2TIMMessageSearchParam = param
            //文件
            messageTypes.add(V2TIMMessage.V2TIM_ELEM_TYPE_FILE)
        }
        presenter.searchConfig?.run {
            val startTimeLocal = startTime
            val endTimeLocal = endTime
            // The time window is applied only when both ends are set: the position is the end time
            // and the period reaches back from it, so start 100 and end 160 give position 160 and
            // period 60.
            if (startTimeLocal != null && endTimeLocal != null) {
                param.searchTimePosition = endTimeLocal
                param.searchTimePeriod = endTimeLocal - startTimeLocal
            }
        }
        presenter.searchConfig?.run {
            // An empty or missing sender list leaves the sender filter unset.
            if (Utils.CollectionUtil.isNotEmpty(senderList)) {
                param.senderUserIDList = senderList
            }
        }
        param.messageTypeList = messageTypes
        param.pageSize = 0
        param.pageIndex = 0
        presenter.searchConfig?.run {
            conversationId?.let { param.conversationID = it }
        }
        V2TIMManager.getMessageManager().searchLocalMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult?> {
            override fun onSuccess(v2TIMMessageSearchResult: V2TIMMessageSearchResult?) {
                emitter.onNext(v2TIMMessageSearchResult!!)
                emitter.onComplete()
            }

            override fun onError(code: Int, desc: String) {
                emitter.onComplete()
            }
        })
    }
}
