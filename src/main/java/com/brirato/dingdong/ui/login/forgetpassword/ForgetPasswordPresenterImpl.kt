/*
 * Runs the forgot-password requests through a lazily built EasyNetwork and reports results to the
 * attached view. Each method shows loading, opens a request, calls the matching view callback on
 * success, and hides loading in the finally_ block. Every view call goes through mvpView?, so it
 * is skipped when no view is attached.
 */
package com.brirato.dingdong.ui.login.forgetpassword

import com.brirato.dingdong.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.param.ForgetPasswordUpdateParam

class ForgetPasswordPresenterImpl : ComposePresenter<ForgetPasswordMVPView>(), ForgetPasswordPresenter {

    val easyNetwork by lazy { EasyNetwork(this) }

    override fun sendCode(phoneNum: String) {
        // Only sendCode checks the number locally: a badly formatted phone shows a message and
        // returns before any loading or request starts.
        if (!StringUtils.isPhone(phoneNum)) {
            showMessage(R.string.phone_format_error)
            return
        }
        mvpView?.showLoading()
        easyNetwork.openRequest {
            forgetPasswordSendCode(phoneNum)
        }.apply {
            success {
                mvpView?.onSendCodeSuccess()
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun validCode(phoneNum: String, code: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            forgetPasswordCheckCode(phoneNum, code)
        }.apply {
            success {
                mvpView?.onCheckCodeSuccess()
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun set(mobile: String, password: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            // The password is sent exactly as given, with no local checks here.
            forgetPasswordUpdate(ForgetPasswordUpdateParam().apply {
                this.phone = mobile
                this.newPassword = password
            })
        }.apply {
            success {
                mvpView?.onSetSuccess()
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }
}
