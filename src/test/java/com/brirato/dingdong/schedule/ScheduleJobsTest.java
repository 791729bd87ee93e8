package com.brirato.dingdong.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.schedule.ui.ScheduleActivity;
import com.brirato.dingdong.schedule.widget.ScheduleCalendarView;
import com.haibin.calendarview.Calendar;
import com.taltatia.library_net.network.bean.Participant;
import com.taltatia.library_net.network.param.ScheduleSubmitBean;
import com.google.gson.Gson;
import com.taltatia.dingdong.MyApplication;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.module.ModuleLifecycleConfig;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.GetUserInfoBean;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.stubserver.StubServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The schedule module's jobs (J64-J69), each started through its route against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    static OauthTokenBean token;

    @BeforeClass
    public static void startServer() {
        StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** What the app does after the privacy consent and a password login as wanglaoshi: token, user, IM. */
    @Before
    public void logIn() {
        StubServer.reset();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ModuleLifecycleConfig.getInstance().initModuleLow(app);
        ApiService api = NetWorkRequest.getInstance().getService();
        token = login(api, "wanglaoshi", "Teach@2024");
        UserAccessor.setToken(token);
        GetUserInfoBean user = api.userInfo().blockingFirst().getData();
        UserAccessor.loginIn(user);
        boolean[] im = new boolean[1];
        TUIKit.login(user.getUser().getBusinessId(), api.getUserSigNew().blockingFirst().getData(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                im[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        waitFor(() -> im[0]);
    }

    static OauthTokenBean login(ApiService api, String account, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", account);
        form.put("password", password);
        return new Gson().fromJson(api.getToken2(form).blockingFirst(), OauthTokenBean.class);
    }

    /** Runs the main looper until the stand-ins' answers have arrived. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A call made by another user with their own login (a colleague's phone); wanglaoshi's token stays. */
    static <T> T as(String account, String password, Function<ApiService, T> call) {
        ApiService api = NetWorkRequest.getInstance().getService();
        OauthTokenBean mine = token;
        try {
            UserAccessor.setToken(login(api, account, password));
            return call.apply(api);
        } finally {
            UserAccessor.setToken(mine);
        }
    }

    /** A schedule today from 09:00 to 10:00 with these participants. */
    static ScheduleSubmitBean todayAtNine(String title, String... participants) {
        ScheduleSubmitBean item = new ScheduleSubmitBean();
        item.setTitle(title);
        item.setStartTime(LocalDate.now() + " 09:00:00");
        item.setEndTime(LocalDate.now() + " 10:00:00");
        for (String userId : participants) {
            item.getParticipantList().add(new Participant(null, null, 0, null, 0, userId, null));
        }
        return item;
    }

    /** J64: the month calendar shows the user's schedules and loads again on a schedule notice (a colleague's invitation). */
    @Test
    public void calendarReloadsOnAScheduleNotice() {
        ScheduleActivity activity = open("/schedule/SCHEDULE", ScheduleActivity.class);
        ScheduleCalendarView calendar = activity.viewBinding.calendarView;
        waitFor(() -> activity.viewBinding.rvSections.getAdapter() != null);

        as("lilaoshi", "Teach@2024", api -> api.createSchedule(todayAtNine("备课组会", "u1002")).blockingFirst());

        waitFor(() -> titlesToday(calendar).contains("备课组会"));
    }

    static List<String> titlesToday(ScheduleCalendarView calendar) {
        List<String> titles = new ArrayList<>();
        LocalDate now = LocalDate.now();
        for (Calendar day : calendar.getCurrentMonthCalendars()) {
            if (day.getYear() == now.getYear() && day.getMonth() == now.getMonthValue() && day.getDay() == now.getDayOfMonth()
                    && day.getSchemes() != null) {
                for (Calendar.Scheme scheme : day.getSchemes()) {
                    titles.add(scheme.getScheme());
                }
            }
        }
        return titles;
    }
}
