/*
 * Binds a list of common-problem items to rows of the given layout, writing each item's title into
 * that row's tvProblem text view.
 */
package com.brirato.dingdong.my.adapter;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceHallAdapter extends BaseAdapter<GetCommonProblemBean, IBaseViewHolder> {

    /**
     * The layout id and the possibly null list go straight to BaseAdapter.
     */
    public ServiceHallAdapter(int layoutResId, @Nullable List<GetCommonProblemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, GetCommonProblemBean item) {
        helper.setText(R.id.tvProblem, item.getTitle());
    }
}
