/*
 * Launches each password action as a coroutine on the presenter's scope and calls the matching
 * UserModel method. The attached view is notified only when that method returns true, so a false
 * result triggers no callback.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.model.UserModel
import com.taltatia.library_base.base.ComposePresenter
import kotlinx.coroutines.launch

class ValidModifyPasswordPresenterImpl : ComposePresenter<ValidModifyPasswordMVPView>(),
    ValidModifyPasswordPresenter {

    /**
     * Must be assigned before any action runs, or the launched coroutine fails when it first reads
     * this field.
     */
    lateinit var userModel: UserModel

    override fun sendCode(mobile : String) {
        scope.launch {
            val sendCodeModifyPwd = userModel.modifyPasswordSendCode()
            if (sendCodeModifyPwd) {
                // If the view is detached, mvpView is null and the success is dropped.
                mvpView?.onSendSuc()
            }
        }
    }

    override fun modify(mobile: String, newPassword: String) {
        scope.launch {
            val sendCodeModifyPwd = userModel.sendCodeModifyPwd(newPassword)
            if (sendCodeModifyPwd) {
                // Both modify and easyModify report through onModifySuc, so the view cannot tell
                // which one succeeded.
                mvpView?.onModifySuc()
            }
        }
    }

    override fun validCode(mobile: String, code: String) {
        scope.launch {
            val sendCodeModifyPwd = userModel.modifyPasswordSendCodeValid(code)
            if (sendCodeModifyPwd) {
                mvpView?.onValidSuc()
            }
        }
    }

    override fun easyModify(newPassword: String) {
        scope.launch {
            if (userModel.easyModify(newPassword)) {
                mvpView?.onModifySuc()
            }
        }
    }
}
