/*
 * Loads sensitive words on the presenter's coroutine scope and hands them to the attached view
 * between showLoading and hideLoading.
 */
package com.brirato.dingdong.biz

import android.text.TextUtils
import com.taltatia.library_base.base.ComposePresenter
import kotlinx.coroutines.launch

class SensitivePresenter3: ComposePresenter<ISensitivePresenter.SensitiveMVPView>(), ISensitivePresenter {

    /**
     * Must be assigned before loadSensitiveWords runs, or the lateinit access throws.
     */
    lateinit var sensitiveModel: SensitiveModel

    override fun loadSensitiveWords() {
        scope.launch {
            var oid = UserAccessor.getCurrentUserInfo()?.mainOrganizeId
            // A missing or empty main organization id falls back to "0".
            if(TextUtils.isEmpty(oid)){
                oid = "0"
            }
            mvpView?.showLoading()
            // A null result skips onGetWords, but the loading indicator is still hidden.
            sensitiveModel.getSensitiveWords(oid?:"")?.let { words ->
                mvpView?.onGetWords(words)
            }
            mvpView?.hideLoading()
        }
    }

    override fun updateSensitiveWords() {

    }

}
