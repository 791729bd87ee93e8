/*
 * Lets a user enter an account phone number and request a password-reset code, then routes to the
 * code-check screen once the presenter reports that the code was sent. The phone field, filled
 * from the launching Intent, seeds the account box in initView. Text watchers on both inputs keep
 * the Next button enabled only while the trimmed account is non-empty. In onClick, Next calls the
 * presenter's sendCode, which answers through the ForgetPasswordMVPView callbacks. The eye icon
 * toggles password visibility, and the help row opens a bottom popup with recovery steps and a
 * support-call dialog.
 */
package com.brirato.dingdong.ui.login.forgetpassword;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.UIRegular;
import com.brirato.dingdong.databinding.ActivityForgetPasswordBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.popup.BottomAlertPop;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.config.ValueKeyConfig;

public class ForgetPasswordActivity extends IBaseActivity<ActivityForgetPasswordBinding> implements View.OnClickListener,
        ForgetPasswordMVPView {


    /**
     * Filled from the "phone" Intent extra by the router injector, and null when that extra is
     * absent.
     */
    String phone;

    @Override
    public void onClick(View v) {
        // Drops taps that come too soon after the previous one, so a double tap cannot send two
        // code requests.
        if (FastClickUtil.isFastClick()) return;
        if (v == viewBinding.btnNext) {
            forgetPasswordPresenter.sendCode(CommonUtils.getText(viewBinding.etAccount));
        }
        if (v == viewBinding.ivHide) {
            showPassword();
        }
        if (v == viewBinding.clForget) {
            showStudent();
        }
    }

    /**
     * Flips the password field between masked and plain text. The flag holds the state before the
     * tap, so false unmasks the text and swaps in the open-eye icon.
     */
    private void showPassword() {
        if (showPassword) {
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_hide);
            // Masking needs the text class and the password variation combined, not the variation
            // alone.
            viewBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_show);
        }
        showPassword = !showPassword;
    }

    /**
     * False means the password is currently masked.
     */
    boolean showPassword = false;
    ForgetPasswordPresenter forgetPasswordPresenter;

    @Override
    public ActivityForgetPasswordBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityForgetPasswordBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {

        viewBinding.btnNext.setOnClickListener(this);
        viewBinding.ivHide.setOnClickListener(this);
        viewBinding.clForget.setOnClickListener(this);
        viewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs once so the button starts disabled while the box is empty. The setText on the next
        // line then fires the account watcher, which re-evaluates the button with the injected
        // phone.
        checkInput();
        viewBinding.etAccount.setText(phone);
    }


    /**
     * Only the account box decides the button state, even when the password watcher calls this. A
     * value made only of spaces counts as empty after trim.
     */
    private void checkInput() {
        String phone = viewBinding.etAccount.getText().toString().trim();
        UIRegular.setButtonEnable(viewBinding.btnNext, !TextUtils.isEmpty(phone));
    }


    private void showStudent() {
        BottomAlertPop bottomAlertPop = new BottomAlertPop(ForgetPasswordActivity.this,
                getString(R.string.student_id_forget_password),
                "1.请联系您帐号绑定的家长，登录家长帐号重置密码。\n" +
                        " 2.点击下方联系官方客服人工操作修改密码， 如果您已满16岁可以提供身份证正反面，如果未满16岁可以提供你监护人的信息和你的身份证号进行找回。",
                "联系客服");
        bottomAlertPop.setListener(new BottomAlertPop.OnConfirmListener() {
            @Override
            public void onCLick() {
                TextAlertDialog textAlertDialog = new TextAlertDialog("客服电话：0000-00000000",
                        "", getString(R.string.know), "");
                textAlertDialog.show(getSupportFragmentManager(), "TextAlertDialog");
            }
        });
        // Shows the popup through XPopup. Its confirm action opens the support dialog through the
        // listener set above.
        new XPopup.Builder(mActivity).asCustom(bottomAlertPop).show();
    }

    @Override
    public void onSendCodeSuccess() {
        // Passes the trimmed account box text, not the injected phone, to the code-check route,
        // tagged with the PHONE_FORGET_PASSWORD state.
        startActivityParams("/loginAndRegister/checkCode")
                .withString("phone", viewBinding.etAccount.getText().toString().trim())
                .withInt("state", ValueKeyConfig.PHONE_FORGET_PASSWORD)
                .navigation();
    }

    /**
     * Left empty, since this screen acts only on the send-code result.
     */
    @Override
    public void onCheckCodeSuccess() {

    }

    @Override
    public void onSetSuccess() {

    }
}
