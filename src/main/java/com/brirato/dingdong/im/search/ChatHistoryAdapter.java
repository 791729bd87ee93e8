/*
 * Binds chat-history search hits to rows of a vertical list. Each row shows a name, a summary with
 * the search key highlighted, a date and an avatar loaded from a URL. The outer search-result
 * adapter in this package also uses it for file hits.
 */
package com.brirato.dingdong.im.search;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.biz_im.bean.HybridSearchResult;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.util.DingDongUtil;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChatHistoryAdapter extends BaseAdapter<HybridSearchResult.ChatHistoryBean, IBaseViewHolder> {

    public ChatHistoryAdapter(@Nullable List<HybridSearchResult.ChatHistoryBean> data) {
        super(R.layout.item_search_result_chat_history, data);
    }

    /**
     * Builds a new vertical LinearLayoutManager on each call; the outer adapter calls it on every
     * bind, so each nested list gets its own manager.
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }


    @Override
    public void convert(@NotNull IBaseViewHolder helper, HybridSearchResult.ChatHistoryBean item) {
        helper.setText(R.id.tvName, item.getName());
        DingDongUtil.setHighlightText((TextView) helper.getView(R.id.tvSummary), item.getChatSummary(), item.getHighLightKey());
        helper.setText(R.id.tvDate, item.getDate());
        GlideUtil.setImageHeader((RoundImageView) helper.findView(R.id.ivHead) ,item.getHeadUrl());
        // Hides the divider only under the last row. The else branch must show it again, because a
        // recycled holder may have had it hidden.
        if (helper.getAdapterPosition()==getData().size()-1){
            helper.setVisible(R.id.divider,false);
        }else {
            helper.setVisible(R.id.divider,true);
        }
    }
}
