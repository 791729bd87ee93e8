/*
 * Presenter that runs a WeChat sign-in flow through EasyNetwork requests and reports each result
 * to the attached view. getWechatToken trades an authorization code for a token and, on success,
 * calls getWechatUserInfo itself, so the view gets user info only after both requests succeed.
 * Each other method sends one request and passes either its data or the failure reason to the
 * view. Every callback goes through mvpView?, so results that arrive while no view is attached are
 * dropped.
 */
package com.brirato.dingdong.ui.login.login

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.network.bean.WechatLoginReq
import com.taltatia.library_net.network.bean.WechatTokenBean
import com.taltatia.library_net.network.bean.WechatUserCheckReq

class WechatPresenterImpl : ComposePresenter<WechatMvpView>(), WechatPresenter {

    /**
     * Lazy, so the EasyNetwork bound to this presenter is created on the first request.
     */
    private val easyNet by lazy { EasyNetwork(this) }

    /**
     * Read each time a URL is built, so changing it affects only later token and user-info calls.
     */
    var wechatUrl = "https://api.weixin.qq.com/sns"

    override fun getWechatKey(id: String) {
        val req = WechatUserCheckReq().apply {
            appid = id
        }
        val result = easyNet.openRequest { getWechatKey(req) }
        result.success {
            mvpView?.getWechatSuccess(it.data)
        }
        result.fail {
            mvpView?.showMessage("${it.reason}")
        }
    }

    override fun getWechatToken(code: String) {
        val url =
            "$wechatUrl/oauth2/access_token?appid=${ValueKeyConfig.WX_APP_ID}&secret=${ValueKeyConfig.WECHAT_SECRET}&code=$code&grant_type=authorization_code"
        val result = easyNet.openRequest { getWechatToken(url) }
        result.success {
            // An errcode of 0 continues the chain to getWechatUserInfo; any other code shows
            // errmsg instead.
            if (it.errcode == 0) {
                getWechatUserInfo(it)
            } else {
                mvpView?.showMessage(it.errmsg)
            }
        }
    }

    override fun wechatUserCheck(code: String) {
        val req = WechatUserCheckReq().apply {
            appid = ValueKeyConfig.WX_APP_ID
            this.code = code
            state = ValueKeyConfig.WECHAT_STATE
        }
        val result = easyNet.openRequest { wechatUserCheck(req) }
        result.success {
            mvpView?.checkWechatUser(it.data)
        }
        result.fail {
            mvpView?.showMessage("${it.reason}")
        }
    }

    override fun getWechatUserInfo(token: WechatTokenBean) {
        val url =
            "$wechatUrl/userinfo?access_token=${token.access_token}&openid=${token.openid}"
        val result = easyNet.openRequest { getWechatUserInfo(url) }
        // Passes the whole response object, while the other success callbacks pass only its data
        // field.
        result.success { mvpView?.getWechatUserInfoSuccess(it) }
    }

    override fun wechatLogin(req: WechatLoginReq) {
        val result = easyNet.openRequest { wechatLogin(req) }
        result.success { mvpView?.wechatLoginSuccess(it.data) }
        result.fail { mvpView?.showMessage(it.reason) }
    }
}
