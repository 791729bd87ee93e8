package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.im.friendprofile.complain.EmptyActivity;
import com.tencent.imsdk.stub.ImServer;

import org.junit.Test;

/** J34: a risk warning from the backend forces the user offline through the blank host page. */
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
}
