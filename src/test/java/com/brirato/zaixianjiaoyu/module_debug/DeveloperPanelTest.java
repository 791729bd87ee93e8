/*
 * Opens the developer panel by a shake and by its route, switches the server environment, and
 * saves and reuses test accounts. A new process starts each test, and freshTapGuard empties
 * FastClickUtil's static tap records before and after, while click() moves the system clock a
 * second between taps. The environment test resets ShakeHelper's static flag, adds an
 * accelerometer and runs the start-up provider so the shake listener can register. It then loads
 * NetConfig again in a fresh class loader to see the base URL a restart would compute. The account
 * tests write through the edit screen or AccountListPresenter and read back through the list
 * screen or storedAccounts().
 */
package com.brirato.zaixianjiaoyu.module_debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.common.databinding.DialogBottomListAlertBinding;
import com.brirato.dingdong.dialog.BottomListAlertDialog;
import com.brirato.dingdong.main.ui.WelComeActivity;
import com.brirato.zaixianjiaoyu.module_debug.databinding.ActivityAccountCreateBinding;
import com.brirato.zaixianjiaoyu.module_debug.presneter.AccountItemBean;
import com.brirato.zaixianjiaoyu.module_debug.presneter.AccountListPresenter;
import com.brirato.zaixianjiaoyu.module_debug.ui.AccountEditCreateActivity;
import com.brirato.zaixianjiaoyu.module_debug.ui.AccountListActivity;
import com.brirato.zaixianjiaoyu.module_debug.ui.AppDebugActivity;
import com.brirato.zaixianjiaoyu.module_debug.utils.ShakeHelper;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.utils.MmkvHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The developer panel, opened by shaking the phone: the server environment switch (the stored
 * key sets the base URL the network layer reads on the next start; the system property of the runs
 * still wins) and a saved test account used to log in again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperPanelTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /** The app's double-tap guard starts empty in a new process (its times are of this run's clock). */
    @Before
    @After
    public void freshTapGuard() throws Exception {
        // Both maps are private and static, so reflection reaches them; cleared before and after
        // each test, so no time from another test counts as a recent tap.
        for (String map : new String[]{"lastClicks", "lastViewClicks"}) {
            Field f = FastClickUtil.class.getDeclaredField(map);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(null)).clear();
        }
    }

    private static void click(View view) {
        // Moves the system clock a second past the last tap so the guard lets this one through,
        // then drains the looper so the click's posted work has run.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // taps a second apart
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of the list as the screen lays it out. */
    private static View row(RecyclerView list, int position) {
        // Measures at 1080 wide and at most 1920 high, then lays out at the measured height, so
        // rows inside that height have holders; a position beyond it gives a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void shake(SensorManager sensors, Sensor accelerometer, float x) throws Exception {
        // Real sleep, because the event timestamp comes from System.nanoTime and not from the
        // shadow clock.
        Thread.sleep(60); // readings closer than 50 ms are dropped
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, 0f, 9.8f}).setTimestamp(System.nanoTime()).build());
    }

    @Test
    public void shakingOpensThePanelWhichSwitchesTheServerEnvironment() throws Exception {
        Application app = AppHost.newProcess();
        // a new process: the shake listener is not registered yet, the phone has an accelerometer
        Field registered = ShakeHelper.class.getDeclaredField("registered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without this sensor in the manager there would be no accelerometer to register on.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // the manifest's start-up provider, which the platform runs when the process starts
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppHost.consented();
        Robolectric.buildActivity(WelComeActivity.class).setup();
        shadowOf(app).clearNextStartedActivities(); // the welcome screen's way on to login

        // A reading of 0 then one of 40 on x, 60 ms apart; the panel's route is expected after the
        // second.
        shake(sensors, accelerometer, 0f);
        shake(sensors, accelerometer, 40f);
        AppDebugActivity debug =
                Robolectric.buildActivity(AppDebugActivity.class, AppHost.assertRouted("/debug/index")).setup().get();
        assertEquals("当前环境:测试1", debug.viewBinding.tvNetEnv.getText().toString());

        click(debug.viewBinding.tvNetEnv);
        BottomListAlertDialog dialog = (BottomListAlertDialog) debug.getSupportFragmentManager()
                .findFragmentByTag(BottomListAlertDialog.TAG);
        DialogBottomListAlertBinding list = dialog.viewBinding;
        click(row(list.rvList, 1)); // 开发2
        // Confirming stores the chosen key and is followed by a process restart.
        click(list.tvConfirm);

        assertEquals("env_dev2", MmkvHelper.getInstance().getString(ValueKeyConfig.KEY_NET_CONFIG, null));
        assertEquals("当前环境:开发2", debug.viewBinding.tvNetEnv.getText().toString());
        // Idles four seconds of main-looper time so work posted for later runs, here the restart
        // that kills this process.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue("restarted", ShadowProcess.wasKilled(Process.myPid()));

        // the next process reads the stored environment; in runs the system property wins
        assertEquals("https://dev2.example.com/", baseUrlOfANewProcess(null));
        assertEquals(System.getProperty("app.base.url"), baseUrlOfANewProcess(System.getProperty("app.base.url")));
    }

    /** NetConfig's base URL as a new process would compute it, with app.base.url set to the given value. */
    private static String baseUrlOfANewProcess(String property) throws Exception {
        String name = "com.taltatia.library_net.config.NetConfig";
        ClassLoader app = DeveloperPanelTest.class.getClassLoader();
        // A child loader that defines NetConfig itself from the class file and hands every other
        // name to the app loader, so NetConfig's statics are computed again while everything else
        // stays shared.
        ClassLoader process = new ClassLoader(app) {
            @Override
            protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                if (!n.equals(name)) {
                    return super.loadClass(n, resolve);
                }
                try (InputStream in = app.getResourceAsStream(n.replace('.', '/') + ".class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(n, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(n, e);
                }
            }
        };
        // The property is restored in finally so later tests see the run's value.
        String saved = System.getProperty("app.base.url");
        try {
            if (property == null) {
                System.clearProperty("app.base.url");
            } else {
                System.setProperty("app.base.url", property);
            }
            // Initializing runs the static initializer in the new loader, which reads the property
            // as just set.
            return (String) Class.forName(name, true, process).getField("HTTP_BASE_URL").get(null);
        } finally {
            System.setProperty("app.base.url", saved);
        }
    }

    @Test
    public void aSavedTestAccountLogsInAgain() throws Exception {
        Application app = AppHost.newProcess();
        AppHost.consented();
        // Storage is granted up front; without it the account list waits, as a later test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/debug/index").navigation();
        AppDebugActivity debug = Robolectric.buildActivity(AppDebugActivity.class, AppHost.assertRouted("/debug/index")).setup().get();

        click(debug.viewBinding.clCurAccount);
        Intent toList = shadowOf(app).getNextStartedActivity(); // off the app's list, so the edit and main screens taken below cannot be this one
        ActivityController<AccountListActivity> listScreen = Robolectric.buildActivity(AccountListActivity.class, toList).setup();
        // Waits for the menu text, which opens the new-account form when clicked.
        AppHost.waitFor(() -> listScreen.get().getMenuTextView().getVisibility() == View.VISIBLE);
        click(listScreen.get().getMenuTextView()); // 新建
        AccountEditCreateActivity edit = Robolectric.buildActivity(AccountEditCreateActivity.class,
                shadowOf(listScreen.get()).getNextStartedActivity()).setup().get();
        ActivityAccountCreateBinding form = edit.viewBinding;
        form.etAccount.setText("wanglaoshi");
        form.etRemark.setText("王老师");
        form.etPwd.setText("Teach@2024");
        click(edit.getMenuTextView()); // 保存
        // Saving finishes the edit screen once the account is stored.
        AppHost.waitFor(() -> edit.isFinishing());

        RecyclerView accounts = listScreen.get().viewBinding.rlAccountList;
        // Each poll cycles the list screen back to resumed and then checks, so the list reads the
        // accounts again until the new one shows.
        AppHost.waitFor(() -> {
            listScreen.pause().stop().restart().start().resume();
            return accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1;
        });
        // The row's login button ends the list screen with a result.
        click(row(accounts, 0).findViewById(R.id.tvLoginThis));
        assertTrue(listScreen.get().isFinishing());

        // Delivers the list's result to the debug screen as if it returned from the list, using
        // the intent that started the list.
        shadowOf(debug).receiveResult(toList, Activity.RESULT_OK, shadowOf(listScreen.get()).getResultIntent());
        AppHost.waitFor(() -> debug.isFinishing());
        // The debug screen finishes and a route to /mian2/index is expected after the login.
        assertNotNull(AppHost.assertRouted("/mian2/index"));
    }

    @Test
    public void theAccountListShowsOnceStorageIsGrantedInSettingsAndTheUserComesBack() {
        Application app = AppHost.newProcess();
        AppHost.consented();
        // storage not granted yet: the list waits for it
        ActivityController<AccountListActivity> listScreen = Robolectric.buildActivity(AccountListActivity.class).setup();
        RecyclerView accounts = listScreen.get().viewBinding.rlAccountList;

        // granted in the system settings, then back on the list
        listScreen.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Coming back runs restart, start and resume, and the list is expected to get its adapter
        // then.
        listScreen.restart().start().resume();
        AppHost.waitFor(() -> accounts.getAdapter() != null);
    }

    @Test
    public void aSavedAccountIsReadBackButNotKeptInThePublicDownloads() throws Exception {
        Application app = AppHost.newProcess();
        AppHost.consented();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountEditCreateActivity edit = Robolectric.buildActivity(AccountEditCreateActivity.class).setup().get();
        edit.viewBinding.etAccount.setText("wanglaoshi");
        edit.viewBinding.etRemark.setText("王老师");
        edit.viewBinding.etPwd.setText("Teach@2024");
        click(edit.getMenuTextView()); // 保存
        // the screen closes once the account is stored, and the list under it reads it again
        AppHost.waitFor(() -> edit.isFinishing());
        // Read through the presenter, not the screen: exactly one account is stored.
        assertEquals(1, storedAccounts().size());

        ActivityController<AccountListActivity> listScreen = Robolectric.buildActivity(AccountListActivity.class).setup();
        RecyclerView accounts = listScreen.get().viewBinding.rlAccountList;
        AppHost.waitFor(() -> {
            listScreen.pause().stop().restart().start().resume();
            return accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1;
        });
        // other apps with storage access read the Downloads folder; the password stays in the app's own files
        assertFalse(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/dingdong").exists());
    }

    /** The accounts as the app's storage holds them now. */
    private static List<AccountItemBean> storedAccounts() throws InterruptedException {
        // Calls a Kotlin suspend function from Java: the lambda gets the continuation as done, and
        // runBlocking blocks until it resumes with the list.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new AccountListPresenter().readAccount(done));
    }

    @Test
    public void accountsWithChineseRemarksPastTheFirstKilobyteReadBackIntact() throws Exception {
        AppHost.newProcess();
        AccountListPresenter presenter = new AccountListPresenter();
        List<AccountItemBean> saved = new ArrayList<>();
        // Twenty accounts, each with a Chinese remark, so the stored text runs past the first
        // kilobyte.
        for (int i = 1; i <= 20; i++) {
            AccountItemBean teacher = new AccountItemBean("teacher" + i, "三年级" + i + "班班主任", "Teach@2024");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> presenter.putDataNew(teacher, done));
            // Added at the front, so saved lists the newest first, the order the read is expected
            // to return.
            saved.add(0, teacher);
        }
        // Compares whole lists, so every account must read back unchanged and in that order, as
        // far as AccountItemBean's equals compares them.
        assertEquals(saved, storedAccounts());
    }
}
