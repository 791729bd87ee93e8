/*
 * Presenter contract bound to FriendShipMVPView, exposing one call that submits updated friend
 * info.
 */
package com.brirato.dingdong.ui.main.talk.setremark;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.taltatia.library_base.base.MvpPresenter;

public interface IFriendShipPresenter extends MvpPresenter<FriendShipMVPView> {
    void setFriendInfo(V2TIMFriendInfo info);
}
