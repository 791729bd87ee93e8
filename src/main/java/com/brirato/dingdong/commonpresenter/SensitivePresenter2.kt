/*
 * Loads sensitive words for the current user's main organization through openRequest and shows
 * loading until the request finishes. On success, the response data goes to the view.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.ISensitivePresenter
import com.taltatia.library_base.base.NetworkPresenter

class SensitivePresenter2 : NetworkPresenter<ISensitivePresenter.SensitiveMVPView>(), ISensitivePresenter {
	override fun updateSensitiveWords() {

	}

	override fun loadSensitiveWords() {
		val organizationID = UserAccessor.getCurrentUserInfo().mainOrganizeId
		mvpView?.showLoading()
		val delegate = openRequest({
			getSensitiveWords(organizationID)
		})
		delegate.success {
			mvpView?.hideLoading()
			mvpView?.onGetWords(it.data)
		}
		// Failure only hides loading, so the view gets no words and no error.
		delegate.fail {
			mvpView?.hideLoading()
		}
	}
}
