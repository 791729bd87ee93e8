/*
 * Fills a ScanQrcodeActivity's two presenter fields, one for QR code login and one for general QR
 * code handling. Each is created, stored and then attached to the activity through
 * BasePresenter.onAttach.
 */
package com.brirato.dingdong.ui.common.qrcode;

import com.brirato.dingdong.commonpresenter.QrcodeHandlerPresenterImpl;
import com.brirato.dingdong.ui.login.login.logindest.QrcodeLoginPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

/**
 * MVP 属性注入
 **/
public class ScanQrcodeActivity_mvp_injector {
    public void injectMVPAttr(Object object) {
        ScanQrcodeActivity activity = (ScanQrcodeActivity) object;

        activity.qrcodeLoginPresenter = new QrcodeLoginPresenterImpl();
        ((BasePresenter) activity.qrcodeLoginPresenter).onAttach(activity);
        activity.qrcodeHandlerPresenter = new QrcodeHandlerPresenterImpl();
        ((BasePresenter) activity.qrcodeHandlerPresenter).onAttach(activity);
    }
}
