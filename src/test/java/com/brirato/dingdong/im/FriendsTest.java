/*
 * Checks the friend-request flow across two accounts. The first test finds a user by phone number
 * and sends a request; then, signed in as that user, it parses the newest message from the system
 * account as a friend-apply card. The second test opens the system-account chat, taps the request
 * card's first button, agrees on the request screen, and then looks for the requester in the
 * friend list from the IM SDK. Account switches go through ImApp.login, and each screen is picked
 * up with ImApp.started() right after the step that opened it.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.im.bean.FriendApplyExtBean;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.chat.SystemMessageActivity;
import com.brirato.dingdong.im.friendapply.FriendApplyActivity;
import com.taltatia.dingdong.host.AppHost;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Add a friend, accept a friend request (the card from the system account). */
public class FriendsTest extends ImApp {
    @Test
    public void userFoundByPhoneGetsTheRequestAsACard() {
        ImApp.login("lilaoshi", "Teach@2024");
        Activity add = ImApp.open("/talk/friendAdd");
        EditText search = add.findViewById(R.id.etSearchUser);
        search.setText("13800000011");
        // The search runs on the keyboard's search action, not on a button, so the action is fired
        // directly.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The operation group becomes visible once the lookup has found the user.
        ImApp.until(() -> add.findViewById(R.id.groupOperation).getVisibility() == View.VISIBLE);
        ImApp.click(add.findViewById(android.R.id.content), R.id.ivUserOperation);
        Activity apply = ImApp.started();
        ImApp.click(apply.findViewById(android.R.id.content), R.id.btnApply);
        // The apply screen finishes only after the request has been sent, so the recipient's
        // system chat holds the card by then.
        ImApp.until(apply::isFinishing);

        ImApp.login("chenjiazhang", "Parent@2024");
        // A count of 1 fetches only the newest message from the system account.
        List<V2TIMMessage> system = answer(cb -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("usersystemmessage", 1, null, cb));
        // The parser returns a pair; second is the parsed card bean.
        FriendApplyExtBean card = Regular.analysisCustomMessageBean(system.get(0), FriendApplyExtBean.class).second;
        assertEquals("u1003", card.getUserID());
        assertEquals("我是李老师", card.getAddWording());
    }

    @Test
    public void requestCardOpensTheRequestAndAgreeingMakesFriends() {
        ImApp.login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("usersystemmessage"), null);
        SystemMessageActivity system = ImApp.started();
        RecyclerView messages = system.getChatLayout().getMessageLayout();
        ImApp.until(() -> messages.getAdapter().getItemCount() == 3); // a header, the friend request, then a student-audit card
        // laidOut lays the list out first, so that a view holder exists at adapter position 1, the
        // request card after the header.
        View card = AppHost.laidOut(messages).findViewHolderForAdapterPosition(1).itemView;
        RecyclerView buttons = card.findViewById(R.id.rvButton);
        // The card's first button opens the request screen.
        ImApp.tap(buttons.getChildAt(0));
        FriendApplyActivity request = ImApp.started();
        // The confirm button is pressed only once applyState has reached 2.
        ImApp.until(() -> request.applyState == 2);
        ImApp.click(request.findViewById(android.R.id.content), R.id.btnConfirm);
        ImApp.until(request::isFinishing);

        List<V2TIMFriendInfo> friends = answer(cb -> V2TIMManager.getFriendshipManager().getFriendList(cb));
        boolean added = false;
        // ORs the match over every friend, so that the order of the list does not matter.
        for (V2TIMFriendInfo f : friends) added |= f.getUserID().equals("u2002");
        assertTrue(added);
    }
}
