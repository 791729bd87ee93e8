package com.brirato.dingdong.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.main.R;
import com.taltatia.dingdong.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import skin.support.content.res.SkinCompatUserThemeManager;

/** J3: the main shell (/mian2/index) after a login against the stand-in server and IM. */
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
        AppHost.waitFor(() -> SkinCompatUserThemeManager.get().getColor(R.color.main_color) != null);

        assertEquals(4, main.fragments.size());
        assertTrue(main.fragments.get(0).isVisible());
        main.navigationController.setSelect(3);
        AppHost.waitFor(() -> main.fragments.get(3).isVisible());
        assertTrue(main.fragments.get(0).isHidden());
        assertEquals(Color.parseColor("#2F7CF6"), (int) SkinCompatUserThemeManager.get().getColor(R.color.main_color));
        assertEquals(Color.parseColor("#2F7CF6"), SkinUtil.getMainColor());
    }

    @Test
    public void weakPasswordLeadsToSettingANewOne() {
        AppHost.login("liumama", "123456");

        Main_MainActivity main = openMain();
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null);
        ((TextAlertDialog) main.getSupportFragmentManager().findFragmentByTag("tag")).viewBinding.tvConfirm.performClick();

        assertEquals(3, AppHost.assertRouted("/loginAndRegister/inputPassword").getIntExtra("FROM", 0));
    }

    @Test
    public void userWithoutNicknameIsSentToCompleteTheProfile() {
        AppHost.login("xinyonghu", "Guest@2024");

        Main_MainActivity main = openMain();

        AppHost.assertRouted("/loginAndRegister/uploadHead");
        assertTrue(main.isFinishing());
    }
}
