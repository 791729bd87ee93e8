/*
 * Contract for the order-list presenter: attach a view of type V, then call getOrderList.
 */
package com.brirato.dingdong.ui.main.my.order;

import com.taltatia.library_base.base.MvpPresenter;

public interface OrderListMvpPresenter<V extends OrderListMvpView> extends MvpPresenter<V> {
    void getOrderList();
}
