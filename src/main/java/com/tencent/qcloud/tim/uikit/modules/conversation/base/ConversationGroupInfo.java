/*
 * Conversation entry that also holds child conversations; the list is stored as given and stays
 * null until set.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.List;

public class ConversationGroupInfo extends ConversationInfo {
    private List<ConversationInfo> children;

    public void setChildren(List<ConversationInfo> children) {
        this.children = children;
    }

    public List<ConversationInfo> getChildren() {
        return children;
    }
}
