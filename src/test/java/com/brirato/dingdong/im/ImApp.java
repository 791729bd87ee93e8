package com.brirato.dingdong.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.providers.PushProvider;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.network.netquest.NetWorkRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The program as the im tests drive it, on the shared host (AppHost): the stand-in backend and IM, a new
 * process from the seed for each test, a login as the login screen does it; routes and taps; each test ends
 * with the app's logout.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ImApp {
    /** The device clock's last tap: Robolectric starts each test's clock anew, the app's tap guard remembers. */
    private static long lastTap;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void newProcess() {
        AppHost.newProcess();
        long behind = lastTap - android.os.SystemClock.elapsedRealtime();
        if (behind > -1000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind + 1000));
    }

    @After
    public void endProcess() {
        if (UserAccessor.isLogin()) AppHost.endProcess();
    }

    /** The login screen's steps (AppHost.login), then the organization and the IM status listener as LoginPresenter2 ends. */
    static void login(String account, String password) {
        if (UserAccessor.isLogin()) AppHost.endProcess();
        AppHost.login(account, password);
        UserAccessor.updateCurrentOrgInfo(NetWorkRequest.getInstance().getService().getOrgInfo().blockingFirst().getData());
        ARouter.getInstance().navigation(PushProvider.class).registerIMUserStatusListener();
        // a crash ends the process through the app's crash handlers (System.exit): say first what it was
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> {
            crash.printStackTrace();
            appHandler.uncaughtException(thread, crash);
        });
        idle();
    }

    /** Runs what waits on the main thread until the condition holds (network answers come from other threads). */
    static void until(BooleanSupplier condition) {
        AppHost.waitFor(condition);
        idle();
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

    /** The answer of an IM call that lists something (it comes on the main thread after the call). */
    static <T> java.util.List<T> answer(java.util.function.Consumer<com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<T>>> call) {
        java.util.List<T> list = new java.util.ArrayList<>();
        boolean[] done = {false};
        call.accept(new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<T>>() {
            @Override
            public void onSuccess(java.util.List<T> result) {
                list.addAll(result);
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }
        });
        until(() -> done[0]);
        return list;
    }

    /** A user's tap on the view with this id under root. */
    static void click(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        if (view == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        tap(view);
    }

    /** A user's tap on this view (after the app's double-tap guard has passed). */
    static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        lastTap = android.os.SystemClock.elapsedRealtime();
        idle();
    }

    /** A user's tap on a row of a list (or on the view with this id in it), as the list is laid out on a large screen. */
    static void tapRow(java.util.function.Supplier<androidx.recyclerview.widget.RecyclerView> list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        android.view.View row = AppHost.laidOut(list.get()).findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The user confirms the dialog on screen (the app's TextAlertDialog and its kin). */
    static void confirmDialog() {
        idle();
        android.view.View confirm = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_confirm) != null) confirm = d.findViewById(R.id.tv_confirm);
        }
        tap(confirm);
    }

    /** The simple class name of the screen the app asked for last (not started), or null. */
    static String nextStartedName() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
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
