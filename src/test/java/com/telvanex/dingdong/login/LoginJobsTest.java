/*
 * Drives each login-module flow end to end through the real screens. Routes are opened with
 * ARouter, each screen is built from the intent the app started, and fields are filled and buttons
 * tapped, with ScreenTest's helpers turning the main looper while the network threads work. SMS
 * codes are read back from StubServer with lastSmsCode, so tests type the code that was actually
 * sent. Results are checked on UserAccessor's current user, or on the server itself through token
 * and get. WeChat sign-in installs a package named com.tencent.mm, and WechatSignIn.confirm
 * produces the reply intent that WXEntryActivity is then created with.
 */
package com.telvanex.dingdong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.CheckQrcodeBean;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.network.param.CheckQrcodeParam;
import com.taltatia.stubserver.StubServer;
import com.taltatia.zaixianjiaoyu.wxapi.WXEntryActivity;
import com.telvanex.dingdong.login.databinding.ActivityLoginBinding;
import com.telvanex.dingdong.login.ui.BindWechatActivity;
import com.telvanex.dingdong.login.ui.CheckCodeActivity;
import com.telvanex.dingdong.login.ui.ForgetPasswordActivity;
import com.telvanex.dingdong.login.ui.LoginActivity;
import com.telvanex.dingdong.login.ui.LoginPrivacyActivity;
import com.telvanex.dingdong.login.ui.NewPasswordActivity;
import com.telvanex.dingdong.login.ui.PerfectInfoActivity;
import com.telvanex.dingdong.login.ui.RegisterActivity;
import com.telvanex.dingdong.login.ui.RegisterNextActivity;
import com.telvanex.dingdong.login.ui.ScanLoginDestActivity;
import com.tencent.mm.standin.WechatSignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The login module's jobs, each started as the app starts it. */
public class LoginJobsTest extends ScreenTest {

    @Test
    public void passwordLoginGoesThroughImAndOrganisationToMain() {
        // Each login in these tests clicks vSelector before pressing the login button.
        ActivityLoginBinding v = open("/loginAndRegister/login", LoginActivity.class).viewBinding;
        v.etAccount.setText("wanglaoshi");
        v.etPassword.setText("Teach@2024");
        click(v.vSelector);
        click(v.btnLogin);
        // nextIntent only checks the started intent's target class; the main screen itself is not
        // built.
        nextIntent(Main_MainActivity.class);
        assertTrue(UserAccessor.isLogin());
        // The stub account wanglaoshi signs in as business id u1002, and the organisation must be
        // set as well as the user.
        assertEquals("u1002", UserAccessor.getCurrentUserInfo().getBusinessId());
        assertNotNull(UserAccessor.getCurrentOrgInfo());
    }

    @Test
    public void smsCodeLoginGoesToMain() {
        // codeSentTo types the phone on the login screen, sends the code and returns the
        // CheckCodeActivity it opened.
        CheckCodeActivity check = codeSentTo("13800000003");
        typeCode(check.viewBinding.cvCode, StubServer.lastSmsCode("13800000003"));
        nextIntent(Main_MainActivity.class);
        assertEquals("u1003", UserAccessor.getCurrentUserInfo().getBusinessId());
    }

