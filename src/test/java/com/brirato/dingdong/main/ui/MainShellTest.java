package com.brirato.dingdong.main.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltatia.dingdong.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void userWithoutNicknameIsSentToCompleteTheProfile() {
        AppHost.login("xinyonghu", "Guest@2024");

        Main_MainActivity main = openMain();

        AppHost.assertRouted("/loginAndRegister/uploadHead");
        assertTrue(main.isFinishing());
    }
}
