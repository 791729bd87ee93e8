// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the messages of one chat, oldest first, with
// the filtered list the message layout shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.MessageRevokeKt;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider {
    private final ArrayList<MessageInfo> originalDataSource = new ArrayList<>();
    private final ArrayList<MessageInfo> dataSource = new ArrayList<>();
    private MessageListAdapter adapter;
    private MessageFilter filter;

    /** The messages shown (after the filter). */
    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    /** All messages of the chat, filtered or not. */
    public List<MessageInfo> getOriginalDataSource() {
        return originalDataSource;
    }

    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.notifyDataSourceChanged();
    }

    public void setMessageFilter(MessageFilter filter) {
        this.filter = filter;
        performFilter();
    }

    /** Adds older messages in front (front) or newer ones at the end; known ids are skipped. */
    public boolean addMessageInfoList(List<MessageInfo> list, boolean front) {
        if (list == null || list.isEmpty()) return false;
        List<MessageInfo> add = new ArrayList<>();
        for (MessageInfo info : list) {
            if (info != null && indexOf(info.getId()) < 0) {
                MessageRevokeKt.translateRevokeInfo(info);
                add.add(info);
            }
        }
        if (add.isEmpty()) return false;
        if (front) {
            originalDataSource.addAll(0, add);
        } else {
            originalDataSource.addAll(add);
        }
        performFilter();
        return true;
    }

    public boolean addMessageInfo(MessageInfo info) {
        if (info == null) return false;
        return addMessageInfoList(java.util.Collections.singletonList(info), false);
    }

    /** Replaces the message with the same id (or the same object). */
    public boolean updateMessageInfo(MessageInfo info) {
        for (int i = 0; i < originalDataSource.size(); i++) {
            MessageInfo old = originalDataSource.get(i);
            if (old == info || (info.getId() != null && TextUtils.equals(old.getId(), info.getId()))) {
                MessageRevokeKt.translateRevokeInfo(info);
                originalDataSource.set(i, info);
                performFilter();
                return true;
            }
        }
        return false;
    }

    public boolean deleteMessageInfo(MessageInfo info) {
        boolean removed = originalDataSource.remove(info);
        if (removed) performFilter();
        return removed;
    }

    /** Removes the shown message at index. */
    public void remove(int index) {
        if (index < 0 || index >= dataSource.size()) return;
        originalDataSource.remove(dataSource.get(index));
        performFilter();
    }

    public void updateMessageRevoked(String msgID) {
        updateMessageRevoked(msgID, null);
    }

    /** operator: who revoked it (a revoke told by the IM); null when this client revoked it itself. */
    public void updateMessageRevoked(String msgID, V2TIMUserFullInfo operator) {
        int i = indexOf(msgID);
        if (i < 0) return;
        MessageInfo info = originalDataSource.get(i);
        info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
        if (operator != null) info.setOperateUser(operator);
        else if (info.getTimMessage() != null) info.setOperateUser(info.getTimMessage().getRevokerInfo());
        MessageRevokeKt.translateRevokeInfo(info);
        performFilter();
    }

    /** A one-to-one receipt marks the own messages up to its time read; a group receipt sets the counts. */
    public void updateReadMessage(V2TIMMessageReceipt receipt) {
        boolean changed = false;
        for (MessageInfo info : originalDataSource) {
            if (!info.isSelf()) continue;
            if (receipt.getMsgID() != null) {
                if (TextUtils.equals(receipt.getMsgID(), info.getId())) {
                    info.setReadCount((int) receipt.getReadCount());
                    info.setUnreadCount((int) receipt.getUnreadCount());
                    if (!info.isGroup()) info.setPeerRead(receipt.isPeerRead());
                    changed = true;
                }
            } else if (!info.isGroup() && info.getMsgTime() <= receipt.getTimestamp() && !info.isPeerRead()) {
                info.setPeerRead(true);
                changed = true;
            }
        }
        if (changed && adapter != null) adapter.notifyDataSourceChanged();
    }

    public void clear() {
        originalDataSource.clear();
        performFilter();
    }

    public void performFilter() {
        dataSource.clear();
        List<MessageInfo> shown = filter == null ? null : filter.onFilter(new ArrayList<>(originalDataSource));
        dataSource.addAll(shown == null ? originalDataSource : shown);
        if (adapter != null) adapter.notifyDataSourceChanged();
    }

    private int indexOf(String id) {
        if (id == null) return -1;
        for (int i = 0; i < originalDataSource.size(); i++) {
            if (id.equals(originalDataSource.get(i).getId())) return i;
        }
        return -1;
    }
}
