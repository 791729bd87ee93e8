/*
 * Opens the web container by its ARouter route and checks it through Robolectric's shadow of the
 * system WebView it hosts. Each test begins a new process and logs in, then navigates to
 * /web/comweb with the page URL in the INTENT_PLUGIN_WEB_URL extra. It builds PluginWebActivity
 * from the intent AppHost.assertRouted hands back, so the route, its extras and the screen are
 * checked together.
 */
package com.brirato.dingdong.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.taltatia.dingdong.host.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.atomic.AtomicReference;

/** The web container opened by its route on a page of the backend stand-in, its JS bridge and back. */
@RunWith(RobolectricTestRunner.class)
public class PluginWebActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void opensAPageAnswersTheBridgeAndGoesBack() {
        AppHost.newProcess();
        AppHost.login("wanglaoshi", "Teach@2024");
        // Joined with no slash, so app.base.url must end in one for this to form a path.
        String page = System.getProperty("app.base.url") + "h5/app/app-1";
        ARouter.getInstance().build("/web/comweb").withString("INTENT_PLUGIN_WEB_URL", page)
                .withBoolean("SHOW_TITLE", true).navigation();
        // setup() takes the activity through create, start and resume with the routed intent, so
        // it reads the same extras navigation() set.
        ActivityController<PluginWebActivity> controller =
                Robolectric.buildActivity(PluginWebActivity.class, AppHost.assertRouted("/web/comweb")).setup();
        PluginWebActivity activity = controller.get();
        // X5 has no core here: the container runs on the system WebView inside it
        WebView system = (WebView) activity.viewBinding.webRoot.getView();
        ShadowWebView web = shadowOf(system);
        assertEquals(page, web.getLastLoadedUrl());

        // The cast fails if the object registered under "Android" is of any other type.
        PluginWebActivity.JSWork bridge = (PluginWebActivity.JSWork) web.getJavascriptInterface("Android");
        // The bridge token is the stored login token with a lowercase "bearer " prefix.
        assertEquals("bearer " + UserAccessor.getToken(), bridge.getToken());
        assertTrue(bridge.getUserInfo().contains("\"businessId\":\"u1002\""));

        // a link on the page opens in the container; back returns to the first page, then leaves
        String next = System.getProperty("app.base.url") + "h5/app/app-2";
        // Calls the client's hook as the engine would for a tapped link; the URL shares the first
        // page's host, and the container is expected to load it itself.
        web.getWebViewClient().shouldOverrideUrlLoading(system, next);
        assertEquals(next, web.getLastLoadedUrl());
        // the engine's history of the two pages (Robolectric's WebView keeps none by itself)
        web.pushEntryToHistory(page);
        web.pushEntryToHistory(next);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The first goBack has left a single entry, so this press has nowhere to go back to and
        // the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageShowsTheTitleBarThroughTheBridge() throws InterruptedException {
        AppHost.newProcess();
        AppHost.login("wanglaoshi", "Teach@2024");
        String page = System.getProperty("app.base.url") + "h5/app/app-1";
        ARouter.getInstance().build("/web/comweb").withString("INTENT_PLUGIN_WEB_URL", page).navigation();
        ActivityController<PluginWebActivity> controller =
                Robolectric.buildActivity(PluginWebActivity.class, AppHost.assertRouted("/web/comweb")).setup();
        PluginWebActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.viewBinding.icRoot.rlTitle.getVisibility());

        WebView system = (WebView) activity.viewBinding.webRoot.getView();
        PluginWebActivity.JSWork bridge = (PluginWebActivity.JSWork) shadowOf(system).getJavascriptInterface("Android");
        // the engine calls the bridge on its own thread, not on the main one
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // A Throwable thrown in this thread would not fail the test, so it is kept in failure and
        // asserted after join.
        Thread engine = new Thread(() -> {
            try {
                bridge.showTitleLayout(true);
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        engine.start();
        // join waits for the bridge call to return; the looper is drained only after, so any work
        // it posted to the main thread runs before the checks.
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failure.get());
        assertEquals(View.VISIBLE, activity.viewBinding.icRoot.rlTitle.getVisibility());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheContainer() {
        AppHost.newProcess();
        AppHost.login("wanglaoshi", "Teach@2024");
        String page = System.getProperty("app.base.url") + "h5/app/app-1";
        ARouter.getInstance().build("/web/comweb").withString("INTENT_PLUGIN_WEB_URL", page).navigation();
        PluginWebActivity activity =
                Robolectric.buildActivity(PluginWebActivity.class, AppHost.assertRouted("/web/comweb")).setup().get();
        WebView system = (WebView) activity.viewBinding.webRoot.getView();
        ShadowWebView web = shadowOf(system);

        // the other site gets no page in the container, whose bridge hands out the token
        String other = "https://www.example.org/news";
        // A host other than the server's; the container should keep the first page and start an
        // outside activity instead.
        web.getWebViewClient().shouldOverrideUrlLoading(system, other);
        assertEquals(page, web.getLastLoadedUrl());
        // The started intent is a chooser wrapping the view intent; its EXTRA_INTENT carries the
        // link as data.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(other, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
