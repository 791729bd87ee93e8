/*
 * Runs account login, SMS-code login and logout for a LoginMvpView. A login first exchanges the
 * credentials for a token through getToken2. handleResponse reads that token, getUserInfo saves it
 * and fetches the user, and afterLogin stores the user and the account. loginIM then fetches an IM
 * signature, internalLoginIM signs in to TUIKit, and getOrgInfo may load organisation data before
 * onLoginSuccess. Logout always clears local user state, whatever the server replies. Several
 * steps check for a detached view before calling back.
 */
package com.telvanex.dingdong.login.presenter

import com.taltatia.library_net.utils.LogUtils
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.tencent.liteav.login.ProfileManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.telvanex.dingdong.login.R
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.biz.SensorsHelper
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_im.presenter.IMLogoutListener
import com.brirato.dingdong.biz_login.LoginMvpView
import com.brirato.dingdong.providers.PushProvider
import com.brirato.dingdong.util.to2Map
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetUserInfoBean
import com.taltatia.library_net.network.bean.OauthTokenBean
import com.taltatia.library_net.network.param.ReqLogin2
import com.taltatia.library_net.network.param.ReqLogin2WithCaptcha

/** 微信登录 */
const val LOGIN_TYPE_WECHAT = 0
/** 验证码登录 */
const val LOGIN_TYPE_CODE = 1
/** 密码登录 */
const val LOGIN_TYPE_PASSWORD = 2


/**
 * 登录失败处理
 */
fun loginFail(code: Int?, errorMsg: String?, loginType: Int) {
    // Only writes the code and message to the debug log.
    LogUtils.d("登录错误：$code,$errorMsg")
}

@Suppress("DEPRECATION")
class LoginPresenter2 : ComposePresenter<LoginMvpView>(), LoginMvpPresenter {
    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    /**
     * A null bean ends the flow with onError. Otherwise the user is stored, the account is saved
     * under KEY_USER_NAME for getLoginAccount, and loginIM runs with refreshOrgInfo true.
     */
    override fun afterLogin(bean: GetUserInfoBean?, account: String, loginType: Int) {
        if (bean != null) {
            UserAccessor.loginIn(bean)
            SensorsHelper.loginSensors()
            //记录登陆账号（手机号码或邮箱）
            ProfileManager.getInstance().userModel.userName = bean.user?.nickName
            SPUtils.getInstance("UserRecorderDB").put("KEY_USER_NAME", account)
            loginIM(bean.user, true)
        } else {
            mvpView?.onError("登录失败")
        }
    }

    override fun getLoginAccount(): String {
        return SPUtils.getInstance("UserRecorderDB").getString("KEY_USER_NAME")
    }

    /**
     * The token body may come bare or wrapped. It is first parsed as an OauthTokenBean. If
     * access_token is null or empty, it is parsed again as BaseBean<OauthTokenBean> and accepted
     * only when code is 200. For example, {"code":200,"data":{...}} has no top-level access_token,
     * so data is taken from the wrapper.
     */
    override fun handleResponse(json: String, account: String, loginType: Int) {
        val oauthEntity = GsonUtils.fromJson(json, OauthTokenBean::class.java)
        if (oauthEntity.access_token.isNullOrEmpty()) {
            val type = object : TypeToken<BaseBean<OauthTokenBean>>() {}.type
            val rspEntity = GsonUtils.fromJson<BaseBean<OauthTokenBean>>(json, type)
            if (rspEntity.code == 200) {
                getUserInfo(rspEntity.data, account, loginType)
            } else {
                mvpView?.onLoginError(rspEntity.code, rspEntity.msg)
                loginFail(rspEntity.code, rspEntity.msg, loginType)
            }
        } else {
            getUserInfo(oauthEntity, account, loginType)
        }
    }

    /**
     * Password grant; loginInner tags the attempt with login type 2.
     */
    override fun login(account: String, password: String) {
        loginInner(account,ReqLogin2().apply {
            this.password = password
            this.grant_type ="password"
            this.username = account
        })
    }

    override fun loginWithCaptchaData(
            account: String?,
            password: String?,
            ticket: String?,
            userIp: String?,
            randstr: String?
    ) {
        // A null account is recorded as "", while username in the request stays null. The captcha
        // ticket, user IP and randstr go to the request constructor.
        loginInner(account?:"",ReqLogin2WithCaptcha(ticket,userIp,randstr).apply {
            this.password = password
            this.grant_type ="password"
            this.username = account
        })
    }


