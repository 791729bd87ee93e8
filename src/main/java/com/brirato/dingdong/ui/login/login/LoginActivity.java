/*
 * Drives the login screen, which offers SMS-code login and account/password login on two tabs,
 * plus WeChat login. Clicks go through onClick, which hands work to three presenters that
 * LoginActivity_mvp_injector attaches: LoginMvpPresenter for password login and sending login
 * codes, RegisterNewPresenter for registration codes, and WechatPresenter for WeChat. The WeChat
 * path runs getWechatKey, then getWechatSuccess stores state and scope and sends the auth request,
 * onEvent passes the returned code to getAccessToken, checkWechatUser either logs in or opens
 * binding, and wechatLoginSuccess feeds the token JSON to the login presenter. The SHOW_PRIVACY
 * flag in MMKV gates login behind the privacy dialog.
 */
package com.brirato.dingdong.ui.login.login;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.UIRegular;
import com.brirato.dingdong.databinding.ActivityLoginBinding;
import com.brirato.dingdong.dialog.LoginPrivacyDialog;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.ui.WelComeActivity;
import com.brirato.dingdong.ui.login.register.RegisterNewMvpView;
import com.brirato.dingdong.ui.login.register.RegisterNewPresenter;
import com.brirato.dingdong.util.BugHandlerKt;
import com.brirato.dingdong.util.DingDongUtil;
import com.brirato.dingdong.view.tab.TabEntity;
import com.umeng.commonsdk.UMConfigure;
import com.taltatia.library_base.base.BaseActivity;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.ImageUtils;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.network.bean.TokenBean;
import com.taltatia.library_net.network.bean.WechatLoginReq;
import com.taltatia.library_net.network.bean.WechatUserCheckReq;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;
import com.taltatia.library_net.network.bean.WechatUserInfoBean;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.MmkvHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener, LoginMvpView, RegisterNewMvpView, WechatMvpView {
    /**
     * Set by LoginActivity_mvp_injector rather than here, so it stays null until injection has
     * run; initView and the click branches call it directly.
     */
    LoginMvpPresenter mPresenter;
    RegisterNewPresenter register;
    boolean showPassword = false;

    /**
     * These three flags record whether a field currently enables a button, and setLoginBtnBg reads
     * them together: checkPhoneOnlick follows etAccount, checkPassOnlick follows etPassword and
     * sendCodeOnlick follows etPhoneNum.
     */
    private boolean checkPhoneOnlick = false;
    private boolean checkPassOnlick = false;
    private boolean sendCodeOnlick = false;
    WechatPresenter wechatPresenter;

    /**
     * True shows the SMS-code panel and false the account/password panel; onResume sets it back to
     * true every time the screen returns.
     */
    private boolean isCodeLogin = true;//默认使用短信登录

    /**
     * Holds etAccount's text as captured in beforeTextChanged, so afterTextChanged can tell a real
     * edit from setting the same text again.
     */
    String accountChange = "";

    @Override
    public void onClick(View v) {
        // Drops clicks that FastClickUtil treats as too quick, so a double tap does not send two
        // login or code requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.btnLogin) {
            // Login goes ahead only after the privacy dialog was accepted and SHOW_PRIVACY was
            // stored as true; otherwise the dialog is shown again and the tap does nothing more.
            if (MmkvHelper.getInstance().getMmkv().getBoolean("SHOW_PRIVACY", false)) {
                getToken();
            } else {
                showDialog();
            }
        } else if (v == viewBinding.ivHide) {
            showPassword();
        } else if (v == viewBinding.ivWechat || v == viewBinding.llWechat) {
            // If WeChat is missing or unsupported, an alert is shown instead of starting the key
            // request.
            if (DingDongUtil.isWxAppInstalledAndSupported(this)) {
                getWechatKey();
            } else {
                notInstallWechat();
            }
        } else if (v == viewBinding.tvForget) {
            // The forgot-password route gets whatever is in the account field, which may be empty.
            startActivityParams("/loginAndRegister/forget")
                    .withString("phone", CommonUtils.getText(viewBinding.etAccount))
                    .navigation();
        } else if (v == viewBinding.tvRegister) {
            startActivity("/loginAndRegister/register");
        } else if (v == viewBinding.butSwitch) {
            // Flips the mode and applies the same visibility and label changes as showPhoneLogin
            // or showPasswordLogin, then carries the number across with takeOver.
            isCodeLogin = !isCodeLogin;
            if (isCodeLogin) {
                //使用验证码登陆
                viewBinding.linAllAccount.setVisibility(View.GONE);
                viewBinding.linAllPhone.setVisibility(View.VISIBLE);
                viewBinding.butSwitch.setText(R.string.account_password_login);
                viewBinding.tvForget.setVisibility(View.INVISIBLE);
            } else {
                //使用密码登陆
                viewBinding.linAllAccount.setVisibility(View.VISIBLE);
                viewBinding.linAllPhone.setVisibility(View.GONE);
                viewBinding.butSwitch.setText(R.string.mobile_phone_number_login);
                viewBinding.tvForget.setVisibility(View.VISIBLE);
            }
            takeOver();
        } else if (v == viewBinding.buSendCode) {
            // The send-code request goes out only for text that StringUtils.isPhone accepts; any
            // other input is ignored without a message.
            String phone = viewBinding.etPhoneNum.getText().toString().trim();
            if (StringUtils.isPhone(phone)) {
                mPresenter.loginSendCode(phone);
            }
        }
    }

    /**
     * 密码登陆与短信登陆带入
     */
    public void takeOver() {
        // Copies the number from the panel being left into the panel being shown, so a user
        // switching modes need not retype it. The copy happens only when RegexUtils.isMobileSimple
        // accepts the text and it has at most 11 characters, so an 11-digit mobile number moves
        // across while a username or email stays behind.
        if (isCodeLogin) {
            String text = CommonUtils.getText(viewBinding.etAccount);
            //账号密码带入短信验证
            if (RegexUtils.isMobileSimple(text) && text.length() <= 11) {
                viewBinding.etPhoneNum.setText(text);
            }
        } else {
            //账号短信带入密码验证
            String text = CommonUtils.getText(viewBinding.etPhoneNum);
            if (RegexUtils.isMobileSimple(text) && text.length() <= 11) {
                // Setting a different text here fires the account watcher, which clears
                // etPassword.
                viewBinding.etAccount.setText(text);
            }
        }
    }

    private void notInstallWechat() {
        new TextAlertDialog("", "暂未安装微信", "知道了", "").show(getSupportFragmentManager());
    }

    @Override
    public ActivityLoginBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    public boolean useEventBus() {
        // Enables delivery of EventMessage to onEvent, which both the WeChat code and the close
        // event depend on.
        return true;
    }

    /**
     * Set when the privacy dialog opens the splash route, so that the next onResume runs
     * checkPrivacyDialog once on return.
     */
    private boolean isSplshReturn = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared right after the check so that later resumes skip it.
        if (isSplshReturn) {
            checkPrivacyDialog();
            isSplshReturn = false;
        }
        // Each resume returns to the SMS tab and panel, whatever mode was chosen before leaving.
        isCodeLogin = true;//默认使用短信登录
        viewBinding.stl.setCurrentTab(0);
        showPhoneLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected boolean autoCheckPermission() {
        return false;
    }

    private void getPermissions() {
        checkPerMission();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        viewBinding.btnLogin.setOnClickListener(this);
        viewBinding.ivHide.setOnClickListener(this);
        viewBinding.tvForget.setOnClickListener(this);
        viewBinding.tvRegister.setOnClickListener(this);
        viewBinding.butSwitch.setOnClickListener(this);
        viewBinding.buSendCode.setOnClickListener(this);
        viewBinding.llWechat.setOnClickListener(this);

        // Prefills the account field with the saved account from the presenter, and also the SMS
        // field when that account passes StringUtils.isPhone.
        viewBinding.etAccount.setText(mPresenter.getLoginAccount());
        if (StringUtils.isPhone(mPresenter.getLoginAccount())) {
            viewBinding.etPhoneNum.setText(mPresenter.getLoginAccount());
        }
        // Listeners are added after the prefill, so the setText calls above do not clear the
        // password; initCheckListener then reads the prefilled lengths for the first button
        // states.
        initCheckListener();
        BugHandlerKt.fixP40icon(viewBinding.etPassword, viewBinding.etAccount, viewBinding.etPhoneNum);
        initTab();
    }

    private void initTab() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Index 0 is SMS login and index 1 is password login; onTabSelect and the setCurrentTab(0)
        // call in onResume rely on this order.
        mTabEntities.add(new TabEntity(getString(R.string.mobile_phone_number_login), 0, 0));
        mTabEntities.add(new TabEntity(getString(R.string.account_password_login), 0, 0));
        viewBinding.stl.setTabData(mTabEntities);
        viewBinding.stl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reads the mode from position, so it follows the selected tab even after the
                // switch button changed the mode.
                isCodeLogin = position == 0;
                if (isCodeLogin) {
                    //使用验证码登陆
                    showPhoneLogin();
                } else {
                    //使用密码登陆
                    showPasswordLogin();
                }
                takeOver();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 短信登陆显示层
     */
    private void showPhoneLogin() {
        // tvForget is set to INVISIBLE rather than GONE, so it keeps its space and the layout does
        // not shift between modes.
        viewBinding.linAllAccount.setVisibility(View.GONE);
        viewBinding.linAllPhone.setVisibility(View.VISIBLE);
        viewBinding.butSwitch.setText(R.string.account_password_login);
        viewBinding.tvForget.setVisibility(View.INVISIBLE);
    }

    /**
     * 密码登录层
     */
    private void showPasswordLogin() {
        viewBinding.linAllAccount.setVisibility(View.VISIBLE);
        viewBinding.linAllPhone.setVisibility(View.GONE);
        viewBinding.butSwitch.setText(R.string.mobile_phone_number_login);
        viewBinding.tvForget.setVisibility(View.VISIBLE);
    }

    private void checkPrivacyDialog() {
        // If privacy is not yet accepted the dialog is shown; otherwise UMConfigure is
        // initialized, matching what the dialog's success callback does on first acceptance.
        if (!(MmkvHelper.getInstance().getMmkv().decodeBool("SHOW_PRIVACY", false))) {
            showDialog();
        } else {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "CHANNEL", UMConfigure.DEVICE_TYPE_PHONE, null);
        }
    }

    @Override
    public void onEvent(EventMessage msg) {
        // Code 20003 closes this screen, and code 300000 carries the WeChat authorization code as
        // its data, which is cast to String and passed on.
        if (msg.getCode() == 20003) {
            finish();
        } else if (msg.getCode() == 300000) {
            // 微信授权成功
            getAccessToken((String) msg.getData());
        }
    }

    private void initCheckListener() {

        // Seeds the flags from the current text so both buttons are right before any typing, for
        // example after initView has prefilled the account.
        checkPhoneOnlick = CommonUtils.getText(viewBinding.etAccount).length() > 0;
        checkPassOnlick = CommonUtils.getText(viewBinding.etPassword).length() > 0;
        sendCodeOnlick = CommonUtils.getText(viewBinding.etPhoneNum).length() > 0;
        viewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Saves the text as it was before each change, for the comparison in
                // afterTextChanged.
                accountChange = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkPhoneOnlick = charSequence.length() > 0;
                setLoginBtnBg();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A real change to the account clears the password, for example when switching
                // from one account to another, while setText with identical text leaves it alone.
                // Clearing fires the password watcher, which turns the login button off.
                if (!TextUtils.equals(editable.toString(), accountChange)) {
                    //账号修改，密码重置
                    viewBinding.etPassword.setText("");
                }
            }
        });
        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkPassOnlick = charSequence.length() > 0;
                setLoginBtnBg();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send-code button turns on only past 10 characters, that is from the 11th;
                // onClick still checks the format with StringUtils.isPhone.
                sendCodeOnlick = charSequence.length() > 10;
                setLoginBtnBg();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        setLoginBtnBg();
    }

    /**
     * 设置按钮背景色
     */
    private void setLoginBtnBg() {
        // The login button depends only on the account and password text, and the send-code button
        // only on the phone field.
        UIRegular.setButtonEnable(viewBinding.btnLogin, checkPassOnlick && checkPhoneOnlick);
        UIRegular.setButtonEnable(viewBinding.buSendCode, sendCodeOnlick);
    }


    private void getWechatKey() {
        // Asks the WeChat presenter for state and scope; the reply arrives in getWechatSuccess,
        // which then calls wechatLogin.
        wechatPresenter.getWechatKey(ValueKeyConfig.WX_APP_ID);
    }


    private void wechatLogin() {
        // Sends a WeChat SendAuth request with the scope and state that getWechatSuccess wrote
        // into ValueKeyConfig just before.
        IWXAPI api = WXAPIFactory.createWXAPI(this, ValueKeyConfig.WX_APP_ID, true);
        // 将该app注册到微信
        api.registerApp(ValueKeyConfig.WX_APP_ID);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = ValueKeyConfig.WECHAT_SCOPE;
        req.state = ValueKeyConfig.WECHAT_STATE;
        api.sendReq(req);
    }

    /**
     * 创建固定快捷方式，需要判断Launcher是否支持创建
     */
    private void addShortcut(String shortId) {
        //创建ShortcutManager对象
        ShortcutManager shortcutManager = mActivity.getSystemService(ShortcutManager.class);
        Objects.requireNonNull(shortcutManager);
        Intent shortCutIntent = getActivityIntent();
        //检查及判断设备的Launcher是否支持该功能
        if (shortcutManager.isRequestPinShortcutSupported()) {
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_learning_siuation_analysis);
            Icon icon = Icon.createWithBitmap(ImageUtils.drawableToBitmap(drawable));
            //添加包含intent的shortcutInfo
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(mActivity, shortId)
                    .setShortLabel(shortId)
                    .setLongLabel(shortId)
                    .setIcon(icon)
                    .setIntent(shortCutIntent)
                    .build();
            shortcutManager.requestPinShortcut(shortcutInfo, null);
        } else {
            showMessage("不支持创建快捷方式");
        }
    }

    /**
     * 创建启动Intent
     */
    private Intent getActivityIntent() {
        Intent shortCutIntent = new Intent(mActivity, WelComeActivity.class);
        shortCutIntent.setAction(Intent.ACTION_VIEW);
        shortCutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortCutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return shortCutIntent;
    }

    private void showPassword() {
        // The field holds the state before the toggle: true means the text is visible, so this
        // branch masks it again, while false reveals it with HideReturnsTransformationMethod.
        if (showPassword) {
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_hide);
            viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_show);
            viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        showPassword = !showPassword;
    }

    /**
     * 协议弹出框
     */
    private void showDialog() {
        // The dialog shows AGREEMENT_URL_LOGIN. Accepting stores SHOW_PRIVACY as true and
        // initializes UMConfigure, and refusing stores false and exits the app.
        LoginPrivacyDialog dialog = new LoginPrivacyDialog(this, H5URLConfig.AGREEMENT_URL_LOGIN);
        dialog.setListener(new LoginPrivacyDialog.DialogListener() {
            @Override
            public void success() {
                MmkvHelper.getInstance().getMmkv().putBoolean("SHOW_PRIVACY", true);
                UMConfigure.init(LoginActivity.this, "YOUR_UMENG_APP_KEY", "CHANNEL", UMConfigure.DEVICE_TYPE_PHONE, null);
                // While guidance_tag is not yet true, the splash route opens and isSplshReturn
                // makes onResume run the privacy check again when the user comes back.
                if (!MmkvHelper.getInstance().getMmkv().decodeBool("guidance_tag", false)) {
                    isSplshReturn = true;
                    startActivity("/loginAndRegister/splsh");
                }
            }

            @Override
            public void cancel() {
                ToastUtil.show(getString(R.string.you_have_denied_protocal));
                MmkvHelper.getInstance().getMmkv().putBoolean("SHOW_PRIVACY", false);
                AppUtils.exitApp();
            }
        });
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    /**
     * 获取Token
     */
    private void getToken() {
        // Both values are trimmed, so a field holding only spaces reaches the presenter as an
        // empty string.
        String account = viewBinding.etAccount.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        mPresenter.login(account, password);
    }


    /**
     * 登录成功
     */
    @Override
    public void onLoginSuccess() {
        // Stores CHECK_EASY_PASSWORD as 1 before opening the main route, then finishes so that
        // Back does not return to this screen.
        MmkvHelper.getInstance().putInt("CHECK_EASY_PASSWORD", 1);
        startActivity("/main/index");
        finish();
    }

    @Override
    public void onLoginIMFail() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }


    /**
     * 跳转到验证码界面
     */
    @Override
    public void senCode() {
        // Opens the check-code route with the trimmed phone number and PHONE_LOGIN as its state.
        startActivityParams("/loginAndRegister/checkCode")
                .withString("phone", viewBinding.etPhoneNum.getText().toString().trim())
                .withInt("state", ValueKeyConfig.PHONE_LOGIN)
                .navigation();
    }

    @Override
    public void toRegister() {
        // Starts sending a registration code for the number in the SMS field.
        register.registerSendCode(CommonUtils.getText(viewBinding.etPhoneNum));
    }

    @Override
    public void getWechatSuccess(WechatUserCheckReq wechtUserCheck) {

        // Writes state and scope into ValueKeyConfig's static fields, which wechatLogin reads
        // right after; any other code that uses ValueKeyConfig sees the new values as well.
        ValueKeyConfig.WECHAT_STATE = wechtUserCheck.getState();
        ValueKeyConfig.WECHAT_SCOPE = wechtUserCheck.getScope();
        wechatLogin();
    }

    @Override
    public void success() {
        // Opens the check-code route for registration, with PHONE_REGISTER as its state and the
        // SMS field's text as its phone.
        startActivityParams("/loginAndRegister/checkCode")
                .withInt("state", ValueKeyConfig.PHONE_REGISTER)
                .withString("phone", CommonUtils.getText(viewBinding.etPhoneNum))
                .withInt("state", ValueKeyConfig.PHONE_REGISTER)
                .navigation();
    }

    @Override
    public void getWechatUserInfoSuccess(WechatUserInfoBean wechatInfo) {

    }


    /**
     * 微信接口回调
     */
    private void getAccessToken(String code) {
        // 获取微信授权码
        if (!TextUtils.isEmpty(code)) {
            // A non-empty code goes to wechatUserCheck, and its answer arrives in checkWechatUser;
            // an empty or null code shows a failure message instead.
            wechatPresenter.wechatUserCheck(code);
        } else {
            showMessage("获取微信授权失败");
        }
    }

    @Override
    public void checkWechatUser(WechatUserCheckRes wechatUserCheckRes) {
        // A null response does nothing. When getIsBinding returns "1", a WechatLoginReq carrying
        // the unionid is sent; any other value, null included, opens the wechatBindSend route with
        // the whole response.
        if (wechatUserCheckRes != null) {
            if (TextUtils.equals("1", wechatUserCheckRes.getIsBinding())) {
                WechatLoginReq bean = new WechatLoginReq();
                bean.setUnionid(wechatUserCheckRes.getUnionid());
                wechatPresenter.wechatLogin(bean);
            } else {
                startActivityParams("/loginAndRegister/wechatBindSend")
                        .withSerializable("bean", wechatUserCheckRes)
                        .navigation();
            }
        }
    }


    /**
     * 微信登录成功
     */
    @Override
    public void wechatLoginSuccess(TokenBean tokenBean) {
        // The token is turned into JSON and handed to the same handleResponse path that the login
        // presenter offers, with an empty account string.
        String jsonString = JsonUtils.toJsonString(tokenBean);
        // 微信同步登录
        mPresenter.handleResponse(jsonString, "");
    }

}
