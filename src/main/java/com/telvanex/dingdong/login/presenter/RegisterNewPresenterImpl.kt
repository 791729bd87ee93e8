/*
 * Drives the phone registration screen. Each method shows the view's loading state and sends one
 * request through the shared EasyNetwork. It then reports the outcome from success and fail
 * callbacks, and the finally callback hides the loading state again. checkPhone moves on to
 * registerSendCode once the number check succeeds. checkCode and register handle the later
 * verification and submission steps.
 */
package com.telvanex.dingdong.login.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.PhoneRegisterReq

class RegisterNewPresenterImpl : ComposePresenter<RegisterNewMvpView>(), RegisterNewPresenter {

    /**
     * 访问网络类
     */
    val easyNet: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun checkCode(phone: String, code: String) {
        mvpView?.showLoading()
        val openRequest = easyNet.openRequest {
            checkRegisterCode(phone, code)
        }
        openRequest.success {
            // Compared with true, so a data value of false or null both go to onError with the
            // server message.
            if (it.data == true) {
                mvpView?.success()
            } else {
                mvpView?.onError(it.msg)
            }
        }
        openRequest.fail {
            mvpView?.showMessage(it.reason)
        }
        openRequest.finally {
            mvpView?.hideLoading()
        }
    }

    override fun checkPhone(phone: String) {
        mvpView?.showLoading()
        val ob = easyNet.openRequest {
            checkPhoneRegister(phone)
        }
        ob.success {
            // Only a successful number check requests the SMS code; a failed check just shows the
            // reason.
            registerSendCode(phone)
        }
        ob.fail {
            mvpView?.showMessage(it.reason)
        }
        ob.finally {
            mvpView?.hideLoading()
        }
    }

    override fun register(phone: String, password: String, validCode: String) {
        mvpView?.showLoading()
        val regReq = PhoneRegisterReq()
        regReq.mobile = phone
        regReq.password = password
        regReq.code = validCode
        // Switched off for this submission so the success block reads it.code itself; the finally
        // block sets it back to true so later requests keep the default handling.
        easyNet.autoHandle200 = false
        val openRequest = easyNet.openRequest { phoneRegisterSubmit(regReq) }
        openRequest.success {
            if (it.code == 200) {
                mvpView?.showMessage("注册成功")
                mvpView?.success()
            } else {
                mvpView?.showMessage(it.msg)
                // Besides showing the message, code 217203100 also calls onValidCodeOutDate on the
                // view.
                if (it.code == 217203100) {
                    mvpView?.onValidCodeOutDate()
                }
            }
        }
        openRequest.finally {
            mvpView?.hideLoading()
            easyNet.autoHandle200 = true
        }
    }

    override fun registerSendCode(phone: String) {
        // 获取验证码
        mvpView?.showLoading()
        val openRequest = easyNet.openRequest {
            phoneRegister(phone)
        }
        openRequest.success {
            mvpView?.success()
        }
        openRequest.fail {
            mvpView?.showMessage(it.reason)
        }
        openRequest.finally {
            mvpView?.hideLoading()
        }
    }
}
