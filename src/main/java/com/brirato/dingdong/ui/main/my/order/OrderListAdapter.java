/*
 * Adapter for the order list's OrderListBean rows. It hands the row layout and list to
 * BaseAdapter, and its convert sets no row fields, so each row shows the layout unchanged.
 */
package com.brirato.dingdong.ui.main.my.order;

import androidx.annotation.Nullable;

import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseAdapter<OrderListBean, IBaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IBaseViewHolder helper, OrderListBean item) {

    }


}
