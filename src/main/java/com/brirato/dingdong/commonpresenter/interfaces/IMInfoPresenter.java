/*
 * Implements IIMInfoPresenter by funnelling every update into internalUpdate. Each single-field
 * method builds a fresh UserInfo with only that one field set, while updateAll passes the caller's
 * object through unchanged. The CompositeDisposable given at construction goes straight to
 * BasePresenter.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.core.UserInfo;

import io.reactivex.disposables.CompositeDisposable;

public class IMInfoPresenter extends BasePresenter<IIMInfoPresenter.IMInfoMVPView> implements IIMInfoPresenter {

    /**
     * The disposable container is owned by the caller and passed unchanged to BasePresenter.
     */
    public IMInfoPresenter(CompositeDisposable mCompositeDisposable) {
        super(mCompositeDisposable);
    }

    @Override
    public void updateFaceUrl(String faceUrl) {
        // A new UserInfo on each call, so every field except the avatar keeps its default. The
        // nickname, phone and area methods below follow the same pattern with their own setter.
        UserInfo userInfo=new UserInfo();
        userInfo.setAvatar(faceUrl);
        internalUpdate(userInfo);
    }

    @Override
    public void updateNickname(String nickname) {
        UserInfo userInfo=new UserInfo();
        userInfo.setUsername(nickname);
        internalUpdate(userInfo);
    }

    @Override
    public void updateAll(UserInfo userInfo) {
        // Unlike the single-field methods, this forwards the caller's own object, so every field
        // the caller filled in is passed on together.
        internalUpdate(userInfo);
    }

    @Override
    public void updatePhone(String phone){
        UserInfo userInfo=new UserInfo();
        userInfo.setMobile(phone);
        internalUpdate(userInfo);
    }

    @Override
    public void updateArea(String area){
        UserInfo userInfo=new UserInfo();
        userInfo.setAddress(area);
        internalUpdate(userInfo);
    }

    private void internalUpdate(UserInfo userInfo) {
    }
}
