/*
 * Registration entry screen. The user enters a phone number and must tick the agreement box before
 * the register button asks mPresenter to check the phone. The privacy and agreement labels open a
 * web-page route with a URL and a title. mPresenter comes from RegisterActivity_mvp_injector,
 * while presenter is created in initView. The callbacks toGetMessage and success move on to the
 * next routes, carrying the account that sendCheckCode stored.
 */
package com.brirato.dingdong.ui.login.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityRegisterBinding;
import com.taltatia.library_base.utils.AppUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_net.config.H5URLConfig;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterActivity extends IBaseActivity<ActivityRegisterBinding> implements View.OnClickListener, RegisterMvpView, RegisterNewMvpView {

    boolean showPassword = false;
    boolean agreePrivacy = false;
    /**
     * Set by sendCheckCode before the phone check starts. It is read by both navigation callbacks,
     * which pass it on as "phone".
     */
    String account;
    RegisterMvpPresenter<RegisterMvpView> presenter;

    RegisterNewPresenter mPresenter;

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.tvIAgree) {
            selectBox();
        } else if (v == viewBinding.tvPrivacy) {
            showDialog(H5URLConfig.PRIVACY_URL_LOGIN, "隐私政策");
        } else if (v == viewBinding.tvAgreement) {
            showDialog(H5URLConfig.AGREEMENT_URL_LOGIN, "服务协议");
        } else if (v == viewBinding.btnRegister) {
            sendCheckCode();
        }
    }

    /**
     * Tapping the label toggles the box. sendCheckCode reads the checkbox itself rather than
     * agreePrivacy, so the two must stay in step.
     */
    private void selectBox() {
        agreePrivacy = !agreePrivacy;
        viewBinding.cbAgree.setChecked(agreePrivacy);
    }

    @Override
    public ActivityRegisterBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

        viewBinding.tvPrivacy.setOnClickListener(this);
        viewBinding.btnRegister.setOnClickListener(this);
        viewBinding.tvIAgree.setOnClickListener(this);
        viewBinding.tvAgreement.setOnClickListener(this);

        viewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        presenter = new RegisterPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);

        checkInput();
    }


    /**
     * Opens the in-app web page route for the given URL and title, with showConfirm set to true.
     */
    private void showDialog(String url, String title) {
        startActivityParams("/loginAndRegister/loginPrivacy")
                .withString("INTENT_PLUGIN_WEB_URL", url)
                .withBoolean("showConfirm", true)
                .withString("title", title).navigation();
    }

    private void sendCheckCode() {
        if (!AppUtils.getInstance().isFastClick()) {
            ToastUtil.show("请勿重复点击");
            return;
        }

        // The agreement is checked before the phone, so an unticked box stops here even when the
        // number is valid.
        if (!viewBinding.cbAgree.isChecked()) {
            showMessage(R.string.please_agreement);
            return;
        }

        // The input is trimmed before the isPhone check, so surrounding spaces do not cause a
        // rejection. The keyboard is hidden after either outcome, but not after the early returns
        // above.
        account = viewBinding.etAccount.getText().toString().trim();
        if (StringUtils.isPhone(account)) {
            mPresenter.checkPhone(account);
        } else {
            showMessage(R.string.input_right_phone);
        }
        hideKeyboard();
    }

    @Override
    public void toGetMessage() {
        startActivityParams("/loginAndRegister/registerNext")
                .withString("phone", account)
                .navigation();
        // Finishes after opening the next registration step, so back does not return to this
        // screen.
        finish();
    }


    private void checkInput() {

    }

    @Override
    public void success() {
        // Opens the check-code route with the stored phone and state 0, and leaves this screen
        // open.
        startActivityParams("/loginAndRegister/checkCode")
                .withString("phone", account)
                .withInt("state", 0)
                .navigation();
    }
}
