/*
 * Runs the login screen, which has two tabs: tab 0 sends an SMS code to a phone number, and tab 1
 * logs in with an account and password. A separate WeChat path is driven by WechatPresenterImpl
 * callbacks. Along that path, getWechatSuccess stores the scope and state, sendWechatAuthRequest
 * uses them, onEvent receives the returned code, checkWechatUser either logs in or opens the bind
 * page, and wechatLoginSuccess hands the token to mPresenter. The private agreementChecked flag
 * gates password login, code sending and WeChat, and it is changed only through
 * setAgreementChecked so the checkbox icon stays in step. Text watchers keep three non-empty flags
 * that decide which buttons are enabled, and an app-status listener is registered in onCreate and
 * removed in onDestroy.
 */
package com.telvanex.dingdong.login.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telvanex.dingdong.login.LOGIN_ERROR_CODE_SHOW_CAPTCHA
import com.telvanex.dingdong.login.R
import com.telvanex.dingdong.login.databinding.ActivityLoginBinding
import com.telvanex.dingdong.login.presenter.LoginMvpPresenter
import com.telvanex.dingdong.login.presenter.RegisterNewMvpView
import com.telvanex.dingdong.login.presenter.RegisterNewPresenter
import com.telvanex.dingdong.login.presenter.loginFail
import com.telvanex.dingdong.login.tools.checkPhoneNotEmpty
import com.brirato.dingdong.CheckFlag
import com.brirato.dingdong.base.IResumeUpdatePresenter
import com.brirato.dingdong.biz.LocalCache
import com.brirato.dingdong.biz.bean.TabEntity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_login.LoginMvpView
import com.brirato.dingdong.biz_login.presenter.IpAddressPresenter
import com.brirato.dingdong.biz_login.presenter.IpAddressPresenterImpl
import com.brirato.dingdong.biz_login.presenter.WechatMvpView
import com.brirato.dingdong.biz_login.presenter.WechatPresenterImpl
import com.brirato.dingdong.dialog.CaptchaDialog
import com.brirato.dingdong.dialog.RiskContentWarningDialog
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.statistics.sensors.SensorsManager
import com.brirato.dingdong.util.DingDongUtil
import com.brirato.dingdong.util.UIRegular
import com.brirato.dingdong.util.obtainMeasureHeight
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseActivity
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.base.FailedEntity
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_base.utils.fixP40icon
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.network.bean.TokenBean
import com.taltatia.library_net.network.bean.WechatLoginReq
import com.taltatia.library_net.network.bean.WechatUserCheckReq
import com.taltatia.library_net.network.bean.WechatUserCheckRes
import com.taltatia.library_net.network.bean.WechatUserInfoBean
import com.taltatia.library_net.utils.JsonUtils
import java.util.Locale

/**
 * Screen reached by routing to this path. It acts as the view for the login, register and WeChat
 * presenters and handles its own clicks.
 */
