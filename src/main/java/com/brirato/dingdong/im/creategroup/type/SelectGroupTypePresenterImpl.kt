/*
 * Presenter that loads class data for a group type: it shows the view's loading state, requests
 * getClassByUser through a lazily created EasyNetwork, passes the result's data to onGetCityData
 * on success, and hides loading in finally.
 */
package com.brirato.dingdong.im.creategroup.type

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class SelectGroupTypePresenterImpl : ComposePresenter<SelectGroupTypeMvpView>(), SelectGroupTypePresenter {

    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override fun getClass(groupType: Int) {
        mvpView?.showLoading()
        val delegate = easyNet.openRequest {
            getClassByUser(groupType)
        }

        delegate.success { bean ->
            this@SelectGroupTypePresenterImpl.mvpView?.onGetCityData(bean?.data!!)
        }

        delegate.finally {
            mvpView?.hideLoading()
        }
    }
}