    /**
     * Fetches the IM signature. Loading is hidden on success and shown again in internalLoginIM,
     * which signs in with that signature.
     */
    override fun loginIM(bean: UserInfo, refreshOrgInfo: Boolean) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            getUserSigNew()
        }.success {
            mvpView?.hideLoading()
            internalLoginIM(bean,it.data,refreshOrgInfo)
        }.fail {
            mvpView?.hideLoading()
            mvpView?.showMessage(it.reason.toString())
            mvpView?.onLoginIMFail()
        }
    }

    private fun internalLoginIM(bean: UserInfo, sig: String, refreshOrgInfo: Boolean) {
        mvpView?.showLoading()
        //调用IMSDK登录
        TUIKit.login(
                bean.businessId,
                sig,
                object : IUIKitCallBack {
                    // A detached view means nothing is reported; otherwise the error code is shown
                    // in front of the localized failure text.
                    override fun onError(module: String, code: Int, desc: String) {
                        if (mvpView == null) {
                            return
                        }
                        mvpView?.hideLoading()
                        mvpView?.showMessage("$code," + CommonModuleInit.application.getString(R.string.login_chat_service_fail))
                        mvpView?.onLoginIMFail()
                    }

                    override fun onSuccess(data: Any?) {
                        // With refreshOrgInfo, success is reported through getOrgInfo; otherwise
                        // the IM status listener is registered and onLoginSuccess fires here.
                        if (refreshOrgInfo) {
                            getOrgInfo()
                        } else {
                            if (mvpView == null) {
                                return
                            }
                            ARouter.getInstance()
                                    .navigation(PushProvider::class.java)
                                    .registerIMUserStatusListener()
                            mvpView?.hideLoading()
                            mvpView?.onLoginSuccess()
                        }
                    }
                })
    }

    /**
     * Requests organisation info only when none is cached. A failed request still ends in
     * onLoginSuccess, so org loading never fails a login. Every path registers the IM status
     * listener before reporting, unless the view is gone.
     */
    private fun getOrgInfo() {
        if (UserAccessor.getCurrentOrgInfo() == null) {
            easyNetwork.openRequest {
                getOrgInfo()
            }.success {
                UserAccessor.updateCurrentOrgInfo(it.data)
                if (mvpView == null) return@success
                ARouter.getInstance()
                        .navigation(PushProvider::class.java)
                        .registerIMUserStatusListener()
                mvpView?.hideLoading()
                mvpView?.onLoginSuccess()
            }.fail {
                if (mvpView == null) return@fail
                ARouter.getInstance()
                        .navigation(PushProvider::class.java)
                        .registerIMUserStatusListener()
                mvpView?.hideLoading()
                mvpView?.onLoginSuccess()
            }
        } else {
            if (mvpView == null) return
            ARouter.getInstance()
                    .navigation(PushProvider::class.java)
                    .registerIMUserStatusListener()
            mvpView?.hideLoading()
            mvpView?.onLoginSuccess()
        }
    }

    override fun loginSendCode(phone: String) {
        // An empty phone number yields the input_phone error and no request.
        if (TextUtils.isEmpty(phone)) { //手机号码为空
            mvpView?.onError(R.string.input_phone)
            return
        }
        mvpView?.showLoading()
        easyNetwork.openRequest {
            smsCode(phone)
        }.success {
            mvpView?.hideLoading()
            mvpView?.senCode()
            mvpView?.showMessage(R.string.code_is_send)
        }.fail {
            mvpView?.hideLoading()
            mvpView?.onError(it.reason)
        }
    }

    /**
     * setApiIgnoreExpired(true) runs before the sign-out request. innerLogout runs in finally, so
     * local logout happens on success and on failure. Notifications are cleared at once, without
     * waiting for the request.
     */
    override fun logout(autoLogout: Boolean) {
        mvpView?.showLoading()
        setApiIgnoreExpired(true)
        easyNetwork.openRequest {
            singout()
        }.success {

        }.fail {

        }.finally {
            innerLogout()
            mvpView?.hideLoading()
        }
        ARouter.getInstance()
                .navigation(PushProvider::class.java)
                .clearAllNotification() //清楚通知栏消息
    }

    /**
     * SMS-code grant; the phone is recorded as the account and the attempt is tagged with login
     * type 1.
     */
    override fun phoneLogin(phone: String, code: String) {
        val postPhoneRegEntity = ReqLogin2().apply {
            this.grant_type  = "sms_code"
            this.mobile  = phone
            this.code  = code
        }
        mvpView?.showLoading()
        easyNetwork.openRequest {
            getToken2(postPhoneRegEntity.to2Map())
        }.success{
            mvpView?.hideLoading()
            handleResponse(it,phone,1)
        }.fail{
            mvpView?.hideLoading()
            mvpView?.onError(it.reason)
            loginFail(it.code,it.reason,1)
        }
    }

    /**
     * Failures here use showMessage, whereas phoneLogin uses onError.
     */
    private fun loginInner(account:String,params:ReqLogin2){
        mvpView?.showLoading()
        easyNetwork.openRequest {
            getToken2(params.to2Map())
        }.success{
            mvpView?.hideLoading()
            handleResponse(it,account,2)
        }.fail{
            mvpView?.hideLoading()
            mvpView?.showMessage(it.reason)
            loginFail(it.code, it.reason,2)
        }
    }

    /**
     * Loading is hidden in finally after the user-info request, whatever its outcome.
     */
    private fun getUserInfo(tb: OauthTokenBean, account: String, loginType: Int) {
        //统一方法（一些接口需要加头部token，先将返回的token保存）
        UserAccessor.setToken(tb)
        mvpView?.showLoading()
        easyNetwork.openRequest {
            userInfo()
        }.success {
            afterLogin(it.data,account,loginType)
        }.fail {
            mvpView?.showMessage(it.reason)
            loginFail(it.code, it.reason,loginType)
        }.finally {
            mvpView?.hideLoading()
        }
    }



    /**
     * The listener reports onLogout when IM logout succeeds, and a "登录失效" message when it does
     * not. Nothing is reported once the view is detached.
     */
    private fun innerLogout() {
        UserAccessor.logout(object : IMLogoutListener {
            override fun onLogoutResult(isLogout: Boolean) {
                if (mvpView == null) {
                    return
                }
                mvpView?.hideLoading()
                if (isLogout) {
                    mvpView?.onLogout()
                } else {
                    mvpView?.showMessage(Utils.StringUtil.buildString("登录失效"))
                }
            }
        })
    }

}
