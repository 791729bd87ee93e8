/*
 * Contract for the order-detail presenter: attach a view, then call getOrderInfo.
 */
package com.brirato.dingdong.ui.main.my.order.info;

import com.taltatia.library_base.base.MvpPresenter;

public interface OrderInfoMvpPresenter<V extends OrderInfoMvpView> extends MvpPresenter<V> {
    void getOrderInfo();
}
