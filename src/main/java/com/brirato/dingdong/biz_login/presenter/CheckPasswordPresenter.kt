/*
 * Declares password validation from a password, its repeat and an isAgain flag.
 */
package com.brirato.dingdong.biz_login.presenter

interface CheckPasswordPresenter {

    fun checkPassword(pwd: String, pwdAgain: String, isAgain: Boolean)
}
