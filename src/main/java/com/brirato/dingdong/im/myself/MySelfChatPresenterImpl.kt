/*
 * Runs the two network requests behind the self-chat screen and hands results back to the attached
 * view. getOnline passes the response data, cast to MyOnlineRes, to showOnline and ignores
 * failures. kickDevice shows loading, sends the device's platform, then reports success or the
 * failure reason, and hides loading in finally_.
 */
package com.brirato.dingdong.im.myself

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.KickDeviceReq
import com.taltatia.library_net.network.bean.MyOnlineDetail
import com.taltatia.library_net.network.bean.MyOnlineRes

class MySelfChatPresenterImpl : ComposePresenter<MySelfChatMvpView>(), MySelfChatPresenter {
    /**
     * Created lazily on first request, with this presenter passed in.
     */
    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override fun getOnline() {
        easyNet.openRequest {
            getOnlineDevice()
        }.apply {
            success {
                // The safe call skips delivery when no view is attached.
                mvpView?.showOnline(it.data as MyOnlineRes)

            }
            fail {

            }
            finally_ {

            }
        }
    }

    override fun kickDevice(device: MyOnlineDetail) {
        mvpView?.showLoading()
        val kickDeviceReq = KickDeviceReq(device.platform)
        easyNet.openRequest {
            kickDevice(kickDeviceReq)
        }.apply {
            success {
                mvpView?.kickSuccess()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

}
