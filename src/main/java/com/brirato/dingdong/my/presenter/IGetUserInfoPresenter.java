/*
 * Pairs a getMyInfo request with a nested view whose onGetUserInfo callback receives a UserInfo.
 */
package com.brirato.dingdong.my.presenter;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.core.UserInfo;

public interface IGetUserInfoPresenter extends MvpPresenter<IGetUserInfoPresenter.GetUserInfoMvpView> {

    void getMyInfo();

    interface GetUserInfoMvpView extends MvpView {

        void onGetUserInfo(UserInfo user);
    }
}
