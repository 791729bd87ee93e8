/*
 * Changes the password by means of the old one. On confirm the three fields are checked in order,
 * then the old and new passwords go to SetUserInfoPresenter. On success a non-cancelable dialog
 * appears, and its confirm calls openActivityOnTokenExpire. The fragment registers itself as the
 * presenter's view, as the button's click listener and as the text watcher of all three fields.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editpass

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.business.UIRegular
import com.brirato.dingdong.commonpresenter.SetUserInfoPresenter
import com.brirato.dingdong.commonpresenter.interfaces.ISetUserInfoPresenter
import com.brirato.dingdong.databinding.FragOriPasswordBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.fixP40icon
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.KeyBoardUtil
import com.taltatia.library_base.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * 原密码修改密码
 */
class OriPasswordFragment : IBaseFragment<FragOriPasswordBinding>(), ISetUserInfoPresenter.SetUserInfoMVPView, View.OnClickListener,
        TextWatcher {

    /**
     * Set in initView; the !! calls below assume initView has already run.
     */
    private var iSetUserInfoPresenter: ISetUserInfoPresenter? = null


    override fun initView() {
        iSetUserInfoPresenter = SetUserInfoPresenter(CompositeDisposable())
        // Attaching makes this fragment receive onSetUserInfoSuccess.
        iSetUserInfoPresenter!!.onAttach(this)
        viewBinding.btnConfirm!!.setOnClickListener(this)
        // The confirm button starts disabled through UIRegular.
        UIRegular.setButtonEnable(viewBinding.btnConfirm, false)
        viewBinding.etOldPassword!!.addTextChangedListener(this)
        viewBinding.etNewPassword!!.addTextChangedListener(this)
        viewBinding.etRepeatNewPassword!!.addTextChangedListener(this)
        fixP40icon(viewBinding.etNewPassword, viewBinding.etOldPassword, viewBinding.etRepeatNewPassword)
        viewBinding.btnConfirm.setBackground(SkinUtil.getSvgDrawable(mActivity, R.drawable.shape_s_main_r_10))
    }

    /**
     * The dialog is shown with the hosting activity's fragment manager, and only while the
     * fragment has an activity. Its cancel callback is empty.
     */
    override fun onSetUserInfoSuccess() {
        TextAlertDialog(R.string.toast.resourceString(), R.string.update_psd_suc.resourceString(),
            R.string.confirm.resourceString(), null).apply {
            // isCancelable = false blocks dismissal by back press or outside touch, which leaves
            // only the dialog's own buttons.
            isCancelable = false
            listener = object : BaseDialog.BaseDialogListener{
                override fun cancel() {
                }
                override fun confirm() {
                    openActivityOnTokenExpire()
                }
            }
        }.also { dialog ->
            this@OriPasswordFragment.activity?.supportFragmentManager?.let {
                dialog.show(it, "showForceUpdateDialog")
            }
        }
    }

    override fun onClick(v: View) {
        if(FastClickUtil.isFastClick()) return
        if (v === viewBinding.btnConfirm) {
            // 隐藏键盘
            KeyBoardUtil.hideKeyBoard(mActivity)
            // The keyboard is already hidden even when a check fails. Checks run in order, and the
            // first failure shows its message and returns with no request sent: old password
            // empty, new password empty, new password rejected by verifyPassword, repeat empty,
            // repeat different.
            val oldPw = CommonUtils.getText(viewBinding.etOldPassword!!)
            if (TextUtils.isEmpty(oldPw)) {
                showMessage(R.string.input_login_password)
                return
            }
            // oldNw holds the new password and newPw holds the repeated entry.
            val oldNw = CommonUtils.getText(viewBinding.etNewPassword!!)
            if (TextUtils.isEmpty(oldNw)) {
                showMessage(R.string.input_new_password)
                return
            }
            if (!StringUtils.verifyPassword(oldNw)) {
                showMessage(R.string.password_format_error)
                return
            }
            val newPw = CommonUtils.getText(viewBinding.etRepeatNewPassword!!)
            if (TextUtils.isEmpty(newPw)) {
                showMessage(R.string.repeat_new_login_password)
                return
            }
            // TextUtils.equals compares exact text, so entries that differ only in letter case
            // fail here.
            if (!TextUtils.equals(oldNw, newPw)) {
                showMessage(R.string.password_inconsistent)
                return
            }
            // Sends the old password and the checked new one; the repeated entry is not sent.
            iSetUserInfoPresenter!!.updatePassword(oldPw, oldNw)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val oldPw = CommonUtils.getText(viewBinding.etOldPassword!!)
        val oldNw = CommonUtils.getText(viewBinding.etNewPassword!!)
        val newPw = CommonUtils.getText(viewBinding.etRepeatNewPassword!!)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
