/*
 * Drives the phone registration screen. The user must tick the agreement box and enter a phone,
 * and then Register asks registerNewPresenter to check the phone. When success() is called, the
 * stored phone goes to the code-check screen with the register state. The privacy and service
 * links open an in-app web page route, and analytics events record the page view and each sign-up
 * tap. registerNewPresenter is set by RegisterActivity_mvp_injector, while registerPresenter is
 * built in initView.
 */
package com.telvanex.dingdong.login.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telvanex.dingdong.login.R;
import com.telvanex.dingdong.login.databinding.ActivityRegisterBinding;
import com.telvanex.dingdong.login.presenter.RegisterMvpPresenter;
import com.telvanex.dingdong.login.presenter.RegisterNewMvpView;
import com.telvanex.dingdong.login.presenter.RegisterNewPresenter;
import com.telvanex.dingdong.login.presenter.RegisterPresenter;
import com.telvanex.dingdong.login.view.RegisterMvpView;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.statistics.sensors.SensorsManager;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.config.ValueKeyConfig;

import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/loginAndRegister/register")
public class RegisterActivity extends IBaseActivity<ActivityRegisterBinding> implements View.OnClickListener, RegisterMvpView, RegisterNewMvpView {
    /**
     * Created and attached in initView with its own disposable container.
     */
    public RegisterMvpPresenter<RegisterMvpView> registerPresenter;
    /**
     * Mirrors the agreement checkbox; toggleAgreement keeps the two in step.
     */
    public boolean agreed = false;
    /**
     * The trimmed phone saved at submit time, which success() passes on to the next screen.
     */
    public String phone;
    /**
     * Assigned and attached by RegisterActivity_mvp_injector and used for the phone check.
     */
    public RegisterNewPresenter registerNewPresenter;

    @Override
    public ActivityRegisterBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setAcPageTitle("注册");
        SensorsManager.INSTANCE.trackCustomEvent("RegisterPageView");
        viewBinding.tvPrivacy.setOnClickListener(this);
        viewBinding.btnRegister.setOnClickListener(this);
        viewBinding.tvIAgree.setOnClickListener(this);
        viewBinding.tvAgreement.setOnClickListener(this);

        viewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshInputState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        registerPresenter = new RegisterPresenter<>(new CompositeDisposable());
        registerPresenter.onAttach(this);

        refreshInputState();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // Uses the per-view fast-click check. Dropped clicks are still tracked.
        if (FastClickUtil.isFastClick(view)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // An else-if chain, so one click triggers at most one action.
        if (view == viewBinding.tvIAgree) {
            toggleAgreement();
        } else if (view == viewBinding.tvPrivacy) {
            openWebPage(H5URLConfig.PRIVACY_URL_LOGIN, "隐私政策");
        } else if (view == viewBinding.tvAgreement) {
            openWebPage(H5URLConfig.AGREEMENT_URL_LOGIN, "服务协议");
        } else if (view == viewBinding.btnRegister) {
            SensorsManager.INSTANCE.trackCustomEvent("SignUp");
            submitRegister();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void success() {
        startActivityParams("/loginAndRegister/checkCode")
                .withString("phone", phone)
                .withInt("state", ValueKeyConfig.PHONE_REGISTER)
                .navigation();
    }

    @Override
    public void onValidCodeOutDate() {

    }

    public final void refreshInputState() {

    }

    public final void toggleAgreement() {
        agreed = !agreed;
        viewBinding.cbAgree.setChecked(agreed);
    }

    public final void submitRegister() {
        // A second guard against repeat taps, which shows a toast before stopping.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.show("请勿重复点击");
            return;
        }

        // Reads the checkbox itself rather than the agreed field.
        if (!viewBinding.cbAgree.isChecked()) {
            showMessage(R.string.please_agreement);
            return;
        }
        phone = viewBinding.etAccount.getText().toString().trim();
        // Example: "  " trims to empty, so the enter-phone message is shown instead of calling the
        // presenter.
        if (!TextUtils.isEmpty(phone)) {
            registerNewPresenter.checkPhone(phone);
        } else {
            showMessage("请输入手机号");
        }
        // Runs after both the presenter call and the empty-phone message, but not after the early
        // returns.
        hideKeyboard();
    }

    public final void openWebPage(String url, String title) {
        // Passes the URL, a true showConfirm flag and the page title as extras to the in-app web
        // route.
        startActivityParams("/loginAndRegister/loginPrivacy").withString("INTENT_PLUGIN_WEB_URL", url)
                .withBoolean("showConfirm", true)
                .withString("title", title)
                .navigation();
    }

}
