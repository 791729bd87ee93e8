/*
 * Contract for the refund-detail presenter; its getOrderInfo fetches return info, not order
 * details.
 */
package com.brirato.dingdong.ui.main.my.order.returninfo;

import com.taltatia.library_base.base.MvpPresenter;

public interface OrderReturnInfoMvpPresenter<V extends OrderReturnInfoMvpView> extends MvpPresenter<V> {
    void getOrderInfo();
}