@Route(path = "/loginAndRegister/login")
class LoginActivity :
    BaseActivity<ActivityLoginBinding>(), LoginMvpView, View.OnClickListener, RegisterNewMvpView, WechatMvpView {

    /**
     * Cached measured height of linAllPhone. A value of 0 means it has not been measured, so
     * updateForgetLayoutMargin measures it again.
     */
    var phoneLayoutHeight: Int = 0

    /**
     * When false, the next toggle shows the password in plain text and sets this to true. When
     * true, the next toggle masks it again.
     */
    var passwordHidden = false

    /**
     * Source of the prefilled account and the target of every login call. All uses are null-safe,
     * so a null presenter makes those actions do nothing.
     */
    @JvmField
    var mPresenter: LoginMvpPresenter? = null

    /**
     * Created in initView. It supplies the IP sent with a captcha-verified login, and if it is
     * null that IP argument is null.
     */
    @JvmField
    var ipPresenter: IpAddressPresenter? = null

    /**
     * Cached measured height of linAllAccount, with the same 0-means-unmeasured rule as
     * phoneLayoutHeight.
     */
    var accountLayoutHeight: Int = 0

    @JvmField
    var register: RegisterNewPresenter? = null

    /**
     * Emptiness flags for the account, password and phone fields. They are seeded in
     * setupInputWatchers, updated by the watchers and combined in updateButtonStates.
     */
    var accountNotEmpty = false
    var passwordNotEmpty = false
    var phoneNotEmpty = false

    private var agreementChecked = false

    /**
     * Read only by appStatusListener when the app returns to the foreground.
     */
    @JvmField
    var iResumeUpdatePresenter: IResumeUpdatePresenter? = null

    /**
     * 微信
     */
    var wechatPresenter: WechatPresenterImpl = WechatPresenterImpl()

    /**
     * Account text captured just before each edit. afterTextChanged compares against it to decide
     * whether the password must be cleared.
     */
    var accountChange = ""

    private fun toggleAgreement() {
        setAgreementChecked(!agreementChecked)
    }

    /**
     * Tab 0 is the phone tab because of the order in setupTabs. With no binding, null == 0 is
     * false, so the account tab is assumed.
     */
    fun isPhoneLoginTab(): Boolean {
        return viewBinding?.stl?.currentTab == 0
    }

    /**
     * Saves the state and scope globally before sending the request, because sendWechatAuthRequest
     * reads them from ValueKeyConfig. Reversing the order would send stale values.
     */
    override fun getWechatSuccess(str: WechatUserCheckReq) {
        ValueKeyConfig.WECHAT_STATE = str.state
        ValueKeyConfig.WECHAT_SCOPE = str.scope
        sendWechatAuthRequest()
    }

    /**
     * Only an exact "1" logs in directly with the unionid. Null or any other value opens the bind
     * page and passes the whole check result as "bean".
     */
    override fun checkWechatUser(user: WechatUserCheckRes) {
        if (TextUtils.equals("1", user.isBinding)) {
            val request = WechatLoginReq()
            request.unionid = user.unionid
            wechatPresenter.wechatLogin(request)
        } else {
            startActivityParams("/loginAndRegister/wechatBindSend")
                .withSerializable("bean", user)
                .navigation()
        }
    }

    override fun getWechatUserInfoSuccess(userInfo: WechatUserInfoBean) {
    }

    /**
     * 验证码
     */
    override fun success() {
        // Register-presenter callback: opens code entry in register mode with the number currently
        // in etPhoneNum.
        startActivityParams("/loginAndRegister/checkCode")
            .withInt("state", ValueKeyConfig.PHONE_REGISTER)
            .withString("phone", CommonUtils.getText(viewBinding?.etPhoneNum))
            .navigation()
    }


    override fun initView() {
        // Attached first so the WeChat callbacks can reach this activity before any click can
        // start that flow.
        wechatPresenter.onAttach(this)
        ipPresenter = IpAddressPresenterImpl()

        SensorsManager.trackCustomEvent("LoginPageView")

        viewBinding?.apply {
            btnLogin.setOnClickListener(this@LoginActivity)
            ivHide.setOnClickListener(this@LoginActivity)
            tvForget.setOnClickListener(this@LoginActivity)
            tvRegister.setOnClickListener(this@LoginActivity)
            buSendCode.setOnClickListener(this@LoginActivity)
            llWechat.setOnClickListener(this@LoginActivity)
            ivClearAccount.setOnClickListener(this@LoginActivity)
            ivClearPhone.setOnClickListener(this@LoginActivity)

            // Uses its own lambda instead of onClick, so agreement toggles skip the fast-click
            // filter.
            vSelector.setOnClickListener { view ->
                toggleAgreement()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            setupAgreementText()

            // Prefill runs before setupInputWatchers adds its listeners. That means it cannot
            // clear the password, and the flags are seeded from the filled text afterwards.
            etAccount.setText(mPresenter?.loginAccount)
            setClearAccountVisible(etAccount.text.isNotEmpty())
            // A stored account that looks like a phone number also fills the phone tab.
            if (StringUtils.isPhone(mPresenter?.loginAccount)) {
                etPhoneNum.setText(mPresenter?.loginAccount)
                setClearPhoneVisible(etPhoneNum.text.isNotEmpty())
            }
        }

        setupInputWatchers()

        fixP40icon(viewBinding?.etPassword, viewBinding?.etAccount, viewBinding?.etPhoneNum)
        setupTabs()

        // Shows the non-cancelable usage-rules dialog once. Its button opens the web page and then
        // dismisses. The flag is cleared right after show, so a later initView will not show it
        // again.
        if (LocalCache.needShowRiskRegular) {
            val dialog = RiskContentWarningDialog()
            dialog.isCancelable = false
            dialog.setListener {
                ARouter.getInstance()
                    .build("/web/comweb")
                    .with(Bundle().apply {
                        putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.RISK_CONTENT_WARNING)
                        putBoolean("SHOW_TITLE", true)
                        putBoolean("SHOW_TITLE_BACK", false)
                        putString("WEB_TITLE", "服务使用规范")
                    })
                    .navigation()
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, "TT")
            LocalCache.needShowRiskRegular = false
        }
    }

    @RequiresApi(api = 23)
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Rapid repeat clicks are dropped but still tracked. Each early return below also tracks,
        // so every click is reported exactly once.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v) {
            viewBinding?.btnLogin -> {
                attemptLogin()
            }
            viewBinding?.ivHide -> {
                togglePasswordVisibility()
            }
            viewBinding?.ivWechat, viewBinding?.llWechat -> {
                // The agreement is checked before the install check. Declining the agreement
                // dialog aborts, and confirming it does not resume the action, so the user must
                // tap again.
                if (!agreementChecked) {
                    showAgreementDialog()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (DingDongUtil.isWxAppInstalledAndSupported(this)) {
                    requestWechatKey()
                } else {
                    showWechatNotInstalled()
                }
            }
            viewBinding?.tvForget -> {
                // The account text is passed under the "phone" key.
                startActivityParams("/loginAndRegister/forget")
                    .withString("phone", CommonUtils.getText(viewBinding?.etAccount))
                    .navigation()
            }
            viewBinding?.tvRegister -> {
                SensorsManager.trackCustomEvent("RegisterClick")
                startActivity("/loginAndRegister/register")
            }
            viewBinding?.buSendCode -> {
                val phone = viewBinding?.etPhoneNum?.text?.toString()?.trim()
                // The number is validated before the agreement check. An invalid number shows a
                // toast without ever asking for agreement.
                val (success, msg) = checkPhoneNotEmpty(phone)
                if (success) {
                    if (!agreementChecked) {
                        showAgreementDialog()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    mPresenter?.loginSendCode(phone)
                } else {
                    ToastUtil.show(msg)
                }
            }
            viewBinding?.ivClearAccount -> {
                viewBinding?.etAccount?.setText("")
            }
            viewBinding?.ivClearPhone -> {
                viewBinding?.etPhoneNum?.setText("")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun attemptLogin() {
        // Trimming removes spaces and control characters, then the text is uppercased and
        // full-width brackets are made ASCII. For example, " ab（1） " becomes "AB(1)".
        val account = viewBinding?.etAccount?.text.toString().trim { it <= ' ' }
            .uppercase(Locale.ROOT)
            .replace("（", "(")
            .replace("）", ")")
        val password = viewBinding?.etPassword?.text.toString().trim { it <= ' ' }
        // Checks run in order: account, password, then agreement, and only the first failure is
        // reported.
        if (TextUtils.isEmpty(account)) {
            onError(R.string.please_input_account)
            return
        }
        if (TextUtils.isEmpty(password)) {
            onError(R.string.please_input_password)
            return
        }
        if (!agreementChecked) {
            showAgreementDialog()
            return
        }
        mPresenter?.login(account, password)
    }

    fun togglePasswordVisibility() {
        // The masked state uses PasswordTransformationMethod and the revealed state uses
        // HideReturnsTransformationMethod. The flag flips after the change.
        if (passwordHidden) {
            viewBinding?.ivHide?.setImageResource(R.drawable.ic_password_hide)
            viewBinding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            viewBinding?.ivHide?.setImageResource(R.drawable.ic_password_show)
            viewBinding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        passwordHidden = !passwordHidden
    }

    fun requestWechatKey() {
        // Only starts the key request. The flow continues in getWechatSuccess.
        wechatPresenter.getWechatKey(ValueKeyConfig.WX_APP_ID)
    }

    fun showWechatNotInstalled() {
        TextAlertDialog.newInstance("", "暂未安装微信", "知道了", "")
            .show(supportFragmentManager)
    }

    override fun onEvent(event: EventMessage<*>) {
        // Event 20003 closes the screen. Event 300000 carries the WeChat auth code, and a
        // non-String payload becomes null here.
        if (event.code == 20003) {
            finish()
        } else if (event.code == 300000) {
            handleWechatAuthCode(event.data as? String)
        }
    }

    fun handleWechatAuthCode(code: String?) {
        // An empty or null code shows a failure message instead of a user check, which makes the
        // !! below unreachable for null.
        if (!TextUtils.isEmpty(code)) {
            wechatPresenter.wechatUserCheck(code!!)
        } else {
            showMessage("登录失败")
        }
    }

    fun sendWechatAuthRequest() {
        // Registers the app id and then sends an auth request built from the scope and state saved
        // by getWechatSuccess. The returned code is handled in onEvent.
        val iWXAPI = WXAPIFactory.createWXAPI(this, ValueKeyConfig.WX_APP_ID, true)
        iWXAPI.registerApp(ValueKeyConfig.WX_APP_ID)

        val req = SendAuth.Req().apply {
            scope = ValueKeyConfig.WECHAT_SCOPE
            state = ValueKeyConfig.WECHAT_STATE
        }
        iWXAPI.sendReq(req)
    }

    fun showAgreementDialog() {
        // Uses the same link builder as the inline text, but with a line break and without
        // book-title marks around the names.
        val dialog = TextAlertDialog.newInstance(
            null,
            buildAgreementText(
                this,
                "我已阅读并同意\n服务协议、隐私政策",
                "服务协议、", "隐私政策"
            ),
            "同意",
            "取消"
        )
        // The dialog cannot be dismissed by back or outside touch. Confirming checks the agreement
        // and cancelling leaves it unchecked, and LinkMovementMethod keeps the links tappable.
        dialog.isCancelable = false
        dialog.setMsgMovement(LinkMovementMethod.getInstance())
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                setAgreementChecked(true)
            }

            override fun cancel() {}
        })
        dialog.show(supportFragmentManager, "showRetry")
    }

    fun setupAgreementText() {
        // Resets the agreement to unchecked every time initView runs. LinkMovementMethod makes the
        // two spans clickable.
        setAgreementChecked(false)
        viewBinding?.tvP?.apply {
            text = buildAgreementText(
                this@LoginActivity,
                "我已阅读并同意《服务协议》《隐私政策》",
                "《服务协议》", "《隐私政策》"
            )
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setClearAccountVisible(visible: Boolean) {
        viewBinding?.ivClearAccount?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClearPhoneVisible(visible: Boolean) {
        viewBinding?.ivClearPhone?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAgreementChecked(checked: Boolean) {
        agreementChecked = checked
        SkinUtil.getLightMainColor()
        // The icon is chosen from the new state so the checkbox always matches agreementChecked.
        val selectDrawable = if (agreementChecked) {
            SkinUtil.getSvgDrawable(this, R.drawable.ic_select_on)
        } else {
            SkinUtil.getSvgDrawable(this, R.drawable.check_box_unselected_single)
        }
        viewBinding?.vSelector?.setImageDrawable(selectDrawable)
    }


    /**
     * Login-presenter callback after loginSendCode. It rereads the phone field and opens code
     * entry in login mode.
     */
    override fun senCode() {
        val phone = viewBinding?.etPhoneNum?.text.toString().trim { it <= ' ' }
        startActivityParams("/loginAndRegister/checkCode")
            .withString("phone", phone)
            .withInt("state", ValueKeyConfig.PHONE_LOGIN)
            .navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    fun updateButtonStates() {
        // Login needs both an account and a password, while send-code needs only a phone number.
        // Both buttons get a fresh skin-colored background with a 10dp radius on all four corners.
        UIRegular.setButtonEnable(viewBinding?.btnLogin, passwordNotEmpty && accountNotEmpty)
        UIRegular.setButtonEnable(viewBinding?.buSendCode, phoneNotEmpty)
        val radius = resources.getDimension(R.dimen.dp_10)
        val background = DrawableHelper.getShapeDrawable(SkinUtil.getMainColor(), radius, radius, radius, radius)
        viewBinding?.btnLogin?.background = background
        viewBinding?.buSendCode?.background = background
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the tab's visibility and the forget-row margin on every resume.
        updateForgetLayoutMargin()
    }

    /**
     * 回到前台时检查更新
     */
    val appStatusListener: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity) {
            if (ActivityUtils.getTopActivity() == this@LoginActivity) {
                iResumeUpdatePresenter?.checkUpdate()
            }
        }

        override fun onBackground(activity: Activity) {}
    }

    fun setupInputWatchers() {
        // Seeds the flags from any prefilled text so the buttons start in the right state. The
        // final updateButtonStates call applies them.
        accountNotEmpty = CommonUtils.getText(viewBinding?.etAccount).isNotEmpty()
        passwordNotEmpty = CommonUtils.getText(viewBinding?.etPassword).isNotEmpty()
        phoneNotEmpty = CommonUtils.getText(viewBinding?.etPhoneNum).isNotEmpty()

        viewBinding?.etAccount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                accountChange = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                accountNotEmpty = s.isNotEmpty()
                updateButtonStates()
            }

            override fun afterTextChanged(s: Editable) {
                setClearAccountVisible(s.isNotEmpty())
                // Any real change to the account clears the password. For example, "ABC" to "ABCD"
                // empties it, while rewriting the same text does not.
                if (!TextUtils.equals(s.toString(), accountChange)) {
                    viewBinding?.etPassword?.setText("")
                }
            }
        })

        viewBinding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                passwordNotEmpty = s.isNotEmpty()
                updateButtonStates()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        viewBinding?.etPhoneNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                phoneNotEmpty = s.isNotEmpty()
                updateButtonStates()
            }

            override fun afterTextChanged(s: Editable) {
                setClearPhoneVisible(s.isNotEmpty())
            }
        })

        updateButtonStates()
    }

    fun setupTabs() {
        // The list order fixes the indexes: 0 is phone login and 1 is account login.
        val tabEntities = arrayListOf<CustomTabEntity>(
            TabEntity(getString(R.string.mobile_phone_number_login), 0, 0),
            TabEntity(getString(R.string.account_password_login), 0, 0)
        )
        viewBinding?.stl?.setTabData(tabEntities)

        viewBinding?.stl?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Fixes the visibility and margin first, then copies the number across.
                updateForgetLayoutMargin()
                takeOver()
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    fun updateForgetLayoutMargin() {
        // Sets the visibility for the current tab before the heights are read.
        if (isPhoneLoginTab()) {
            showPhoneLogin()
        } else {
            showAccountLogin()
        }

        if (accountLayoutHeight == 0) {
            accountLayoutHeight = viewBinding?.linAllAccount?.obtainMeasureHeight() ?: 0
        }
        if (phoneLayoutHeight == 0) {
            phoneLayoutHeight = viewBinding?.linAllPhone?.obtainMeasureHeight() ?: 0
        }

        // On the phone tab the margin grows by the height difference. For example, with an account
        // layout of 300px and a phone layout of 200px, the margin is dp_54 plus 100. The
        // difference is negative if the phone layout is taller. The account tab always uses dp_54.
        val diff = accountLayoutHeight - phoneLayoutHeight
        val margin = if (isPhoneLoginTab()) {
            resource2Dimension(R.dimen.dp_54) + diff
        } else {
            resource2Dimension(R.dimen.dp_54)
        }
        val params = viewBinding?.llForget?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.bottomMargin = margin.toInt()
            viewBinding?.llForget?.layoutParams = it
        }
    }

    fun showAccountLogin() {
        viewBinding?.apply {
            linAllAccount.visibility = View.VISIBLE
            linAllPhone.visibility = View.GONE
            tvForget.visibility = View.VISIBLE
        }
    }

    fun showPhoneLogin() {
        viewBinding?.apply {
            linAllAccount.visibility = View.GONE
            linAllPhone.visibility = View.VISIBLE
            // INVISIBLE keeps the link's space in the layout, unlike GONE.
            tvForget.visibility = View.INVISIBLE
        }
    }

    fun takeOver() {
        val isPhoneLogin = isPhoneLoginTab()

        if (isPhoneLogin) {
            // Copies a value from the hidden tab's field only if it passes
            // RegexUtils.isMobileSimple and has at most 11 characters. Writing into etAccount
            // fires its watcher, which clears the password when the text differs.
            val phone = CommonUtils.getText(viewBinding?.etAccount)
            if (RegexUtils.isMobileSimple(phone) && phone.length <= 11) {
                viewBinding?.etPhoneNum?.setText(phone)
            }
        } else {
            val phone = CommonUtils.getText(viewBinding?.etPhoneNum)
            if (RegexUtils.isMobileSimple(phone) && phone.length <= 11) {
                viewBinding?.etAccount?.setText(phone)
            }
        }
    }

    override fun wechatLoginFail(token: FailedEntity?) {
        // A null entity passes null code and reason.
        loginFail(token?.code, token?.reason, 0)
    }

    override fun wechatLoginSuccess(token: TokenBean) {
        // The token is serialized to JSON and finishes through the same presenter response
        // handling as other logins.
        mPresenter?.handleResponse(JsonUtils.toJsonString(token), "", 0)
    }

    override fun onLoginError(code: Int, msg: String) {
        // Only the captcha code opens the dialog. Any other error just shows its message.
        if (code == LOGIN_ERROR_CODE_SHOW_CAPTCHA) {
            val dialog = CaptchaDialog()
            dialog.setCallBack { ticket, randStr ->
                if (!ticket.isNullOrEmpty() && !randStr.isNullOrEmpty()) {
                    // The fields are only trimmed here, without the uppercase and bracket
                    // normalization used in attemptLogin.
                    val account = viewBinding?.etAccount?.text.toString().trim()
                    val password = viewBinding?.etPassword?.text.toString().trim()
                    if (TextUtils.isEmpty(account)) {
                        dialog.onError(R.string.please_input_account)
                    } else if (TextUtils.isEmpty(password)) {
                        dialog.onError(R.string.please_input_password)
                    } else {
                        // The login starts once the dialog is resumed. If the dialog is destroyed
                        // first, it never runs.
                        dialog.lifecycleScope.launchWhenResumed {
                            mPresenter?.let { presenter ->
                                presenter.loginWithCaptchaData(
                                    account, password, ticket, ipPresenter?.getAndSaveIp(), randStr
                                )
                            }
                        }
                    }
                }
            }
            dialog.show(supportFragmentManager)
        } else {
            showMessage(msg)
        }
    }

    override fun onLoginSuccess() {
        // Clears the password-check flag before moving on to the post-login screen.
        CheckFlag.appCheckPassword = false
        startAcAfterLoginSuccess(this)
    }


    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun openActivityOnTokenExpire(isKick: Boolean) {
    }

    override fun autoCheckPermission(): Boolean {
        return false
    }

    /**
     * Returning true opts in to events, which onEvent needs for the finish and WeChat-code cases.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onLoginIMFail() {
    }

    override fun onLogout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy so the listener lives only as long as this
        // activity.
        AppUtils.registerAppStatusChangedListener(appStatusListener)
    }

    override fun onValidCodeOutDate() {
        // Delegates to RegisterNewMvpView's default implementation.
        super<RegisterNewMvpView>.onValidCodeOutDate()
    }

}
