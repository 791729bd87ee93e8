/*
 * Contract for a view that shows and hides a loading indicator.
 */
package com.brirato.dingdong.my.mvpview

interface LoadingMvpView {

    fun showLoadingView()

    fun hideLoadingView()

}
