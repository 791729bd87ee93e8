/*
 * Contract the order-detail presenter uses to deliver one fetched OrderInfoBean to the screen.
 */
package com.brirato.dingdong.ui.main.my.order.info;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.OrderInfoBean;

public interface OrderInfoMvpView extends MvpView {
    void showData(OrderInfoBean bean);
}
