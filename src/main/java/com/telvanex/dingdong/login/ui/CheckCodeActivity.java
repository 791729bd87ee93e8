/*
 * Screen where the user types an SMS verification code for a phone number; the state extra picks
 * the flow (phone login, forgot password, modify password, old- or new-number check when changing
 * phone, register, or register plus WeChat binding). Routing fields are filled from the intent by
 * the ARouter injector and the three interface-typed presenters by the MVP injector, while
 * initView attaches the other presenters, starts the resend countdown and listens for a complete
 * code. A finished code and the resend link each dispatch on state to the matching presenter,
 * whose callbacks come back to the view methods here and navigate onward.
 */
package com.telvanex.dingdong.login.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telvanex.dingdong.login.R;
import com.telvanex.dingdong.login.databinding.ActivityCheckCodeBinding;
import com.telvanex.dingdong.login.presenter.ForgetPasswordMVPView;
import com.telvanex.dingdong.login.presenter.ForgetPasswordPresenter;
import com.telvanex.dingdong.login.presenter.LoginMvpPresenter;
import com.telvanex.dingdong.login.presenter.RegisterNewMvpView;
import com.telvanex.dingdong.login.presenter.RegisterNewPresenter;
import com.telvanex.dingdong.login.presenter.UserPresenterImpl;
import com.telvanex.dingdong.login.widget.VerificationCodeViewReform;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Constants;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.biz_login.LoginMvpView;
import com.brirato.dingdong.biz_login.bean.DataBean;
import com.brirato.dingdong.biz_login.presenter.BindWechatMvpView;
import com.brirato.dingdong.biz_login.presenter.BindWechatPresenterImpl;
import com.brirato.dingdong.biz_user.ValidModifyPasswordMVPView;
import com.brirato.dingdong.biz_user.ValidModifyPasswordPresenterImpl;
import com.brirato.dingdong.util.CompatContinuation;
import com.brirato.dingdong.util.CountDownTimerUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.KeyBoardUtil;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;

@Route(path = "/loginAndRegister/checkCode")
public class CheckCodeActivity extends IBaseActivity<ActivityCheckCodeBinding> implements View.OnClickListener, LoginMvpView, ForgetPasswordMVPView, ValidModifyPasswordMVPView, RegisterNewMvpView, BindWechatMvpView {
    /**
     * Set by CheckCodeActivity_mvp_injector together with loginPresenter and registerNewPresenter;
     * they stay null until that injector runs, so the login, forgot-password and register paths
     * depend on it.
     */
    public ForgetPasswordPresenter forgetPasswordPresenter;
    public LoginMvpPresenter loginPresenter;
    public RegisterNewPresenter registerNewPresenter;
    /**
     * These three presenters are created here and attached to this view in initView, not by the
     * injector.
     */
    public ValidModifyPasswordPresenterImpl validModifyPasswordPresenter = new ValidModifyPasswordPresenterImpl();
    public BindWechatPresenterImpl bindWechatPresenter = new BindWechatPresenterImpl();
    public UserPresenterImpl userPresenter = new UserPresenterImpl();
    public static boolean showTips = false;

    @Autowired(name = "phone")
    public String phone;
    @Autowired(name = "state")
    public int state;
    @Autowired(name = "unionid")
    public String unionid;
    /**
     * Tells success() whether the register presenter's success follows a code check (go to the
     * next register step) or a resend (only confirm the code was sent); the resend handler clears
     * it, and success() or a completed code sets it back.
     */
    public boolean needRegisterNext = true;

    @Override
    public void success() {
        // Example: after a resend in register mode the flag is false, so this shows the code-sent
        // message and restores true; the next completed code then opens registerNext with phone,
        // unionid and the code.
        if(needRegisterNext) {
            startActivityParams("/loginAndRegister/registerNext")
                    .withString("phone", phone)
                    .withString("unionid", unionid)
                    .withString("CODE", verifyCode)
                    .navigation();
            finish();
        }else {
            showMessage(R.string.code_is_send);
            needRegisterNext = true;
        }
    }


    @Override
    public void senCode() {

    }