    @Test
    public void registerSetsPasswordThenNicknameAndGender() {
        RegisterActivity register = open("/loginAndRegister/register", RegisterActivity.class);
        click(register.viewBinding.tvIAgree);
        register.viewBinding.etAccount.setText("13900000009");
        // The register button sends a code to the typed phone, and the code screen that follows is
        // filled with the code StubServer recorded for that number.
        click(register.viewBinding.btnRegister);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        typeCode(check.viewBinding.cvCode, StubServer.lastSmsCode("13900000009"));
        RegisterNextActivity next = next(RegisterNextActivity.class);
        next.viewBinding.pml.getViewBinding().etPassword.setText("School2024x");
        next.viewBinding.pml.getViewBinding().etPasswordAgain.setText("School2024x");
        await(() -> true);
        click(next.viewBinding.btnRegister);
        // PerfectInfoActivity opens only after the password step succeeds; its name and gender
        // make up the profile checked below.
        PerfectInfoActivity info = next(PerfectInfoActivity.class);
        info.viewBinding.etName.setText("新同学");
        click(info.viewBinding.llFemale);
        click(info.viewBinding.btnConfirm);
        nextIntent(Main_MainActivity.class);
        assertEquals("新同学", UserAccessor.getCurrentUserInfo().getNickName());
        // Clicking llFemale stores sex 0 on the current user.
        assertEquals(0, (int) UserAccessor.getCurrentUserInfo().getSex());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // later, the profile screen again
        assertEquals(0, open("/loginAndRegister/uploadHead", PerfectInfoActivity.class).gender); // 女 chosen
    }

