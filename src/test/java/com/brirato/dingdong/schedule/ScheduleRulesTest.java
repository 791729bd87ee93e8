/*
 * Checks the rules the schedule screens depend on, one at a time: date walking and text formatting
 * functions, the create and detail UI logic objects built directly without a screen, and a few
 * screens' error, empty and refresh paths. Tests that need the backend use the same server
 * lifecycle, per-test process and login, and static helpers as ScheduleJobsTest. The second
 * account's `as` calls and plain ApiService calls set up server state before a screen is opened.
 */
package com.brirato.dingdong.schedule;

import static com.brirato.dingdong.schedule.ScheduleJobsTest.as;
import static com.brirato.dingdong.schedule.ScheduleJobsTest.at9;
import static com.brirato.dingdong.schedule.ScheduleJobsTest.create;
import static com.brirato.dingdong.schedule.ScheduleJobsTest.open;
import static com.taltatia.dingdong.host.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz_org.bean.PersonBean;
import com.brirato.dingdong.schedule.databinding.PopGlobalMsgBinding;
import com.brirato.dingdong.schedule.presenter.ScheduleCreateUiLogic;
import com.brirato.dingdong.schedule.presenter.ScheduleDetailUiLogic;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.brirato.dingdong.schedule.ui.ScheduleActivity;
import com.brirato.dingdong.schedule.ui.ScheduleActivityKt;
import com.brirato.dingdong.schedule.ui.ScheduleDetailActivity;
import com.brirato.dingdong.schedule.ui.ScheduleSearchActivity;
import com.brirato.dingdong.schedule.ui.ScheduleSettingActivity;
import com.brirato.dingdong.schedule.ui.ScheduleSettingActivityKt;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.Participant;
import com.taltatia.library_net.network.bean.Recurrence;
import com.taltatia.library_net.network.bean.ScheduleConfigBean;
import com.taltatia.library_net.network.bean.ScheduleDetailBean;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.network.param.ScheduleDelItem;
import com.taltatia.library_net.network.param.ScheduleSubmitBean;
import com.taltatia.stubserver.StubServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the schedule jobs rest on, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    @BeforeClass
    public static void startServer() {
        // Same lifecycle as ScheduleJobsTest: one server for the class, and a new process and
        // login for each test.
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @After
    public void logOut() {
        AppHost.endProcess();
    }

    @Before
    public void logIn() throws ReflectiveOperationException {
        // The shared session helper, so both classes start each test from the same login.
        ScheduleJobsTest.session();
    }

    /** A schedule marks every day from its start to its end day; an end before the start marks none. */
    @Test
    public void scheduleMarksEachDayItSpans() {
        List<String> days = new ArrayList<>();
        // Times of day are ignored: 22:00 on Jan 30 to 08:00 on Feb 2 visits four days across the
        // month end. getWeek counts Sunday as 0, so Friday Jan 30 gives 5 and Sunday Feb 1 gives
        // 0.
        ScheduleActivityKt.ergodicDate("2026-01-30 22:00:00", "2026-02-02 08:00:00", day -> {
            days.add(day.toString() + "/" + day.getWeek());
            // The Kotlin callback's Unit result is satisfied from Java by returning null.
            return null;
        });
        // Plain dates without a time are accepted too. With the end before the start, the callback
        // is never called, so "none" must not appear.
        ScheduleActivityKt.ergodicDate("2026-02-02", "2026-01-30", day -> {
            days.add("none");
            return null;
        });

        assertEquals(Arrays.asList("20260130/5", "20260131/6", "20260201/0", "20260202/1"), days);
    }

    /** The way back to this month shows on the same month of the next year too. */
    @Test
    public void backToThisMonthShowsAYearAhead() {
        ScheduleActivity activity = open("/schedule/SCHEDULE", ScheduleActivity.class);
        waitFor(() -> activity.viewBinding.rvSections.getAdapter() != null);

        for (int i = 0; i < 12; i++) {
            // Twelve scrolls land on the same month one year on, which must not be taken for the
            // current month.
            activity.viewBinding.calendarView.scrollToNext();
        }

        assertEquals(View.VISIBLE, activity.viewBinding.ivBackToMonth.getVisibility());
    }

    /** Start on the next quarter hour, the configured length and reminder; all day takes the all-day reminder. */
    @Test
    public void newScheduleTakesTheUsersDefaults() {
        ScheduleCreateUiLogic logic = new ScheduleCreateUiLogic();
        ScheduleConfigBean config = new ScheduleConfigBean();
        config.setDefaultSpan(30);
        config.setPartDayRemindTime(15);
        config.setAllDayRemindTime(-540);
        java.util.Calendar at = java.util.Calendar.getInstance();
        // java.util.Calendar months start at 0, so this is 23:50 on 2026-01-05. The seconds left
        // over from getInstance are dropped by rounding up.
        at.set(2026, 0, 5, 23, 50);

        logic.initCreateSubmitBean(config, at.getTimeInMillis());
        // Rounding 23:50 up to the next quarter hour crosses midnight into Jan 6. The 30-minute
        // default span then gives 00:30 as the end.
        assertEquals("2026-01-06 00:00:00", logic.getSubmitBean().getStartTime());
        assertEquals("2026-01-06 00:30:00", logic.getSubmitBean().getEndTime());
        assertEquals("提前15分钟", logic.getRemindListString());
        logic.switchAllDay(true);

        // An all-day reminder of -540 reads as 9:00 on the day (540 minutes is 9 hours), replacing
        // the 15-minute part-day reminder.
        assertEquals("当天9:00", logic.getRemindListString());
    }

    /** A title is needed and may hold no emoji; an all-day repeating schedule stays within one day. */
    @Test
    public void submitNeedsATitleAndOneDayRepeats() {
        ScheduleCreateUiLogic logic = new ScheduleCreateUiLogic();
        ScheduleSubmitBean bean = logic.getSubmitBean();
        bean.setStartTime("2026-01-05 09:00:00");
        bean.setEndTime("2026-01-06 10:00:00");
        bean.setTitle("  ");
        // A title of only spaces counts as missing, and the Pair's second value carries the
        // message shown to the user.
        assertEquals("请输入日程标题", logic.checkSubmitData().getSecond());
        bean.setTitle("运动会\uD83C\uDFC3");
        // A surrogate pair is appended to an otherwise valid title, and that alone fails the
        // check.
        assertFalse(logic.checkSubmitData().getFirst());
        bean.setTitle("运动会");
        assertTrue(logic.checkSubmitData().getFirst());
        logic.switchAllDay(true);
        logic.syncSubmitRecurrenceBean(true);

        // Jan 5 to Jan 6 spans two days. Once the schedule is all day and set to repeat, that span
        // is rejected.
        assertFalse(logic.checkSubmitData().getFirst());
    }

    /** All day spans whole days; the creator goes as accepted, the invited as not answered; no repeat, no rule. */
    @Test
    public void submittedScheduleCarriesTheRules() {
        ScheduleCreateUiLogic logic = new ScheduleCreateUiLogic();
        ScheduleSubmitBean bean = logic.getSubmitBean();
        bean.setStartTime("2026-01-05 09:15:00");
        bean.setEndTime("2026-01-06 10:15:00");
        bean.setRecurrence(new Recurrence(null, "noEnd", "daily"));
        bean.setAllDay(1);
        PersonBean colleague = new PersonBean();
        colleague.setId("u1003");
        logic.getSelectedPartner().add(colleague);

        // The returned bean is what gets sent, and its times differ from the edited bean's.
        ScheduleSubmitBean sent = logic.getFinalSubmitBean(false, -1);

        assertEquals("2026-01-05 00:00:00", sent.getStartTime());
        // All day widens the times to whole days: start at 00:00:00 of Jan 5, end at 23:59:59 of
        // Jan 6.
        assertEquals("2026-01-06 23:59:59", sent.getEndTime());
        // The daily recurrence set on the bean is not sent by this call.
        assertEquals(null, sent.getRecurrence());
        assertEquals(Integer.valueOf(1), sent.getParticipantList().get(0).getResponseStatus());
        // The creator comes first in the participant list as status 1, and the selected colleague
        // follows as status 3.
        assertEquals(Integer.valueOf(3), sent.getParticipantList().get(1).getResponseStatus());
    }

    /** The reply choices leave out the current answer; reminders read as the detail shows them. */
    @Test
    public void detailOffersTheOtherRepliesAndReadsReminders() {
        ScheduleDetailUiLogic logic = new ScheduleDetailUiLogic();
        ScheduleDetailBean bean = new ScheduleDetailBean();
        // The only participant is u1002, the logged-in user, with status 1. The mutable list lets
        // the logic change it.
        bean.setParticipantList(new ArrayList<>(List.of(new Participant(null, null, 0, null, 1, "u1002", "王丽"))));
        bean.setRemindList(List.of(0, 90, 2 * 24 * 60));
        logic.init(bean);

        // The current answer, 1, is left out, so the two choices carry statuses 0 and 2.
        assertEquals(List.of(0, 2), List.of(logic.generateChangeStateItems().get(0).getSecond(), logic.generateChangeStateItems().get(1).getSecond()));
        // Minutes map to text: 0 is the start itself, 90 reads as 1 hour 30 minutes, and 2880 as 2
        // days.
        assertEquals(List.of("日程开始时，提醒我", "提前1小时30分钟，提醒我", "提前2天，提醒我"), logic.getUiRemind());
        bean.setAllDay(1);
        // The bean is changed after init and the new text follows, so getUiRemind reads the bean
        // at call time. For all day, 900 means the day before, at 1440 - 900 = 540 minutes, which
        // is 09:00.
        bean.setRemindList(List.of(-540, 900));
        assertEquals(List.of("当天09:00，提醒我", "提前一天9:00,提醒我"), logic.getUiRemind());
    }

    /** A repeating schedule offers three delete scopes; one is ended before the chosen occurrence by scope 1. */
    @Test
    public void deletingFromAnOccurrenceEndsTheSeriesBeforeIt() {
        ApiService api = NetWorkRequest.getInstance().getService();
        ScheduleSubmitBean weekly = at9(LocalDate.now().plusDays(1), "升旗仪式");
        // The recurrence flag and the weekly rule are set separately, through two setRecurrence
        // overloads.
        weekly.setRecurrence(1);
        weekly.setRecurrence(new Recurrence("2099-12-31 23:59:59", "noEnd", "weekly"));
        String id = create(api, weekly);
        ScheduleDetailBean detail = new ScheduleDetailBean();
        detail.setCalendarId(id);
        detail.setRecurrence(1);
        // Weekly from tomorrow puts occurrences on days 1, 8, 15 and 22, so day 15 is the third.
        String third = LocalDate.now().plusDays(15) + " 09:00:00";
        detail.setParentStartTime(third);
        ScheduleDetailUiLogic logic = new ScheduleDetailUiLogic();
        logic.init(detail);
        assertEquals(3, logic.generateDelScheduleItems().size());
        // Item 1 of the three scopes is the delete item for this occurrence and the ones after it.
        ScheduleDelItem fromThird = logic.generateDelScheduleItems().get(1).getSecond();

        api.delSchedule(fromThird).blockingFirst();

        List<String> left = new ArrayList<>();
        // i takes the values 1, 8, 15 and 22, one listing for each weekly occurrence date.
        for (int i = 1; i <= 22; i += 7) {
            left.addAll(ScheduleJobsTest.listed(api, LocalDate.now().plusDays(i)));
        }
        // Only the occurrences on days 1 and 8 are left, so the same id is listed exactly twice.
        assertEquals(List.of(id, id), left);
    }

    /** A schedule the user is not part of opens on the "does not exist" page. */
    @Test
    public void detailOfAnotherUsersScheduleShowsNotExist() {
        // A third account invites only u1003, so the logged-in user neither created the schedule
        // nor is invited to it.
        String theirs = as("admin", "Admin@2024", api -> create(api, at9(LocalDate.now().plusDays(1), "校务会", "u1003")));

        ScheduleDetailActivity detail = open(ARouter.getInstance().build("/schedule/SCHEDULE_DETAIL")
                .withString("SCHEDULE_ID", theirs), ScheduleDetailActivity.class);

        waitFor(() -> detail.viewBinding.includeNoPermission.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("日程不存在", detail.viewBinding.includeNoPermission.tvErrorPageText.getText().toString());
        // The content area is hidden, so nothing of the schedule shows behind the error page.
        assertEquals(View.GONE, detail.viewBinding.svScheduleDetailContent.getVisibility());
    }

    /** An empty box sends no search and shows the hint; a keyword with no schedule says nothing was found. */
    @Test
    public void searchWithoutMatchesSaysSo() {
        ScheduleSearchActivity search = open("/schedule/SCHEDULE_SEARCH", ScheduleSearchActivity.class);
        // Checked right after opening: nothing has been typed, so the screen still shows its hint.
        assertEquals("在过去3个月和未来6个月内的日程中搜索", search.viewBinding.layoutEmpty.tvEmpty.getText().toString());

        search.viewBinding.etSearchContent.setText("运动会");

        waitFor(() -> {
            // Each poll advances the main looper 600 ms, so the search delayed after typing can
            // run and its empty result reach the text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return "没有找到相关内容".equals(search.viewBinding.layoutEmpty.tvEmpty.getText().toString());
        });
    }

    /** Pulling the list down with an empty box ends the refresh. */
    @Test
    public void refreshWithAnEmptyBoxEnds() {
        ScheduleSearchActivity search = open("/schedule/SCHEDULE_SEARCH", ScheduleSearchActivity.class);

        search.viewBinding.srl.autoRefresh();
        // Three seconds of main-looper time are allowed before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // RefreshState.None means the refresh has finished, not that it is stuck refreshing with
        // nothing to search for.
        assertEquals(RefreshState.None, search.viewBinding.srl.getState());
    }

    /** How the settings name reminder times and lengths. */
    @Test
    public void settingsNameTheirChoices() {
        assertEquals(List.of("日程开始时", "提前5分钟", "提前1小时", "提前2小时", "提前1天", "提前1周"),
                List.of(ScheduleSettingActivityKt.formatPartDayRemind(0), ScheduleSettingActivityKt.formatPartDayRemind(5),
                        ScheduleSettingActivityKt.formatPartDayRemind(90), ScheduleSettingActivityKt.formatPartDayRemind(120),
                        ScheduleSettingActivityKt.formatPartDayRemind(24 * 60), ScheduleSettingActivityKt.formatPartDayRemind(7 * 24 * 60)));
        // -480 is 8:00 on the day, and 840 is the day before at 1440 - 840 = 600 minutes, which is
        // 10:00. Span minutes are just the number with its unit.
        assertEquals(List.of("当天8:00", "提前一天10:00", "45分钟"), List.of(ScheduleSettingActivityKt.formatAllDayRemind(-480),
                ScheduleSettingActivityKt.formatAllDayRemind(14 * 60), ScheduleSettingActivityKt.formatSpanMinutes(45)));
    }

    /** The notice of a cancelled schedule (103) shows the card without the button to the schedule. */
    @Test
    public void cancelledScheduleCardHasNoDetailButton() {
        // The invitation comes before the screen opens, so the first card shown while waiting is
        // the cancellation's.
        String id = as("lilaoshi", "Teach@2024", api -> create(api, at9(LocalDate.now().plusDays(3), "家访", "u1002")));
        ScheduleSettingActivity screen = open("/schedule/SCHEDULE_SETTING", ScheduleSettingActivity.class);
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();

        // The creator deletes the schedule, and this makes the server send u1002 the cancellation
        // notice.
        as("lilaoshi", "Teach@2024", api -> api.delSchedule(new ScheduleDelItem(id, null, 2, 0)).blockingFirst());

        View[] card = new View[1];
        // The lookup and text check repeat on each poll, because earlier notices may also show a
        // tvScheduleRemind.
        waitFor(() -> (card[0] = decor.findViewById(R.id.tvScheduleRemind)) != null
                && "李强取消了日程".equals(((TextView) card[0]).getText().toString()));
        // The card is bound from the reminder text's parent, so this assumes tvScheduleRemind sits
        // directly in the card's root.
        assertEquals(View.GONE, PopGlobalMsgBinding.bind((View) card[0].getParent()).btn1.getVisibility());
    }
}
