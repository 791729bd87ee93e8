// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat layout the app's chat screens use: the
// one-to-one or group chat manager by chat type, menu options and a loading indicator for searches.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ChatLayout extends AbsChatLayout {
    private SearchLoading searchLoading;

    /** Shown while the chat looks for a message to jump to. */
    public interface SearchLoading {
        void show();

        void hide();
    }

    /** Which message menu entries the chat offers. */
    public static class ChatLayoutOption {
        public boolean showDelete = true;
        public boolean isShowMultipleSelector = true;
        public boolean isShowForward = true;
        public boolean isShowRevoke = true;
    }

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo != null) MessageInfoUtil.isGroup = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        super.setChatInfo(chatInfo);
    }

    @Override
    public ChatManagerKit getChatManager() {
        if (chatInfo == null) return null;
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
    }

    public void setChatLayoutOption(ChatLayoutOption option) {
        getMessageLayout().setMenuOptions(option.showDelete, option.isShowMultipleSelector, option.isShowForward, option.isShowRevoke);
    }

    public void setSearchLoading(SearchLoading searchLoading) {
        this.searchLoading = searchLoading;
    }

    @Override
    protected void onSearchLoading(boolean show) {
        if (searchLoading == null) return;
        if (show) searchLoading.show();
        else searchLoading.hide();
    }
}
