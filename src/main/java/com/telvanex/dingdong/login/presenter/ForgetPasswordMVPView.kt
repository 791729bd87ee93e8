/*
 * Callbacks for the forget-password screen, all with empty defaults, fired by
 * ForgetPasswordPresenterImpl after each request step.
 */
package com.telvanex.dingdong.login.presenter

import com.taltatia.library_base.base.MvpView

interface ForgetPasswordMVPView : MvpView {

    /**
     * 验证码发送成功
     */
    fun onSendCodeSuccess() {}

    /**
     * 验证码校验完成
     */
    fun onCheckCodeSuccess() {}

    /**
     * 密码设置成功
     */
    fun onSetSuccess() {}

    /**
     * 验证码过期
     */
    fun onValidCodeOutDate() {}
}
