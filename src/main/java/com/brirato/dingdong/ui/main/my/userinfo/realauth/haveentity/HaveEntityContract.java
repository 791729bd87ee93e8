/*
 * MVP contract for identity verification with a physical card. The view gets visibility toggles
 * for the front (A) and back (B) image slots, recognised-data callbacks for each side, image
 * display, and a submit result. The presenter turns picked images into those callbacks and submits
 * the collected identity fields.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth.haveentity;

import com.luck.picture.lib.entity.LocalMedia;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.AuthData;
import com.taltatia.library_net.network.bean.ResAuthData;

import java.util.List;

/**
 * 认证有实体卡，MVP约定
 */
public class HaveEntityContract {

    interface IHaveEntityView extends MvpView{
        void showA(boolean isShow);
        void showB(boolean isShow);

        void submitAuthA(ResAuthData data);
        void submitAuthB(ResAuthData data);

        void showImage(String path);
        void refreshAuth(AuthData data);
    }

    interface IHaveEntityPresenter<V extends IHaveEntityView> {
        void imageShow(List<LocalMedia> list, boolean isA);

        /**
         * Takes a position and a file path for the photo to upload.
         */
        void uploadPhoto(int position, String path);

        void reqSubmitAuth(String idCard, String realname, String birth);
    }
}
