/*
 * Presenter contract tied to a FragOrgMvpView type that adds a getFriends request.
 */
package com.brirato.dingdong.org.presenter;

import com.brirato.dingdong.org.mvpview.FragOrgMvpView;
import com.taltatia.library_base.base.MvpPresenter;

public interface FragOrgMvpPresenter<V extends FragOrgMvpView> extends MvpPresenter<V>{

    void getFriends();
}
