/*
 * Binds each common problem's title into an item row, and hides the divider under the last row
 * only.
 */
package com.brirato.dingdong.ui.main.my.hall;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import java.util.List;

public class ServiceHallAdapter  extends BaseAdapter<GetCommonProblemBean, IBaseViewHolder> {

    public ServiceHallAdapter(int layoutResId, List<GetCommonProblemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IBaseViewHolder holder, GetCommonProblemBean item) {
        holder.setText(R.id.tvProblem, item.getTitle());
        // 最后一项不显示下分割线
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.vLine, false);
        } else {
            holder.setVisible(R.id.vLine, true);
        }
    }
}
