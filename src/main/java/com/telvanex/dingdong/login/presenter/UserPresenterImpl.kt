/*
 * Exposes the change-of-bound-phone flow as suspend functions. Three of them pass straight through
 * to a lazily built UserModelImpl whose master is this presenter. changePhoneNewValid instead
 * wraps a callback-based EasyNetwork request in suspendCoroutine, so the caller suspends until the
 * success or fail callback resumes it.
 */
package com.telvanex.dingdong.login.presenter

import com.blankj.utilcode.util.GsonUtils
import com.brirato.dingdong.base.AsynchronousPresenter
import com.brirato.dingdong.biz_login.bean.DataBean
import com.brirato.dingdong.biz_login.presenter.UserModel
import com.brirato.dingdong.biz_login.presenter.UserModelImpl
import com.taltatia.library_base.base.EasyNetwork
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserPresenterImpl : AsynchronousPresenter(), UserPresenter {

    private val userModel: UserModel by lazy {
        val model = UserModelImpl()
        model.master = this
        model
    }

    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override suspend fun changePhoneNewValid(
        mobile: String,
        code: String,
        oldCode: String
    ): DataBean? {
        // Resumes with DataBean(200, "") on success. On failure it first shows the reason, then
        // resumes with the error data parsed into a DataBean, or with null.
        return suspendCoroutine { continuation ->
            val openRequest = easyNetwork.openRequest {
                editPhone(mobile, code, oldCode)
            }
            openRequest.success {
                continuation.resume(DataBean(200, ""))
            }
            openRequest.finally {
                mvpView?.hideLoading()
            }
            openRequest.fail { error ->
                mvpView.showMessage(error.reason)
                // The string template renders a null data as the text "null", so the empty branch
                // runs only when data prints as empty text.
                val data = "${error.data}"
                if (data.isEmpty()) {
                    continuation.resume(null)
                } else {
                    // Any other text, including "null", is handed to Gson as JSON for a DataBean.
                    val map = GsonUtils.fromJson(data, DataBean::class.java)
                    continuation.resume(map)
                }
            }
        }
    }

    override suspend fun changePhoneOldValid(mobile: String, code: String): Boolean? {
        return userModel.changePhoneOldValid(mobile, code)
    }

    override suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean? {
        return userModel.changePhoneSendCode4NewPhone(mobile)
    }

    override suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean? {
        return userModel.changePhoneSendCode4OldPhone(mobile)
    }
}
