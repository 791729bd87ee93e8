/*
 * Callback interface whose single method receives a list of conversations when the data changes.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public interface MConversationListener {
    void onConversationDataChanged(List<ConversationInfo> conversationList);
}
