/*
 * Builds one WechatLoginReq per call and sends it through a shared EasyNetwork bound to this
 * presenter. Each request reports success to its matching view callback and failure as a message
 * carrying the failure reason. checkPhone validates the phone locally first, so a malformed number
 * never reaches the network.
 */
package com.brirato.dingdong.ui.login.login.bindWechat

import com.brirato.dingdong.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.bean.WechatLoginReq

class BindWechatPresenterImpl : ComposePresenter<BindWechatMvpView>(), BindWechatPresenter {

    /**
     * Created on the first request and reused by every later call.
     */
    private val easyNet: EasyNetwork by lazy {
        EasyNetwork(this)
    }



    override fun checkPhone(phone: String, unionid: String) {
        // An invalid number shows the format error and returns before any request is built.
        if (!StringUtils.isPhone(phone)){
            mvpView.showMessage(R.string.phone_format_error)
            return
        }
        val  request = WechatLoginReq()
        request.phone = phone
        request.unionid = unionid
        val openRequest = easyNet.openRequest {
            this.bindWechatCheck(request)
        }
        openRequest.success {
            // Hands the response's data to checkRes, which chooses the next step.
            mvpView?.checkRes(it.data)
        }
        openRequest.fail {
            mvpView?.showMessage(it.reason)
        }
    }

    override fun bindSendCode(phone: String, unionid: String) {

    }

    override fun bindWechat(unionid: String) {
        // Only the unionid is set; the phone field is left empty.
        val request = WechatLoginReq()
        request.unionid = unionid
        val openRequest = easyNet.openRequest {
            this.bindWechat(request)
        }
        openRequest.success {
            mvpView?.bindSuccess()
        }
        openRequest.fail {
            mvpView?.showMessage(it.reason)
        }
    }

    override fun unBind(unionid: String) {

        val request = WechatLoginReq()
        request.unionid = unionid
        val openRequest = easyNet.openRequest {
            this.unbindWechat(request)
        }
        openRequest.success {
            mvpView?.unBindSuccess()
        }
        openRequest.fail {
            mvpView?.showMessage(it.reason)
        }
    }
}
