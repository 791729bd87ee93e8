/*
 * Lets the user type a new password twice, checks it on the device, and sends it through one of
 * two presenters picked by the "FROM" intent extra. Values 2 and 1 go to
 * forgetPasswordPresenter.set with the "PHONE_NUM" phone number. Any other value goes to
 * validModifyPasswordPresenter.easyModify, which takes no phone number. Both presenters are
 * lateinit and must be assigned before the next button is pressed. The set path ends in
 * onSetSuccess, which reopens login. The easy-modify path ends in onModifySuc, which waits on a
 * dialog.
 */
package com.brirato.dingdong.ui.login.forgetpassword

import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.commonpresenter.ValidModifyPasswordMVPView
import com.brirato.dingdong.commonpresenter.ValidModifyPasswordPresenter
import com.brirato.dingdong.databinding.ActivityInputPasswordBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.StringUtils

class NewPasswordActivity : IBaseActivity<ActivityInputPasswordBinding>(), View.OnClickListener, ForgetPasswordMVPView,
    ValidModifyPasswordMVPView {

    /**
     * Read once on first use; it is null if the extra is missing, and both phone branches in
     * onClick then throw on mobile!!.
     */
    private val mobile by lazy { intent?.getStringExtra("PHONE_NUM") }

    /**
     * A missing "FROM" extra gives FROM_PHONE_FORGET_PASSWORD (2), so the phone path runs; only a
     * null intent makes this null, which falls to easyModify.
     */
    private val from by lazy { intent?.getIntExtra("FROM", FROM_PHONE_FORGET_PASSWORD) }

    /**
     * Starts false, matching the password field being masked until ivHide is tapped.
     */
    private var showPassword = false

    lateinit var forgetPasswordPresenter: ForgetPasswordPresenter

    lateinit var validModifyPasswordPresenter: ValidModifyPasswordPresenter

    var account: String? = null

    override fun onSendSuc() {
        super<ValidModifyPasswordMVPView>.onSendSuc()
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must press confirm,
     * which runs openActivityOnTokenExpire; cancel does nothing.
     */
    override fun onModifySuc() {
        val dialog = TextAlertDialog(
            resourceString(R.string.toast),
            resourceString(R.string.update_psd_suc),
            resourceString(R.string.confirm),
            null
        )
        dialog.isCancelable = false
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                openActivityOnTokenExpire()
            }

            override fun cancel() {
            }
        })
        dialog.show(supportFragmentManager, "showForceUpdateDialog")
    }

    override fun onValidSuc() {
        super<ValidModifyPasswordMVPView>.onValidSuc()
    }

    override fun onSendCodeSuccess() {
        super<ForgetPasswordMVPView>.onSendCodeSuccess()
    }

    override fun onCheckCodeSuccess() {
        super<ForgetPasswordMVPView>.onCheckCodeSuccess()
    }

    /**
     * The 500 ms delay posted on btnNext lets the success message show before every activity is
     * finished and the login route is opened.
     */
    override fun onSetSuccess() {
        super<ForgetPasswordMVPView>.onSetSuccess()
        showMessage(R.string.edit_success)
        viewBinding.btnNext.postDelayed({
            ActivityUtils.finishAllActivities()
            startActivity("/loginAndRegister/login")
        }, 500)
    }

    override fun onClick(v: View) {

        // This guard runs before the view check, so a fast second tap on either button is dropped.
        if (FastClickUtil.isFastClick()) return
        if (v == viewBinding.btnNext) {
            KeyboardUtils.hideSoftInput(this)
            // Checks run in order: empty, format (first field only), repeat empty, then equality.
            // If the second field is empty, only that message shows and no request is sent.
            val password = CommonUtils.getText(viewBinding.etPassword)
            if (TextUtils.isEmpty(password)) {
                showMessage(R.string.input_new_password)
                return
            }
            if (!StringUtils.verifyPassword(password)) {
                showMessage(R.string.password_format_error)
                return
            }
            val passwordAgain = CommonUtils.getText(viewBinding.etPasswordAgain)
            if (TextUtils.isEmpty(passwordAgain)) {
                showMessage(R.string.repeat_new_login_password)
                return
            }
            if (!TextUtils.equals(password, passwordAgain)) {
                showMessage(R.string.password_inconsistent)
                return
            }

            // Both phone constants make the same call; the stored field text is read again rather
            // than reusing password.
            when (from) {
                FROM_PHONE_FORGET_PASSWORD ->
                    forgetPasswordPresenter.set(
                        mobile!!, CommonUtils.getText(viewBinding.etPassword)
                    )

                FROM_PHONE_MODIFY_PASSWORD ->
                    forgetPasswordPresenter.set(
                        mobile!!, CommonUtils.getText(viewBinding.etPassword)
                    )

                else ->
                    validModifyPasswordPresenter.easyModify(
                        CommonUtils.getText(viewBinding.etPassword)
                    )
            }
        }
        // Checked separately after the btnNext branch; a click can only match one of the two
        // views.
        if (v == viewBinding.ivHide) showPassword()
    }

    /** 显示或隐藏密码 */
    private fun showPassword() {
        // True means the text is visible now, so this branch masks it again; the flag is flipped
        // only after the views are updated.
        if (showPassword) {
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_hide)
            viewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            viewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_show)
        }
        showPassword = !showPassword
    }

    override fun initView() {
        // Both views send clicks to this activity's onClick, which tells them apart by reference.
        viewBinding.btnNext.setOnClickListener(this)
        viewBinding.ivHide.setOnClickListener(this)
        viewBinding.btnNext.background = SkinUtil.getSvgDrawable(mActivity, R.drawable.shape_button_5_main_color)
    }
}
