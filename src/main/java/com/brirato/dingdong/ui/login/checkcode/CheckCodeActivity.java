/*
 * Screen where the user types a verification code sent to a phone number, shared by several flows
 * that the state field selects: phone login, forgotten password, password change, registration
 * with or without WeChat binding, and the two steps of changing the account's phone number. The
 * code view's completion listener and the resend button both branch on state and hand the phone
 * and code to the matching presenter. The presenters report back through the implemented MVP view
 * callbacks, which navigate by route to the next screen. A 60-second countdown on the resend
 * button starts when the view is set up and again on each resend.
 */
package com.brirato.dingdong.ui.login.checkcode;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.commonpresenter.UserPresenter;
import com.brirato.dingdong.commonpresenter.ValidModifyPasswordMVPView;
import com.brirato.dingdong.commonpresenter.ValidModifyPasswordPresenter;
import com.brirato.dingdong.databinding.ActivityCheckCodeBinding;
import com.brirato.dingdong.ui.login.forgetpassword.ForgetPasswordMVPView;
import com.brirato.dingdong.ui.login.forgetpassword.ForgetPasswordPresenter;
import com.brirato.dingdong.ui.login.login.LoginActivity;
import com.brirato.dingdong.ui.login.login.LoginMvpPresenter;
import com.brirato.dingdong.ui.login.login.LoginMvpView;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatActivity;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatMvpView;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenter;
import com.brirato.dingdong.ui.login.register.RegisterNewMvpView;
import com.brirato.dingdong.ui.login.register.RegisterNewPresenter;
import com.brirato.dingdong.util.CompatContinuation;
import com.brirato.dingdong.util.CountDownTimerUtils;
import com.brirato.dingdong.view.VerificationCodeViewReform;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.KeyBoardUtil;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;
import com.taltatia.library_net.utils.MmkvHelper;

public class CheckCodeActivity extends IBaseActivity<ActivityCheckCodeBinding> implements View.OnClickListener, LoginMvpView, ForgetPasswordMVPView, ValidModifyPasswordMVPView, RegisterNewMvpView, BindWechatMvpView {

    /**
     * The number the code was sent to; it is passed to every presenter call and, when non-empty,
     * shown on screen.
     */
    String phone;

    /**
     * Selects which flow the resend and code-complete handlers run, by comparison with
     * ValueKeyConfig constants.
     */
    int state = 0;

    ForgetPasswordPresenter forgetPasswordPresenter;

    /**
     * WeChat union id; when set, a phone login is followed by binding this id instead of opening
     * the main screen, and it is forwarded to the next registration step.
     */
    String unionid;

    RegisterNewPresenter registerNewPresenter;

    LoginMvpPresenter mPresenter;

    BindWechatPresenter bindPresenter;

    UserPresenter userPresenter;

    ValidModifyPasswordPresenter validModifyPasswordPresenter;

