/*
 * Actions a password screen triggers: validating and sending codes, and changing the password.
 */
package com.brirato.dingdong.biz_user

interface ValidModifyPasswordPresenter {
    fun validCode(mobile: String, code: String)
    fun sendCode(mobile: String)
    fun modify(newPassword: String,code: String)
    fun easyModify(newPassword: String)
}
