/*
 * Actions the add-app screen can request: load lists, or add apps.
 */
package com.brirato.dingdong.work.presenter

interface AddAppPresenter {

    fun getCommonApp()

    fun getAddApp()

    fun addApp(ids: String)

    fun addAppList(ids: List<String>)

}
