/*
 * Declares the forgot-password actions a presenter must offer to its view.
 */
package com.brirato.dingdong.ui.login.forgetpassword

interface ForgetPasswordPresenter {
    fun sendCode(phoneNum: String)
    fun validCode(phoneNum: String, code: String)
    fun set(mobile: String, password: String)
}
