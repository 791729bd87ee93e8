/*
 * Drives the chat screens through Robolectric against the IM server that the ImApp base provides.
 * Each test logs in, often has the server deliver messages first, opens a one-to-one chat with
 * startChatCheckMyself and acts through the real views. Results are checked on screen, or by
 * logging in as the other side and reading history through the SDK's callback calls, whose value
 * answer() returns. The private helpers read a conversation synchronously and log a second client
 * in over HTTP with a platform header. One more collects the platform names from the online-device
 * response.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.biz_im.presenter.ContactTarget;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.merge.MergeMessageListActivity;
import com.brirato.dingdong.im.myself.MySelfChatActivity;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.taltatia.library_net.config.NetConfig;
import com.taltatia.library_net.network.bean.MyOnlineDetail;
import com.taltatia.library_net.network.bean.MyOnlineRes;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.SkinUtilIm;
import com.taltatia.dingdong.host.AppHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** One-to-one chat (typing, a sensitive word is caught, forwarding, a call), merged messages, chat settings, chat with myself and the desktop client. */
public class ChatTest extends ImApp {
    @Test
    public void typedTextReachesThePeerAndTheAnswerShowsInTheChat() {
        ImApp.login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = ImApp.started();
        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("周五交教案");
        ImApp.click(chat.getChatLayout(), R.id.send_btn);
        // The server delivers the reply from u1003 to u1002, so it lands in the chat that is open.
        ImServer.sendText("u1003", "u1002", null, "收到");

        List<String> shown = ImApp.shown(chat.getChatLayout());
        // Only the last two bubbles are compared, so any earlier history in the conversation does
        // not affect the result.
        assertEquals(List.of("周五交教案", "收到"), shown.subList(shown.size() - 2, shown.size()));
        // Logging in as the other account shows what actually reached the server, not just what
        // the sender's screen shows.
        ImApp.login("lilaoshi", "Teach@2024");
        List<V2TIMMessage> peer = answer(cb -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("u1002", 10, null, cb));
        // The history comes newest first: index 0 is that account's own reply, and index 1 is the
        // text sent to it.
        assertEquals("周五交教案", peer.get(1).getTextElem().getText());
        assertTrue(peer.get(0).isSelf());
    }

