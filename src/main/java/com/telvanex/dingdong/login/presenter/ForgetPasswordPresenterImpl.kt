/*
 * Drives the forget-password steps: sending an SMS code, checking it and setting a new password.
 * Each step shows loading on the attached ForgetPasswordMVPView, runs one request through a shared
 * EasyNetwork, and reports the outcome through that view's callbacks.
 */
package com.telvanex.dingdong.login.presenter

import com.telvanex.dingdong.login.tools.checkPhoneNotEmpty
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.ForgetPasswordUpdateParam

class ForgetPasswordPresenterImpl : ComposePresenter<ForgetPasswordMVPView>(),
    ForgetPasswordPresenter {

    /**
     * Created on first use and bound to this presenter, so every step shares one EasyNetwork.
     */
    val easyNetwork by lazy { EasyNetwork(this) }

    /**
     * 发送验证码
     */
    override fun sendCode(phoneNum: String) {
        // checkPhoneNotEmpty returns a pair: first tells whether the phone may be used, second
        // holds the message to show when it may not. In that case the method returns before any
        // loading or request.
        val hasPhone = phoneNum.checkPhoneNotEmpty()
        if (!hasPhone.first) {
            showMessage(hasPhone.second)
            return
        }

        mvpView?.showLoading()

        // The finally block hides loading whether the request succeeds or fails.
        easyNetwork.openRequest { forgetPasswordSendCode(phoneNum) }.apply {
            success {
                mvpView?.onSendCodeSuccess()
            }

            finally {
                mvpView?.hideLoading()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }

    /**
     * 设置密码
     */
    override fun set(mobile: String, password: String, code: String) {

        mvpView?.showLoading()

        easyNetwork.openRequest {
            // Phone, new password and code all travel in one ForgetPasswordUpdateParam.
            forgetPasswordUpdate(ForgetPasswordUpdateParam().apply {
                phone = mobile
                newPassword = password
                this.code = code
            })
        }.apply {
            success {
                mvpView?.onSetSuccess()
            }

            // The reason is shown for every failure; onValidCodeOutDate is also called only for
            // the code-expiry error code.
            fail {
                mvpView.showMessage(it.reason)
                // 验证码过期
                if (it.code == 217203100) {
                    mvpView.onValidCodeOutDate()
                }
            }

            finally {
                mvpView?.hideLoading()
            }
        }


    }

    /**
     * 验证手机验证码
     */
    override fun validCode(phoneNum: String, code: String) {

        mvpView?.showLoading()

        easyNetwork.openRequest {
            forgetPasswordCheckCode(phoneNum, code)
        }.apply {
            success {
                mvpView?.onCheckCodeSuccess()
            }

            finally {
                mvpView?.hideLoading()
            }
        }

    }

}
