/*
 * Extends MvpView with the single callback revokeSuccess.
 */
package com.brirato.dingdong.im.group.chat;

import com.taltatia.library_base.base.MvpView;

public interface GroupChatMVPView extends MvpView {

    void revokeSuccess();

}
