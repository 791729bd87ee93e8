/*
 * Requests the school application list through EasyNetwork and hands the view only entries whose
 * isVisible is 1 and whose mobileLink is non-empty. The finally handler then hides loading. A
 * detached view, where mvpView is null, simply drops the result.
 */
package com.brirato.dingdong.ui.main.work

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.AppInfoBean

class MyApplicationPresenterImpl : ComposePresenter<MyApplicationMVPView>(), MyApplicationPresenter {

    /**
     * Built on first use and bound to this presenter.
     */
    val easyNetwork by lazy {
        EasyNetwork(this)
    }


    override fun getMyApplication() {
        val home = easyNetwork.openRequest { schoolApplicationAppList }
        home.success {
            // Only visible apps that have a mobile link
            mvpView?.onGetApplicationList(it.data.filter {
                it.isVisible == 1 && !it.mobileLink.isNullOrEmpty()
            } as MutableList<AppInfoBean>)
        }
        home.finally {
            mvpView?.hideLoading()
        }
    }

}
