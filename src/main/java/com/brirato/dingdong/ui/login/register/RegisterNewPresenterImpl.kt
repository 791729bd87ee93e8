/*
 * Runs each registration step as a network request through a lazily created EasyNetwork, calling
 * showLoading on the view before the request and hideLoading in the finally callback. On failure,
 * every step shows the reason carried by the fail callback. On success, three steps call
 * mvpView.success(), but checkPhone chains straight into registerSendCode instead. mvpView may be
 * null, so every view call is null-safe.
 */
package com.brirato.dingdong.ui.login.register

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.PhoneRegisterReq

class RegisterNewPresenterImpl :
    ComposePresenter<RegisterNewMvpView>(),
    RegisterNewPresenter {
    /**
     * Built on first use, with this presenter passed in, so all four steps share one instance.
     */
    val easyNet: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun checkPhone(phone: String) {
        mvpView?.showLoading()
        easyNet.openRequest {
            checkPhoneRegister(phone)
        }.apply {
            success {
                // A passing phone check starts the code request at once; the view hears success()
                // only if that second request also succeeds.
                registerSendCode(phone)
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            `finally` {
                mvpView?.hideLoading()
            }
        }
    }

    override fun registerSendCode(phone: String) {
        mvpView?.showLoading()
        easyNet.openRequest {
            phoneRegister(phone)
        }.apply {
            success {
                mvpView?.success()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            `finally` {
                mvpView?.hideLoading()
            }
        }
    }

    override fun checkCode(phone: String, code: String) {
        mvpView?.showLoading()
        easyNet.openRequest {
            checkRegisterCode(phone, code)
        }.apply {
            success {
                mvpView?.success()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            `finally` {
                mvpView?.hideLoading()
            }
        }
    }

    override fun register(phone: String, password: String) {
        mvpView?.showLoading()
        // The request object is filled in before the request lambda is created, so the lambda
        // captures the complete mobile and password.
        val submitReq = PhoneRegisterReq()
        submitReq.setMobile(phone)
        submitReq.setPassword(password)
        easyNet.openRequest {
            phoneRegisterSubmit(submitReq)
        }.apply {
            success {
                mvpView?.success()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            `finally` {
                mvpView?.hideLoading()
            }
        }
    }
}
