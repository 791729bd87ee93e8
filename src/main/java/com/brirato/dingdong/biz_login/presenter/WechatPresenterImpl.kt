/*
 * Drives WeChat sign-in for a view. The view is reached through the nullable mvpView, so results
 * are dropped if it is absent. getWechatToken exchanges an OAuth code for a token by calling
 * WeChat directly, and on success chains into getWechatUserInfo, which hands the profile to the
 * view. Each of the other methods sends one request through the shared EasyNetwork and passes the
 * cast response data, or the failure reason, back to the view.
 */
package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.network.bean.TokenBean
import com.taltatia.library_net.network.bean.WechatLoginReq
import com.taltatia.library_net.network.bean.WechatTokenBean
import com.taltatia.library_net.network.bean.WechatUserCheckReq
import com.taltatia.library_net.network.bean.WechatUserCheckRes

class WechatPresenterImpl : ComposePresenter<WechatMvpView>(), WechatPresenter {
    /**
     * Created on the first request and bound to this presenter.
     */
    private val easyNet: EasyNetwork by lazy {
        EasyNetwork(this)
    }
    // The system property wechat.api.url points runs and tests at a stand-in of WeChat's API.
    var wechatUrl :String = System.getProperty("wechat.api.url") ?: "https://api.weixin.qq.com/sns"
    override fun getWechatKey(id: String) {
        val req = WechatUserCheckReq()
        req.appid=id;
        easyNet.openRequest {
            getWechatKey(req)
        }.success {
            mvpView?.getWechatSuccess(it.data as WechatUserCheckReq)
        }.fail {
            mvpView?.showMessage(it.reason.toString())
        }
    }

    override fun getWechatToken(code: String) {
        val tokenUrl =
            "$wechatUrl/oauth2/access_token?appid=${ValueKeyConfig.WX_APP_ID}&secret=${ValueKeyConfig.WECHAT_SECRET}&code=${code}&grant_type=authorization_code"
        easyNet.openRequest {
            getWechatToken(tokenUrl)
        }.success {
            // Only errcode 0 continues to the profile lookup. Any other code ends the chain by
            // showing WeChat's errmsg.
            if (it.errcode==0){
                getWechatUserInfo(it)
            }else{
                mvpView?.showMessage(it.errmsg)
            }
        }
    }

    override fun getWechatUserInfo(token: WechatTokenBean) {
        // Both query values come from the token response received in getWechatToken.
        val userInfoUrl = "${wechatUrl}/userinfo?access_token=${token.access_token}&openid=${token.openid}"
        easyNet.openRequest {
            getWechatUserInfo(userInfoUrl)
        }.success {
            mvpView?.getWechatUserInfoSuccess(it)
        }
    }

    override fun wechatLogin(req: WechatLoginReq) {
        easyNet.openRequest{
            wechatLogin(req)
        }.success {
            mvpView?.wechatLoginSuccess(it.data as TokenBean)
        }.fail {
            // The message is shown first, then the view also receives the failure object itself.
            mvpView?.showMessage(it.reason)
            mvpView?.wechatLoginFail(it)
        }
    }

    override fun wechatUserCheck(code:String) {
        val req = WechatUserCheckReq()
        req.appid = ValueKeyConfig.WX_APP_ID
        req.code = code
        // The configured state is sent along with the code and app id for the server-side check.
        req.state = ValueKeyConfig.WECHAT_STATE
        easyNet.openRequest {
            wechatUserCheck(req)
        }.success {
            mvpView?.checkWechatUser(it.data as WechatUserCheckRes)
        }.fail {
            mvpView?.showMessage(it.reason.toString())
        }
    }
}
