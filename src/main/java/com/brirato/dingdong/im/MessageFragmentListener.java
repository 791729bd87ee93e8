/*
 * Callback that receives an int unread-message count.
 */
package com.brirato.dingdong.im;

public interface MessageFragmentListener {

    void onGetMessageUnreadCount(int count);
}
