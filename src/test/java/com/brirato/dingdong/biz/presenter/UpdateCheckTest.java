/*
 * Drives the launch screen's update check through Robolectric: each test sets the installed
 * version name, builds the welcome activity, waits for the update dialog fragment under the tag
 * the check uses, then acts on that dialog. Each test runs in a fresh app process from AppHost
 * with SHOW_PRIVACY already stored. The server is started once for the class. The failed-download
 * test stops it and restarts it in finally, so later tests still reach it. Versions below the
 * forced one expect a dialog that cannot be cancelled; versions between the forced and the newest
 * expect one that can be declined.
 */
package com.brirato.dingdong.biz.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brirato.dingdong.dialog.NewVersionDialog;
import com.brirato.dingdong.main.ui.WelComeActivity;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.utils.MmkvHelper;
import com.taltatia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The update check on launch against the versions the server lists (newest 3.4.0, forced 3.0.0),
 * seen from an older installed app.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private Application app;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void setUp() {
        app = AppHost.newProcess();
        MmkvHelper.getInstance().getMmkv().putBoolean("SHOW_PRIVACY", true);
        // FileProvider keeps the roots it found for the process; each test has a new data dir
        try {
            // The field is static, so clearing it makes FileProvider look up its roots again in
            // this test's process. A missing field or refused access fails the test as an
            // AssertionError instead of being ignored.
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        AppHost.endProcess();
    }

    /**
     * Overwrites the version name the shadow package manager reports for this app, so the check
     * compares that value with the server's list. It then runs the activity through setup to
     * resumed and polls until a fragment exists under tag. The cast fails if that fragment is not
     * a NewVersionDialog.
     */
    private NewVersionDialog launchInstalled(String versionName, String tag) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
        welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        AppHost.waitFor(() -> welcome.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (NewVersionDialog) welcome.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Set by launchInstalled; tests read it afterwards to see whether the launch screen is
     * finishing.
     */
    private WelComeActivity welcome;

    @Test
    public void belowTheForcedVersionOnlyUpdatingGoesOnAndTheDownloadOpensTheInstaller() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NewVersionDialog dialog = launchInstalled("2.9.0", "showForceUpdateDialog");

        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.viewBinding.tvCancel.getVisibility());
        // 2.9.0 is below the forced 3.0.0, yet the title offers the newest version, 3.4.0.
        assertTrue(dialog.viewBinding.tvTitle.getText().toString().endsWith("v3.4.0"));
        dialog.viewBinding.btnUpdate.performClick();
        // The download finishes asynchronously, so the test polls until the installer intent has
        // been started.
        AppHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed out as a content URI under the app's own provider authority: the
        // package name plus .provider.
        assertEquals(app.getPackageName() + ".provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("app-3.4.0.apk"));
        // A forced update keeps the launch screen open instead of moving on.
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void withoutMountedExternalStorageTheDownloadStillOpensTheInstaller() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        NewVersionDialog dialog = launchInstalled("2.9.0", "showForceUpdateDialog");

        dialog.viewBinding.btnUpdate.performClick();
        AppHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("app-3.4.0.apk"));
    }

    @Test
    public void aFailedDownloadTakesItsProgressDialogAway() {
        NewVersionDialog dialog = launchInstalled("2.9.0", "showForceUpdateDialog");
        // With the server down, the download can only fail.
        StubServer.stop();
        try {
            dialog.viewBinding.btnUpdate.performClick();
            // The progress dialog is already showing right after the click, before the failure
            // arrives.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog);
            assertTrue(progress.isShowing());

            AppHost.waitFor(() -> !progress.isShowing());
        } finally {
            AppHost.startServer();
        }
    }

    @Test
    public void belowTheNewestVersionTheUpdateCanBeDeclinedOnce() {
        // 3.2.0 is at or above the forced 3.0.0 but below 3.4.0, so the plain update dialog is
        // expected, with its cancel action visible.
        NewVersionDialog dialog = launchInstalled("3.2.0", "showUpdateDialog");

        assertEquals(View.VISIBLE, dialog.viewBinding.tvCancel.getVisibility());
        dialog.viewBinding.tvCancel.performClick();
        // Declining moves launch on: the welcome screen finishes and routes to the login page.
        AppHost.waitFor(welcome::isFinishing);

        AppHost.assertRouted("/loginAndRegister/login");
        // One decline leaves a count of 1 under this key.
        assertEquals(1, MmkvHelper.getInstance().getInt("tc_v_v-340", 0));
    }
}
