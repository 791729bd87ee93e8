// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the loaded conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private final ArrayList<ConversationInfo> dataSource = new ArrayList<>();

    public ArrayList<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        if (list != null) dataSource.addAll(list);
    }

    void addDataSource(List<ConversationInfo> list) {
        dataSource.addAll(list);
    }

    /** Unread messages of the conversations that notify. */
    int getUnreadTotal() {
        int total = 0;
        for (ConversationInfo c : dataSource) {
            if (!c.isShowDisturbIcon()) total += c.getUnRead();
        }
        return total;
    }
}
