/*
 * Contract for updating profile fields one at a time (face url, nickname, phone, area) or all
 * together through updateAll. The view is told onUpdateIMSuccess, or onUpdateIMFail with an int.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.core.UserInfo;

public interface IIMInfoPresenter extends MvpPresenter<IIMInfoPresenter.IMInfoMVPView> {

    void updateFaceUrl(String faceUrl);

    void updateNickname(String nickname);

    void updateAll(UserInfo userInfo);

    void updatePhone(String phone);

    void updateArea(String area);

    interface IMInfoMVPView extends MvpView {
        void onUpdateIMSuccess();

        void onUpdateIMFail(int i);
    }
}
