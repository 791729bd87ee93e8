/*
 * Screen-side contract: the order-list presenter delivers fetched orders through success, which
 * OrderListActivity implements.
 */
package com.brirato.dingdong.ui.main.my.order;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.OrderListBean;

import java.util.List;

public interface OrderListMvpView extends MvpView {
    void success(List<OrderListBean> list);
}
