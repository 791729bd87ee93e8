/*
 * Group chat view contract, extending the shared MvpView with one callback.
 */
package com.brirato.dingdong.ui.main.talk.group.chat;

import com.taltatia.library_base.base.MvpView;

public interface GroupChatMVPView extends MvpView {

    /**
     * 撤回消息成功
     */
    void revokeSuccess();
}
