/*
 * Presenter contract for requesting the service hall's list of common problems.
 */
package com.brirato.dingdong.ui.main.my.hall;

import com.taltatia.library_base.base.MvpPresenter;

public interface ServiceHallMvpPresenter<V extends ServiceHallMvpView> extends MvpPresenter<V> {

    void getQuestionList();

}
