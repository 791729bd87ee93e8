/*
 * View callbacks for the forgot-password flow; each defaults to doing nothing.
 */
package com.brirato.dingdong.ui.login.forgetpassword

import com.taltatia.library_base.base.MvpView

interface ForgetPasswordMVPView : MvpView {

    fun onSendCodeSuccess() {}

    fun onCheckCodeSuccess() {}

    fun onSetSuccess(){}
}
