// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the logged-in user's conversation list, kept up
// to date from the IM SDK (new messages, receipts, revokes, reads), with pinning, deleting and the
// total unread count for badges.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DraftUtil;
import com.tencent.qcloud.tim.uikit.utils.MessageRevokeKt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final String MODULE = "ConversationManagerKit";
    private static final int PAGE = 100;
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private ConversationProvider provider = new ConversationProvider();
    private long nextSeq;
    private boolean finished;
    private final List<ProviderListener> providerListeners = new CopyOnWriteArrayList<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private boolean listening;

    /** The conversation list changed. */
    public interface ProviderListener {
        void onDataChanged(ConversationProvider provider);
    }

    /** The total unread count changed. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private final V2TIMAdvancedMsgListener refresher = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            refresh();
        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            refresh();
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            refresh();
        }
    };

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Starts following the SDK (TUIKit.init calls it). */
    public void init() {
        if (listening) return;
        listening = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(refresher);
    }

    /** Loads the list from its start; the callback gets the provider. */
    public void loadConversation(final IUIKitCallBack callBack) {
        nextSeq = 0;
        finished = false;
        loadPage(true, callBack);
    }

    public void startLoad(IUIKitCallBack callBack) {
        loadConversation(callBack);
    }

    /** Loads the next page; the callback gets the provider. */
    public void loadMore(final IUIKitCallBack callBack) {
        if (finished) {
            if (callBack != null) callBack.onSuccess(provider);
            return;
        }
        loadPage(false, callBack);
    }

    /** Reloads what is loaded (after a message arrived or a chat was read). */
    public void refresh() {
        if (V2TIMManager.getInstance().getLoginUser() == null) return;
        int loaded = Math.max(PAGE, provider.getDataSource().size());
        V2TIMManager.getConversationManager().getConversationList(0, loaded, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                nextSeq = result.getNextSeq();
                finished = result.isFinished();
                provider.setDataSource(convert(result.getConversationList()));
                fillGroupTypes(provider.getDataSource());
                notifyChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void loadPage(final boolean first, final IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                nextSeq = result.getNextSeq();
                finished = result.isFinished();
                List<ConversationInfo> page = convert(result.getConversationList());
                if (first) {
                    provider.setDataSource(page);
                } else {
                    provider.addDataSource(page);
                }
                fillGroupTypes(page);
                notifyChanged();
                if (callBack != null) callBack.onSuccess(provider);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    private List<ConversationInfo> convert(List<V2TIMConversation> conversations) {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation c : conversations) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setGroup(group);
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setConversationId(c.getConversationID());
            info.setTitle(c.getShowName());
            info.setHeadUrl(c.getFaceUrl());
            info.setUnRead(c.getUnreadCount());
            info.setTop(c.isPinned());
            info.setShowDisturbIcon(c.getRecvOpt() != V2TIMMessage.V2TIM_RECEIVE_MESSAGE);
            MessageInfo last = MessageInfoUtil.createMessageInfo(c.getLastMessage());
            if (last != null) {
                MessageRevokeKt.translateRevokeInfo(last);
                info.setLastMessage(last);
                info.setLastMessageTime(last.getMsgTime());
            }
            info.setAtInfoText(atText(c.getGroupAtInfoList()));
            info.setDraftText(DraftUtil.INSTANCE.getDraft(c.getConversationID()));
            list.add(info);
        }
        return list;
    }

    private static String atText(List<V2TIMGroupAtInfo> atInfos) {
        if (atInfos == null || atInfos.isEmpty()) return null;
        for (V2TIMGroupAtInfo a : atInfos) {
            if (a.getAtType() == V2TIMGroupAtInfo.TIM_AT_ME || a.getAtType() == V2TIMGroupAtInfo.TIM_AT_ALL_AT_ME) return "[有人@我]";
        }
        return "[@所有人]";
    }

    /** The app's kind of each group conversation, from the group's "groupType" field. */
    private void fillGroupTypes(final List<ConversationInfo> list) {
        final Map<String, ConversationInfo> groups = new HashMap<>();
        for (ConversationInfo c : list) {
            if (c.isGroup()) groups.put(c.getId(), c);
        }
        if (groups.isEmpty()) return;
        V2TIMManager.getGroupManager().getGroupsInfo(new ArrayList<>(groups.keySet()), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                for (V2TIMGroupInfoResult r : results) {
                    ConversationInfo c = groups.get(r.getGroupInfo().getGroupID());
                    Map<String, byte[]> custom = r.getGroupInfo().getCustomInfo();
                    byte[] type = custom == null ? null : custom.get(GroupInfo.KEY_GROUP_TYPE);
                    if (c != null && type != null) {
                        try {
                            c.setGroupType(Integer.parseInt(new String(type, StandardCharsets.UTF_8).trim()));
                        } catch (NumberFormatException ignored) {
                            // not a number: stays unknown
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void notifyChanged() {
        for (ProviderListener l : providerListeners) l.onDataChanged(provider);
        int unread = getUnreadTotal();
        for (MessageUnreadWatcher w : unreadWatchers) w.updateUnread(unread);
    }

    public void addProviderListener(ProviderListener listener) {
        if (listener != null && !providerListeners.contains(listener)) providerListeners.add(listener);
    }

    public void removeProviderListener(ProviderListener listener) {
        providerListeners.remove(listener);
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(getUnreadTotal());
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public int getUnreadTotal() {
        return provider.getUnreadTotal();
    }

    public boolean isTopConversation(String conversationId) {
        for (ConversationInfo c : provider.getDataSource()) {
            if (TextUtils.equals(c.getConversationId(), conversationId)) return c.isTop();
        }
        return false;
    }

    /** Pins or unpins the conversation ("c2c_"/"group_" + id). */
    public void setConversationTop(String conversationId, boolean top) {
        if (conversationId == null) return;
        V2TIMManager.getConversationManager().pinConversation(conversationId, top, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refresh();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void deleteConversation(ConversationInfo info) {
        if (info == null) return;
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refresh();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Forgets the list (after logging out). */
    public void reset() {
        provider = new ConversationProvider();
        nextSeq = 0;
        finished = false;
        int unread = 0;
        for (MessageUnreadWatcher w : unreadWatchers) w.updateUnread(unread);
    }

    /** A screen that showed the list is gone: its listeners go with it. */
    public void destroyConversation() {
        providerListeners.clear();
    }
}
