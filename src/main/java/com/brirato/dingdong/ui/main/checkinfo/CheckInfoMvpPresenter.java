/*
 * Presenter contract that loads user info for a given num string and reports it to a
 * CheckInfoMvpView.
 */
package com.brirato.dingdong.ui.main.checkinfo;

import com.taltatia.library_base.base.MvpPresenter;

public interface CheckInfoMvpPresenter<V extends CheckInfoMvpView> extends MvpPresenter<V> {

    void getUserInfo(String num);

}
