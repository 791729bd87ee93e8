/*
 * View callback contract for the remark flow, adding one success notification.
 */
package com.brirato.dingdong.ui.main.talk.setremark;

import com.taltatia.library_base.base.MvpView;

public interface FriendShipMVPView extends MvpView {
    void onSetRemarkSuc();
}