    @Test
    public void aSentLinkLeavesTheOwnBubblesBeforeItInTheirColour() {
        login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = started();
        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("周五交教案");
        click(chat.getChatLayout(), R.id.send_btn);
        // This second message contains a link.
        input.setText("教案在 https://www.example.com/plan");
        click(chat.getChatLayout(), R.id.send_btn);

        // laidOut is used so the view holders below exist, since findViewHolderForAdapterPosition
        // gives null for items that are not laid out.
        RecyclerView messages = AppHost.laidOut(chat.getChatLayout().getMessageLayout());
        int last = messages.getAdapter().getItemCount() - 1;
        GradientDrawable plain = (GradientDrawable) messages.findViewHolderForAdapterPosition(last - 1).itemView.findViewById(R.id.msg_content_fl).getBackground();
        GradientDrawable link = (GradientDrawable) messages.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.msg_content_fl).getBackground();
        assertEquals(Color.WHITE, link.getColor().getDefaultColor());
        // Keeps the main colour's RGB and sets alpha to 0x34. For example, a main colour of
        // 0xFF3366CC gives 0x343366CC, so the earlier own bubble keeps a translucent tint while
        // the link bubble is white.
        assertEquals((SkinUtilIm.getMainColor(chat) & 0xFFFFFF) + (0x34 << 24), plain.getColor().getDefaultColor());
    }

    @Test
    public void textWithASensitiveWordOfTheSchoolIsNotSent() throws NoSuchFieldException {
        ImApp.login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = ImApp.started();
        // the school's words, which the chat asks the backend for as it opens, have come
        java.lang.reflect.Field words = ChatActivity.class.getDeclaredField("sensitiveWords");
        words.setAccessible(true);
        ImApp.until(() -> {
            try {
                return words.get(chat) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("可以代考吗");
        ImApp.click(chat.getChatLayout(), R.id.send_btn);

        // The refusal shows up as a toast with the sensitive-word message.
        assertEquals(chat.getString(R.string.send_fail_message_contain_sensitive_words), com.taltatia.dingdong.host.AppHost.toast());
        ImApp.login("lilaoshi", "Teach@2024");
        // The other account's history is empty, so the text never went out.
        assertTrue(ImApp.<V2TIMMessage>answer(cb -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("u1002", 10, null, cb)).isEmpty());
    }

    @Test
    public void messageForwardedToAContactPickedInTheSelectorReachesThem() {
        login("wanglaoshi", "Teach@2024");
        ImServer.sendText("u1003", "u1002", null, "周五交教案");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = started();
        RecyclerView messages = chat.getChatLayout().getMessageLayout();
        // Long-pressing the newest message's text opens its popup menu.
        messages.getLayoutManager().findViewByPosition(messages.getAdapter().getItemCount() - 1)
                .findViewById(R.id.msg_body_tv).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // The item is found by its title, and its listener is called directly, as a tap would
            // call it.
            if ("转发".contentEquals(item.getTitle())) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        // Forwarding starts the contact selector, and its intent is answered with a result that
        // carries one target under DATA_RESULT.
        Intent selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(chat).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("DATA_RESULT",
                new ArrayList<>(List.of(new ContactTarget("u2001", 101, "陈建国", null)))));

        // Forwarding completes asynchronously, so the test polls the target's history until a
        // message shows up before reading it.
        until(() -> !ImApp.<V2TIMMessage>answer(cb -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("u2001", 1, null, cb)).isEmpty());
        List<V2TIMMessage> sent = answer(cb -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("u2001", 1, null, cb));
        assertEquals("周五交教案", sent.get(0).getTextElem().getText());
    }

    @Test
    public void audioCallToAColleagueOpensTheCallScreenForThem() {
        login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = started();
        chat.getChatLayout().getInputLayout().startAudioCall(); // the more panel's audio call
        until(() -> "TRTCAudioCallActivity".equals(nextStartedName())); // once the relationship is known
        Activity call = started(); // visible: measured and laid out on the phone's screen
        TextView callee = call.findViewById(R.id.tv_name);
        assertEquals("李老师", callee.getText().toString());
        // getGlobalVisibleRect returns true only if some part of the view is on screen.
        assertTrue(callee.getGlobalVisibleRect(new Rect()));
        click(call.findViewById(android.R.id.content), R.id.ll_hangup);
        // Hanging up finishes the call screen.
        assertTrue(call.isFinishing());
    }

    @Test
    public void callTappedInAChatOpenedOfflineSaysTheNetworkIsDown() {
        login("wanglaoshi", "Teach@2024");
        android.net.ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null); // the phone is offline as the chat opens
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = started();
        chat.getChatLayout().getInputLayout().startAudioCall();

        assertEquals(chat.getString(R.string.network_error), com.taltatia.dingdong.host.AppHost.toast());
        // No activity was started, so no call screen opened.
        assertEquals(null, nextStartedName());
    }

    @Test
    public void settingsPinTheChatAndClearingItsHistoryReturnsToTheMainScreen() {
        login("wanglaoshi", "Teach@2024");
        ImServer.sendText("u1003", "u1002", null, "在吗");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = started();
        // The menu icon opens the chat's settings screen.
        click(chat.findViewById(android.R.id.content), R.id.iv_menu);
        Activity settings = started();
        View pin = settings.findViewById(R.id.swTop);
        // Lets 600 ms of main-looper time pass, so delayed work posted while settings opened runs
        // before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Pressed first, then clicked: the same order a real touch gives.
        pin.setPressed(true);
        pin.performClick();
        // Pinning is confirmed on the SDK's conversation record, c2c_ plus the peer id, not on the
        // switch.
        until(() -> conversation("c2c_u1003").isPinned());
        click(settings.findViewById(android.R.id.content), R.id.btnClearChatRecord);
        confirmDialog();
        until(settings::isFinishing);

        // Once settings finish, the next screen started is the main activity, not the chat.
        assertEquals(Main_MainActivity.class.getName(), started().getClass().getName());
        List<V2TIMMessage> left = answer(cb -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("u1003", 10, null, cb));
        // The cleared conversation has no history left.
        assertTrue(left.isEmpty());
    }

    @Test
    public void chatWithMyselfListsTheDesktopLoginAndLogsItOut() throws Exception {
        login("wanglaoshi", "Teach@2024");
        // A second session for the same account, on the web platform, which the self-chat screen
        // is expected to list.
        desktopLogin("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1002"), null);
        MySelfChatActivity self = started();
        RecyclerView devices = self.findViewById(R.id.rvAppMessageFilter);
        // Exactly one row: the other device's session.
        until(() -> devices.getChildCount() == 1);
        click(devices.getChildAt(0), R.id.tvQuit);
        confirmDialog();
        // The list hides once no other device is left.
        until(() -> devices.getVisibility() == View.GONE);
        // Asked directly, the backend reports only the android session as still online.
        assertEquals(List.of("android"), platforms(NetWorkRequest.getInstance().getService().getOnlineDevice().blockingFirst().getData()));
    }

    @Test
    public void mergedRecordOpensItsMessages() {
        login("lilaoshi", "Teach@2024");
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        List<V2TIMMessage> parts = List.of(im.createTextMessage("第一题"), im.createTextMessage("第二题"));
        V2TIMMessage record = im.createMergerMessage(parts, "李强的聊天记录", List.of("李强: 第一题", "李强: 第二题"), "[聊天记录]");
        // Sent with no callback, so the test does not wait for the send result before it switches
        // accounts.
        im.sendMessage(record, "u1002", null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, null);
        login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = started();
        RecyclerView messages = chat.getChatLayout().getMessageLayout();
        // vgMerge is the merged-record bubble's tap target.
        click(messages.getLayoutManager().findViewByPosition(messages.getAdapter().getItemCount() - 1), R.id.vgMerge);

        MergeMessageListActivity merged = started();
        // The record's inner messages load asynchronously, so the test polls until both texts
        // show, in order.
        until(() -> shown(merged.getChatLayout()).equals(List.of("第一题", "第二题")));
    }

    /**
     * Returns the conversation synchronously: idle() lets the callback run before found[0] is
     * read. On error, or if no callback arrives, the result is null. The one-element array lets
     * the anonymous class hand the value back.
     */
    private static V2TIMConversation conversation(String id) {
        V2TIMConversation[] found = {null};
        V2TIMManager.getConversationManager().getConversation(id, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation c) {
                found[0] = c;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        idle();
        return found[0];
    }

    /** The desktop client's login: the same token call with its platform header. */
    private static void desktopLogin(String account, String password) throws Exception {
        // Posts the password grant form with header platform=web. Only the status is checked; a
        // non-200 answer fails the test, and the response body is never read.
        HttpURLConnection http = (HttpURLConnection) new URL(NetConfig.HTTP_BASE_URL + "auth/getToken2").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("platform", "web");
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(("grant_type=password&username=" + account + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes());
        assertEquals(200, http.getResponseCode());
    }

    /**
     * Lists each online device's platform in response order, so the test can compare the whole
     * list at once.
     */
    private static List<String> platforms(MyOnlineRes online) {
        List<String> out = new ArrayList<>();
        for (MyOnlineDetail d : online.getDetail()) out.add(d.getPlatform());
        return out;
    }
}
