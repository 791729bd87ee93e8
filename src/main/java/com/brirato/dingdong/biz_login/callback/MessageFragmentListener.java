/*
 * Callback that hands a listener the current unread message count.
 */
package com.brirato.dingdong.biz_login.callback;

public interface MessageFragmentListener {
    void onGetMessageUnreadCount(int unreadCount);
}
