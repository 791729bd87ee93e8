/*
 * Binds each organisation type row with its name and a nested list of its choice items from
 * GroupTypeItemAdapter. Tapping a choice flips its checked flag in place on the type's own item
 * list. The whole type is then reported to the OnTypeClickListener, so the listener sees the
 * updated state of every choice.
 */
package com.brirato.dingdong.ui.main.work.group.create;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GroupTypeChooseBo;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;

import java.util.List;

public class GroupTypeAdapter extends BaseAdapter<ResCreateGroupBean, IBaseViewHolder> {

    /**
     * Optional; while it is null, toggles still change the items but are not reported.
     */
    private OnTypeClickListener mListener;

    public GroupTypeAdapter(List<ResCreateGroupBean> groupList) {
        super(R.layout.item_group_type, groupList);
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    protected void convert(IBaseViewHolder helper, ResCreateGroupBean item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getDictName());
            // Looked up on every bind, because a recycled row view may last have shown another
            // type.
            RecyclerView mRecyclerView = (RecyclerView) helper.itemView.findViewById(R.id.rv_list);
            List<GroupTypeChooseBo> list = item.getItemList();
            if (list != null && list.size() > 0) {
                GroupTypeItemAdapter mAdapter = new GroupTypeItemAdapter(list);
                // The layout manager and adapter are set again on each bind, so the nested list
                // always shows this item's options.
                mRecyclerView.setLayoutManager(GroupTypeItemAdapter.getRecommendLayoutManager(mRecyclerView.getContext()));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        // The clicked entry is the same object held in the item's list, so
                        // setChecked already updates it; the set call writes it back at the same
                        // index.
                        GroupTypeChooseBo bean = (GroupTypeChooseBo) adapter.getItem(position);
                        bean.setChecked(!bean.isChecked());
                        item.getItemList().set(position, bean);
                        if (mListener != null) {
                            mListener.OnTypeClick(item);
                        }
                    }
                });
            } else {
                // Clearing the adapter stops a recycled row from showing the options of the type
                // it last displayed.
                mRecyclerView.setAdapter(null);
            }
        }
    }

    /**
     * Register the listener before the user taps. It receives the parent type, not the single
     * choice that was tapped.
     */
    public void setOnTypeClickListener(OnTypeClickListener listener) {
        mListener = listener;
    }

    public interface OnTypeClickListener {
        void OnTypeClick(ResCreateGroupBean bean);
    }

}
