package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz_im.MessageFragmentListenerOwner;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.providers.ImModuleProvider;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J10: the messages tab as the main shell gets it from the IM module provider. */
public class MessageTabTest extends ImApp {
    @Test
    public void tabListsConversationsCountsUnreadAndOpensTheChat() {
        ImApp.login("wanglaoshi", "Teach@2024");
        ImServer.sendText("u1003", "u1002", null, "明天开会");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = ARouter.getInstance().navigation(ImModuleProvider.class).getImFragment();
        int[] unread = {-1};
        ((MessageFragmentListenerOwner) tab).setMessageFragmentListener(count -> unread[0] = count);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ImApp.idle();

        ConversationLayout layout = tab.requireView().findViewById(R.id.conversation_layout);
        ConversationListAdapter adapter = layout.getConversationList().getAdapter();
        assertEquals(5, adapter.getItemCount()); // three groups, the system account (a friend request), 李老师
        assertEquals("c2c_u1003", adapter.getItem(0).getConversationId());
        assertEquals(2, unread[0]); // the friend request card and 李老师's message
        ImApp.click(layout.getConversationList().findViewHolderForAdapterPosition(0).itemView, R.id.item_left);
        assertTrue(ImApp.started() instanceof ChatActivity);
    }
}
