/*
 * Presenter contract for submitting a user's free-text report, where submitInfo takes the entered
 * text.
 */
package com.brirato.dingdong.ui.main.my.userinfo.submit;

import com.taltatia.library_base.base.MvpPresenter;

public interface SubmitInfoMvpPresenter<V extends SubmitInfoMvpView> extends MvpPresenter<V>{

    void submitInfo(String info);
}
