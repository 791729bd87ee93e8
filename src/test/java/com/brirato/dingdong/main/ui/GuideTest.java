/*
 * Runs the first-run guide reached by the /Splash/splsh route. Each test starts in a fresh AppHost
 * process with consent already given and guidance_tag reset to false. The test checks three guide
 * pages, checks that opening the guide sets guidance_tag to true, and checks that the skip button
 * on the first page finishes the guide and routes to login.
 */
package com.brirato.dingdong.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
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

/** The first-run guide reached through its route: three pages, each can be skipped, then login. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * The server is started once for the class; the process is renewed for each test.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void setUp() {
        AppHost.newProcess();
        AppHost.consented();
        // Writing false makes the guide count as not yet seen for this test.
        MmkvHelper.getInstance().getMmkv().encode("guidance_tag", false);
    }

    @After
    public void tearDown() {
        AppHost.endProcess();
    }

    @Test
    public void guidePagesCanBeSkippedToLogin() {
        ARouter.getInstance().build("/Splash/splsh").navigation();
        // assertRouted returns the intent the route produced, and the activity is built from that
        // intent so it gets the same extras.
        Intent started = AppHost.assertRouted("/Splash/splsh");
        SplashActivity guide = Robolectric.buildActivity(SplashActivity.class, started).setup().get();

        assertEquals(3, guide.viewBinding.alphaview.viewPager.getAdapter().getCount());
        // Only setting up the guide has to set the flag, before any page is skipped.
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeBool("guidance_tag", false));
        guide.viewBinding.alphaview.getViewById(R.id.tv_skip1).performClick();
        AppHost.waitFor(guide::isFinishing);

        AppHost.assertRouted("/loginAndRegister/login");
    }
}
