/*
 * ARouter contract of the login module for account login, chat sign-in with a user record, and
 * logout, each reporting back through a LoginMvpView.
 */
package com.brirato.dingdong.providers

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.template.IProvider
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz_login.LoginMvpView
import com.taltatia.library_net.core.UserInfo

interface LoginModuleProvider: IProvider {

    fun login(account: String, pwd: String, mvpView: LoginMvpView)

    fun loginIM(mvpView: LoginMvpView, userInfo: UserInfo, refreshOrgInfo: Boolean)

    // 退出账号
    fun logout(ac: LoginMvpView, autoLogout: Boolean)

    fun logoutByPresenter(autoLogout: Boolean, mvp: LoginMvpView)

    /**
     * Generic over the binding type, so any base activity can be passed.
     */
    fun <V : ViewBinding> logoutAndFinishAllAc(ac: IBaseActivity<V>)
}
