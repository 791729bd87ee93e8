/*
 * Drives the instant-messaging client end to end under Robolectric, with users taking turns
 * logging in against ImServer and checking what each one sees. setUp resets the server, imports
 * the accounts alice and bob, and registers one message listener. That listener collects new
 * messages and one-to-one read receipts into lists shared by the whole test. Results come back as
 * callbacks posted to the main looper, so each helper makes a call and idles the looper with
 * answered before it reads what the callback stored. A test logs one user out before logging the
 * next one in, and checks that what was sent meanwhile shows up on that user's next login.
 */
package com.tencent.imsdk.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.stub.UserSigStub;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The IM stand-in the app's chats rest on: login by signature, delivery, unread counts, receipts, groups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class InstantMessagingTest {
    /**
     * These lists live for the whole test, across every login and logout, because the listener
     * stays registered while users switch; they hold whatever was delivered to whoever was logged
     * in at the time.
     */
    private final List<V2TIMMessage> received = new ArrayList<>();
    private final List<V2TIMMessageReceipt> receipts = new ArrayList<>();
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            received.add(msg);
        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            receipts.addAll(receiptList);
        }
    };

    @Before
    public void setUp() {
        // A login left over from an earlier test is ended first, so the reset server and the
        // freshly imported accounts start with no session.
        if (V2TIMManager.getInstance().getLoginUser() != null) V2TIMManager.getInstance().logout(null);
        ImServer.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TUIKit.init(RuntimeEnvironment.getApplication(), 1400000000, TUIKitConfigs.getConfigs());
        ImServer.importAccount("alice", "Alice", null);
        ImServer.importAccount("bob", "Bob", null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    @After
    public void tearDown() {
        // Removing the listener stops the message manager from calling into this finished test's
        // lists.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        if (V2TIMManager.getInstance().getLoginUser() != null) TUIKit.logout(null);
    }

    @Test
    public void textReachesTheOtherSideUnreadAndItsReadReceiptComesBack() {
        login("alice");
        V2TIMMessage hello = V2TIMManager.getMessageManager().createTextMessage("hello");
        hello.setNeedReadReceipt(true);
        // Bob is not logged in when this is sent, and the null callback leaves the send result
        // unchecked; only its effect after bob logs in is asserted.
        V2TIMManager.getMessageManager().sendMessage(hello, "bob", null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, null);
        TUIKit.logout(null);

        login("bob");
        // Exactly one delivery is expected: the message alice sent while bob was away arrives once
        // bob logs in.
        assertEquals(1, received.size());
        assertEquals("hello", received.get(0).getTextElem().getText());
        assertEquals("alice", received.get(0).getSender());
        V2TIMConversation conversation = conversations().get(0);
        assertEquals("c2c_alice", conversation.getConversationID());
        assertEquals(1, conversation.getUnreadCount());
        assertEquals("hello", conversation.getLastMessage().getTextElem().getText());

        // This one call is expected both to zero bob's unread count and to produce the receipt
        // naming bob that alice sees after she logs back in; its own callback is null and goes
        // unchecked.
        V2TIMManager.getMessageManager().markC2CMessageAsRead("alice", null);
        assertEquals(0, conversations().get(0).getUnreadCount());
        TUIKit.logout(null);

        login("alice");
        assertEquals("bob", receipts.get(0).getUserID());
        final List<V2TIMMessage> history = new ArrayList<>();
        // A null last message asks for the newest page of up to 20. Only one message was sent, so
        // element 0 is the hello message, now marked as read by the peer.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("bob", 20, null, values(history));
        answered();
        assertTrue(history.get(0).isPeerRead());
    }

    @Test
    public void groupMessageReachesBothMembers() {
        // The group exists on the server before anyone logs in, with alice and bob named in it.
        ImServer.createGroup("class-1", "Class 1", "alice", Collections.singletonList("bob"), null, null);
        login("alice");
        // A group send passes a null receiver and the group ID instead.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("hi class"),
                null, "class-1", V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, null);
        // Reading the history right after sending checks that the sender's own copy was stored in
        // the group.
        assertEquals("hi class", lastGroupText());
        TUIKit.logout(null);

        login("bob");
        // The newest delivered message is checked rather than assuming the list holds nothing
        // else.
        assertEquals("hi class", received.get(received.size() - 1).getTextElem().getText());
        assertEquals("hi class", lastGroupText());
    }

    @Test
    public void wrongSignatureFailsLoginThroughTheErrorPath() {
        // A one-element array lets the anonymous callback hand the error code back to the test
        // method.
        final int[] error = {0};
        TUIKit.login("alice", UserSigStub.sign("bob"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                throw new AssertionError("logged in with bob's signature");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                error[0] = errCode;
            }
        });
        answered();
        // The failure must come through onError with this specific code, and no user may be left
        // logged in afterwards.
        assertEquals(V2TIMErrors.ERR_USER_SIG_INVALID, error[0]);
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    /** Calls are answered on the main thread after they return, as the SDK does. */
    private static void answered() {
        // Runs every task queued on the main looper, so all callbacks posted by the preceding call
        // have fired before the caller reads its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void login(String user) {
        final boolean[] ok = {false};
        TUIKit.login(user, UserSigStub.sign(user), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ok[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errCode + " " + errMsg);
            }
        });
        answered();
        // If no callback ran at all, ok stays false and this fails. An onError throws its
        // AssertionError while the looper is idled, which fails the test with the code and
        // message.
        assertTrue(ok[0]);
    }

    private List<V2TIMConversation> conversations() {
        final List<V2TIMConversation> list = new ArrayList<>();
        // Offset 0 and a page of 50 cover every conversation these tests create.
        V2TIMManager.getConversationManager().getConversationList(0, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                list.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        answered();
        return list;
    }

    private String lastGroupText() {
        final List<V2TIMMessage> history = new ArrayList<>();
        // A count of 1 with a null last message fetches only the newest group message.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("class-1", 1, null, values(history));
        answered();
        return history.get(0).getTextElem().getText();
    }

    /**
     * Builds a callback that appends a successful result list to the given list and turns any
     * error into a test failure.
     */
    private static <T> V2TIMValueCallback<List<T>> values(final List<T> into) {
        return new V2TIMValueCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> list) {
                into.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        };
    }
}
