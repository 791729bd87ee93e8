/*
 * Declares the view and presenter contracts for identity submission without photos: the presenter
 * takes the ID, name and phone, and the view receives the returned AuthData.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth.noentity;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.AuthData;

public class NoEntityContract {

    interface INoEntityView extends MvpView {

        void refreshAuth(AuthData authData);
    }
    interface INoEntityPresenter<V extends INoEntityView> {

        void reqSubmitAuth(String idCard, String name, String phone);

    }
}
