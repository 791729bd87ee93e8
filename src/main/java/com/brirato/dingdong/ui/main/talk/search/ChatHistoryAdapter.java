/*
 * Binds chat-history search hits into rows of a vertical list. Each row shows the name, date and
 * avatar as given, and the summary with the search key highlighted. SearchResultAdapter also uses
 * this adapter for file hits.
 */
package com.brirato.dingdong.ui.main.talk.search;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.util.DingDongUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.RoundImageView;

import java.util.List;

public class ChatHistoryAdapter extends BaseAdapter<HybridSearchResult.ChatHistoryBean, IBaseViewHolder> {
    public ChatHistoryAdapter(List<HybridSearchResult.ChatHistoryBean> list) {
        super(R.layout.item_search_result_chat_history, list);
    }

    @Override
    protected void convert(IBaseViewHolder helper, HybridSearchResult.ChatHistoryBean item) {
        helper.setText(R.id.tvName, item.getName());
        // The summary goes through DingDongUtil rather than setText so that the bean's highlight
        // key can be marked inside it.
        DingDongUtil.setHighlightText((TextView) helper.getView(R.id.tvSummary), item.getChatSummary(), item.getHighLightKey());
        helper.setText(R.id.tvDate, item.getDate());
        RoundImageView ivHead = helper.findView(R.id.ivHead);
        GlideUtil.setImageHeader(ivHead, item.getHeadUrl());
    }

    /**
     * 布局管理器（竖直方向）
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        // A fresh manager is built on each call because a LayoutManager can belong to only one
        // RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }
}
