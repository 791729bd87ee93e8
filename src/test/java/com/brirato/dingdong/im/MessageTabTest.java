/*
 * Drives the messages tab of the main screen for a logged-in account by pushing a text from u1003
 * to u1002 through ImServer, then reading what the conversation list, the tab badge and the
 * notification manager show. The first test finds the MessageFragment among the main activity's
 * fragments, checks the ordering and the badge count, and opens the chat from the top row. The
 * second test pauses and stops the main activity before the text is sent, so the message arrives
 * while the app is in the background and should surface as a system notification.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The messages tab of the main shell. */
public class MessageTabTest extends ImApp {
    @Test
    public void arrivingMessageTopsTheListBadgesTheTabAndOpensTheChat() {
        login("wanglaoshi", "Teach@2024");
        FragmentActivity main = open("/mian2/index");
        ImServer.sendText("u1003", "u1002", null, "明天开会");
        MessageFragment tab = null;
        // The loop keeps the last MessageFragment it sees; if there is none, tab stays null and
        // requireView below throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) tab = (MessageFragment) f;
        }
        // Idling after the send lets the list and badge updates queued on the main looper run
        // before anything is read.
        idle();

        ConversationLayout layout = tab.requireView().findViewById(R.id.conversation_layout);
        ConversationListAdapter adapter = layout.getConversationList().getAdapter();
        assertEquals(5, adapter.getItemCount()); // three groups, the system account (a friend request, a student audit), 李老师
        // The newly arrived one-to-one conversation must sort first; its id is "c2c_" followed by
        // the peer's user id.
        assertEquals("c2c_u1003", adapter.getItem(0).getConversationId());
        // the badge of the messages tab: the friend request and student-audit cards and 李老师's message
        assertEquals("3", ((TextView) main.findViewById(com.brirato.dingdong.main.R.id.tvMessageCount)).getText().toString());
        // The click is aimed at item_left inside the first row's view, not at the row itself.
        click(layout.getConversationList().findViewHolderForAdapterPosition(0).itemView, R.id.item_left);
        assertTrue(started() instanceof ChatActivity);
    }

    @Test
    public void messageArrivingInTheBackgroundIsNotifiedUnderTheSendersName() {
        login("wanglaoshi", "Teach@2024");
        ActivityController<Main_MainActivity> main = Robolectric.buildActivity(Main_MainActivity.class).setup();
        idle();
        // Stopping the activity before the send is what makes this a background arrival; sending
        // first would test the foreground path instead.
        main.pause().stop(); // the user leaves the app
        idle();
        ImServer.sendText("u1003", "u1002", null, "明天开会");
        idle();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The title is the sender's display name rather than the user id u1003, and the text is
        // the message body unchanged.
        assertEquals("李老师", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("明天开会", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
