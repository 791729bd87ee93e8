/*
 * Actions for the my-application screen: load its apps and its banners.
 */
package com.brirato.dingdong.work.presenter

interface MyApplicationPresenter {

    fun getMyApplication()

    fun getBanner()

}
