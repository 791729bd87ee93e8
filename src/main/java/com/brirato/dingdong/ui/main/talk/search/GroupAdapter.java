/*
 * Binds group search hits as rows of a vertical list. Name, summary and date are shown as plain
 * text, and the group avatar falls back to a bundled image when there is no URL.
 */
package com.brirato.dingdong.ui.main.talk.search;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.RoundImageView;

import java.util.List;

public class GroupAdapter extends BaseAdapter<HybridSearchResult.GroupSearchBean, IBaseViewHolder> {
    public GroupAdapter(List<HybridSearchResult.GroupSearchBean> list) {
        // Reuses the chat-history row layout, so it relies on that layout holding tvName,
        // tvSummary, tvDate and ivHead.
        super(R.layout.item_search_result_chat_history, list);
    }

    @Override
    protected void convert(IBaseViewHolder helper, HybridSearchResult.GroupSearchBean item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvSummary, item.getChatSummary());
        helper.setText(R.id.tvDate, item.getDate());
        RoundImageView ivHead = helper.findView(R.id.ivHead);
        // TextUtils.isEmpty is true for a null URL as well as an empty one, and both cases fall
        // back to the default group head drawable.
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            GlideUtil.setImageHeader(ivHead, R.drawable.ic_group_head_n, 0.0F);
        } else {
            GlideUtil.setImageHeader(ivHead, item.getHeadUrl(), 0.0F);

        }
    }

    /**
     * 布局管理器（竖直方向）
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }
}
