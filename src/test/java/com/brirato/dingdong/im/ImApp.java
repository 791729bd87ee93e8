package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.providers.PushProvider;
import com.google.gson.Gson;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.module.ModuleLifecycleConfig;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.stubserver.StubServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The program as a test drives it: the stand-in backend and IM, a login as the login screen does it, routes. */
final class ImApp {
    private ImApp() {
    }

    /** Before MyApplication reads NetConfig: the backend stand-in in this sandbox, back at its seed. */
    static void server() {
        StubServer.startForApp();
        StubServer.reset();
    }

    /** The late module start (WelComeActivity after the privacy consent), then LoginPresenter2's steps. */
    static String login(String account, String password) {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ModuleLifecycleConfig.initialized = false; // a fresh process
        ModuleLifecycleConfig.getInstance().initModuleLow(app);
        if (V2TIMManager.getInstance().getLoginUser() != null) TUIKit.logout(null);
        ApiService api = NetWorkRequest.getInstance().getService();
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", account);
        form.put("password", password);
        UserAccessor.setToken(new Gson().fromJson(api.getToken2(form).blockingFirst(), OauthTokenBean.class));
        UserAccessor.loginIn(api.userInfo().blockingFirst().getData());
        String me = UserAccessor.getCurrentUserInfo().getBusinessId();
        String[] error = {null};
        TUIKit.login(me, api.getUserSigNew().blockingFirst().getData(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int code, String desc) {
                error[0] = code + " " + desc;
            }
        });
        assertEquals(null, error[0]);
        UserAccessor.updateCurrentOrgInfo(api.getOrgInfo().blockingFirst().getData());
        ARouter.getInstance().navigation(PushProvider.class).registerIMUserStatusListener();
        idle();
        return me;
    }

    /** Runs what waits on the main thread until the condition holds (network answers come from other threads). */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main thread's waiting work, frames (layout) included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** What a chat screen shows, oldest first: each message's text (getExtra), tips included. */
    static java.util.List<String> shown(com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout chat) {
        idle();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.tencent.qcloud.tim.uikit.modules.message.MessageInfo m
                : chat.getMessageLayout().getAdapter().getProvider().getDataSource()) {
            out.add(String.valueOf(m.getExtra()));
        }
        return out;
    }

    /** A user's tap on the view with this id under root (after the app's double-tap guard has passed). */
    static void click(android.view.View root, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        android.view.View view = root.findViewById(id);
        if (view == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    /** The activity the last navigation/startActivity asked for, created and resumed as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing started");
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** An ARouter path opened as the app opens it. */
    static <T extends Activity> T open(String path) {
        ARouter.getInstance().build(path).navigation();
        return started();
    }
}
