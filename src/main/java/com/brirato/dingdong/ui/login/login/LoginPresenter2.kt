/*
 * Runs the login screen's flow as a chain. A password or SMS-code login requests an OAuth token,
 * the token is stored, the user profile is fetched and saved, and an IM signature is requested and
 * used for the TUIKit login. Only after that last step is success reported to the view. Each step
 * is started from the previous step's success callback, so their order is fixed, and a failure at
 * any step shows a message and stops the chain. Logout calls the sign-out endpoint and then runs
 * UserAccessor.logout whether that call succeeded or failed.
 */
package com.brirato.dingdong.ui.login.login

import android.annotation.SuppressLint
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.tencent.liteav.login.ProfileManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.brirato.dingdong.MainModuleInit
import com.brirato.dingdong.R
import com.brirato.dingdong.business.IMListener
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.business.im.push.PushUtils
import com.brirato.dingdong.util.to2Map
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetUserInfoBean
import com.taltatia.library_net.network.bean.OauthTokenBean
import com.taltatia.library_net.network.param.ReqLogin2
import com.taltatia.library_net.utils.LogUtils
import java.lang.reflect.Type

class LoginPresenter2 : ComposePresenter<LoginMvpView>(), LoginMvpPresenter {


    /**
     * Created lazily on first use and shared by every request in this presenter.
     */
    private val easyNetwork by lazy {
        EasyNetwork(this)
    }



    /**
     * 保存登陆名
     */
    private val KEY_USER_NAME = "KEY_USER_NAME"



    /**
     * 使用密码登录
     */
    @SuppressLint("CheckResult")
    override fun login(account: String, password: String) {
        // Both checks run before showLoading, so nothing is shown on screen; if both fields are
        // empty, only the account error appears.
        if (account.isEmpty()) {
            mvpView?.onError(R.string.account_is_null)
            return
        }
        if (password.isEmpty()) {
            mvpView?.onError(R.string.password_is_null)
            return
        }

        val req = ReqLogin2().apply {
            this.password = password
            grant_type = "password"
            username = account
        }

        mvpView?.showLoading()

        // Loading is hidden here before handleResponse, and getUserInfo shows it again for the
        // profile request.
        easyNetwork.openRequest {
            getToken2(req.to2Map())
        }.success { json ->
            mvpView?.hideLoading()
            handleResponse(json, account)
        }.fail {
            mvpView?.hideLoading()
            mvpView?.showMessage(it.reason)
            LogUtils.d("登录错误：${it.code},${it.reason}")
        }
    }

    override fun handleResponse(json: String, account: String) {
        // 响应可能是直接的令牌，也可能是包装在 BaseBean 中的令牌
        val tb = GsonUtils.fromJson(json, OauthTokenBean::class.java)
        // A response with a non-empty access_token is used as the token directly. Otherwise the
        // same JSON is reparsed as BaseBean<OauthTokenBean>: code 200 passes its data on, and any
        // other code only shows msg.
        if (tb.access_token.isNullOrEmpty()){
            val type: Type = object : TypeToken<BaseBean<OauthTokenBean>>() {}.type
            val base = GsonUtils.fromJson<BaseBean<OauthTokenBean>>(
                json,
                type
            )
            if (base.code == 200) {
                getUserInfo(base.data, account)
            } else {
                mvpView?.showMessage(base.msg)
            }
        }else{
            getUserInfo(tb, account)
        }

    }

    private fun getUserInfo(tb: OauthTokenBean, account: String) {
        // The token is stored before the profile request is opened.
        UserAccessor.setToken(tb)
            mvpView?.showLoading()
        easyNetwork.openRequest<BaseBean<GetUserInfoBean>> {
                userInfo()
            }.success {
                afterLogin(it.data, account)
            }.fail {

                mvpView?.showMessage(it.reason)
                LogUtils.d("登录错误：${it.code},${it.reason}")
            }.finally {
                mvpView?.hideLoading()
            }

    }

