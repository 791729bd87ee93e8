/*
 * Password change actions, either through a sent and checked code or directly through easyModify.
 */
package com.brirato.dingdong.commonpresenter

interface ValidModifyPasswordPresenter {

    fun sendCode(mobile: String)

    fun validCode(mobile: String, code: String)

    fun modify(mobile: String, newPassword: String)

    fun easyModify(newPassword : String)
}
