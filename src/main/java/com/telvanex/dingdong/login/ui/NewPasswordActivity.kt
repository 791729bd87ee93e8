/*
 * Lets the user type a new password twice and submits it through one of three presenter calls
 * chosen by the FROM extra. Each edit re-runs the password check. The view callbacks store
 * per-field error text and an approval flag, and onClick reads them to block or allow submission.
 * Success and expired-code callbacks send the user to login, back to the forget screen, or close
 * the flow. In the easy-modify flow, back closes every activity and ends the process.
 */
package com.telvanex.dingdong.login.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.telvanex.dingdong.login.R
import com.telvanex.dingdong.login.databinding.ActivityInputPasswordBinding
import com.telvanex.dingdong.login.presenter.ForgetPasswordMVPView
import com.telvanex.dingdong.login.presenter.ForgetPasswordPresenter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_login.presenter.CheckPasswordPresenterImpl
import com.brirato.dingdong.biz_login.presenter.CheckPasswordPresenterMVPView
import com.brirato.dingdong.biz_user.ValidModifyPasswordMVPView
import com.brirato.dingdong.biz_user.ValidModifyPasswordPresenterImpl
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.config.ValueKeyConfig

import kotlin.system.exitProcess

@Route(path = "/loginAndRegister/inputPassword")
class NewPasswordActivity : IBaseActivity<ActivityInputPasswordBinding>(),
    View.OnClickListener, ForgetPasswordMVPView,
    ValidModifyPasswordMVPView,
    CheckPasswordPresenterMVPView {

    /**
     * Extras are read once, lazily, and are null when there is no intent. FROM falls back to the
     * forget-password flow when only the extra is missing.
     */
    private val phoneNumLazy by lazy { intent?.getStringExtra("PHONE_NUM") }
    private val codeLazy by lazy { intent?.getStringExtra("CODE") }
    private val fromLazy by lazy {
        intent?.getIntExtra(
            "FROM",
            Constants.LoginConstant.FROM_PHONE_FORGET_PASSWORD
        )
    }

    private var checkPasswordPresenter: CheckPasswordPresenterImpl = CheckPasswordPresenterImpl()
    private var validModifyPresenter: ValidModifyPasswordPresenterImpl =
        ValidModifyPasswordPresenterImpl()

    var account: String? = null
    /**
     * Holds the latest error text for each field as reported by the check callbacks. An empty
     * string means no error, and onClick relies on that to allow submission.
     */
    private var line1Error: String = ""
    private var line2Error: String = ""
    /**
     * True only after the check approves the current input; checkPassword resets it on every edit.
     */
    private var passwordApproved: Boolean = false

    /**
     * Reading this lateinit property before assignment throws, so it must be set before the
     * forget-password branch of submitModify runs.
     */
    lateinit var forgetPasswordPresenter: ForgetPasswordPresenter

    override fun initView() {
        // Presenters are attached before the text watchers are installed, so the first keystroke
        // already has a view to report to.
        checkPasswordPresenter.onAttach(this)
        validModifyPresenter.onAttach(this)

        // The title bar is hidden only in the easy-modify flow. A null from, which happens when
        // there is no intent, leaves it visible.
        viewBinding.includeTitle.root.isVisible = from != Constants.LoginConstant.FROM_EASY_MODIFY_PASSWORD

        viewBinding.btnNext.setOnClickListener(this)
        viewBinding.btnNext.background =
            SkinUtil.getButtonDrawable(mActivity, R.drawable.shape_s_main_r_10)

        viewBinding.passwordLayout.setPasswordTextWatcher { checkPassword(false) }
        viewBinding.passwordLayout.apply {
            showHidePasswordBtn(true)
            setStartEndPadding(resource2Dimension(R.dimen.dp_24).toInt())
        }
        viewBinding.passwordLayout.setPasswordAgainTextWatcher { checkPassword(true) }
    }

    /**
     * Approval is cleared before delegating, so an approval from earlier input cannot let onClick
     * submit. Only a later passwordApprove(true) sets it again.
     */
    private fun checkPassword(isNeedCheckAgain: Boolean) {
        passwordApproved = false

        val stringPair = viewBinding.passwordLayout.getPassword()

        checkPasswordPresenter.checkPassword(
            stringPair.first,
            stringPair.second,
            isNeedCheckAgain
        )
    }

    private fun submitModify() {

        // One branch runs per FROM value, and any other value or null submits nothing. Only the
        // first field's text is sent, because onClick reaches here only after both fields passed
        // the check.
        if (from == Constants.LoginConstant.FROM_EASY_MODIFY_PASSWORD) {
            validModifyPresenter.easyModify(viewBinding.passwordLayout.getPassword().first)
        } else if (from == Constants.LoginConstant.FROM_PHONE_FORGET_PASSWORD) {
            //设置密码/忘记密码，使用忘记密码接口
            forgetPasswordPresenter
                .set(getPhoneNum() ?: "", viewBinding.passwordLayout.getPassword().first, getCode() ?: "")
        } else if (from == Constants.LoginConstant.FROM_PHONE_MODIFY_PASSWORD) {
            //修改密码,直接使用修改密码接口
            validModifyPresenter.modify(viewBinding.passwordLayout.getPassword().first, getCode() ?: "")
        }
    }

    private fun getPhoneNum(): String? = phoneNumLazy


    private val from: Int? get() = fromLazy


    private fun getCode(): String? = codeLazy


    /**
     * FROM 为 3 时，返回键关闭所有页面并结束进程
     */
    override fun onBackPressed() {
        // Every activity is finished first. The process then ends with status 0 after 300 ms on
        // the view's handler, which gives the finishes time to run.
        if (from == Constants.LoginConstant.FROM_EASY_MODIFY_PASSWORD) {
            ActivityUtils.finishAllActivities(false)
            viewBinding.passwordLayout.postDelayed(Runnable {
                exitProcess(0)
            }, 300)
        } else {
            super.onBackPressed()
        }
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // A fast repeat tap is ignored but still tracked. Every return path below calls
        // trackViewOnClick exactly once.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        when (v) {
            viewBinding.btnNext -> {
                KeyboardUtils.hideSoftInput(this)
                val stringPair = viewBinding.passwordLayout.getPassword()

                // Checks run in this order: empty first field, empty second field, first-field
                // error, second-field error. The first one that fails is shown and stops the
                // click.
                if (TextUtils.isEmpty(stringPair.first)) {
                    showMessage(R.string.input_new_password)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (TextUtils.isEmpty(stringPair.second)) {
                    showMessage(R.string.input_new_password_again)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (line1Error.isNotEmpty()) {
                    showMessage(line1Error)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (line2Error.isNotEmpty()) {
                    showMessage(line2Error)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // If there is no error text but no approval yet, the click does nothing and shows
                // no message.
                if (passwordApproved) {
                    submitModify()
                }
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The text is stored as well as shown so onClick can repeat it as a message; the Normal
     * variants clear both.
     */
    override fun showLine1ErrorText(text: String) {
        line1Error = text
        viewBinding.passwordLayout.setPasswordErrorTip(text)
    }


    override fun showLine1Normal() {
        line1Error = ""
        viewBinding.passwordLayout.setPasswordErrorTip("")
    }


    override fun showLine2ErrorText(text: String) {
        line2Error = text
        viewBinding.passwordLayout.setPasswordAgainErrorTip(text)
    }


    override fun showLine2Normal() {
        line2Error = ""
        viewBinding.passwordLayout.setPasswordAgainErrorTip("")
    }


    override fun passwordApprove(approve: Boolean) {
        passwordApproved = approve
    }


    override fun onSetSuccess() {
        // Runs the ForgetPasswordMVPView default implementation before this screen's own handling.
        super<ForgetPasswordMVPView>.onSetSuccess()
        showMessage(R.string.edit_success)
        // The 500 ms delay lets the success message appear before every activity is closed.
        viewBinding.btnNext.postDelayed({
            //跳转到登陆
            logoutAndGoLogin()
        }, 500)
    }

    /**
     * 登出并且跳转到登陆页面
     * */
    private fun logoutAndGoLogin() {
        // Logs out, closes all activities, then starts the login route from this finishing
        // activity.
        UserAccessor.logout(null)
        ActivityUtils.finishAllActivities()
        startActivity("/loginAndRegister/login")
    }


    override fun onValidCodeOutDate() {
        if (from == Constants.LoginConstant.FROM_PHONE_FORGET_PASSWORD) {
            // In the forget flow, an expired code reopens the forget screen, and CLEAR_TOP removes
            // screens above it if it is still in the stack. In the modify flow, the code-entry
            // screen and this one are closed. Other flows do nothing.
            startActivityParams("/loginAndRegister/forget")
                .withInt("state", ValueKeyConfig.PHONE_FORGET_PASSWORD)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        } else if (from == Constants.LoginConstant.FROM_PHONE_MODIFY_PASSWORD) {
            ActivityUtils.finishActivity(CheckCodeActivity::class.java)
            finish()
        }
    }

    override fun onModifySuc() {
        // isRetPwd is set in every flow, but only the easy-modify flow then calls
        // openActivityOnTokenExpire(false).
        isRetPwd = true
        if (from == Constants.LoginConstant.FROM_EASY_MODIFY_PASSWORD) {
            openActivityOnTokenExpire(false)
        }
    }

    /**
     * The strength value is passed through unchanged to the password layout's level display.
     */
    override fun showStrength(strength: Int) {
        viewBinding.passwordLayout.setPasswordLevel(strength)
    }


}
