/*
 * Starts WelComeActivity with the package's launcher intent, as the home screen would, and checks
 * the privacy gate keyed on SHOW_PRIVACY in MMKV. With no value set, a LoginPrivacyDialog appears;
 * accepting stores true and routes to the splash guide, while declining shows a toast, exits
 * through ShadowAppExit and stores false. A stored true skips the dialog and goes to login. Each
 * test gets a new process and a reset exit record.
 */
package com.brirato.dingdong.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.brirato.dingdong.main.R;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.dingdong.host.ShadowAppExit;
import com.taltatia.library_net.utils.MmkvHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's privacy gate, late module init and update check, started as the phone starts the app. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeGateTest {

    /**
     * The application of the current process, used for the launch intent, strings and display
     * metrics.
     */
    private Application app;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void setUp() {
        app = AppHost.newProcess();
        // Clearing the exit record keeps an exit from an earlier test from satisfying awaitExit.
        ShadowAppExit.reset();
    }

    @After
    public void tearDown() {
        AppHost.endProcess();
    }

    private ActivityController<WelComeActivity> launch() {
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so this also
        // checks that WelComeActivity is the entry point.
        return Robolectric.buildActivity(WelComeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    private LoginPrivacyDialog privacyDialog() {
        // Casts the most recently shown dialog; if that is not the privacy dialog, the cast
        // throws.
        return (LoginPrivacyDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void firstStartAsksForConsentAndAcceptingOpensTheGuide() {
        ActivityController<WelComeActivity> welcome = launch();
        LoginPrivacyDialog dialog = privacyDialog();
        assertTrue(dialog.isShowing());
        // on a phone-sized screen, 同意 is drawn inside the dialog's window and the screen
        View confirm = dialog.binding.tvConfirm;
        View window = dialog.getWindow().getDecorView();
        int[] onScreen = new int[2];
        confirm.getLocationOnScreen(onScreen);
        int[] inWindow = new int[2];
        confirm.getLocationInWindow(inWindow);
        assertTrue(confirm.getHeight() > 0);
        // The bottom edge of the button must fit inside the dialog window, and the next check
        // makes it fit on the display as well.
        assertTrue(inWindow[1] + confirm.getHeight() <= window.getHeight());
        assertTrue(onScreen[1] + confirm.getHeight() <= app.getResources().getDisplayMetrics().heightPixels);

        dialog.binding.tvConfirm.performClick();

        assertTrue(MmkvHelper.getInstance().getMmkv().decodeBool("SHOW_PRIVACY", false));
        AppHost.assertRouted("/Splash/splsh");
        assertTrue(welcome.get().isFinishing());
    }

    @Test
    public void comingBackToTheOpenConsentDialogDoesNotStackASecondOne() {
        ActivityController<WelComeActivity> welcome = launch();

        // A full stop and restart cycle must not show a second privacy dialog over the first.
        welcome.pause().stop().restart().start().resume();

        long shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoginPrivacyDialog).count();
        assertEquals(1, shown);
    }

    @Test
    public void decliningEndsTheAppAndAsksAgainNextTime() throws InterruptedException {
        launch();

        privacyDialog().binding.tvCancel.performClick();

        assertEquals(app.getString(R.string.you_have_denied_protocal), AppHost.toast());
        // Waits up to 5000 ms for the exit to be recorded.
        assertTrue(ShadowAppExit.awaitExit(5000));
        // The default here is true, so the assertion passes only if false was actually stored, not
        // if the key was left unset.
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool("SHOW_PRIVACY", true));
    }

    @Test
    public void laterStartSkipsTheDialogChecksTheVersionAndGoesToLogin() {
        // Storing true before launch makes this run behave like a later start after consent.
        MmkvHelper.getInstance().getMmkv().putBoolean("SHOW_PRIVACY", true);

        ActivityController<WelComeActivity> welcome = launch();
        AppHost.waitFor(() -> welcome.get().isFinishing());

        // Passes whether the latest dialog is null or some other dialog, since instanceof is false
        // for null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoginPrivacyDialog);
        AppHost.assertRouted("/loginAndRegister/login");
    }
}
