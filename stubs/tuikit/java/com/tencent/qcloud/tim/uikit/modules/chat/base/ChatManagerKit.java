// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): runs the chat on screen against the IM SDK:
// loads history, sends, deletes and revokes, marks the chat read and keeps the provider up to date
// with incoming messages, receipts and revokes.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.MsgLocalCustomDataKt;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChatManagerKit {
    protected static final int MSG_PAGE_COUNT = 20;
    private static final String MODULE = "ChatManagerKit";

    protected ChatInfo currentChatInfo;
    protected ChatProvider currentProvider;
    private final List<WaitListener> waitListeners = new ArrayList<>();
    private boolean loading;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (!isCurrent(msg) || currentProvider == null) return;
            currentProvider.addMessageInfo(MessageInfoUtil.createMessageInfo(msg));
            markRead(Collections.singletonList(msg));
        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            if (currentProvider == null || currentChatInfo == null || isGroup()) return;
            for (V2TIMMessageReceipt r : receiptList) {
                if (TextUtils.equals(r.getUserID(), currentChatInfo.getId())) currentProvider.updateReadMessage(r);
            }
        }

        @Override
        public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
            if (currentProvider == null || currentChatInfo == null || !isGroup()) return;
            for (V2TIMMessageReceipt r : receiptList) {
                if (TextUtils.equals(r.getGroupID(), currentChatInfo.getId())) currentProvider.updateReadMessage(r);
            }
        }

        @Override
        public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
            if (currentProvider != null) currentProvider.updateMessageRevoked(msgID, operateUser);
        }
    };

    protected abstract boolean isGroup();

    public void setCurrentChatInfo(ChatInfo info) {
        if (currentChatInfo != null) destroyChat();
        currentChatInfo = info;
        currentProvider = new ChatProvider();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public ChatProvider getCurrentProvider() {
        return currentProvider;
    }

    /** Leaves the chat: no more updates reach its provider. */
    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        currentChatInfo = null;
        currentProvider = null;
    }

    public void addWaitListener(WaitListener listener) {
        if (listener != null && !waitListeners.contains(listener)) waitListeners.add(listener);
    }

    public void removeWaitListener(WaitListener listener) {
        waitListeners.remove(listener);
    }

    private boolean isCurrent(V2TIMMessage msg) {
        if (currentChatInfo == null) return false;
        if (isGroup()) return TextUtils.equals(msg.getGroupID(), currentChatInfo.getId());
        return TextUtils.isEmpty(msg.getGroupID()) && TextUtils.equals(msg.getUserID(), currentChatInfo.getId());
    }

    /**
     * Loads a page of messages older than lastMessage (null: the newest page) into the provider.
     * The callback gets the number of messages added.
     */
    public void loadChatMessages(MessageInfo lastMessage, final IUIKitCallBack callBack) {
        if (currentChatInfo == null || loading) return;
        loading = true;
        final ChatProvider provider = currentProvider;
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                loading = false;
                if (provider != currentProvider) return;
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages);
                Collections.reverse(oldestFirst);
                List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(oldestFirst, isGroup());
                provider.addMessageInfoList(infos, lastMessage != null);
                if (lastMessage == null) markRead(oldestFirst);
                loadReadCounts(provider, oldestFirst);
                if (callBack != null) callBack.onSuccess(infos.size());
            }

            @Override
            public void onError(int code, String desc) {
                loading = false;
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        };
        V2TIMMessage before = lastMessage == null ? null : lastMessage.getTimMessage();
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(currentChatInfo.getId(), MSG_PAGE_COUNT, before, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(currentChatInfo.getId(), MSG_PAGE_COUNT, before, cb);
        }
    }

    /** Read and unread counts of the own group messages that asked for receipts. */
    private void loadReadCounts(final ChatProvider provider, List<V2TIMMessage> messages) {
        if (!isGroup()) return;
        List<V2TIMMessage> mine = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (m.isSelf() && m.isNeedReadReceipt()) mine.add(m);
        }
        if (mine.isEmpty()) return;
        V2TIMManager.getMessageManager().getMessageReadReceipts(mine, new V2TIMValueCallback<List<V2TIMMessageReceipt>>() {
            @Override
            public void onSuccess(List<V2TIMMessageReceipt> receipts) {
                for (V2TIMMessageReceipt r : receipts) provider.updateReadMessage(r);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Marks the chat read; in groups the senders of messages asking for receipts are told. */
    protected void markRead(List<V2TIMMessage> shown) {
        if (currentChatInfo == null) return;
        V2TIMCallback ignore = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().refresh();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(currentChatInfo.getId(), ignore);
            List<V2TIMMessage> receipts = new ArrayList<>();
            for (V2TIMMessage m : shown) {
                if (!m.isSelf() && m.isNeedReadReceipt()) receipts.add(m);
            }
            if (!receipts.isEmpty()) V2TIMManager.getMessageManager().sendMessageReadReceipts(receipts, ignore);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(currentChatInfo.getId(), ignore);
        }
    }

    /**
     * Sends a message built by MessageInfoUtil to the current chat and shows it at once; a failed
     * message stays with the failure code. retry sends a failed message again as a new one.
     */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        if (currentChatInfo == null || message == null || currentProvider == null) return;
        final ChatProvider provider = currentProvider;
        final MessageInfo toSend;
        if (retry) {
            provider.deleteMessageInfo(message);
            V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message.getTimMessage(), null);
            toSend = MessageInfoUtil.createForwardMessage(message);
            MessageInfoUtil.supplementLocalInfo(message, toSend);
        } else {
            toSend = message;
        }
        toSend.setGroup(isGroup());
        toSend.setSelf(true);
        toSend.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (toSend.getTimMessage() != null) toSend.getTimMessage().setNeedReadReceipt(true);
        addSelfMessage(toSend, info -> send(provider, info, callBack));
    }

    private void addSelfMessage(MessageInfo info, WaitListener.Continuator last) {
        List<WaitListener> chain = new ArrayList<>(waitListeners);
        continueWith(chain, 0, info, last);
    }

    private void continueWith(List<WaitListener> chain, int i, MessageInfo info, WaitListener.Continuator last) {
        if (i >= chain.size()) {
            last.continueToDo(info);
        } else {
            chain.get(i).onSelfAddMessage(info, next -> continueWith(chain, i + 1, next, last));
        }
    }

    private void send(final ChatProvider provider, final MessageInfo info, final IUIKitCallBack callBack) {
        ChatInfo chat = currentChatInfo;
        provider.addMessageInfo(info);
        V2TIMOfflinePushInfo push = buildOfflineInfo(isGroup() ? 2 : 1, info.getExtra() == null ? null : info.getExtra().toString(),
                V2TIMManager.getInstance().getLoginUser(), chat.getChatName(), null);
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), isGroup() ? null : chat.getId(),
                isGroup() ? chat.getId() : null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, push,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        info.setPercent(progress);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        info.setTimMessage(sent);
                        info.setId(sent.getMsgID());
                        info.setMsgTime(sent.getTimestamp());
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        provider.updateMessageInfo(info);
                        if (callBack != null) callBack.onSuccess(info);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        info.setId(info.getTimMessage().getMsgID());
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        MsgLocalCustomDataKt.putLocalCustomData(info.getTimMessage(),
                                MsgLocalCustomDataKt.LOCAL_CUSTOM_DATA_KEY_MSG_FAILED_CODE, code);
                        provider.updateMessageInfo(info);
                        if (callBack != null) callBack.onError(MODULE, code, desc);
                    }
                });
    }

    public void deleteMessage(final int position, final MessageInfo messageInfo) {
        if (messageInfo == null || currentProvider == null) return;
        final ChatProvider provider = currentProvider;
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(messageInfo.getTimMessage()), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                provider.deleteMessageInfo(messageInfo);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void revokeMessage(final int position, final MessageInfo messageInfo, final IUIKitCallBack callBack) {
        if (messageInfo == null || currentProvider == null) return;
        final ChatProvider provider = currentProvider;
        V2TIMManager.getMessageManager().revokeMessage(messageInfo.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                provider.updateMessageRevoked(messageInfo.getId());
                if (callBack != null) callBack.onSuccess(messageInfo);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    /**
     * The notification a message carries for offline push: title, and the text (customDesc when
     * given, else content); ext holds the chat type and the sender.
     */
    public static V2TIMOfflinePushInfo buildOfflineInfo(int chatType, String content, String sender, String title, String customDesc) {
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        info.setTitle(title);
        info.setDesc(customDesc != null ? customDesc : content);
        JsonObject ext = new JsonObject();
        ext.addProperty("chatType", chatType);
        ext.addProperty("sender", sender);
        info.setExt(ext.toString().getBytes(StandardCharsets.UTF_8));
        return info;
    }

    public static V2TIMOfflinePushInfo buildOfflineInfo(int chatType, String content, String sender, String title) {
        return buildOfflineInfo(chatType, content, sender, title, null);
    }
}
