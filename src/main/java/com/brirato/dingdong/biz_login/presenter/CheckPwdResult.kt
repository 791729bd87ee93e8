package com.brirato.dingdong.biz_login.presenter

/**
 * 密码检测结果：强度及错误列表
 */
data class CheckPwdResult(
    val strength: Int,
    val pswErrorState: List<PasswordIssue>
)
