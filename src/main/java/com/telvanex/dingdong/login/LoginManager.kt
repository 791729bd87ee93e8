/*
 * Singleton whose init creates a LoginPresenter2 and starts a GlobalScope coroutine; login and
 * logout synchronize on the object.
 */
package com.telvanex.dingdong.login

import com.telvanex.dingdong.login.presenter.LoginPresenter2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LoginManager {

    fun init() {
        LoginPresenter2()
        GlobalScope.launch {

        }
    }

    @Synchronized
    fun login() {
    }

    @Synchronized
    fun logout() {
    }
}
