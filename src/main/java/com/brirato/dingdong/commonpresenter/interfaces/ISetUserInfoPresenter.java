/*
 * Contract for editing profile fields: a head url, nickname, an int sex, a birthday string, two
 * password strings, and a region whose coordinates are passed as strings. Every update reports to
 * the view through the single onSetUserInfoSuccess callback.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;

public interface ISetUserInfoPresenter extends MvpPresenter<ISetUserInfoPresenter.SetUserInfoMVPView> {

    void updateHead(String url);

    void updateNickName(String url);

    void updateSex(int sex);

    void updataNickAndSex(String nickName,int sex);

    void updateBirthday(String birthday);

    void updatePassword(String passwordMD5, String passwordMD52);

    /**
     * 更新地区信息
     */
    void updateArea(String province, String city, String town, String address,String latitude,String longitude);

    interface SetUserInfoMVPView extends MvpView {
        void onSetUserInfoSuccess();
    }
}