    @Test
    public void registerScreenOpensTheServiceAgreementPageWhichConfirmCloses() {
        RegisterActivity register = open("/loginAndRegister/register", RegisterActivity.class);
        click(register.viewBinding.tvAgreement);
        LoginPrivacyActivity page = next(LoginPrivacyActivity.class);
        android.webkit.WebView shown = (android.webkit.WebView) page.viewBinding.wvContent.getView();
        // The agreement page must have loaded exactly H5URLConfig.AGREEMENT_URL_LOGIN; wvContent
        // wraps the WebView, so getView is cast.
        assertEquals(H5URLConfig.AGREEMENT_URL_LOGIN, shadowOf(shown).getLastLoadedUrl());
        click(page.viewBinding.tvConfirm);
        // Confirm only finishes the page; isFinishing is true as soon as finish has been called.
        assertTrue(page.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetByCodeAndLoginOpensAgain() {
        // The reset screen is opened directly with the phone as an extra, not from the login
        // screen.
        ARouter.getInstance().build("/loginAndRegister/forget").withString("phone", "13800000004").navigation();
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        click(forget.viewBinding.btnNext);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        typeCode(check.viewBinding.cvCode, StubServer.lastSmsCode("13800000004"));
        NewPasswordActivity reset = next(NewPasswordActivity.class);
        reset.viewBinding.passwordLayout.getViewBinding().etPassword.setText("Ledger2025x");
        reset.viewBinding.passwordLayout.getViewBinding().etPasswordAgain.setText("Ledger2025x");
        click(reset.viewBinding.btnNext);
        // After a reset the app goes back to the login screen instead of signing in.
        nextIntent(LoginActivity.class);
        // A token granted for the new password proves the server stored it; the phone 13800000004
        // belongs to the account zhaokuaiji.
        assertNotNull(token("zhaokuaiji", "Ledger2025x"));
    }

    @Test
    public void wechatIdentityIsBoundToAPhoneByCode() {
        // DEFAULT_USER is not yet bound to any account, so the app asks for a phone to bind it to.
        wechatSignIn(WechatSignIn.DEFAULT_USER);
        BindWechatActivity bind = next(BindWechatActivity.class);
        bind.viewBinding.etPhone.setText("13800000003");
        click(bind.viewBinding.btnNext);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        typeCode(check.viewBinding.cvCode, StubServer.lastSmsCode("13800000003"));
        nextIntent(Main_MainActivity.class);
        // Binding to 13800000003 signs in the same account, u1003, as the SMS login with that
        // phone.
        assertEquals("u1003", UserAccessor.getCurrentUserInfo().getBusinessId());
        // The same WeChat, now bound, signs in straight to the main screen.
        wechatSignIn(WechatSignIn.DEFAULT_USER);
        nextIntent(Main_MainActivity.class);
        assertEquals("u1003", UserAccessor.getCurrentUserInfo().getBusinessId());
    }

    @Test
    public void boundWechatSignsInToItsAccount() {
        // This WeChat user is already bound to u1002, so no bind screen appears.
        wechatSignIn("wangli");
        nextIntent(Main_MainActivity.class);
        assertEquals("u1002", UserAccessor.getCurrentUserInfo().getBusinessId());
    }

    /** The login screen's WeChat sign-in, confirmed on WeChat's page by this WeChat user; WeChat answers the app. */
    private static void wechatSignIn(String wechatUser) {
        // A package named com.tencent.mm with a signature is installed in Robolectric's package
        // manager, so the app sees WeChat as present when it checks.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ActivityLoginBinding v = open("/loginAndRegister/login", LoginActivity.class).viewBinding;
        click(v.vSelector);
        // WECHAT_STATE is a static that the WeChat button replaces; the old value is kept so the
        // wait below can tell when the app has made its request.
        String stateBefore = ValueKeyConfig.WECHAT_STATE;
        click(v.llWechat);
        await(() -> !stateBefore.equals(ValueKeyConfig.WECHAT_STATE));
        // The state the app just issued is echoed back, as WeChat's reply would carry it.
        WechatSignIn.confirm(RuntimeEnvironment.getApplication(), ValueKeyConfig.WECHAT_STATE, wechatUser);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(answer, 0);
        // targetActivity is set only when the intent resolves through an activity alias, so this
        // checks that the reply reaches WXEntryActivity by way of an alias.
        assertEquals(WXEntryActivity.class.getName(), entry.activityInfo.targetActivity);
        // Only create is run, and the controller is not added to ScreenTest's list, so
        // closeScreens does not destroy this activity.
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();
    }

    @Test
    public void desktopLoginIsConfirmedFromTheScannedCode() throws Exception {
        AppHost.login("admin", "Admin@2024");
        // The desktop side is played by fetching web/qrcode as the web client does; its keys and
        // type are what the phone scans.
        JsonObject qr = get("web/qrcode").getAsJsonObject("data");
        CheckQrcodeParam scanned = new CheckQrcodeParam();
        scanned.setKeys(qr.get("keys").getAsString());
        scanned.setType(qr.get("type").getAsString());
        // The device id is a fixed value; the token is the one AppHost.login just stored.
        scanned.setDeviceId("AND");
        scanned.setToken(UserAccessor.getToken());
        // getData is written to JSON and read back, which turns whatever object the service
        // returned into a CheckQrcodeBean.
        CheckQrcodeBean content = GsonUtils.fromJson(GsonUtils.toJson(api().checkQrcode(scanned).blockingFirst().getData()), CheckQrcodeBean.class);

        ARouter.getInstance().build("/loginAndRegister/scanLoginDesk").withSerializable("CONTENT", content).navigation();
        ScanLoginDestActivity desk = next(ScanLoginDestActivity.class);
        click(desk.viewBinding.btnConfirm);
        // The confirm screen finishes once the server has accepted the confirmation.
        await(desk::isFinishing);
        JsonObject state = get("web/qrcodeState?keys=" + scanned.getKeys()).getAsJsonObject("data");
        // Once confirmed, the code's state reads 2 and a token is offered to the desktop.
        assertEquals(2, state.get("state").getAsInt());
        assertTrue(state.has("token"));
    }

    /**
     * getService is called without init, so it relies on the shared NetWorkRequest having been set
     * up earlier in the test.
     */
    static ApiService api() {
        return NetWorkRequest.getInstance().getService();
    }

    /**
     * Asks the server for a password-grant token and returns access_token; blockingFirst waits on
     * the calling thread, and a reply without access_token throws on the null get. LoginRulesTest
     * reuses it.
     */
    static String token(String account, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", account);
        form.put("password", password);
        return new Gson().fromJson(api().getToken2(form).blockingFirst(), JsonObject.class).get("access_token").getAsString();
    }

    /** What the web client reads from the server. */
    static JsonObject get(String path) throws Exception {
        // The path is appended as it is, so app.base.url is expected to end in a slash.
        try (InputStream in = new URL(System.getProperty("app.base.url") + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }
}
