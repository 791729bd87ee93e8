/*
 * Runs a local IM message search through the SDK's message manager and passes the result to the
 * view. The result is dropped when no view is attached. The presenter creates its own
 * CompositeDisposable.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.taltatia.library_base.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable

class MessageSearchPresenter: BasePresenter<MessageSearchMVP>(CompositeDisposable()), IMessageSearchPresenter {


    override fun searchMessage(v2TIMMessageSearchParam: V2TIMMessageSearchParam) {
        V2TIMManager.getMessageManager().searchLocalMessages(v2TIMMessageSearchParam,
            object : V2TIMValueCallback<V2TIMMessageSearchResult?> {
                override fun onSuccess(searchResult: V2TIMMessageSearchResult?) {
                    mvpView?.onSearchResult(searchResult)
                }

                // The error code and description are discarded. The view gets null, which is the
                // same value a success without a result object delivers.
                override fun onError(code: Int, desc: String) {
                    mvpView?.onSearchResult(null)
                }
            })

    }

}
