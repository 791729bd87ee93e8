package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz_im.MessageFragmentListenerOwner;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.providers.ImModuleProvider;
import com.taltatia.stubserver.StubServer;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J10: the messages tab as the main shell gets it from the IM module provider. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    @BeforeClass
    public static void server() {
        ImApp.server();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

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
        assertEquals(4, adapter.getItemCount());
        assertEquals("c2c_u1003", adapter.getItem(0).getConversationId());
        assertEquals(1, unread[0]);
        ImApp.click(layout.getConversationList().findViewHolderForAdapterPosition(0).itemView, R.id.item_left);
        assertTrue(ImApp.started() instanceof ChatActivity);
    }
}
