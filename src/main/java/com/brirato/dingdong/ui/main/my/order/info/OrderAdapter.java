/*
 * Adapter for OrderReturnBean rows on the order detail screen. It passes the item layout and list
 * to BaseAdapter, and its convert sets no row fields, so rows show the layout unchanged.
 */
package com.brirato.dingdong.ui.main.my.order.info;

import androidx.annotation.Nullable;

import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.OrderReturnBean;

import java.util.List;

public class OrderAdapter extends BaseAdapter<OrderReturnBean, IBaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<OrderReturnBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IBaseViewHolder helper, OrderReturnBean item) {
    }


}
