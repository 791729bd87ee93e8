package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.friendprofile.complain.EmptyActivity;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The user forced offline: by a risk warning from the backend, by a login on another phone. */
public class ForcedLogoutTest extends ImApp {
    @Test
    public void riskWarningHoldsTheBlankPageThenLogsOutToLogin() {
        login("wanglaoshi", "Teach@2024");
        ImServer.sendCustomMessage("usersystemmessage", "u1002", null,
                "{\"customMessageType\":34,\"customMessageData\":{\"msgType\":2,\"noticeObject\":0}}");
        until(() -> "EmptyActivity".equals(nextStartedName()));
        Activity blank = started();
        assertEquals(EmptyActivity.class, blank.getClass());
        blank.onBackPressed();
        assertFalse(blank.isFinishing()); // back is held while the logout runs

        until(() -> "LoginActivity".equals(nextStartedName()));
        assertFalse(UserAccessor.isLogin());
    }

    /** The same account signing in on another phone forces this one offline: the kicked dialog, then login. */
    @Test
    public void loginOnAnotherPhoneForcesThisOneOffline() {
        login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        Activity chat = started();
        V2TIMManager otherPhone = new V2TIMManager();
        otherPhone.initSDK(chat, 0, null, null);
        otherPhone.login("u1002", NetWorkRequest.getInstance().getService().getUserSigNew().blockingFirst().getData(), null);

        String kicked = chat.getString(R.string.you_get_kicked_of_the_line);
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tv_title) != null
                && kicked.equals(((TextView) d.findViewById(R.id.tv_title)).getText().toString())));
        confirmDialog();
        until(() -> "LoginActivity".equals(nextStartedName()));
        assertFalse(UserAccessor.isLogin());
        otherPhone.logout(null);
    }

    /** A login the backend no longer knows: the screen's first request logs out once, with one notice, then login. */
    @Test
    public void expiredLoginLogsOutOnce() {
        login("wanglaoshi", "Teach@2024");
        NetWorkRequest.getInstance().getService().singout().blockingFirst(); // the session ends on the backend: the token expired
        ARouter.getInstance().build("/talk/Notice").withString("CHAT_BEAN_ID", "schoolmessage").navigation();
        Activity notices = started();
        String expired = notices.getString(R.string.other_device_kicked_of_the_line);
        until(() -> shownWithTitle(expired) > 0);
        long quiet = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > quiet);
        assertEquals(1, shownWithTitle(expired));
        assertFalse(UserAccessor.isLogin());
        confirmDialog();
        until(() -> "LoginActivity".equals(nextStartedName()));
    }

    private static long shownWithTitle(String title) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_title) != null
                && title.equals(((TextView) d.findViewById(R.id.tv_title)).getText().toString())).count();
    }
}
