/*
 * Runs the schedule module's screens end to end under Robolectric against a local backend. Each
 * test opens a screen through its ARouter path, drives it with view bindings, taps and event-bus
 * posts, then checks the result on screen or by querying the backend through ApiService. A fresh
 * process and login per test keep sessions apart. A second account can act through `as`, which
 * swaps the stored token for one call and puts it back. The static helpers here are also imported
 * by ScheduleRulesTest.
 */
package com.brirato.dingdong.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.taltatia.dingdong.host.AppHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz_org.bean.PersonBean;
import com.brirato.dingdong.dialog.BottomListAlertDialog;
import com.brirato.dingdong.dialog.BottomOptionsDialog;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.schedule.databinding.PopGlobalMsgBinding;
import com.brirato.dingdong.schedule.ui.ScheduleActivity;
import com.brirato.dingdong.schedule.ui.ScheduleCreateActivity;
import com.brirato.dingdong.schedule.ui.ScheduleDetailActivity;
import com.brirato.dingdong.schedule.ui.ScheduleSearchActivity;
import com.brirato.dingdong.schedule.ui.ScheduleSettingActivity;
import com.brirato.dingdong.schedule.ui.ScheduleStaffActivity;
import com.brirato.dingdong.schedule.widget.CalendarClickData;
import com.brirato.dingdong.schedule.widget.ScheduleCalendarView;
import com.brirato.dingdong.widget.ItemOperateView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.bean.Participant;
import com.taltatia.library_net.network.bean.ScheduleBean;
import com.taltatia.library_net.network.bean.ScheduleConfigBean;
import com.taltatia.library_net.network.bean.ScheduleDetailBean;
import com.taltatia.library_net.network.bean.SearchScheduleBean;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.network.param.GetScheduleBean;
import com.taltatia.library_net.network.param.GetScheduleConfigBean;
import com.taltatia.library_net.network.param.ScheduleSubmitBean;
import com.taltatia.library_net.utils.MmkvHelper;
import com.taltatia.stubserver.StubServer;
import com.tencent.imsdk.stub.ImServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The schedule module's jobs, each started through its route against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    @BeforeClass
    public static void startServer() {
        // The server is started once for the whole class and stopped only after the last test, so
        // every test in the class talks to the same server.
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @After
    public void logOut() {
        // Paired with the new process opened before each test, so no activity or login from one
        // test reaches the next.
        AppHost.endProcess();
    }

    @Before
    public void logIn() throws ReflectiveOperationException {
        // Delegates to the static session so ScheduleRulesTest can build the same starting state.
        session();
    }

    /** A new process with wanglaoshi (u1002, a teacher) logged in. */
    static void session() throws ReflectiveOperationException {
        // The new process comes first, because the tap reset and the login below act on it.
        AppHost.newProcess();
        // a new process remembers no taps (each test's clock starts again from zero)
        for (String name : new String[]{"lastClicks", "lastViewClicks"}) {
            // FastClickUtil keeps its tap history in private static maps, reached here by
            // reflection. A renamed field makes getDeclaredField throw, which fails every test at
            // setup. get(null) works because the fields are static.
            Field taps = FastClickUtil.class.getDeclaredField(name);
            taps.setAccessible(true);
            ((Map<?, ?>) taps.get(null)).clear();
        }
        // Every test starts as the account with business id u1002, which the other helpers use as
        // the invited user.
        AppHost.login("wanglaoshi", "Teach@2024");
    }

    /**
     * Password grant: the form goes to the token call, blockingFirst waits for the response, and
     * Gson reads it into a token bean that setToken accepts.
     */
    static OauthTokenBean login(ApiService api, String account, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", account);
        form.put("password", password);
        return new Gson().fromJson(api.getToken2(form).blockingFirst(), OauthTokenBean.class);
    }

    /** A call made by another user with their own login (a colleague's phone); wanglaoshi's token stays. */
    static <T> T as(String account, String password, Function<ApiService, T> call) {
        ApiService api = NetWorkRequest.getInstance().getService();
        // Only the access token and its type, read from MMKV under "Token_type", are saved. The
        // bean restored later carries just these two fields.
        OauthTokenBean mine = new OauthTokenBean();
        mine.setAccess_token(UserAccessor.getToken());
        mine.setToken_type(MmkvHelper.getInstance().getMmkv().getString("Token_type", ""));
        // The same ApiService instance is reused. Which user a call acts for depends only on the
        // token stored in UserAccessor.
        try {
            UserAccessor.setToken(login(api, account, password));
            return call.apply(api);
        } finally {
            // In finally, so a failed login, call or assertion still leaves the default account
            // logged in for the rest of the test.
            UserAccessor.setToken(mine);
        }
    }

    /**
     * Blocks until the create call answers and returns the new schedule's calendarId. Tests use
     * this id to open the detail or to look for the schedule in listings.
     */
    static String create(ApiService api, ScheduleSubmitBean item) {
        return api.createSchedule(item).blockingFirst().getData().getCalendarId();
    }

    static ScheduleDetailBean detail(ApiService api, String calendarId) {
        // The body is a JSON object holding only the calendarId, built by string concatenation and
        // sent as application/json.
        return api.getScheduleDetail(RequestBody.create(MediaType.get("application/json"),
                "{\"calendarId\":\"" + calendarId + "\"}")).blockingFirst().getData();
    }

    /** The ids of the user's schedules on this day. */
    static List<String> listed(ApiService api, LocalDate day) {
        GetScheduleBean window = new GetScheduleBean();
        // Lists the current user's schedules only, so a schedule appears here only if that user
        // created it or was invited to it.
        window.setUserId(UserAccessor.getCurrentUserInfo().getBusinessId());
        // LocalDate prints as yyyy-MM-dd, so the window for 2026-01-05 runs from "2026-01-05
        // 00:00:00" to "2026-01-05 23:59:59".
        window.setTimeMin(day + " 00:00:00");
        window.setTimeMax(day + " 23:59:59");
        List<String> ids = new ArrayList<>();
        // The response is grouped by date, and each group holds its calendar entries. Flattening
        // them gives one id per entry in the window.
        for (ScheduleBean date : api.getSchedule(window).blockingFirst().getData()) {
            for (ScheduleBean.CalendarListBean entry : date.getCalendarList()) {
                ids.add(entry.getCalendarId());
            }
        }
        return ids;
    }

    /** A schedule on this day from 09:00 to 10:00 with these participants. */
    static ScheduleSubmitBean at9(LocalDate day, String title, String... participants) {
        ScheduleSubmitBean item = new ScheduleSubmitBean();
        item.setTitle(title);
        item.setStartTime(day + " 09:00:00");
        item.setEndTime(day + " 10:00:00");
        for (String userId : participants) {
            // Each participant goes in with response status 3, the value ScheduleRulesTest expects
            // for invitees who have not answered. With no ids the list stays empty, and the
            // schedule has only its creator.
            item.getParticipantList().add(new Participant(null, null, 0, null, 3, userId, null));
        }
        return item;
    }

    /** A tap a moment after the last one (the app drops taps within 500 ms of each other). */
    static void tap(View view) {
        // Advancing the main looper one second first puts this tap past the 500 ms window, so two
        // taps in a row are both delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.isShown());
        view.performClick();
        // Idling after the click runs the work the click posted, such as dialogs, navigation or UI
        // updates, before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapRow(RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out and bind the row. Otherwise
        // findViewHolderForAdapterPosition returns null and the tap fails with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The activity the last navigation started. */
    static <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each navigation can be checked
        // once. If nothing was started, the intent is null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric records navigation without launching anything, so the activity is built from
        // the recorded intent and taken through setup to the resumed state.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Postcard route, Class<T> type) {
        // navigation() only records the start intent under Robolectric, and started then builds
        // the activity from it.
        route.navigation();
        return started(type);
    }

    static <T extends Activity> T open(String path, Class<T> type) {
        return open(ARouter.getInstance().build(path), type);
    }

    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Idling lets pending fragment transactions commit, so a dialog shown by the last tap is
        // already in the fragment manager. The first fragment of the requested type is returned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<String> titlesOn(ScheduleCalendarView calendar, LocalDate date) {
        List<String> titles = new ArrayList<>();
        for (Calendar day : calendar.getCurrentMonthCalendars()) {
            // Only days of the month the calendar shows are searched. The calendar day's month is
            // compared with LocalDate's 1-based getMonthValue, and days without schemes are
            // skipped.
            if (day.getYear() == date.getYear() && day.getMonth() == date.getMonthValue() && day.getDay() == date.getDayOfMonth()
                    && day.getSchemes() != null) {
                for (Calendar.Scheme scheme : day.getSchemes()) {
                    // Each scheme's text is collected, and these are the schedule titles the tests
                    // look for.
                    titles.add(scheme.getScheme());
                }
            }
        }
        return titles;
    }

    /** The month calendar shows the user's schedules and loads them again on a schedule notice (a colleague's invitation). */
    @Test
    public void calendarReloadsOnAScheduleNotice() {
        ScheduleActivity activity = open("/schedule/SCHEDULE", ScheduleActivity.class);
        ScheduleCalendarView calendar = activity.viewBinding.calendarView;
        // The section list's adapter being set marks the end of the first load. Checking the title
        // only after that makes the later appearance show a reload, not a late first load.
        waitFor(() -> activity.viewBinding.rvSections.getAdapter() != null);
        assertFalse(titlesOn(calendar, LocalDate.now()).contains("备课组会"));

        // The schedule is created by the second account with u1002 invited, and nothing is done on
        // the screen, so the new title can only come from the calendar reacting to the notice.
        as("lilaoshi", "Teach@2024", api -> create(api, at9(LocalDate.now(), "备课组会", "u1002")));

        waitFor(() -> titlesOn(calendar, LocalDate.now()).contains("备课组会"));
    }

    /** A day's popup offers a new schedule on that day; taking it opens the create screen and closes the popup. */
    @Test
    public void dayPopupClosesWhenANewScheduleIsStarted() {
        ScheduleActivity activity = open("/schedule/SCHEDULE", ScheduleActivity.class);
        waitFor(() -> activity.viewBinding.rvSections.getAdapter() != null);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's child count measures the popup. Opening it adds two views, and taking the
        // create action must remove both.
        int before = decor.getChildCount();
        // Index 15 of the shown month's days is the day that gets clicked.
        Calendar day = activity.viewBinding.calendarView.getCurrentMonthCalendars().get(15);
        activity.viewBinding.calendarView.getSchemeLister()
                .onCalendarClick(new CalendarClickData(new RectF(0, 300, 150, 450), null, day, 0f, 2));
        assertEquals(before + 2, decor.getChildCount());

        tap(decor.findViewById(R.id.tvCreateScheme));

        // The intent is read directly rather than through started, because only the target class
        // matters here, not a running create screen.
        Intent create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScheduleCreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(before, decor.getChildCount());
    }

    /** A new schedule with a title, the default reminder and a colleague from the member selector; saved, it opens in the detail. */
    @Test
    public void newScheduleIsSavedWithReminderAndParticipant() {
        ScheduleCreateActivity create = open("/schedule/SCHEDULE_CREATE", ScheduleCreateActivity.class);
        // The start time is filled once the create screen has loaded its defaults. Setting the
        // title or members earlier could be overwritten by that load.
        waitFor(() -> create.getUiLogic().getSubmitBean().getStartTime() != null);
        create.viewBinding.tvScheduleCreateName.setText("家长会筹备");
        // The current selection is copied and the colleague u1003 is appended, so the members
        // already selected are kept.
        ArrayList<PersonBean> members = new ArrayList<>(create.getUiLogic().getSelectedPartner());
        PersonBean colleague = new PersonBean();
        colleague.setId("u1003");
        colleague.setName("李强");
        members.add(colleague);
        Map<String, Object> result = new HashMap<>();
        result.put("RESULT_MEMBERS", members);
        // Instead of opening the selector screen, the member list goes out on RxBus with event
        // code 400000 under RESULT_MEMBERS, for the create screen to pick up.
        RxBus.getDefault().post(new EventMessage<>(400000, result));

        tap(create.viewBinding.tvScheduleCreateEnsure);

        // Saving goes through the network, so the detail screen starts later. startedAfter polls
        // until the start is recorded.
        ScheduleDetailActivity detail = startedAfter(ScheduleDetailActivity.class);
        waitFor(() -> detail.getUiLogic().getDetailBean() != null);
        assertEquals("家长会筹备", detail.viewBinding.tvScheduleDetailTitle.getText().toString());
        assertEquals("提前15分钟，提醒我", detail.viewBinding.tvScheduleRemind.getText().toString());
        assertEquals("李强", detail.getUiLogic().getStaffString());
        // The invited colleague is first in the staff list and is still unanswered (status 3).
        assertEquals(Integer.valueOf(3), detail.getUiLogic().getStaffList().get(0).getResponseStatus());
    }

    /** Attaching a file without storage access asks for both storage permissions at once; once they are granted, the next tap opens the file picker. */
    @Test
    public void attachAsksForStorageThenOpensThePicker() {
        ScheduleCreateActivity create = open("/schedule/SCHEDULE_CREATE", ScheduleCreateActivity.class);
        waitFor(() -> create.getUiLogic().getSubmitBean().getStartTime() != null);

        tap(create.viewBinding.tvScheduleAttachmentBtn);

        // Both permissions must arrive in one request. They are compared as sets so their order
        // does not matter, and Set.of(asked) throws if the request named one permission twice.
        String[] asked = shadowOf(create).getLastRequestedPermission().requestedPermissions;
        assertEquals(java.util.Set.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                java.util.Set.of(asked));
        // the system's permission dialog, not the picker
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(create).getNextStartedActivity().getAction());
        // Granting at the application level is enough for the second tap's permission check to
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        tap(create.viewBinding.tvScheduleAttachmentBtn);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(create).getNextStartedActivity().getAction());
    }

    /** The new schedule's place field grows to at most the ten lines it is set to. */
    @Test
    public void newSchedulePlaceTakesAtMostTenLines() {
        ScheduleCreateActivity create = open("/schedule/SCHEDULE_CREATE", ScheduleCreateActivity.class);
        // The input inside the location row is found by its id in the common module's resources.
        EditText place = create.viewBinding.itemScheduleCreateLocation.findViewById(com.brirato.dingdong.common.R.id.et_item_input);
        assertEquals(10, place.getMaxLines());
    }

    /** The place row applied again with a callback set reports each edit once. */
    @Test
    public void newSchedulePlaceReportsEachEditOnce() {
        ScheduleCreateActivity create = open("/schedule/SCHEDULE_CREATE", ScheduleCreateActivity.class);
        waitFor(() -> create.getUiLogic().getSubmitBean().getStartTime() != null);
        ItemOperateView row = create.viewBinding.itemScheduleCreateLocation;
        int[] calls = {0};
        // The Kotlin callback has to return Unit, hence Unit.INSTANCE.
        row.getRefresher().doAfterTextChanged(text -> {
            calls[0]++;
            return Unit.INSTANCE;
        }).apply();
        // Applying again without a new callback must not attach the earlier listener a second
        // time.
        row.getRefresher().apply();
        EditText place = row.findViewById(com.brirato.dingdong.common.R.id.et_item_input);
        // The counter is reset after both applies, so only the setText below is counted. A count
        // of 2 would mean the listener is attached twice.
        calls[0] = 0;
        place.setText("操场");
        assertEquals(1, calls[0]);
    }

    static <T extends Activity> T startedAfter(Class<T> type) {
        // peekNextStartedActivity does not remove the intent, so started can still take and check
        // it once the start has happened.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started(type);
    }

    /** The invitee answers from the offered replies and sees the participants by reply; the creator deletes her own schedule from the detail's menu. */
    @Test
    public void inviteeRepliesAndCreatorDeletes() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The schedule belongs to the second account and invites u1002, so the detail opens as
        // seen by an invitee who has not answered.
        String invited = as("lilaoshi", "Teach@2024", api -> create(api, at9(tomorrow, "听课评课", "u1002")));
        ScheduleDetailActivity detail = open(ARouter.getInstance().build("/schedule/SCHEDULE_DETAIL")
                .withString("SCHEDULE_ID", invited), ScheduleDetailActivity.class);
        RecyclerView replies = detail.viewBinding.rvScheduleOperation;
        // An unanswered invitee is offered three replies, and the adapter fills only after the
        // detail loads.
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 3);

        tapRow(replies, 2); // reject, tentative, accept

        waitFor(() -> detail.getString(R.string.to_accept).equals(detail.viewBinding.tvScheduleDetailState.getText().toString()));
        // The detail is read as the creator. Participant 1 is the invitee, and status 1 is the
        // accepted value that ScheduleRulesTest also gives to creators.
        assertEquals(Integer.valueOf(1), as("lilaoshi", "Teach@2024", api -> detail(api, invited))
                .getParticipantList().get(1).getResponseStatus());
        tap(detail.viewBinding.itemScheduleDetailStaff);
        TabLayout byReply = started(ScheduleStaffActivity.class).viewBinding.tabScheduleStaffType;
        // Tab 1 groups participants by reply, and its custom view's text carries the count of
        // those who accepted.
        assertEquals("接受 1", ((TextView) byReply.getTabAt(1).getCustomView()).getText().toString());

        // Created directly with the default token, so this schedule's creator is the logged-in
        // user and its menu offers delete.
        String mine = create(NetWorkRequest.getInstance().getService(), at9(tomorrow, "周会", "u1003"));
        ScheduleDetailActivity own = open(ARouter.getInstance().build("/schedule/SCHEDULE_DETAIL")
                .withString("SCHEDULE_ID", mine), ScheduleDetailActivity.class);
        waitFor(() -> own.getUiLogic().getDetailBean() != null);
        own.showMoreDialog();
        tapRow(dialog(own, BottomOptionsDialog.class).viewBinding.rvList, 1); // share, delete
        // Delete asks for confirmation in a TextAlertDialog, which is found only after the menu
        // row's tap has been idled through.
        tap(dialog(own, TextAlertDialog.class).viewBinding.tvConfirm);

        // The detail screen closes itself once the delete succeeds. Checking the server before
        // that could see the schedule still there.
        waitFor(own::isFinishing);
        assertFalse(listed(NetWorkRequest.getInstance().getService(), tomorrow).contains(mine));
        // Deleting one's own schedule leaves in place the schedule one was invited to on the same
        // day.
        assertTrue(listed(NetWorkRequest.getInstance().getService(), tomorrow).contains(invited));
    }

    /** A search lists the next schedules with the keyword, 15 a page, and loads the next page when pulled up. */
    @Test
    public void searchPagesThroughTheComingSchedules() {
        ApiService api = NetWorkRequest.getInstance().getService();
        // Seventeen matching titles on 17 different days, two more than the 15 the first page
        // holds.
        for (int i = 1; i <= 17; i++) {
            create(api, at9(LocalDate.now().plusDays(i), "教研活动" + i));
        }
        // This title lacks the keyword, so it must never be counted.
        create(api, at9(LocalDate.now().plusDays(1), "家长会"));
        ScheduleSearchActivity search = open("/schedule/SCHEDULE_SEARCH", ScheduleSearchActivity.class);

        search.viewBinding.etSearchContent.setText("教研");
        waitFor(() -> found(search) == 15);
        // autoLoadMore triggers the pull-up as a user would. The count can reach 17 only by
        // fetching the second page.
        search.viewBinding.srl.autoLoadMore();

        waitFor(() -> found(search) == 17);
    }

    static int found(ScheduleSearchActivity search) {
        // Each poll advances the main looper 600 ms, so search work the screen delays after typing
        // can run before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView.Adapter<?> adapter = search.viewBinding.rvResult.getAdapter();
        int count = 0;
        if (adapter != null) {
            // Results are grouped by month, so the schedules inside each group are counted, not
            // the groups. With no adapter yet the count is 0.
            for (SearchScheduleBean.RecordsBean month : ((app.adapter.schedule.ScheduleSearchAdapter) adapter).getData()) {
                count += month.getCalendarList().size();
            }
        }
        return count;
    }

    /** The settings screen saves a switch and a choice from its option list. */
    @Test
    public void settingsAreSaved() {
        ScheduleSettingActivity settings = open("/schedule/SCHEDULE_SETTING", ScheduleSettingActivity.class);
        waitFor(() -> settings.getScheduleConfig() != null);

        GetScheduleConfigBean mine = new GetScheduleConfigBean();
        mine.setUserId("u1002");
        java.util.function.Supplier<ScheduleConfigBean> saved =
                () -> NetWorkRequest.getInstance().getService().getScheduleConfig(mine).blockingFirst().getData();
        tap(settings.viewBinding.sShowLunar);
        // each change saves the whole settings: the next one waits until this one is saved, or it could land last
        waitFor(() -> saved.get().getShowLunarCalendar() == 0);
        tap(settings.viewBinding.vgDefaultDuration);
        BottomListAlertDialog options = dialog(settings, BottomListAlertDialog.class);
        // Row 1 of the duration options is the 30-minute choice.
        tapRow(options.viewBinding.rvList, 1); // 15, 30, 45, 60, 120 minutes
        tap(options.viewBinding.tvConfirm);

        waitFor(() -> saved.get().getDefaultSpan() == 30);
        // The lunar value is still 0 after the second save, which shows that saving the duration
        // also carried the earlier change.
        assertEquals(0, saved.get().getShowLunarCalendar());
        assertEquals("30分钟", settings.viewBinding.tvDefaultDuration.getText().toString());
    }

    /** A schedule notice shows the reminder card over the screen on show; its button opens the schedule. A shared card (105) shows none. */
    @Test
    public void scheduleNoticeShowsTheReminderCard() {
        ScheduleSettingActivity screen = open("/schedule/SCHEDULE_SETTING", ScheduleSettingActivity.class);
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        int before = decor.getChildCount();
        // A custom IM message of type 105 is sent from u1003 to u1002 through ImServer. After a
        // second of idling, the decor must have gained nothing.
        ImServer.sendCustomMessage("u1003", "u1002", null, "{\"customMessageType\":105,\"customMessageData\":"
                + "{\"calendarId\":\"cal-1\",\"title\":\"日程\",\"content\":\"教研活动\"}}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, decor.getChildCount());

        // Inviting u1002 from the second account is what makes the server send the schedule
        // notice.
        String id = as("lilaoshi", "Teach@2024", api -> create(api, at9(LocalDate.now().plusDays(2), "公开课", "u1002")));

        waitFor(() -> decor.getChildCount() == before + 1);
        // The card is appended as the decor's last child, at index before, and is bound with its
        // own layout binding.
        PopGlobalMsgBinding card = PopGlobalMsgBinding.bind(decor.getChildAt(before));
        assertEquals("公开课", card.tvScheduleTitle.getText().toString());
        assertEquals("李强邀请你参加日程", card.tvScheduleRemind.getText().toString());
        tap(card.btn1);
        // The button opens the detail for the calendarId the notice carried, which is the id
        // returned by the create call.
        assertEquals(id, startedAfter(ScheduleDetailActivity.class).getIntent().getStringExtra("SCHEDULE_ID"));
        assertEquals(before, decor.getChildCount());
    }
}
