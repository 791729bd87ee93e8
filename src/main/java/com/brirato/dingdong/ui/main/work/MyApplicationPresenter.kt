/*
 * Presenter contract with a single call that fetches the application list.
 */
package com.brirato.dingdong.ui.main.work

interface MyApplicationPresenter {
    fun getMyApplication()
}
