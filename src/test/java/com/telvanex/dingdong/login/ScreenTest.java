package com.telvanex.dingdong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltatia.dingdong.host.AppHost;
import com.telvanex.dingdong.login.databinding.ActivityLoginBinding;
import com.telvanex.dingdong.login.ui.CheckCodeActivity;
import com.telvanex.dingdong.login.ui.LoginActivity;
import com.telvanex.dingdong.login.widget.VerificationCodeViewReform;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The login screens as the app runs them (MyApplication after the welcome screen's consent, its
 * routes) against the backend stand-in and the in-process IM stand-in; each screen is started from
 * the intent the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    private static int testsRun;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @Before
    public void newProcess() {
        AppHost.newProcess();
        AppHost.consented();
        // The clock starts over each test while FastClickUtil keeps the times of earlier tests'
        // clicks: each test starts a day later than the one before.
        ShadowSystemClock.advanceBy(Duration.ofDays(++testsRun));
    }

    /** Opens a route as the app does and returns the screen it started. */
    static <T extends Activity> T open(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation();
        return next(screen);
    }

    /** Waits until the app starts this screen, and starts it. */
    static <T extends Activity> T next(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, nextIntent(screen)).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The screens a test started end with it (their event subscriptions too). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    static Intent nextIntent(Class<?> screen) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main thread, its clock moving on, until done while the network threads work. */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + AppHost.toast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void awaitToast(String text) {
        await(() -> text.equals(AppHost.toast()));
    }

    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login screen's code sign-in for this phone: the code is sent and its screen is open. */
    static CheckCodeActivity codeSentTo(String phone) {
        ActivityLoginBinding v = open("/loginAndRegister/login", LoginActivity.class).viewBinding;
        v.etPhoneNum.setText(phone);
        click(v.vSelector);
        click(v.buSendCode);
        return next(CheckCodeActivity.class);
    }

    /** Types a code into the code boxes, one digit a box as the user does. */
    static void typeCode(VerificationCodeViewReform boxes, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }
}
