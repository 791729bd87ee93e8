/*
 * Runs a local message search through the Tencent IM message manager and reports to the attached
 * view. Success passes the SDK result through and failure reports null, so the view gets one
 * onSearchResult call per search either way.
 */
package com.brirato.dingdong.commonpresenter

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.taltatia.library_base.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable

class MessageSearchPresenter : BasePresenter<MessageSearchMVP>(CompositeDisposable()), IMessageSearchPresenter {

	override fun searchMessage(v2TIMMessageSearchParam: V2TIMMessageSearchParam) {
		V2TIMManager.getMessageManager().searchLocalMessages(v2TIMMessageSearchParam, object : V2TIMValueCallback<V2TIMMessageSearchResult> {
			override fun onSuccess(v2TIMMessageSearchResult: V2TIMMessageSearchResult?) {
				// When no view is attached, the result is dropped.
				mvpView?.onSearchResult(v2TIMMessageSearchResult)
			}

			override fun onError(code: Int, desc: String) {
				mvpView?.onSearchResult(null)
			}
		})
	}

}
