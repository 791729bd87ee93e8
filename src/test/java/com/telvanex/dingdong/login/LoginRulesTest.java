/*
 * Drives the failure and validation paths of the login screens with ScreenTest's helpers. These
 * are wrong passwords followed by a captcha, an expired or mistyped SMS code, the register
 * password rules, and a password change that ends the session. Each message is checked as the last
 * toast AppHost recorded, waited for with awaitToast. webView and fetch find the captcha's WebView
 * inside its dialog and read the page that it loaded over HTTP.
 */
package com.telvanex.dingdong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz_login.widget.PasswordModifyLayout;
import com.brirato.dingdong.dialog.CaptchaDialog;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.stubserver.StubServer;
import com.telvanex.dingdong.login.databinding.ActivityLoginBinding;
import com.telvanex.dingdong.login.ui.CannotGetCodeTipActivity;
import com.telvanex.dingdong.login.ui.CheckCodeActivity;
import com.telvanex.dingdong.login.ui.LoginActivity;
import com.telvanex.dingdong.login.ui.NewPasswordActivity;
import com.telvanex.dingdong.login.ui.RegisterNextActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The rules and error paths the login jobs rest on. */
public class LoginRulesTest extends ScreenTest {

    @Test
    public void wrongPasswordsShowTheServersMessageThenTheCaptchaLetsTheLoginThrough() throws Exception {
        LoginActivity login = open("/loginAndRegister/login", LoginActivity.class);
        ActivityLoginBinding v = login.viewBinding;
        v.etAccount.setText("lilaoshi");
        click(v.vSelector);
        // Each round waits until the toast count reaches i, so every failed attempt must produce
        // its own toast even though the text repeats; in round 2 the wait needs a second toast.
        for (int i = 1; i <= 3; i++) {
            v.etPassword.setText("Wrong" + i);
            click(v.btnLogin);
            // The loop variable is copied because the lambda can only capture an effectively final
            // local.
            int shown = i;
            await(() -> AppHost.appToasts().size() >= shown);
            assertEquals("账号或密码错误", AppHost.toast());
        }
        v.etPassword.setText("Teach@2024");
        click(v.btnLogin);
        // The fourth attempt, this time with the right password, is expected to bring up the
        // CaptchaDialog instead of signing in.
        await(() -> login.getSupportFragmentManager().findFragmentByTag("CaptchaDialog") != null);
        CaptchaDialog captcha = (CaptchaDialog) login.getSupportFragmentManager().findFragmentByTag("CaptchaDialog");
        // The dialog's view and its WebView appear only after the dialog is shown, so the wait
        // needs both the WebView and its loaded URL.
        await(() -> webView(captcha.getView()) != null && shadowOf(webView(captcha.getView())).getLastLoadedUrl() != null);
        WebView page = webView(captcha.getView());
        // What the stand-in captcha page hands its "Android" bridge when the user passes it.
        Matcher passed = Pattern.compile("onAndroidBack\\(JSON.stringify\\((\\{.*?\\})\\)\\)").matcher(fetch(shadowOf(page).getLastLoadedUrl()));
        // find fails the test if the page has no such call. The lazy {.*?} stops at the first
        // closing brace, so a nested object in that call would be cut short.
        assertTrue(passed.find());
        ((CaptchaDialog.JsInterface) shadowOf(page).getJavascriptInterface("Android")).onAndroidBack(passed.group(1));
        nextIntent(Main_MainActivity.class);
        assertEquals("u1003", UserAccessor.getCurrentUserInfo().getBusinessId());
    }

    @Test
    public void aCodeNoLongerValidShowsTheServersMessageAndHelpIsAtHand() {
        // The code screen is opened directly in PHONE_LOGIN state, and it sends a code for the
        // phone as it opens.
        ARouter.getInstance().build("/loginAndRegister/checkCode")
                .withString("phone", "13800000002").withInt("state", ValueKeyConfig.PHONE_LOGIN).navigation();
        CheckCodeActivity check = next(CheckCodeActivity.class);
        awaitToast("验证码已发送");
        // For 13800000002 the typed code is answered as expired, and the user stays signed out.
        typeCode(check.viewBinding.cvCode, "123456");
        awaitToast("验证码已过期，请重新获取");
        assertFalse(UserAccessor.isLoginInternalService());
        // The help link opens CannotGetCodeTipActivity.
        click(check.viewBinding.tvCannotGetCode);
        nextIntent(CannotGetCodeTipActivity.class);
    }

