/*
 * Implements WeChat binding through the network layer for a BindWechatMvpView. bindWechat,
 * checkPhone and unBind each build a WechatLoginReq and send it through the shared EasyNetwork. On
 * success they call the matching view callback; on failure they pass the reason to showMessage.
 */
package com.brirato.dingdong.biz_login.presenter

import com.brirato.dingdong.common.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.bean.WechatLoginReq

/**
 * 微信是否绑定过手机，绑定手机的具体操作
 */
class BindWechatPresenterImpl : ComposePresenter<BindWechatMvpView>(), BindWechatPresenter {

    /**
     * Created on first request and bound to this presenter.
     */
    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }


    override fun bindWechat(unionid: String) {
        val req = WechatLoginReq().apply {
            this.unionid = unionid
        }
        easyNet.openRequest {
            bindWechat(req)
        }.run {
            success {
                mvpView?.bindSuccess()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }


    /**
     * Validates the phone format locally first; a bad format shows an error and returns without
     * sending any request.
     */
    override fun checkPhone(phone: String, unionId: String) {
        // 手机号验证
        if (!StringUtils.isPhone(phone)) {
            mvpView.showMessage(R.string.phone_format_error)
            return
        }
        val req = WechatLoginReq().apply {
            this.phone = phone
            this.unionid = unionId
        }
        easyNet.openRequest {
            bindWechatCheck(req)
        }.run {
            success {
                // Hands the response payload to the view unchanged.
                mvpView?.checkRes(it.data)
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }

    override fun bindSendCode(phone: String, unionid: String) {
    }

    override fun unBind(unionid: String) {
        val req = WechatLoginReq().apply {
            this.unionid = unionid
        }
        easyNet.openRequest {
            unbindWechat(req)
        }.run {
            success {
                mvpView?.unBindSuccess()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }

}
