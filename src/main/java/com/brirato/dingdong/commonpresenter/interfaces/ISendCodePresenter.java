/*
 * Contract for sending a code to a phone number. The view is only told onSendSuccess, and no
 * failure callback is declared.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;

public interface ISendCodePresenter extends MvpPresenter<ISendCodePresenter.SendCodeMVPView> {

    void sendCode(String phone);

    interface SendCodeMVPView extends MvpView {
        void onSendSuccess();
    }
}