    @Test
    public void aMistypedLastDigitIsCorrectedByTypingTheRightOne() {
        CheckCodeActivity check = codeSentTo("13800000003");
        String code = StubServer.lastSmsCode("13800000003");
        // The last digit is raised by one modulo 10, for example 482019 becomes 482010, so the
        // wrong code differs from the sent one only in its last box.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        for (int i = 0; i < 6; i++) {
            key((EditText) check.viewBinding.cvCode.getChildAt(i), wrong.charAt(i));
        }
        awaitToast("验证码错误");
        // The right digit is keyed into the same last box, and the login is then expected to go
        // through.
        key((EditText) check.viewBinding.cvCode.getChildAt(5), code.charAt(5));
        nextIntent(Main_MainActivity.class);
        assertEquals("u1003", UserAccessor.getCurrentUserInfo().getBusinessId());
    }

    /** A key press: the keyboard puts the digit at the box's cursor (typeCode's setText leaves the cursor at 0). */
    private static void key(EditText box, char digit) {
        box.getText().insert(box.getSelectionEnd(), String.valueOf(digit));
    }

    @Test
    public void registerPasswordMustBeStrongAndRepeatedAndTheCodeStillValid() {
        // The fixed CODE passes the screen's own checks but is refused by the server as expired.
        ARouter.getInstance().build("/loginAndRegister/registerNext")
                .withString("phone", "13900000008").withString("CODE", "000000").navigation();
        RegisterNextActivity next = next(RegisterNextActivity.class);
        PasswordModifyLayout pml = next.viewBinding.pml;
        // Eight letters with only one kind of character fail the strength rule before anything is
        // sent.
        pml.getViewBinding().etPassword.setText("abcdefgh");
        pml.getViewBinding().etPasswordAgain.setText("abcdefgh");
        submitShows(next, "请输入8-16位数字、字母或英文符号的组合，至少包含2种字符");
        pml.getViewBinding().etPassword.setText("School2024x");
        pml.getViewBinding().etPasswordAgain.setText("School2024y");
        submitShows(next, "两次输入的密码不一致，请重新输入");
        pml.getViewBinding().etPasswordAgain.setText("School2024x");
        // Only with a strong, repeated password does the request reach the server, which answers
        // with the expired-code message.
        submitShows(next, "验证码已过期，请重新获取");
        await(next::isFinishing);
    }

    @Test
    public void weakPasswordChangedFromMainEndsTheSessionAndReturnsToLogin() {
        AppHost.login("wanglaoshi", "Teach@2024");
        // FROM 3 opens the password screen as it is reached from the main screen.
        ARouter.getInstance().build("/loginAndRegister/inputPassword").withInt("FROM", 3).navigation();
        NewPasswordActivity reset = next(NewPasswordActivity.class);
        reset.viewBinding.passwordLayout.getViewBinding().etPassword.setText("Teach2025x");
        reset.viewBinding.passwordLayout.getViewBinding().etPasswordAgain.setText("Teach2025x");
        click(reset.viewBinding.btnNext);
        await(() -> reset.getSupportFragmentManager().findFragmentByTag("CheckPassDialog") != null);
        // Confirming the CheckPassDialog is what ends the session and returns to the login screen.
        click(((TextAlertDialog) reset.getSupportFragmentManager().findFragmentByTag("CheckPassDialog")).viewBinding.tvConfirm);
        nextIntent(LoginActivity.class);
        assertFalse(UserAccessor.isLogin());
        // The new password must be usable on the server for the same account.
        assertNotNull(LoginJobsTest.token("wanglaoshi", "Teach2025x"));
    }

    /**
     * Presses register on the screen and waits until the given message is the last toast.
     */
    private static void submitShows(RegisterNextActivity next, String message) {
        await(() -> true);
        click(next.viewBinding.btnRegister);
        awaitToast(message);
    }

    /**
     * A depth-first search that returns the first WebView in child order, or null when there is
     * none; a null view, as before the dialog is created, also gives null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the whole body as UTF-8 text, and try-with-resources closes the stream.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