    @Override
    public void bindSuccess() {
        // Reached after onLoginSuccess binds a WeChat unionid; opens the post-login screen with
        // clear-top and reorder-to-front flags, then closes the login and WeChat-bind screens left
        // in the stack.
        LoginActivityKt.startAcAfterLoginSuccess(CheckCodeActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.finishActivity(BindWechatActivity.class);
    }

    @Override
    public void unBindSuccess() {

    }

    @Override
    public void onSendCodeSuccess() {
        showMessage(R.string.code_is_send);
    }

    @Override
    public void onModifySuc() {

    }

    @Override
    public void onValidSuc() {
        // Modify-password flow: once the presenter accepts the code, the input-password screen
        // gets the phone, the code and the modify-password source so it can finish the change.
        startActivityParams("/loginAndRegister/inputPassword")
                .withString("PHONE_NUM", phone)
                .withString("CODE", verifyCode)
                .withInt("FROM", Constants.LoginConstant.FROM_PHONE_MODIFY_PASSWORD)
                .navigation();
    }

    @Override
    public void onValidCodeOutDate() {

    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onCheckCodeSuccess() {
        // Forgot-password counterpart of onValidSuc, differing only in the FROM value.
        startActivityParams("/loginAndRegister/inputPassword")
                .withString("PHONE_NUM", phone)
                .withString("CODE", verifyCode)
                .withInt("FROM", Constants.LoginConstant.FROM_PHONE_FORGET_PASSWORD)
                .navigation();
    }

    /**
     * Drives the countdown shown on the resend link; null before initView and after onDestroy.
     */
    public CountDownTimerUtils countDownTimerUtils;
    /**
     * Last complete code entered, kept for callbacks that forward it to the next screen; empty
     * until the code view reports completion.
     */
    public String verifyCode = "";

    public final void startCountDown() {
        // Runs 60 000 ms with a tick every 1 000 ms, so 60 ticks shown on tvAgain; called on open
        // and on each resend.
        countDownTimerUtils = new CountDownTimerUtils(this, viewBinding.tvAgain, 60 * 1000L, 1 * 1000L);
        countDownTimerUtils.start();
    }

    @Override
    public void initView() {
        // Only these three presenters are attached here; the other three are attached by the MVP
        // injector.
        userPresenter.onAttach(this);
        validModifyPasswordPresenter.onAttach(this);
        bindWechatPresenter.onAttach(this);

        //唤起键盘
        KeyBoardUtil.showKeyBoard(viewBinding.cvCode);
        //皮肤
        Drawable drawable = SkinUtil.getHoleButtonDrawable(getActivityContext(), R.drawable.shape_bg_solid_white_radius12_stroken1_maincolor);
        // Colours the digits and the box being typed with the current skin's main colour.
        viewBinding.cvCode.setmEtTextColor(SkinUtil.getMainColor());
        viewBinding.cvCode.setmEtInputtingTextBgDrawable(drawable);

        viewBinding.cvCode.setOnCodeFinishListener(new VerificationCodeViewReform.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {

            }

            @Override
            public void onComplete(View view, String content) {
                // Stored first so success callbacks that arrive later can pass the same code on.
                verifyCode = content;
                // Dispatches the finished code by flow; a state matching no branch does nothing.
                if (state == ValueKeyConfig.PHONE_LOGIN) {
                    loginPresenter.phoneLogin(phone, content);
                } else if (state == ValueKeyConfig.PHONE_FORGET_PASSWORD) {
                    forgetPasswordPresenter.validCode(phone, content);
                } else if (state == ValueKeyConfig.PHONE_MODIFY_PASSWORD) {
                    validModifyPasswordPresenter.validCode(phone, content);
                } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_OLD_VALID) {
                    userPresenter.changePhoneOldValid(phone, content, new CompatContinuation<Boolean>() {
                        @Override
                        public void resume(Boolean data) {
                            // Only a true result opens the new-number screen, passing the old
                            // number's code as CODE.
                            if (data) {
                                startActivityParams("/my/NEW_PHONE").withString("CODE", content).navigation();
                            }
                        }
                    });
                } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_NEW_VALID) {
                    // Sends the new number, its code and the CODE extra from the launching intent.
                    userPresenter.changePhoneNewValid(phone, content, getIntent().getStringExtra("CODE"),
                            new CompatContinuation<DataBean>() {
                                @Override
                                public void resume(DataBean data) {
                                    // Null data or a null code is ignored; 200 opens the success
                                    // page, and any other code returns to the edit-phone screen
                                    // with clear-top unless the intent's hasOldPhone extra is
                                    // false (default true).
                                    if (data != null && data.getCode() != null) {
                                        if (data.getCode() == 200) {
                                            startActivityParams("/my/editPhoneSuccess").withString("CODE", verifyCode).navigation();
                                        } else if (getIntent().getBooleanExtra("hasOldPhone", true)) {
                                            startActivityParams("/my/editPhone").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                                        }
                                    }
                                }
                            }
                    );
                } else if (state == ValueKeyConfig.PHONE_REGISTER || state == ValueKeyConfig.PHONE_REGISTER_AND_BIND_WECHAT) {
                    // A code check moves on, also after a resend whose request failed.
                    needRegisterNext = true;
                    registerNewPresenter.checkCode(phone, content);
                }
            }
        });

        // An empty phone leaves the label untouched; a number accepted by isPhone is shown with
        // +86 and masked by hidePhone4, anything else is shown as given.
        if (!TextUtils.isEmpty(phone)) {
            if (StringUtils.isPhone(phone)) {
                viewBinding.tvPhone.setText("+86" + StringUtils.hidePhone4(phone));
            } else {
                viewBinding.tvPhone.setText(phone);
            }
        }