    /**
     * 使用手机登录
     */
    @SuppressLint("CheckResult")
    override fun phoneLogin(phone: String, code: String) {

        // Unlike login, there are no empty-input checks before the request is sent.
        val req = ReqLogin2().apply {
            grant_type = "sms_code"
            mobile = phone
            this.code = code
        }
        mvpView?.showLoading()

        easyNetwork.openRequest {
            getToken2(req.to2Map())
        }.success { json ->
            mvpView?.hideLoading()
            handleResponse(json, phone)
        }.fail {
            mvpView?.hideLoading()
            // On failure this path shows an icon message instead of the plain message used by
            // password login.
            mvpView?.showIconMsg(it.reason, R.drawable.ic_password_hide)
            LogUtils.d("登录错误：${it.code},${it.reason}")
        }


    }

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    override fun loginSendCode(phone: String) {

        mvpView?.showLoading()

        easyNetwork.openRequest {
            smsCode(phone)
        }.success {
            mvpView?.hideLoading()
            mvpView?.senCode()
            mvpView?.showMessage(R.string.code_is_send)
        }.fail {
            // Error code 5001 sends the user to registration instead of showing the error reason.
            if (it.code == 5001) {
                mvpView?.hideLoading()
                mvpView?.toRegister()
            } else {
                mvpView?.hideLoading()
                mvpView?.onError(it.reason)
            }
        }

    }

    override fun afterLogin(bean: GetUserInfoBean?, account: String) {
        // A null profile ends the chain with an error. The account name is saved, and the IM login
        // started, only when a profile is present.
        if (bean != null) {
            UserAccessor.loginIn(bean)
            ProfileManager.getInstance().userModel.userName = bean.user?.nickName
            SPUtils.getInstance("UserRecorderDB").put(KEY_USER_NAME, account)
            loginIM(bean.user)
        } else {
            mvpView?.onError("登录出现错误")
        }
    }

    /**
     * IM登陆
     */
    override fun loginIM(bean: UserInfo) {
        mvpView?.showLoading()
        // The response data is the signature string that internalLoginIM passes to TUIKit.
        easyNetwork.openRequest<BaseBean<String>> {
            getUserSigNew()
        }.success {
            mvpView?.hideLoading()
            internalLoginIM(bean, it.data)
        }.fail {
            mvpView?.hideLoading()
            mvpView?.showMessage("${it.reason}")
            mvpView?.onLoginIMFail()
        }
    }

    private fun internalLoginIM(bean: UserInfo, sig: String) {
        mvpView?.showLoading()
        // The user's businessId is used as the IM user id.
        TUIKit.login(bean.businessId, sig, object : IUIKitCallBack {
            override fun onError(module: String, code: Int, desc: String) {
                // If the view is detached, the callback returns and nothing is shown.
                mvpView ?: return
                mvpView?.hideLoading()
                mvpView?.showMessage("$code,${MainModuleInit.getApplication().getString(R.string.login_chat_service_fail)}")
                mvpView?.onLoginIMFail()
            }

            override fun onSuccess(data: Any?) {
                // This early return also skips registering the IM status listener when the view is
                // already gone.
                mvpView ?: return
                IMListener.registerIMUserStatusListener()
                mvpView?.hideLoading()
                mvpView?.onLoginSuccess()
            }
        })
    }

    /**
     * 获取登录账号
     */
    override fun getLoginAccount(): String {
        return SPUtils.getInstance("UserRecorderDB").getString(KEY_USER_NAME)
    }

    /**
     * 内部登出
     */
    private fun innerLogout() {
        // The callback's boolean chooses between onLogout (true) and an error message (false).
        UserAccessor.logout{
            mvpView ?: return@logout
            mvpView?.hideLoading()
            if (it) {
                mvpView?.onLogout()
            } else {
                mvpView?.showMessage(Utils.StringUtil.buildString("发生错误2"))
            }
        }

    }

    /**
     * 登出
     */
    @SuppressLint("CheckResult")
    override fun logout(autoLogout: Boolean) {
        mvpView?.showLoading()
        // The success and fail blocks are empty, so the result of the sign-out call has no effect;
        // finally always runs the local logout.
        easyNetwork.openRequest<BaseBean<Any>> {
            singout()
        }.success {

        }.fail {

        }.finally {
            innerLogout()
            mvpView?.hideLoading()
        }

        // Runs right after the request is opened, without waiting for sign-out to finish.
        PushUtils.clearAllNotification()
    }


}
