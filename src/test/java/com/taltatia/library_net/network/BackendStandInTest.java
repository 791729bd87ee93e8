/*
 * Runs ApiService through NetWorkRequest against StubServer in this JVM. Before each test the
 * server's seed data is restored and the stored token is emptied, so calls run logged out until a
 * test stores a token as the app does. call() subscribes a Result observer and returns it at once,
 * and the tests read its fields straight away. The tests therefore expect each request to finish
 * on the subscribing thread.
 */
package com.taltatia.library_net.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.GetUserInfoBean;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.bean.ScheduleBean;
import com.taltatia.library_net.network.bean.ScheduleCreateSuccessBean;
import com.taltatia.library_net.network.exception.InternalData403Exception;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.network.netquest.rxhelper.RxException;
import com.taltatia.library_net.network.netquest.rxhelper.RxObservable;
import com.taltatia.library_net.network.param.GetScheduleBean;
import com.taltatia.library_net.network.param.ScheduleSubmitBean;
import com.taltatia.library_net.utils.MmkvHelper;
import com.taltatia.stubserver.StubServer;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's requests (NetWorkRequest, ApiService, its beans) against the backend stand-in, started
 * in this JVM at NetConfig's base URL: login, the token on later calls, and a created schedule
 * showing in the user's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendStandInTest {

    private ApiService api;

    /**
     * Records which callback ran: success, a failure code and message, or an error.
     */
    private static class Result<T extends BaseBean> extends RxObservable<T> {
        T success;
        Integer failCode;
        String failMsg;
        Throwable error;

        @Override
        public void onSuccess(T model) {
            success = model;
        }

        @Override
        public void onFail(int code, String msg) {
            failCode = code;
            failMsg = msg;
        }

        @Override
        public void onError(Throwable e) {
            // super.onError still runs RxObservable's own handling. The no-token test shows it
            // reporting 401 through onFail as well as the error being recorded here.
            error = e;
            super.onError(e);
        }
    }

    @Before
    public void setUp() {
        // The server is started before NetWorkRequest is set up below, so its base URL reaches the
        // server. reset() undoes what earlier tests created.
        StubServer.startForApp();
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before MmkvHelper writes anything.
        MMKV.initialize(app);
        // Both token keys are emptied, so every test starts logged out unless it calls login() or
        // store().
        MmkvHelper.getInstance().putString("TOKEN", "");
        MmkvHelper.getInstance().putString("Token_type", "");
        api = NetWorkRequest.getInstance().init(app).getService();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    private static <T extends BaseBean> Result<T> call(Observable<T> request) {
        Result<T> result = new Result<>();
        request.subscribe(result);
        return result;
    }

    /** getToken2 as the login presenter sends it (grant and fields as a form) and reads it back. */
    private String token(Map<String, Object> form) {
        // getToken2 answers with a raw string, so each test parses it as the bean it expects. That
        // is a token on success, or a BaseBean with code and msg on refusal.
        return api.getToken2(form).blockingFirst();
    }

    private static Map<String, Object> password(String username, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", username);
        form.put("password", password);
        return form;
    }

    /** What UserAccessor.setToken does with a login's token. */
    private static void store(OauthTokenBean token) {
        // setUp emptied these keys, so the calls that follow in the same test run with this token.
        MmkvHelper.getInstance().putString("TOKEN", token.getAccess_token());
        MmkvHelper.getInstance().putString("Token_type", token.getToken_type());
    }

    private void login(String username, String password) {
        store(new Gson().fromJson(token(password(username, password)), OauthTokenBean.class));
    }

    @Test
    public void passwordLoginGivesATokenThatOpensUserInfo() {
        OauthTokenBean token = new Gson().fromJson(token(password("wanglaoshi", "Teach@2024")), OauthTokenBean.class);
        store(token);

        Result<BaseBean<GetUserInfoBean>> info = call(api.userInfo());

        assertFalse(token.getAccess_token().isEmpty());
        // The business id, school id and identity list come from the server's seed data for this
        // account.
        assertEquals("u1002", info.success.getData().getUser().getBusinessId());
        assertEquals("sch-1", info.success.getData().getSchoolInfo().getSchoolId());
        assertEquals(List.of(2), info.success.getData().getIdentities());
    }

    @Test
    public void wrongPasswordAnswersTheRefusalTheLoginScreenShows() {
        String json = token(password("wanglaoshi", "nope"));

        OauthTokenBean asToken = new Gson().fromJson(json, OauthTokenBean.class);
        BaseBean<OauthTokenBean> refused = new Gson().fromJson(json, new TypeToken<BaseBean<OauthTokenBean>>() {}.getType());
        // The refusal has no access_token field, so parsing it as a token leaves the field null.
        // That is how the login screen can tell a refusal apart.
        assertNull(asToken.getAccess_token());
        assertEquals(5003, refused.getCode());
        assertEquals("账号或密码错误", refused.getMsg());
    }

    @Test
    public void smsLoginTakesOnlyTheCodeSentToThePhone() {
        // Requesting a code makes StubServer store it, and lastSmsCode reads it back.
        assertEquals(200, call(api.smsCode("13800000011")).success.getCode());
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "sms_code");
        form.put("mobile", "13800000011");
        // This picks a code that cannot be the one sent. If "000000" was sent, "111111" is used,
        // and otherwise "000000".
        form.put("code", "000000".equals(StubServer.lastSmsCode("13800000011")) ? "111111" : "000000");

        // A wrong code is answered as a BaseBean carrying an error code rather than a token.
        BaseBean<?> wrong = new Gson().fromJson(token(form), BaseBean.class);
        form.put("code", StubServer.lastSmsCode("13800000011"));
        OauthTokenBean right = new Gson().fromJson(token(form), OauthTokenBean.class);

        assertEquals(217203100, wrong.getCode());
        assertFalse(right.getAccess_token().isEmpty());
    }

    @Test
    public void callWithoutTokenTakesTheTokenExpiredPath() {
        // The call carries no token, because setUp emptied the stored one.
        Result<BaseBean<Boolean>> result = call(api.checkPasswordEasy());

        assertEquals(Integer.valueOf(401), result.failCode);
        // handleException wraps the error with InternalData403Exception as its cause, which is the
        // type the app's token-expired path is chosen by.
        assertTrue(RxException.handleException(result.error).getCause() instanceof InternalData403Exception);
    }

    @Test
    public void createdScheduleShowsInTheUsersList() {
        // Schedules belong to a user, so the create and list calls need the token of a logged-in
        // user.
        login("wanglaoshi", "Teach@2024");
        ScheduleSubmitBean item = new ScheduleSubmitBean();
        item.setTitle("期末复习会");
        item.setStartTime("2026-01-05 09:00:00");
        item.setEndTime("2026-01-05 10:00:00");
        Result<BaseBean<ScheduleCreateSuccessBean>> created = call(api.createSchedule(item));
        // The query window covers the whole month around the new item, for the user id the seeded
        // account logs in as.
        GetScheduleBean window = new GetScheduleBean();
        window.setUserId("u1002");
        window.setTimeMin("2026-01-01 00:00:00");
        window.setTimeMax("2026-01-31 23:59:59");

        Result<BaseBean<List<ScheduleBean>>> listed = call(api.getSchedule(window));

        ScheduleBean.CalendarListBean row = null;
        // The list is grouped by day. The created entry is found by the calendar id returned at
        // creation, and its day must be the day of its start time.
        for (ScheduleBean day : listed.success.getData()) {
            for (ScheduleBean.CalendarListBean entry : day.getCalendarList()) {
                if (entry.getCalendarId().equals(created.success.getData().getCalendarId())) {
                    row = entry;
                    assertEquals("2026-01-05", day.getDate());
                }
            }
        }
        assertEquals("期末复习会", row.getTitle());
    }
}
