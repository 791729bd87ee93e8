/*
 * Lets a new user set and confirm a password to finish registering, then logs them in and moves
 * on. Each keystroke in either field of the `pml` widget runs `checkPassword`.
 * `checkPasswordPresenter` reports back through `showLine1*`, `showLine2*`, `showStrength` and
 * `passwordApprove`, and these callbacks fill the error fields and `passwordApproved` that
 * `submitRegistration` reads. The calls then run in this order: `register`, then `success` and
 * `login`, then `onLoginSuccess`, then an optional WeChat bind, and finally `bindSuccess`, which
 * opens the avatar upload page.
 */
package com.telvanex.dingdong.login.ui

import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.telvanex.dingdong.login.R
import com.telvanex.dingdong.login.databinding.ActivityRegisterNextBinding
import com.telvanex.dingdong.login.presenter.LoginMvpPresenter
import com.telvanex.dingdong.login.presenter.RegisterNewMvpView
import com.telvanex.dingdong.login.presenter.RegisterNewPresenter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz_login.LoginMvpView
import com.brirato.dingdong.biz_login.presenter.BindWechatMvpView
import com.brirato.dingdong.biz_login.presenter.BindWechatPresenterImpl
import com.brirato.dingdong.biz_login.presenter.CheckPasswordPresenterImpl
import com.brirato.dingdong.biz_login.presenter.CheckPasswordPresenterMVPView
import com.brirato.dingdong.statistics.sensors.SensorsManager
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.utils.KeyBoardUtil
import com.taltatia.library_net.network.bean.WechatUserCheckRes

/**
 * 注册-设置密码页面
 */
@Route(path = "/loginAndRegister/registerNext")
class RegisterNextActivity : IBaseActivity<ActivityRegisterNextBinding>(),
        RegisterNewMvpView, LoginMvpView, BindWechatMvpView, CheckPasswordPresenterMVPView {
    //登录
    lateinit var loginPresenter: LoginMvpPresenter

    //注册
    lateinit var mPresenter: RegisterNewPresenter

    /**
     * Set only when registration is sent, so that `success` can log in with the same password the
     * account was created with.
     */
    var password: String? = null
    /**
     * Phone number passed in by the previous page; it is force-unwrapped when `register` is
     * called.
     */
    val account by lazy { intent.getStringExtra("phone") }
    private val validCode by lazy { intent.getStringExtra("CODE") }
    val unionid by lazy { intent.getStringExtra("unionid") }

    private val bindWechatPresenter = BindWechatPresenterImpl()
    private val checkPasswordPresenter = CheckPasswordPresenterImpl()

    /**
     * Latest error message from the presenter for each field; an empty string means that field has
     * no error, and `submitRegistration` relies on this.
     */
    private var line1Error = ""
    private var line2Error = ""

    /**
     * Reset to false at the start of each check and set again only by the presenter's
     * `passwordApprove` callback, so a stale approval can't outlive an edit.
     */
    private var passwordApproved = false


    override fun showLine1ErrorText(msg: String) {
        line1Error = msg
        viewBinding.pml.setPasswordErrorTip(msg)
    }

    override fun showLine1Normal() {
        line1Error = ""
        viewBinding.pml.setPasswordErrorTip("")
    }

    override fun showLine2ErrorText(msg: String) {
        line2Error = msg
        viewBinding.pml.setPasswordAgainErrorTip(msg)
    }

    override fun showLine2Normal() {
        line2Error = ""
        viewBinding.pml.setPasswordAgainErrorTip("")
    }

    override fun showStrength(strength: Int) {
        viewBinding.pml.setPasswordLevel(strength)
    }

    override fun passwordApprove(success: Boolean) {
        passwordApproved = success
    }

    /**
     * The second field's watcher passes true and the first field's watcher passes false, so only
     * edits to the confirmation field ask the presenter to compare the two entries.
     */
    fun checkPassword(checkDifference: Boolean) {
        passwordApproved = false
        val newPassword = viewBinding.pml.getPassword()
        checkPasswordPresenter.checkPassword(newPassword.first, newPassword.second, checkDifference)
    }

    fun submitRegistration() {
        KeyBoardUtil.hideKeyBoard(this)

        val newPassword = viewBinding.pml.getPassword()
        if (TextUtils.isEmpty(newPassword.first)) {
            showMessage("请输入新密码")
            return
        } else if (TextUtils.isEmpty(newPassword.second)) {
            showMessage("请再次输入新密码")
            return
        } else if(line1Error.isNotEmpty()){
            showMessage(line1Error)
            return
        } else if(line2Error.isNotEmpty()){
            showMessage(line2Error)
            return
        }
        // If the password is not approved or no code was passed in, nothing is sent and no message
        // is shown.
        if (passwordApproved && validCode != null) {
            password = newPassword.first
            mPresenter.register(account!!, newPassword.first, validCode!!)
        }
    }



    override fun initView() {
        bindWechatPresenter.onAttach(this)
        checkPasswordPresenter.onAttach(this)



        viewBinding.btnRegister.setOnClickListener { onRegisterClick(it) }
        viewBinding.pml.setPasswordAgainTextWatcher { checkPassword(true) }
        viewBinding.pml.setStartEndPadding(resource2Dimension(R.dimen.dp_24).toInt())
        viewBinding.pml.setPasswordTextWatcher { checkPassword(false) }
        viewBinding.pml.showHidePasswordBtn(true)
    }

    /**
     * Registration succeeded, so log in at once with the stored phone and password.
     */
    override fun success() {
        loginPresenter.login(account, password)
    }

    /**
     * The verification code has expired, so close the page.
     */
    override fun onValidCodeOutDate() {
        finish()
    }

    override fun onLoginError(errorCode: Int, errorMsg: String?) {
    }

    /**
     * With no WeChat `unionid` passed in, skip binding and go straight to the next page. Otherwise
     * the bind result leads to `bindSuccess`.
     */
    override fun onLoginSuccess() {
        if (TextUtils.isEmpty(unionid)) {
            bindSuccess()
        } else {
            bindWechatPresenter.bindWechat(unionid!!)
        }
    }



    override fun unBindSuccess() {

    }

    override fun checkRes(checkWXbindResultBean: WechatUserCheckRes) {

    }

    /**
     * Opens the avatar upload page and closes this one, so Back does not return to the password
     * form.
     */
    override fun bindSuccess() {
        startActivity("/loginAndRegister/uploadHead")
        finish()
    }

    /**
     * Sends the custom confirm event before the submit logic runs and records the view click after
     * it.
     */
    @SensorsDataInstrumented
    fun onRegisterClick(v: View) {
        SensorsManager.trackCustomEvent("RegistrationConfirm")
        submitRegistration()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
