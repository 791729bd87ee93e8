/*
 * Presenter contract for changing single user profile fields, updating nick name and sex together,
 * and changing a password. The view interface is nested inside and fixed as the presenter's type
 * parameter. That view must implement the success callback, while overriding the failure callback
 * is optional.
 */
package com.brirato.dingdong.biz_user;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;

public interface ISetUserInfoPresenter extends MvpPresenter<ISetUserInfoPresenter.SetUserInfoMVPView> {
    void updateHead(String headUrl);

    void updateNickName(String nickName);

    void updateRealName(String realName);

    void updateSex(int sex);

    void updateBirthday(String year);

    void updateArea(String provincesTwo, String cities, String pcode, String scode, String city, String citycode);

    void updataNickAndSex(String nickName, int sex);

    void updatePassword(String currentPas, String newPas);

    interface SetUserInfoMVPView extends MvpView {
        void onSetUserInfoSuccess();

        /** Older screens that set user info show no failure of their own. */
        default void onUpdateFail() {
        }
    }
}
