/*
 * Changes the password by checking the original password and taking the new one twice in the pml
 * widget. Every edit of either new-password line calls checkPassword2. That clears
 * passwordApproved and sends both entries to CheckPasswordPresenterImpl. The presenter answers
 * through the CheckPasswordPresenterMVPView callbacks, which show tips and strength and store the
 * line errors and the approval flag in fields. The confirm button checks the inputs against that
 * stored state before SetUserInfoPresenter.updatePassword is called; on success the user sees a
 * toast and openActivityOnTokenExpire(false) runs.
 */
package com.brirato.dingdong.my.ui.fragment

import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_login.presenter.CheckPasswordPresenterImpl
import com.brirato.dingdong.biz_login.presenter.CheckPasswordPresenterMVPView
import com.brirato.dingdong.biz_user.ISetUserInfoPresenter
import com.brirato.dingdong.biz_user.SetUserInfoPresenter
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.FragOriPasswordBinding
import com.brirato.dingdong.util.UIRegular
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.KeyBoardUtil
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_base.utils.fixP40icon
import io.reactivex.disposables.CompositeDisposable

/**
 * 原密码
 * 这是个复杂页面，包含了 - 检查原密码、确认新密码
 */
class OriPasswordFragment : IBaseFragment<FragOriPasswordBinding>(),
    ISetUserInfoPresenter.SetUserInfoMVPView, View.OnClickListener, CheckPasswordPresenterMVPView {

    /**
     * Created and attached in initView, so confirm clicks depend on initView having run.
     */
    var setUserInfoPresenter: ISetUserInfoPresenter? = null

    /**
     * True after switchOldPasswordVisible has turned the old password into plain text, false after
     * it has masked it again.
     */
    var bHidden = false
    /**
     * Reset to false on every edit and set only by the presenter's passwordApprove callback, so a
     * stale approval cannot survive a change in the text.
     */
    var passwordApproved = false

    /**
     * Lazy, so the checker is created and attached on the first password edit rather than in
     * initView.
     */
    val checkPresenter: CheckPasswordPresenterImpl by lazy {
        val presenterImpl = CheckPasswordPresenterImpl()
        presenterImpl.onAttach(this)
        return@lazy presenterImpl
    }
    /**
     * An empty string means the line has no error; the show*ErrorText and show*Normal callbacks
     * keep these in step with the tips on screen.
     */
    var line1Error = ""
    var line2Error = ""

    /**
     * bFirstLine is true when the confirm line changed and false when the first line changed, as
     * the two watchers in initView pass it. Both passwords are always sent, so matching can be
     * rechecked from either side.
     */
    fun checkPassword2(bFirstLine: Boolean) {
        passwordApproved = false
        val passwords = viewBinding!!.pml.getPassword()
        val firstPassword = passwords.first
        checkPresenter.checkPassword(firstPassword, passwords.second, bFirstLine)
    }

    override fun initView() {
        setUserInfoPresenter = SetUserInfoPresenter(CompositeDisposable())

        setUserInfoPresenter!!.onAttach(this)

        viewBinding!!.btnConfirm.setOnClickListener(this)
        UIRegular.setButtonEnable(viewBinding!!.btnConfirm, false)
        fixP40icon(viewBinding!!.etOldPassword)
        viewBinding!!.btnConfirm.background =
            SkinUtil.getDrawable(mActivity, R.drawable.shape_s_main_r_10)
        viewBinding!!.pml.setPasswordTextWatcher {
            checkPassword2(false)
        }
        viewBinding!!.pml.setPasswordAgainTextWatcher {
            checkPassword2(true)
        }
        viewBinding!!.pml.setStartEndPadding(R.dimen.dp_32.resource2Dimension().toInt())
        viewBinding!!.pml.showHidePasswordBtn(true)
        viewBinding!!.pml.setTitle("新密码", "确认密码")
        viewBinding!!.pml.showGrayBgStyle()

        viewBinding!!.ivHide.setOnClickListener {
            switchOldPasswordVisible()
        }
    }

    fun switchOldPasswordVisible() {
        // Masking sets the password variation on the input type; plain TYPE_CLASS_TEXT shows the
        // characters.
        if (bHidden) {//原来是显示，现在隐藏
            viewBinding!!.ivHide.setImageResource(com.brirato.dingdong.common.R.drawable.ic_password_hide)
            viewBinding!!.etOldPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            //原来是隐藏，现在显示
            viewBinding!!.etOldPassword.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding!!.ivHide.setImageResource(com.brirato.dingdong.common.R.drawable.ic_password_show)
        }
        bHidden = !bHidden
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }

        // The checks run in order: old password empty, new password empty, confirm password empty,
        // then the stored line1 and line2 errors, each showing its own message. For example, with
        // all three fields filled and line2Error holding a mismatch text, that text is shown and
        // no request is sent.
        if (v === viewBinding!!.btnConfirm) {
            //点击确定
            KeyBoardUtil.hideKeyBoard(mActivity)
            //旧密码
            val oriPassword = CommonUtils.getText(viewBinding!!.etOldPassword)
            if (TextUtils.isEmpty(oriPassword)) {
                showMessage(R.string.input_ori_login_password)
                return
            }

            val mutiplm = viewBinding!!.pml.password
            val newPassword = mutiplm.first
            if (TextUtils.isEmpty(newPassword)) {
                showMessage(R.string.input_new_password)
                return
            }
            val newPasswordAgain = mutiplm.second
            if (TextUtils.isEmpty(newPasswordAgain)) {
                showMessage(R.string.input_new_password_again)
                return
            }

            if (line1Error.isNotEmpty()) {
                showMessage(line1Error)
                return
            }
            if (line2Error.isNotEmpty()) {
                showMessage(line2Error)
                return
            }

            // With every check passed but no approval yet, the click does nothing and shows no
            // message.
            if (passwordApproved) {
                setUserInfoPresenter!!.updatePassword(
                    oriPassword,
                    newPassword
                )
            }
        }
    }

    override fun onUpdateFail() {
        //什么都不做
    }

    override fun onSetUserInfoSuccess() {
        ToastUtil.show(R.string.update_psd_suc.resourceString())

        // The toast is shown first, then the base class's openActivityOnTokenExpire is called with
        // false.
        openActivityOnTokenExpire(false)
    }

    override fun passwordApprove(bYeah: Boolean) {
        passwordApproved = bYeah
    }

    override fun showLine1Normal() {
        line1Error = ""
        viewBinding!!.pml.setPasswordErrorTip("")
    }

    /**
     * The tip and the cached error always carry the same string, and onClick reads the cached one.
     */
    override fun showLine1ErrorText(str: String) {
        viewBinding!!.pml.setPasswordErrorTip(str)
        line1Error = str

    }

    override fun showStrength(intensity: Int) {
        viewBinding!!.pml.setPasswordLevel(intensity)
    }

    override fun showLine2Normal() {
        line2Error = ""
        viewBinding!!.pml.setPasswordAgainErrorTip("")
    }

    override fun showLine2ErrorText(str: String) {
        line2Error = str
        viewBinding!!.pml.setPasswordAgainErrorTip(str)
    }
}
