/*
 * Contract through which the refund-detail presenter delivers a single fetched OrderReturnBean to
 * the screen.
 */
package com.brirato.dingdong.ui.main.my.order.returninfo;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.OrderReturnBean;

public interface OrderReturnInfoMvpView extends MvpView {
    void showData(OrderReturnBean bean);
}
