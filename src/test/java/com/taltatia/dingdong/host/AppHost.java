package com.taltatia.dingdong.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.brirato.dingdong.CheckFlag;
import com.brirato.dingdong.biz.UserAccessor;
import com.google.gson.Gson;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.module.ModuleLifecycleConfig;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.utils.MmkvHelper;
import com.taltatia.stubserver.StubServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared test host for the app's own start: the backend stand-in, the state a new process starts
 * with, a user logged in as the login screen leaves it, and where a route led.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the backend stand-in where NetConfig looks (call before NetConfig loads, e.g. in @BeforeClass). */
    public static void startServer() {
        String base = StubServer.startForApp();
        System.setProperty("ip.lookup.url", base + "getip");
        System.setProperty("obs.url", base + "obs");
    }

    /**
     * A new process on a device that ran the app before: the seed data again, the program's
     * once-per-process flags down, utilcode serving this test's application, no earlier screen on the event bus.
     */
    public static Application newProcess() {
        StubServer.reset();
        ModuleLifecycleConfig.initialized = false;
        CheckFlag.appCheckNickname = false;
        CheckFlag.appCheckPassword = false;
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // the fast-click guard's last taps, timed by a clock that starts again with each test
        try {
            java.lang.reflect.Field clicks = FastClickUtil.class.getDeclaredField("lastClicks");
            clicks.setAccessible(true);
            ((Map<?, ?>) clicks.get(null)).clear();
            // the event bus of a fresh process: no screen an earlier test left open still listens
            java.lang.reflect.Field bus = RxBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(RxBus.getDefault(), PublishSubject.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /**
     * The end of the process: the user logs out as the app does (token, IM session and IM
     * listeners), so no session outlives the test in this JVM. Call in @After. The screens' requests are
     * answered first: one answered after the logout finds no session, and its error would end the process.
     * Then the screens close, as the app's logout closes them: destroyed, they release their presenters,
     * so an answer still on its way to the main thread is dropped.
     */
    public static void endProcess() {
        OkHttpClient client = NetWorkRequest.getInstance().okHttpClient;
        waitFor(() -> client == null || client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        for (android.app.Activity screen : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        }
        UserAccessor.logout(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The privacy terms accepted and the guide seen, as an earlier start leaves them. */
    public static void consented() {
        MmkvHelper.getInstance().getMmkv().putBoolean("SHOW_PRIVACY", true);
        MmkvHelper.getInstance().getMmkv().encode("guidance_tag", true);
        ModuleLifecycleConfig.getInstance().initModuleLow((BaseApplication) RuntimeEnvironment.getApplication());
    }

    /**
     * Logs the user in as the login presenter does: token, user info, IM signature and IM login.
     * Starts the late module init first (as the welcome screen does after consent).
     */
    public static void login(String account, String password) {
        consented();
        ApiService api = NetWorkRequest.getInstance().getService();
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", account);
        form.put("password", password);
        OauthTokenBean token = new Gson().fromJson(api.getToken2(form).blockingFirst(), OauthTokenBean.class);
        assertNotNull("login refused", token.getAccess_token());
        UserAccessor.setToken(token);
        UserAccessor.loginIn(api.userInfo().blockingFirst().getData());
        String sig = api.getUserSigNew().blockingFirst().getData();
        boolean[] done = new boolean[2];
        TUIKit.login(UserAccessor.getCurrentUserInfo().getBusinessId(), sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                done[0] = done[1] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        assertTrue("IM login failed", done[1] && UserAccessor.isLogin());
    }

    /**
     * Lets time pass on the main looper (10 ms a step) while the server answers, until the
     * condition holds; fails after 10 s of real time.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Asserts that the next screen started is the route's; while the route's module is not in the
     * build, ARouter (debug build) answers with its no-route toast naming the path instead.
     * Returns the intent, or null for a route not yet built.
     */
    public static Intent assertRouted(String path) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException notBuilt) {
            String toast = toast();
            assertTrue("route " + path + " not requested: " + toast, toast != null && toast.contains("[" + path + "]"));
            return null;
        }
        assertNotNull("nothing started for " + path, next);
        assertEquals(postcard.getDestination().getName(), next.getComponent().getClassName());
        return next;
    }

    /** The list measured and laid out on a large screen, so that each of its rows has a view to find and tap. */
    public static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** The text of the latest toast (plain or with the toast helper's own view), after its delay has passed. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the app in front, utilcode's toasts may be drawn in the activity's window rather than
        // as system toasts: the source that changed last holds the latest one.
        Object utilToast = utilcodeToast();
        if (utilToast != lastUtilToast) {
            lastUtilToast = utilToast;
            lastToastFromUtil = utilToast != null;
        }
        java.util.List<Toast> shown = appToasts();
        if (shown.size() != lastSystemToasts) {
            lastSystemToasts = shown.size();
            lastToastFromUtil = false;
        }
        if (lastToastFromUtil) {
            return text((View) field(utilToast, "com.blankj.utilcode.util.ToastUtils$AbsToast", "mToastView"));
        }
        if (shown.isEmpty()) {
            return null;
        }
        Toast toast = shown.get(shown.size() - 1);
        return toastText(toast) != null ? toastText(toast).toString() : text(toast.getView());
    }

    /** The system toasts shown so far, less Umeng's about its missing native part (README): it comes whenever its start ends, not the app's. */
    public static java.util.List<Toast> appToasts() {
        java.util.List<Toast> shown = new java.util.ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts());
        shown.removeIf(t -> String.valueOf(toastText(t)).contains("umeng-asms"));
        return shown;
    }

    private static Object toastText(Toast toast) {
        return field(shadowOf(toast), "org.robolectric.shadows.ShadowToast", "text");
    }

    private static Object lastUtilToast;
    private static boolean lastToastFromUtil;
    private static int lastSystemToasts;

    private static Object utilcodeToast() {
        java.lang.ref.Reference<?> ref = (java.lang.ref.Reference<?>) field(null, "com.blankj.utilcode.util.ToastUtils", "sWeakToast");
        return ref == null ? null : ref.get();
    }

    private static Object field(Object owner, String className, String name) {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }
}
