/*
 * Declares the suspending user account operations for changing a password and a phone number. Most
 * report only success as a Boolean, while the code-based password change returns the raw response
 * bean.
 */
package com.brirato.dingdong.biz_user

import com.taltatia.library_net.network.bean.BaseBean

interface UserModel {
    suspend fun sendCodeModifyPwd(pwd: String, code: String): BaseBean<*>?

    suspend fun easyModify(newPassword: String): Boolean

    suspend fun modifyPasswordSendCode(): Boolean

    suspend fun modifyPasswordSendCodeValid(code: String): Boolean

    suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean

    suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean

    suspend fun changePhoneOldValid(mobile: String, code: String): Boolean

}
