/*
 * Declares the single register call that IMJPushPresenter implements.
 */
package com.brirato.dingdong.main.presenter

interface IIMJPushPresenter{

    fun register()

}
