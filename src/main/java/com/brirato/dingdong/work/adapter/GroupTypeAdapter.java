/*
 * Lists group-type categories, each with a title and a three-column grid of choices drawn by
 * GroupTypeItemAdapter. Tapping a choice flips its checked flag on the data object and hands the
 * whole category to OnTypeClickListener, so the receiver reads every choice's current state from
 * the category's item list.
 */
package com.brirato.dingdong.work.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.module_work.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GroupTypeChooseBo;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 群组类型适配器
 **/
public class GroupTypeAdapter extends BaseAdapter<ResCreateGroupBean, IBaseViewHolder> {

    /**
     * This listener is optional: the click path checks it for null before use.
     */
    public OnTypeClickListener onTypeClickListener;

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    public GroupTypeAdapter(@Nullable List<ResCreateGroupBean> data) {
        super(R.layout.item_group_type, data);
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }


    @Override
    public void convert(@NotNull IBaseViewHolder holder, ResCreateGroupBean item) {
        if (item != null) {
            holder.setText(R.id.tv_name, item.getDictName());
            // The nested grid gets a new adapter and a new layout manager on every bind.
            RecyclerView rv_list = holder.itemView.findViewById(R.id.rv_list);
            List<GroupTypeChooseBo> itemList = item.getItemList();
            // For a null or empty choice list, setAdapter(null) clears any grid left over from the
            // previous use of a recycled row.
            if (itemList != null && itemList.size() > 0) {
                GroupTypeItemAdapter groupTypeItemAdapter = new GroupTypeItemAdapter(itemList);
                rv_list.setLayoutManager(GroupTypeItemAdapter.getRecommendLayoutManager(rv_list.getContext()));
                rv_list.setAdapter(groupTypeItemAdapter);
                groupTypeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Taps that FastClickUtil marks as too fast are dropped, so a double tap
                        // cannot flip a choice twice.
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        //更新数据
                        GroupTypeChooseBo bo = (GroupTypeChooseBo) adapter.getItem(position);
                        // The choice is toggled and then written back at the same index of the
                        // category's list before the listener is told.
                        bo.setChecked(!bo.isChecked());
                        item.getItemList().set(position, bo);
                        if (onTypeClickListener != null)
                            onTypeClickListener.OnTypeClick(item);
                    }
                });
            } else {
                rv_list.setAdapter(null);
            }
        }
    }

    /**
     * Receives the whole category after any of its choices is toggled.
     */
    public interface OnTypeClickListener {
        void OnTypeClick(ResCreateGroupBean item);
    }
}
