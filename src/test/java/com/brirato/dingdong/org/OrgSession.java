package com.brirato.dingdong.org;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.brirato.dingdong.biz.UserAccessor;
import com.google.gson.Gson;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.module.ModuleLifecycleConfig;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.GetUserInfoBean;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.stubserver.StubServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The contacts screens' tests start here: the backend stand-in from its seed, the modules' late init
 * as the welcome screen runs it, a user logged in as the login screen leaves one (token, user info,
 * IM), the program's routes run to the screen they start, and waits on the main looper.
 */
final class OrgSession {

    private OrgSession() {
    }

    static void login(String account, String password) {
        pointRouterAtThisApplication();
        StubServer.startForApp();
        StubServer.reset();
        ModuleLifecycleConfig.initialized = false;
        ModuleLifecycleConfig.getInstance().initModuleLow((BaseApplication) RuntimeEnvironment.getApplication());
        ApiService api = NetWorkRequest.getInstance().getService();
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", account);
        form.put("password", password);
        UserAccessor.setToken(new Gson().fromJson(api.getToken2(form).blockingFirst(), OauthTokenBean.class));
        GetUserInfoBean info = api.userInfo().blockingFirst().getData();
        UserAccessor.loginIn(info);
        String sig = api.getUserSigNew().blockingFirst().getData();
        boolean[] done = new boolean[1];
        TUIKit.login(info.getUser().getBusinessId(), sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                done[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError("IM login: " + errCode + " " + errMsg);
            }
        });
        await(() -> done[0]);
    }

    /**
     * ARouter initialises once per process and keeps the first Application; each test here has its
     * own, so the router is pointed at it (as a fresh process would have it).
     */
    private static void pointRouterAtThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            // Each test's clock starts again, so taps remembered from an earlier test are forgotten.
            for (String name : new String[]{"lastClicks", "lastViewClicks"}) {
                Field clicks = FastClickUtil.class.getDeclaredField(name);
                clicks.setAccessible(true);
                ((Map<?, ?>) clicks.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock going with the wall clock, until the condition holds
     * (requests answer on other threads; typing waits before it searches).
     */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Navigates the route as the program does and brings up the screen it starts. */
    static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Brings up the screen the program started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            screens.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the intent the program started last to this running singleTask screen. */
    static void deliverTo(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        screens.get(screen).newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at this position as a user would. */
    static void tap(RecyclerView list, int position) {
        press(row(list, position));
    }

    /** Taps the view, then lets a user's pause between taps go by. */
    static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
