/*
 * Binds each option inside a group type to a cell of a three-column grid, showing its name and
 * switching the cell's background drawable and text color by its checked flag.
 */
package com.brirato.dingdong.ui.main.work.group.create;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.GroupTypeChooseBo;

import java.util.List;

public class GroupTypeItemAdapter extends BaseAdapter<GroupTypeChooseBo, IBaseViewHolder> {

    public GroupTypeItemAdapter(List<GroupTypeChooseBo> data) {
        super(R.layout.item_group_type_item, data);
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        // Three columns per row, so a group with seven options fills rows of 3, 3 and 1.
        return new GridLayoutManager(context, 3);
    }

    @Override
    protected void convert(IBaseViewHolder holder, GroupTypeChooseBo resBean) {
        // A null entry skips binding, so a recycled cell keeps whatever it showed last.
        if (null != resBean) {
            holder.setText(R.id.tv_item, resBean.getName());
            // Each branch sets both background and text color, so a recycled cell never keeps the
            // other state's styling.
            if (resBean.isChecked()) {
                holder.setBackgroundResource(R.id.tv_item, R.drawable.shape_button_blue_e6e9ff_20);
                holder.setTextColorRes(R.id.tv_item, R.color.color_4C6AFE);
            } else {
                holder.setBackgroundResource(R.id.tv_item, R.drawable.shape_button_gray_f5f6fa_20);
                holder.setTextColorRes(R.id.tv_item, R.color.gray_262A33);
            }
        }
    }
}
