/*
 * Fetches the classes for a group type and hands them to the view, showing a loading state while
 * the request runs. getMvpView is null-checked, so callbacks are skipped once no view is attached.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.type

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class SelectGroupTypePresenterImpl : ComposePresenter<SelectGroupTypeMvpView?>(),
    SelectGroupTypePresenter {


    /**
     * Created on first use, with the presenter passed to EasyNetwork.
     */
    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override fun getClass(groupType: Int) {
        getMvpView()?.showLoading()
        easyNet.openRequest {
            it.getClassByUser(groupType)
        }.success {
            getMvpView()?.onGetCityData(it?.data!!)
        }.`finally` {
            // Runs after the request however it ends, so the loading state is always cleared.
            getMvpView()?.hideLoading()
        }
    }

}
