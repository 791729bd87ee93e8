/*
 * Runs password-change requests on the presenter's coroutine scope and reports their results to
 * the attached view, which may be absent, so every view call is null-safe. userModel must be
 * assigned before any request method is called.
 */
package com.brirato.dingdong.biz_user

import com.taltatia.library_base.base.ComposePresenter
import kotlinx.coroutines.launch

class ValidModifyPasswordPresenterImpl : ComposePresenter<ValidModifyPasswordMVPView>(),
    ValidModifyPasswordPresenter {

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException
     * inside the launched coroutine.
     */
    lateinit var userModel: UserModel

    override fun sendCode(mobile: String) {
        mvpView?.showLoading()
        scope.launch {
            val result = userModel.modifyPasswordSendCode()
            if (result) {
                mvpView?.onSendSuc()
            }
            // Runs whether the result is true or false, so the loading indicator clears after a
            // failed send too.
            mvpView?.hideLoading()
        }
    }

    /**
     * No loading indicator is shown here, and only a true result reaches the view.
     */
    override fun easyModify(newPassword: String) {
        scope.launch {
            val result = userModel.easyModify(newPassword)
            if (result) {
                mvpView?.onModifySuc()
            }
        }
    }

    override fun modify(newPassword: String, code: String) {
        mvpView?.showLoading()
        scope.launch {
            val bean = userModel.sendCodeModifyPwd(newPassword, code)
            // A null bean skips all feedback except hiding the loading indicator.
            if (bean != null) {
                if (bean.code == 200) {
                    mvpView?.onModifySuc()
                } else {
                    // Any non-200 code shows the server message; the expired-code case also gets
                    // its own callback below.
                    mvpView?.showMessage(bean.msg)
                    // Server code for an expired verification code
                    if (bean.code == 217203100) {
                        mvpView?.onValidCodeOutDate()
                    }
                }
            }

            mvpView?.hideLoading()
        }
    }

    override fun validCode(mobile: String, code: String) {
        mvpView?.showLoading()
        scope.launch {
            val result = userModel.modifyPasswordSendCodeValid(code)
            if (result) {
                mvpView?.onValidSuc()
            }
            mvpView?.hideLoading()
        }
    }

}
