/*
 * Three completion callbacks: one for the start load, one for a refresh and one for a load-more.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

public interface ConversationLoadListener {

    void onStartLoadCompleted();

    void onRefreshCompleted();

    void onLoadMoreCompleted();
}
