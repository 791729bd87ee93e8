/*
 * Registration presenter contract: send and check a phone code, check the phone, then register.
 */
package com.telvanex.dingdong.login.presenter

interface RegisterNewPresenter {

	fun register(phone: String, password: String, validCode: String)
	fun registerSendCode(phone: String)
	fun checkPhone(phone: String)
	fun checkCode(phone: String, code: String)
}
