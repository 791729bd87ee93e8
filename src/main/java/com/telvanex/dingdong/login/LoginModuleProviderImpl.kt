/*
 * Bridges the shared LoginModuleProvider interface, reached through the ARouter path
 * "/module_login/main", to LoginPresenter2. Each login, IM-login and logout call builds a new
 * presenter, attaches the caller's LoginMvpView, then delegates, so results arrive only through
 * that view's callbacks. No presenter or state is kept between calls. logoutAndFinishAllAc is the
 * exception: it clears the user directly and restarts at the login route.
 */
package com.telvanex.dingdong.login

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.telvanex.dingdong.login.presenter.LoginPresenter2
import com.telvanex.dingdong.login.ui.LoginActivity
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_login.LoginMvpView
import com.brirato.dingdong.providers.LoginModuleProvider
import com.taltatia.library_net.core.UserInfo

@Route(path = "/module_login/main")
class LoginModuleProviderImpl : LoginModuleProvider {

    override fun init(context: Context?) {
    }

    /**
     * Attach must come before login, because the presenter reports loading, errors and success
     * through the attached view.
     */
    override fun login(account: String, pwd: String, mvpView: LoginMvpView) {
        val presenter = LoginPresenter2()
        presenter.onAttach(mvpView)
        presenter.login(account, pwd)
    }

    override fun loginIM(mvpView: LoginMvpView, userInfo: UserInfo, refreshOrgInfo: Boolean) {
        val presenter = LoginPresenter2()
        presenter.onAttach(mvpView)
        presenter.loginIM(userInfo, refreshOrgInfo)
    }

    /**
     * Same steps as logoutByPresenter: a fresh presenter attached to the given view runs logout.
     */
    override fun logout(ac: LoginMvpView, autoLogout: Boolean) {
        val presenter = LoginPresenter2()
        presenter.onAttach(ac)
        presenter.logout(autoLogout)
    }

    override fun <V : ViewBinding> logoutAndFinishAllAc(ac: IBaseActivity<V>) {
        // Does nothing when LoginActivity is already on top. Otherwise it clears the user with no
        // logout listener, finishes every activity, then asks the passed activity to open the
        // login route, in that order.
        if(ActivityUtils.getTopActivity() is LoginActivity == false) {
            UserAccessor.logout(null)
            ActivityUtils.finishAllActivities()
            ac.startActivity("/loginAndRegister/login")
        }
    }

    override fun logoutByPresenter(autoLogout: Boolean, mvp: LoginMvpView) {
        val presenter = LoginPresenter2()
        presenter.onAttach(mvp)
        presenter.logout(autoLogout)
    }
}
