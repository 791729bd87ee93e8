/*
 * Registration steps a view can start: phone check, code sending, code check and final submit.
 */
package com.brirato.dingdong.ui.login.register

interface RegisterNewPresenter {
    fun checkPhone(phone: String)
    fun registerSendCode(phone: String)
    fun checkCode(phone: String, code: String)
    fun register(phone: String, password: String)
}