    /**
     * 验证码校验成功后是否进入下一步
     */
    boolean toNext = true;

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are ignored before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        if (v.equals(viewBinding.tvAgain)) {
            // The countdown restarts before the request, whichever flow the state selects.
            startTime();
            if (state == ValueKeyConfig.PHONE_LOGIN) {
                mPresenter.loginSendCode(phone);
            } else if (state == ValueKeyConfig.PHONE_FORGET_PASSWORD) {
                forgetPasswordPresenter.sendCode(phone);
            } else if (state == ValueKeyConfig.PHONE_MODIFY_PASSWORD) {
                validModifyPasswordPresenter.sendCode(phone);
            } else if (v.equals(viewBinding.tvCannotGetCode)) {
                startActivityParams("/loginAndRegister/cannotGetCode")
                        .withString("content", Regular.getCannotGetVCodeToast())
                        .withString("confirm", getString(R.string.code_is_null))
                        .navigation(this, 999);
            } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_OLD_VALID) {
                // The two phone-change steps report through callbacks rather than view methods,
                // and only a true result shows the code-sent message.
                userPresenter.changePhoneSendCode4OldPhone(phone, new CompatContinuation<Boolean>() {
                    @Override
                    public void resume(Boolean object) {
                        if (object) {
                            showMessage(R.string.code_is_send);
                        }
                    }
                });
            } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_NEW_VALID) {
                userPresenter.changePhoneSendCode4NewPhone(phone, new CompatContinuation<Boolean>() {
                    @Override
                    public void resume(Boolean object) {
                        if (object) {
                            showMessage(R.string.code_is_send);
                        }
                    }
                });
            } else if (state == ValueKeyConfig.PHONE_REGISTER || state == ValueKeyConfig.PHONE_REGISTER_AND_BIND_WECHAT) {
                // 重新获取验证码时不进入下一步
                toNext = false;
                // success() is the callback for both this resend and the later code check; with
                // toNext false, the resend's success() only resets the flag, so the user stays on
                // this screen.
                registerNewPresenter.registerSendCode(phone);
            }
        }
        // Checked apart from the resend button, so a tap on the cannot-get-code link opens its
        // help route.
        if (v.equals(viewBinding.tvCannotGetCode)) {
            startActivity("/loginAndRegister/cannotGetCode");
        }
    }

    @Override
    public ActivityCheckCodeBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityCheckCodeBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {
        KeyBoardUtil.showKeyBoard(viewBinding.cvCode);
        viewBinding.cvCode.setmEtInputtingTextBg(R.drawable.shape_bg_solid_white_radius12_stroken1_maincolor);
        // onComplete receives the entered code and branches on state the same way as the resend
        // handler.
        viewBinding.cvCode.setOnCodeFinishListener(new VerificationCodeViewReform.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                if (state == ValueKeyConfig.PHONE_LOGIN) {
                    mPresenter.phoneLogin(phone, content);
                } else if (state == ValueKeyConfig.PHONE_FORGET_PASSWORD) {
                    forgetPasswordPresenter.validCode(phone, content);
                } else if (state == ValueKeyConfig.PHONE_MODIFY_PASSWORD) {
                    validModifyPasswordPresenter.validCode(phone, content);
                } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_OLD_VALID) {
                    userPresenter.changePhoneOldValid(phone, content, new CompatContinuation<Boolean>() {
                        @Override
                        public void resume(Boolean success) {
                            if (success) {
                                // After the old number passes, the user goes on to enter the new
                                // one; a false result leaves this screen in place.
                                startActivityParams("/my/NEW_PHONE").navigation();
                            }
                        }
                    });
                } else if (state == ValueKeyConfig.PHONE_CHANGE_MOBILE_NEW_VALID) {
                    userPresenter.changePhoneNewValid(phone, content, new CompatContinuation<Boolean>() {
                        @Override
                        public void resume(Boolean success) {
                            if (success) {
                                startActivityParams("/my/editPhoneSuccess").navigation();
                            }
                        }
                    });
                } else if (state == ValueKeyConfig.PHONE_REGISTER || state == ValueKeyConfig.PHONE_REGISTER_AND_BIND_WECHAT) {
                    // A code check moves on, also after a resend whose request failed.
                    toNext = true;
                    registerNewPresenter.checkCode(phone, content);
                }
            }

            @Override
            public void onTextChange(View view, String text) {

            }
        });
        // A number StringUtils treats as a phone is shown masked with a +86 prefix; anything else
        // is shown as given, and an empty value leaves the text unchanged.
        if (!TextUtils.isEmpty(phone)) {
            if (StringUtils.isPhone(phone)) {
                viewBinding.tvPhone.setText("+86" + StringUtils.hidePhone4(phone));
            } else {
                viewBinding.tvPhone.setText(phone);
            }
        }
        viewBinding.tvAgain.setOnClickListener(this);
        viewBinding.tvCannotGetCode.setOnClickListener(this);

        // 已经初始发送了一次验证码 不要再发送了
        startTime();
        showMessage(R.string.code_is_send);
    }

    @Override
    public void onLoginSuccess() {
        // Only the phone-login flow goes to the main screen or to WeChat binding; every other
        // state that reaches here opens the uploadHead route.
        if (state == ValueKeyConfig.PHONE_LOGIN) {
            if (TextUtils.isEmpty(unionid)) {
                startActivity("/main/index");
                finish();
            } else {
                // Binding answers through bindSuccess, which opens the main screen and closes this
                // one.
                bindPresenter.bindWechat(unionid);
            }
        } else {
            startActivity("/loginAndRegister/uploadHead");
            finish();
        }
    }


    public static boolean showTips = false;

    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops the ticks and onFinish is then called directly so the timer's finish
        // handling still runs; nulling the field lets a later call skip this block.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils.onFinish();
            mCountDownTimerUtils = null;
        }
    }

    private void startTime() {
        mCountDownTimerUtils =
                new CountDownTimerUtils(this, viewBinding.tvAgain, 60 * 1000, 1000);
        mCountDownTimerUtils.start();
    }

    @Override
    public void onSendCodeSuccess() {
        showMessage(R.string.code_is_send);
    }

    /**
     * Opens password setup for this phone with FROM set to 1, the same route and extras that
     * onValidSuc uses.
     */
    @Override
    public void onCheckCodeSuccess() {
        //设置密码
        startActivityParams("/loginAndRegister/inputPassword").withString("PHONE_NUM", phone)
                .withInt("FROM", 1)
                .navigation();
    }

    @Override
    public void onSendSuc() {
        showMessage(R.string.code_is_send);
    }

    @Override
    public void onModifySuc() {

    }

    @Override
    public void onValidSuc() {

        //设置密码
        startActivityParams("/loginAndRegister/inputPassword").withString("PHONE_NUM", phone)
                .withInt("FROM", 1)
                .navigation();
    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void success() {
        // True after a code check, so registration continues with the phone and union id and this
        // screen closes; false after a resend, so the flag is restored and nothing opens.
        if (toNext) {
            startActivityParams("/loginAndRegister/registerNext")
                    .withString("phone", phone)
                    .withString("unionid", unionid)
                    .navigation();
            finish();
        } else {
            // 恢复
            toNext = true;
        }
    }

    @Override
    public void bindSuccess() {
        // CLEAR_TOP together with REORDER_TO_FRONT brings the main screen forward, and the login
        // and WeChat-binding activities are then closed so they leave the stack.
        startActivityParams("/main/index")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .navigation();
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.finishActivity(BindWechatActivity.class);
        //标记需检查简单密码
        MmkvHelper.getInstance().putInt("CHECK_EASY_PASSWORD", 1);
        finish();
    }

    @Override
    public void unBindSuccess() {

    }

    @Override
    public void checkRes(WechatUserCheckRes result) {

    }

    @Override
    public void senCode() {

    }
}
