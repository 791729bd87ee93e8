/*
 * Tests Main_MainActivity opened through /mian2/index after AppHost logs in a given account.
 * openMain navigates by ARouter, takes the routed intent from AppHost and builds the activity from
 * it, so the shell starts with the route's extras. The tests cover the four tabs and switching
 * between them, the skin colour, the stored CLIENT_IP, recreation not stacking pages or losing the
 * banner, a push extra that opens a schedule, and the redirects for a weak password and a missing
 * nickname.
 */
package com.brirato.dingdong.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.dialog.activitybanner.ActivityBannerDialog;
import com.brirato.dingdong.main.R;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.utils.MmkvHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import skin.support.content.res.SkinCompatUserThemeManager;

/** The main shell (/mian2/index) after a login against the stand-in server and IM. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void setUp() {
        AppHost.newProcess();
    }

    @After
    public void tearDown() {
        AppHost.endProcess();
    }

    private Main_MainActivity openMain() {
        ARouter.getInstance().build("/mian2/index").navigation();
        Intent intent = AppHost.assertRouted("/mian2/index");
        return Robolectric.buildActivity(Main_MainActivity.class, intent).setup().get();
    }

    @Test
    public void teacherGetsTheFourTabsInTheSchoolColourAndSwitchesBetweenThem() {
        AppHost.login("wanglaoshi", "Teach@2024");

        Main_MainActivity main = openMain();
        // The main colour reads as null until the skin theme has been applied, so the colour
        // checks wait for it.
        AppHost.waitFor(() -> SkinCompatUserThemeManager.get().getColor(R.color.main_color) != null);

        assertEquals(4, main.fragments.size());
        assertTrue(main.fragments.get(0).isVisible());
        // Index 3 is the last of the four tabs.
        main.navigationController.setSelect(3);
        AppHost.waitFor(() -> main.fragments.get(3).isVisible());
        // Switching hides the first page rather than removing it, so the page stays in fragments.
        assertTrue(main.fragments.get(0).isHidden());
        // The theme manager and SkinUtil must agree on the same colour.
        assertEquals(Color.parseColor("#2F7CF6"), (int) SkinCompatUserThemeManager.get().getColor(R.color.main_color));
        assertEquals(Color.parseColor("#2F7CF6"), SkinUtil.getMainColor());
        // the client IP recorded for the requests that follow (the stand-in sees this machine)
        AppHost.waitFor(() -> "127.0.0.1".equals(MmkvHelper.getInstance().getString("CLIENT_IP", null)));
    }

    @Test
    public void aRecreatedMainScreenShowsEachPageOnce() {
        AppHost.login("wanglaoshi", "Teach@2024");
        ARouter.getInstance().build("/mian2/index").navigation();
        ActivityController<Main_MainActivity> controller =
                Robolectric.buildActivity(Main_MainActivity.class, AppHost.assertRouted("/mian2/index")).setup();
        // Tab 3 is selected before the recreate, yet afterwards the first page is expected to be
        // the one visible.
        controller.get().navigationController.setSelect(3);

        // a configuration change (e.g. the system font size) recreates the screen
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        Main_MainActivity main = controller.get();
        // Counts the fragments whose container is fl_main; more than one would mean the restored
        // pages and new ones were stacked.
        long pages = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_main).count();
        assertEquals(1, pages);
        assertTrue(main.fragments.get(0).isVisible());
    }

    @Test
    public void theLatestActivityBannerIsShownAgainOnTheRecreatedMainScreen() {
        AppHost.login("wanglaoshi", "Teach@2024");
        ARouter.getInstance().build("/mian2/index").navigation();
        ActivityController<Main_MainActivity> controller =
                Robolectric.buildActivity(Main_MainActivity.class, AppHost.assertRouted("/mian2/index")).setup();
        // The dialog gets one image URL, and the tag "showActivityDialog" is how it is found again
        // after the recreate.
        new ActivityBannerDialog("Latest activity", List.of("http://127.0.0.1:1/a1.png"), "确定", null)
                .show(controller.get().getSupportFragmentManager(), "showActivityDialog");
        shadowOf(Looper.getMainLooper()).idle();

        // the device rotates while the banner is up
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityBannerDialog banner = (ActivityBannerDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag("showActivityDialog");
        assertEquals("Latest activity", banner.viewBinding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, banner.viewBinding.tvConfirm.getVisibility());
        // One image URL should give exactly one child in the banner.
        assertEquals(1, banner.viewBinding.banner.getChildCount());
    }

    @Test
    public void aSchedulePushOpensThatSchedule() {
        AppHost.login("wanglaoshi", "Teach@2024");

        // The ext extra is a JSON string with calendarId; the shell is expected to read it at
        // start and route on.
        ARouter.getInstance().build("/mian2/index").withString("ext", "{\"calendarId\":\"s42\"}").navigation();
        Robolectric.buildActivity(Main_MainActivity.class, AppHost.assertRouted("/mian2/index")).setup();

        Intent detail = AppHost.assertRouted("/schedule/SCHEDULE_DETAIL");
        // The calendarId from ext is passed on as SCHEDULE_ID.
        assertEquals("s42", detail.getStringExtra("SCHEDULE_ID"));
    }

    @Test
    public void weakPasswordLeadsToSettingANewOne() {
        AppHost.login("liumama", "123456");

        Main_MainActivity main = openMain();
        // For this account the shell shows a TextAlertDialog tagged "tag", and confirming it
        // starts the password flow.
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null);
        ((TextAlertDialog) main.getSupportFragmentManager().findFragmentByTag("tag")).viewBinding.tvConfirm.performClick();

        // The FROM extra must be 3; getIntExtra falls back to 0 when the extra is missing, which
        // would fail the check.
        assertEquals(3, AppHost.assertRouted("/loginAndRegister/inputPassword").getIntExtra("FROM", 0));
    }

    @Test
    public void userWithoutNicknameIsSentToCompleteTheProfile() {
        AppHost.login("xinyonghu", "Guest@2024");

        Main_MainActivity main = openMain();

        // An account without a nickname is routed to uploadHead, and the main screen finishes
        // instead of staying open.
        AppHost.assertRouted("/loginAndRegister/uploadHead");
        assertTrue(main.isFinishing());
    }
}
