/*
 * Second registration screen: it takes a password typed twice and submits it with the phone number
 * from the intent. It then logs in with the same credentials and, if a unionid extra was passed,
 * binds WeChat before moving to the avatar upload route. The activity is the view for three
 * presenters, and the chain runs register, success(), login, onLoginSuccess(), then bindWechat or
 * bindSuccess(). The lateinit presenters must be set before the register button is tapped, or
 * accessing them throws.
 */
package com.brirato.dingdong.ui.login.register

import android.text.TextUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityRegisterNextBinding
import com.brirato.dingdong.ui.login.login.LoginMvpPresenter
import com.brirato.dingdong.ui.login.login.LoginMvpView
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatMvpView
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenter
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.KeyBoardUtil
import com.taltatia.library_net.network.bean.WechatUserCheckRes

class RegisterNextActivity : IBaseActivity<ActivityRegisterNextBinding>(), RegisterNewMvpView,
    LoginMvpView, BindWechatMvpView {

    val account by lazy {
        intent.getStringExtra("phone")
    }

    lateinit var mPresenter: RegisterNewPresenter
    lateinit var loginPresenter: LoginMvpPresenter
    /**
     * Kept as a field so success() can reuse the submitted password for the follow-up login.
     */
    var password: String? = null
    val unionid by lazy {
        intent.getStringExtra("unionid")
    }
    lateinit var wechatPresenter: BindWechatPresenter

    override fun initView() {
        viewBinding.btnRegister.setOnClickListener {
            register()
        }
    }

    fun register() {
        KeyBoardUtil.hideKeyBoard(this)
        password = CommonUtils.getText(viewBinding.etPassword)
        val passwordAgain = CommonUtils.getText(viewBinding.etPasswordAgain)
        // Both entries need at least 8 characters; a 7-character password, for example, stops here
        // with the format message and nothing is sent.
        if (password.isNullOrEmpty() || password!!.length < 8) {
            showMessage("请输入正确的密码格式")
            return
        }
        if (passwordAgain.isNullOrEmpty() || passwordAgain.length < 8) {
            showMessage("请输入正确的密码格式")
            return
        }
        // Compares content, so "abc12345" typed twice passes, while a one-letter difference shows
        // the mismatch message.
        if (!TextUtils.equals(password, passwordAgain)) {
            showMessage(R.string.password_inconsistent)
            return
        }
        // Requires the phone extra; account!! throws if it was not passed.
        mPresenter.register(account!!, password!!)
    }

    override fun success() {
        loginPresenter.login(account, password)
    }

    override fun onLoginSuccess() {
        // An empty or missing unionid means a plain phone registration, so it goes straight to the
        // bind-success path.
        if (TextUtils.isEmpty(unionid)) {
            bindSuccess()
        } else {
            wechatPresenter.bindWechat(unionid!!)
        }
    }

    override fun bindSuccess() {
        // A finished bind and a plain registration both end here, opening the avatar upload route
        // and closing this screen.
        startActivity("/loginAndRegister/uploadHead")
        finish()
    }

    /**
     * Required by BindWechatMvpView; this screen does nothing with these callbacks.
     */
    override fun unBindSuccess() {

    }

    override fun checkRes(res: WechatUserCheckRes) {

    }
}