        viewBinding.tvAgain.setOnClickListener(this);
        viewBinding.tvCannotGetCode.setOnClickListener(this);
        // Starts the countdown and shows the code-sent message on open without requesting a code
        // from here.
        startCountDown();
        showMessage(R.string.code_is_send);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A tap too soon after the last one is dropped but still reported to the analytics helper,
        // as both exits of this method do.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == viewBinding.tvAgain) {
            // Restarts the timer and clears the entered digits before asking the presenter for a
            // new code, so an old code is not left in the boxes.
            startCountDown();
            viewBinding.cvCode.clearText();
            if (state == ValueKeyConfig.PHONE_LOGIN) {
                loginPresenter.loginSendCode(phone);
            } else if (state == ValueKeyConfig.PHONE_FORGET_PASSWORD) {
                forgetPasswordPresenter.sendCode(phone);
            } else if (state == ValueKeyConfig.PHONE_MODIFY_PASSWORD) {
                validModifyPasswordPresenter.sendCode(phone);
            } else if (v == viewBinding.tvCannotGetCode) {
                startActivityParams("/loginAndRegister/cannotGetCode")
                        .withString("content", getCannotGetVCodeToast())
                        .withString("confirm", getString(R.string.code_is_null))
                        .navigation(this, 999);
            } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_OLD_VALID) {
                userPresenter.changePhoneSendCode4OldPhone(phone, new CompatContinuation<Boolean>() {
                    @Override
                    public void resume(Boolean data) {
                        if (data) {
                            showMessage(R.string.code_is_send);
                        }
                    }
                });
            } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_NEW_VALID) {
                userPresenter.changePhoneSendCode4NewPhone(phone, new CompatContinuation<Boolean>() {
                    @Override
                    public void resume(Boolean data) {
                        if (data) {
                            showMessage(R.string.code_is_send);
                        }
                    }
                });
            } else if (state == ValueKeyConfig.PHONE_REGISTER || state == ValueKeyConfig.PHONE_REGISTER_AND_BIND_WECHAT) {
                // Marks the pending register success as a resend so success() only confirms the
                // code instead of moving to the next step.
                needRegisterNext = false;
                registerNewPresenter.registerSendCode(phone);
            }
        }

        // Opens the help page for codes that do not arrive.
        if (v == viewBinding.tvCannotGetCode) {
            startActivity("/loginAndRegister/cannotGetCode");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds an HTML fragment of two bold-headed sections with grey numbered items separated by br
     * tags, listing why an SMS code may not arrive and what to try; it is passed as the content
     * extra of the help page.
     */
    public static String getCannotGetVCodeToast() {
        String content = "";
        content += "<b><font>一、手机收不到验证码的几种情况：</b><br>";
        content += "<span><font color=\"#666666\">1、手机装了拦截软件。</font></span><br>";
        content += "<span><font color=\"#666666\">2、手机关机、暂无信号、欠费或者停机。</font></span><br>";
        content += "<span><font color=\"#666666\">3、手机欠费停机后充值复机第一天无法接收SP短信。</font></span><br>";
        content += "<span><font color=\"#666666\">4、手机在境外使用或者使用境外手机。</font></span><br>";
        content += "<span><font color=\"#666666\">5、手机短信息存储满了。</font></span><br>";
        content += "<span><font color=\"#666666\">6、个别地区有手机网络、运营商故障等。</font></span><br>";
        content += "<br>";
        content += "<b>二、如果您无法收到短信验证码，建议您先按照以上情况进行排查，可参考以下解决方法：</b><br>";
        content += "<span><font color=\"#666666\">1、解除应用软件的短信拦截，或者更换一个手机。</font></span><br>";
        content += "<span><font color=\"#666666\">2、欠费停机，缴费以后一般是24小时恢复的，基本是24小时以内。建议您更换手机号码或者第二天重新获取。</font></span><br>";
        content += "<span><font color=\"#666666\">3、如果是信号网络延迟，可稍后尝试重新获取。</font></span><br>";
        content += "<br>";
        content += "<span><font color=\"#666666\">如果排除上述原因仍然无法收到，请点击下方按钮进行反馈</font></span><br>";
        return content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so a destroy before initView or a repeated destroy skips it; onFinish is called
        // explicitly after cancel, then the reference is dropped.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils.onFinish();
            countDownTimerUtils = null;
        }
    }

    @Override
    public void onLoginError(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onLoginSuccess() {
        // Phone login without a unionid goes straight to the post-login screen; with one it first
        // binds WeChat and continues in bindSuccess, while any other state goes to the avatar
        // upload screen and closes this one.
        if (state == ValueKeyConfig.PHONE_LOGIN) {
            if (TextUtils.isEmpty(unionid)){
                LoginActivityKt.startAcAfterLoginSuccess(this);
            }else {
                bindWechatPresenter.bindWechat(unionid);
            }
        } else {
            startActivity("/loginAndRegister/uploadHead");
            finish();
        }
    }

    @Override
    public void onSendSuc() {
        showMessage(R.string.code_is_send);
    }

    @Override
    public void checkRes(@NonNull WechatUserCheckRes res) {

    }

    @Override
    public ActivityCheckCodeBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityCheckCodeBinding.inflate(layoutInflater);
    }
}
