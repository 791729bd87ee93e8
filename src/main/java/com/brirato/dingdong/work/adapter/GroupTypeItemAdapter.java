/*
 * Draws one group-type choice as a pill-shaped label in a three-column grid. The checked flag
 * picks the blue or the gray background and text color.
 */
package com.brirato.dingdong.work.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.module_work.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.GroupTypeChooseBo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 群组类型item adapter
 **/
public class GroupTypeItemAdapter extends BaseAdapter<GroupTypeChooseBo, IBaseViewHolder> {


    public GroupTypeItemAdapter(@Nullable List<GroupTypeChooseBo> data) {
        super(R.layout.item_group_type_item, data);
    }


    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        // Three columns are used, so for example seven choices wrap into rows of 3, 3 and 1.
        return new GridLayoutManager(context, 3);
    }

    @Override
    public void convert(@NotNull IBaseViewHolder holder, GroupTypeChooseBo item) {
        if (item != null) {
            holder.setText(R.id.tv_item, item.getName());
            // Both branches set the background and the color, because a recycled cell may still
            // show the other state.
            if (item.isChecked()) {
                holder.setBackgroundResource(R.id.tv_item, R.drawable.shape_button_blue_e6e9ff_20);
                holder.setTextColorRes(R.id.tv_item, R.color.color_4C6AFE);
            } else {
                holder.setBackgroundResource(R.id.tv_item, R.drawable.shape_button_gray_f5f6fa_20);
                holder.setTextColorRes(R.id.tv_item, R.color.gray_262A33);
            }

        }
    }


}
