package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.view.View;

/**
 * Factory hook that receives the inflated item view; the method note covers the null case.
 */
public interface ConversationCommonHolderCreator {
    /**
     * 创建holder：可自定义 return 你需要显示的消息的Holder{@link ConversationCommonHolder#layoutId}
     * return null：不处理
     * @param view
     * @return
     */
    ConversationCommonHolder onCreateCommonHolder(View view);
}
