package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brirato.dingdong.im.chat.ChatActivity;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J11: one-to-one chat. */
public class ChatTest extends ImApp {
    @Test
    public void typedTextReachesThePeerAndTheAnswerShowsInTheChat() {
        ImApp.login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        ChatActivity chat = ImApp.started();
        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("周五交教案");
        ImApp.click(chat.getChatLayout(), R.id.send_btn);
        ImServer.sendText("u1003", "u1002", null, "收到");

        List<String> shown = ImApp.shown(chat.getChatLayout());
        assertEquals(List.of("周五交教案", "收到"), shown.subList(shown.size() - 2, shown.size()));
        ImApp.login("lilaoshi", "Teach@2024");
        List<V2TIMMessage> peer = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("u1002", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                peer.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals("周五交教案", peer.get(1).getTextElem().getText());
        assertTrue(peer.get(0).isSelf());
    }
}
