/*
 * Checks system-message cards end to end, together with the type mapping behind them. The two card
 * tests log in and have the IM server push a custom message into the usersystemmessage
 * conversation. They then open that conversation, tap the first button of its newest card and read
 * the intent of the activity that tap starts. The last test calls MessageTypeMapping directly.
 * There, mapDrawer picks a drawer for a customMessageType number and mapString builds the summary
 * text; for some types that text depends on fields inside customMessageData.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.chat.SystemMessageActivity;
import com.brirato.dingdong.im.drawer.MessageTypeMapping;
import com.brirato.dingdong.im.drawer.impl.AppMessageCommonDrawer;
import com.brirato.dingdong.im.drawer.impl.FriendApplyDrawer;
import com.brirato.dingdong.im.drawer.impl.ScheduleMsgDrawer;
import com.brirato.dingdong.im.drawer.impl.SchoolNewsDrawer;
import com.tencent.imsdk.stub.ImServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The system-message conversation, the custom message cards and where they lead. */
public class CardsTest extends ImApp {
    @Test
    public void scheduleCardInTheSystemMessagesOpensTheSchedule() {
        login("wanglaoshi", "Teach@2024");
        // Type 100 carries a schedule; its calendarId is the value the detail screen is expected
        // to receive as SCHEDULE_ID.
        ImServer.sendCustomMessage("usersystemmessage", "u1002", null, "{\"customMessageType\":100,\"customMessageData\":"
                + "{\"calendarId\":\"cal-1\",\"source\":0,\"title\":\"教研活动\",\"userName\":\"王丽\","
                + "\"startTime\":\"2025-10-15 14:00:00\",\"endTime\":\"2025-10-15 16:00:00\"}}");
        Intent detail = tapTheLastCardsFirstButton();
        // The regex strips everything up to the last dot, so only the simple class name is
        // compared, whatever package prefix the short name keeps.
        assertEquals("ScheduleDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("cal-1", detail.getStringExtra("SCHEDULE_ID"));
        // The default passed here is false, so the check fails both when the extra is false and
        // when it is missing.
        assertEquals(true, detail.getBooleanExtra("SCHEDULE_CAN_SHOW_NO_PERMISSION", false));
    }

    @Test
    public void cardButtonWithAUrlOpensThatUrl() {
        login("wanglaoshi", "Teach@2024");
        // Type 3 with a ui block: the card's title, body field and button come from it, and the
        // button's url is what the web screen should load.
        ImServer.sendCustomMessage("usersystemmessage", "u1002", null, "{\"customMessageType\":3,\"customMessageData\":{\"id\":\"n-9\"},"
                + "\"ui\":{\"title\":{\"content\":\"运动会报名\",\"color\":\"#333333\",\"fontSize\":\"16\"},"
                + "\"body\":{\"field\":[{\"type\":0,\"content\":\"周五截止\",\"color\":\"#666666\",\"fontSize\":\"14\"}]},"
                + "\"button\":[{\"content\":\"去报名\",\"color\":\"#1677FF\",\"fontSize\":\"14\",\"url\":\"https://school.example/sports/signup\"}]}}");
        Intent web = tapTheLastCardsFirstButton();
        assertEquals("PluginWebActivity", web.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("https://school.example/sports/signup", web.getStringExtra("INTENT_PLUGIN_WEB_URL"));
    }

    /** Opens the system-message conversation, taps the first button of its last card and returns the screen it asks for. */
    private Intent tapTheLastCardsFirstButton() {
        // For this conversation id the chat opens as a SystemMessageActivity, which the next line
        // requires.
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("usersystemmessage"), null);
        SystemMessageActivity system = started();
        RecyclerView messages = system.getChatLayout().getMessageLayout();
        // The newest card is the adapter's last item. It has to be laid out, or findViewByPosition
        // returns null.
        View card = messages.getLayoutManager().findViewByPosition(messages.getAdapter().getItemCount() - 1);
        // A card's buttons sit in its own rvButton list, and child 0 is the first of them.
        tap(((RecyclerView) card.findViewById(R.id.rvButton)).getChildAt(0));
        // getNextStartedActivity also takes the intent off the queue, so each tap's intent is read
        // only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void cardTypesMapToTheirDrawersAndSummaries() {
        assertEquals(FriendApplyDrawer.class, MessageTypeMapping.mapDrawer(1).getClass());
        assertEquals(SchoolNewsDrawer.class, MessageTypeMapping.mapDrawer(3).getClass());
        // Types 3 and 10 share the news drawer, while an unlisted type such as 999 falls back to
        // the common drawer.
        assertEquals(SchoolNewsDrawer.class, MessageTypeMapping.mapDrawer(10).getClass());
        assertEquals(AppMessageCommonDrawer.class, MessageTypeMapping.mapDrawer(999).getClass());
        assertEquals(ScheduleMsgDrawer.class, MessageTypeMapping.mapDrawer(105).getClass());
        assertNull(MessageTypeMapping.mapDrawer(8)); // a summary but no card
        // For types 31 and 32, msgType in the data chooses the summary. For 34 with noticeObject
        // 0, msgType picks between the two reminders.
        assertEquals("您已退出组织", MessageTypeMapping.mapString(31, "{\"customMessageType\":31,\"customMessageData\":{\"msgType\":0}}"));
        assertEquals("您已加入组织", MessageTypeMapping.mapString(31, "{\"customMessageType\":31,\"customMessageData\":{\"msgType\":1}}"));
        assertEquals("学生解绑成功", MessageTypeMapping.mapString(32, "{\"customMessageType\":32,\"customMessageData\":{\"msgType\":2}}"));
        assertEquals("群聊违规提醒", MessageTypeMapping.mapString(34, "{\"customMessageType\":34,\"customMessageData\":{\"msgType\":2,\"noticeObject\":0}}"));
        assertEquals("用户禁言提醒", MessageTypeMapping.mapString(34, "{\"customMessageType\":34,\"customMessageData\":{\"msgType\":1,\"noticeObject\":0}}"));
        // Type 101's summary is the title taken from its data.
        assertEquals("周会", MessageTypeMapping.mapString(101, "{\"customMessageType\":101,\"customMessageData\":{\"title\":\"周会\"}}"));
    }
}
