package com.telvanex.dingdong.login

// 验证码错误
const val LOGIN_ERROR_CODE_CAPTCHA_ERROR = 5008
// 验证码显示
const val LOGIN_ERROR_CODE_SHOW_CAPTCHA = 5009
// 用户不存在
const val LOGIN_ERROR_CODE_USER_NON_EXISTENT = 5002
