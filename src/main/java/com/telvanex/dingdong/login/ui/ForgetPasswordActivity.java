/*
 * Runs the forgot-password screen. The user enters an account, and Next asks the presenter to send
 * a code; when that succeeds, the screen routes to the code-check screen with the trimmed account
 * and the forgot-password state. Text watchers on both fields keep the Next button enabled only
 * while the account is non-blank. An eye icon switches the password field between masked and plain
 * text, with passwordVisible tracking the current mode. A help row opens a bottom popup whose
 * button shows a customer-service dialog. The presenter is supplied by
 * ForgetPasswordActivity_mvp_injector, and phone comes from the ARouter autowired class.
 */
package com.telvanex.dingdong.login.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telvanex.dingdong.login.R;
import com.telvanex.dingdong.login.databinding.ActivityForgetPasswordBinding;
import com.telvanex.dingdong.login.presenter.ForgetPasswordMVPView;
import com.telvanex.dingdong.login.presenter.ForgetPasswordPresenter;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.util.UIRegular;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.config.ValueKeyConfig;

@Route(path = "/loginAndRegister/forget")
public class ForgetPasswordActivity extends IBaseActivity<ActivityForgetPasswordBinding> implements View.OnClickListener, ForgetPasswordMVPView {

    /**
     * Set from the "phone" Intent extra by the generated autowired class. It is null when the
     * caller passed no such extra.
     */
    @Autowired(name = "phone")
    public String phone;

    /**
     * Assigned and attached by ForgetPasswordActivity_mvp_injector, which must have run before
     * Next is clicked, because onClick calls sendCode on this field.
     */
    public ForgetPasswordPresenter forgetPasswordPresenter;
    /**
     * False means the password is currently masked. Each toggle flips it at the end.
     */
    public boolean passwordVisible = false;

    @Override
    public ActivityForgetPasswordBinding getViewBinding(LayoutInflater inflater) {
        return ActivityForgetPasswordBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        viewBinding.btnNext.setOnClickListener(this);
        viewBinding.ivHide.setOnClickListener(this);
        viewBinding.clForget.setOnClickListener(this);

        viewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButton();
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
                updateNextButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets the initial button state. The setText below then fires the account watcher again,
        // so a prefilled phone enables Next right away.
        updateNextButton();
        viewBinding.etAccount.setText(phone);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // Rapid repeat clicks are dropped but still reported to the analytics tracker, so every
        // exit path ends with trackViewOnClick.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view == viewBinding.btnNext) {
            forgetPasswordPresenter.sendCode(CommonUtils.getText(viewBinding.etAccount));
        }

        if (view == viewBinding.ivHide) {
            togglePasswordVisibility();
        }

        if (view == viewBinding.clForget) {
            showCustomerServicePopup();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onSendCodeSuccess() {
        // Reads the account field again and trims it, so the next screen gets the text now in the
        // field rather than the phone extra.
        startActivityParams("/loginAndRegister/checkCode")
                .withString("phone", viewBinding.etAccount.getText().toString().trim())
                .withInt("state", ValueKeyConfig.PHONE_FORGET_PASSWORD)
                .navigation();
    }

    /**
     * Left empty here; only send-code success moves this screen's flow on.
     */
    @Override
    public void onCheckCodeSuccess() {

    }

    @Override
    public void onValidCodeOutDate() {

    }

    @Override
    public void onSetSuccess() {

    }

    /**
     * Only the account field decides the result: for example, "  " trims to empty and disables
     * Next. The password field plays no part, even though its watcher also calls this method.
     */
    public final void updateNextButton() {
        String account = viewBinding.etAccount.getText().toString().trim();
        UIRegular.setButtonEnable(viewBinding.btnNext, !TextUtils.isEmpty(account));
    }

    /**
     * Branches on the state before the flip. When the password is visible, it restores the masked
     * input type and the hide icon; otherwise it sets plain text and the show icon.
     */
    public final void togglePasswordVisibility() {
        if (passwordVisible) {
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_hide);
            viewBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_show);
        }
        passwordVisible = !passwordVisible;
    }

    public final void showCustomerServicePopup() {
        BottomAlertPop popup = new BottomAlertPop(this, getString(R.string.student_id_forget_password),
                "1.请联系您账号绑定的家长，登录家长账号重置密码。\n" +
                        "2.点击下方联系官方客服人工操作修改密码， 如果您已满16岁可以提供身份证正反面，如果未满16岁可以提供你监护人的信息和你的身份证号进行找回。",
                "联系客服");
        popup.setListener(new BottomAlertPop.OnConfirmListener() {
            @Override
            public void onCLick() {
                // Runs when the popup's confirm button is tapped and shows the contact dialog
                // through the fragment manager under a fixed tag.
                TextAlertDialog textAlertDialog = TextAlertDialog.newInstance("客服电话：0000-00000000", "",
                        getString(R.string.know), "");
                textAlertDialog.show(getSupportFragmentManager(), "TextAlertDialog");
            }
        });

        // XPopup displays the prepared popup as a custom view bound to mActivity.
        new XPopup.Builder(mActivity)
                .asCustom(popup)
                .show();
    }
}
