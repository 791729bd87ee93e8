/*
 * Loads sensitive words in a coroutine on the presenter's scope. It asks SensitiveModel for the
 * words of the current user's main organization and passes any non-null result to the view.
 */
package com.brirato.dingdong.commonpresenter

import android.text.TextUtils
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.commonpresenter.interfaces.ISensitivePresenter
import com.brirato.dingdong.model.SensitiveModel
import com.taltatia.library_base.base.ComposePresenter
import kotlinx.coroutines.launch

class SensitivePresenter3 : ComposePresenter<ISensitivePresenter.SensitiveMVPView>(), ISensitivePresenter {

	/**
	 * Must be set before loadSensitiveWords runs.
	 */
	lateinit var sensitiveModel: SensitiveModel

	override fun updateSensitiveWords() {
	}

	override fun loadSensitiveWords() {
		scope.launch {
			var organizationID = UserAccessor.getCurrentUserInfo().mainOrganizeId
			// A null or empty organization ID falls back to "0" before the request.
			if (TextUtils.isEmpty(organizationID)) {
				organizationID = "0"
			}
			mvpView?.showLoading()
			val sensitiveWords = sensitiveModel.getSensitiveWords(organizationID)
			// A null result skips onGetWords, but loading is still hidden.
			if (sensitiveWords != null) {
				mvpView?.onGetWords(sensitiveWords)
			}
			mvpView?.hideLoading()
		}
	}

}
