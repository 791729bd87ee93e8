/*
 * Implements UserModel on top of NetworkModel, sending each request through compatRxObservable
 * with its inherited api. The Boolean methods count any non-null result as success. The code-based
 * password change turns off automatic non-200 handling around its single call, so the caller can
 * read the response bean itself.
 */
package com.brirato.dingdong.biz_user

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.param.ReqLogin2

/**
 * In every Boolean method here, success means compatRxObservable returned non-null, and a null
 * result becomes false.
 */
class UserModelImpl : UserModel, NetworkModel() {

    override suspend fun changePhoneOldValid(mobile: String, code: String): Boolean =
        compatRxObservable(api.validOldMobile(code)).let {
            it != null
        }


    override suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean =
        compatRxObservable(api.changePhone(mobile)).let {
            it != null
        }

    override suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean =
        compatRxObservable(api.validOldMobilesendCode()).let {
            it != null
        }

    override suspend fun modifyPasswordSendCodeValid(code: String): Boolean {
        return compatRxObservable(api.verifyModifyPasswordSendCode(code)).let {
            it != null
        }
    }

    override suspend fun modifyPasswordSendCode(): Boolean {
        return compatRxObservable(api.modifyPasswordSendCode()).let {
            it != null
        }
    }

    override suspend fun easyModify(newPassword: String): Boolean =
        compatRxObservable(api.easyModify(ReqLogin2().also { it.password = newPassword })).let {
            it != null
        }

    override suspend fun sendCodeModifyPwd(
        pwd: String,
        code: String
    ): BaseBean<*>? {
        // Non-200 responses are returned to the caller instead of being handled automatically
        isAutoHandleNot200 = false
        // The flag is switched back on after this call so that later requests on this model return
        // to automatic handling.
        val baseBean: BaseBean<*>? = compatRxObservable(
            api.phoneUpdatePassword(
                mapOf(
                    "newPassword" to pwd,
                    "code" to code
                )
            )
        ) as BaseBean<*>?
        isAutoHandleNot200 = true

        return baseBean

    }
}
