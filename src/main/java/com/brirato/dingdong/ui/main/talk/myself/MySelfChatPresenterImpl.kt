/*
 * Fetches this account's online devices and kicks one off by its platform, reporting results to
 * the view. Both calls go through a lazily built EasyNetwork tied to this presenter.
 */
package com.brirato.dingdong.ui.main.talk.myself

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.KickDeviceReq
import com.taltatia.library_net.network.bean.MyOnlineDetail

class MySelfChatPresenterImpl : ComposePresenter<MySelfChatMvpView>(), MySelfChatPresenter {

    private val easyNet by lazy { EasyNetwork(this) }

    override fun getOnline() {
        val delegate = easyNet.openRequest {
            onlineDevice
        }

        delegate.success{
            mvpView?.showOnline(it.data)
        }

        // A failed device list request shows nothing to the user.
        delegate.fail{

        }

        delegate.finally_{

        }
    }

    override fun kickDevice(device: MyOnlineDetail) {
        // The loading state shown here is hidden in finally_, after either success or failure.
        mvpView?.showLoading()
        val req = KickDeviceReq(device.platform)
        val delegate = easyNet.openRequest {
            kickDevice(req)
        }

        delegate.success{
            mvpView?.kickSuccess()
        }

        delegate.fail{
            mvpView?.showMessage(it.reason)
        }

        delegate.finally_{
            mvpView?.hideLoading()
        }
    }
}
