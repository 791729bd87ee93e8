/*
 * Bundles a password issue's numeric type, message text and order value.
 */
package com.brirato.dingdong.biz_login.presenter

data class PasswordIssue(
    val type:Int,
    val msg:String,
    val order:Int
)
