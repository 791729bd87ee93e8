/*
 * Single action for the all-apps screen: load its app list.
 */
package com.brirato.dingdong.work.presenter

interface AllAppPresenter {

    fun loadAllApp()

}
