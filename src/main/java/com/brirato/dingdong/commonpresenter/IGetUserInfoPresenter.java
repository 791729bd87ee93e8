/*
 * Pairs the request getMyInfo with onGetUserInfo on the view, which receives the resulting
 * UserInfo; the presenter is typed to GetUserInfoMvpView.
 */
package com.brirato.dingdong.commonpresenter;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.core.UserInfo;

/**
 * 获取登陆用户资料
 */
public interface IGetUserInfoPresenter extends MvpPresenter<IGetUserInfoPresenter.GetUserInfoMvpView> {
    void getMyInfo();

    interface GetUserInfoMvpView extends MvpView {
        void onGetUserInfo(UserInfo userInfo);
    }
}
