/*
 * Renders OperationButtonBean items with the item_operation layout, copying each bean's label,
 * colour, icon and background onto its row; getRecommendLayoutManager supplies a grid to lay them
 * out.
 */
package com.brirato.dingdong.im.friendprofile;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OperationButtonAdapter extends BaseAdapter<OperationButtonBean, IBaseViewHolder> {
    public OperationButtonAdapter(@Nullable List<OperationButtonBean> data) {
        super(R.layout.item_operation, data);
    }

    @Override
    public void convert(@NotNull IBaseViewHolder viewHolder, OperationButtonBean operationButtonBean) {
        viewHolder.setTextColor(R.id.tvOperationName, operationButtonBean.getTextColor());
        viewHolder.setText(R.id.tvOperationName, operationButtonBean.getOperationName());
        viewHolder.setImageDrawable(R.id.ivIcon, operationButtonBean.getFuncIconDrawable());
        viewHolder.itemView.setBackground(operationButtonBean.getBgDrawable());
    }
    /**
     * count is the number of columns and items fill row by row, so five buttons with count 4 take
     * one full row and one cell of the next.
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context, int count){
        return new GridLayoutManager(context, count);
    }
}
