package com.telvanex.dingdong.login.presenter

import com.taltatia.library_net.utils.LogUtils

/** 微信登录 */
const val LOGIN_TYPE_WECHAT = 0
/** 验证码登录 */
const val LOGIN_TYPE_CODE = 1
/** 密码登录 */
const val LOGIN_TYPE_PASSWORD = 2


/**
 * 登录失败处理
 */
fun loginFail(code: Int?, errorMsg: String?, loginType: Int) {
    // Code and message may be null; the template prints them as null.
    LogUtils.d("登录错误：$code,$errorMsg")
}
