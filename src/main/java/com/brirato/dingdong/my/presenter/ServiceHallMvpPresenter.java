/*
 * Presenter contract for the service hall list, generic over its view type, offering refresh and
 * loadMore.
 */
package com.brirato.dingdong.my.presenter;

import com.brirato.dingdong.my.mvpview.ServiceHallMvpView;
import com.taltatia.library_base.base.MvpPresenter;

public interface ServiceHallMvpPresenter<V extends ServiceHallMvpView> extends MvpPresenter<V> {

    void refresh();

    void loadMore();

}
