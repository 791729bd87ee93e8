package com.telvanex.dingdong.login.presenter

/**
 * 忘记密码逻辑类
 */
interface ForgetPasswordPresenter {

    /**
     * 发送验证码
     */
    fun sendCode(phoneNum: String)

    /**
     * 设置密码
     */
    fun set(mobile: String, password: String, code: String)

    /**
     * 验证验证码
     */
    fun validCode(phoneNum: String, code: String)

}
