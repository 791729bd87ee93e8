/*
 * View contract that adds one callback, for user info the check-info presenter has fetched, to
 * MvpView's base methods.
 */
package com.brirato.dingdong.ui.main.checkinfo;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetCollUserInfoBean;

public interface CheckInfoMvpView extends MvpView {

    /**
     * 展示用户信息
     */
    void showUserInfo(GetCollUserInfoBean data);

}
