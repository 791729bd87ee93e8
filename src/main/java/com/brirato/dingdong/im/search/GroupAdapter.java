/*
 * Binds group search hits to rows of a vertical list. It reuses the chat-history row layout, so
 * the same view IDs serve for name, summary, date, avatar and divider. Only the group name gets
 * search-key highlighting; summary and date are set as plain text.
 */
package com.brirato.dingdong.im.search;

import android.content.Context;
import android.text.TextUtils;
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

public class GroupAdapter extends BaseAdapter<HybridSearchResult.GroupSearchBean, IBaseViewHolder> {

    public GroupAdapter(@Nullable List<HybridSearchResult.GroupSearchBean> data) {
        super(R.layout.item_search_result_chat_history, data);
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, HybridSearchResult.GroupSearchBean item) {
        helper.setText(R.id.tvName, item.getName());
        DingDongUtil.setHighlightText((TextView) helper.getView(R.id.tvName), item.getName(), item.getHighLightKey());
        helper.setText(R.id.tvSummary, item.getChatSummary());
        helper.setText(R.id.tvDate, item.getDate());
        RoundImageView ivHead = (RoundImageView) helper.findView(R.id.ivHead);
        // TextUtils.isEmpty is true for both null and empty strings. Either case falls back to the
        // bundled group avatar drawable instead of loading a URL.
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            GlideUtil.setImageHeader(ivHead, R.drawable.avatar_male_qunzu, 0.0F);
        } else {
            GlideUtil.setImageHeader(ivHead, item.getHeadUrl(), 0.0F);
        }
        // The divider shows under every row except the last. Both branches are needed because
        // holders are recycled.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.divider, false);
        } else {
            helper.setVisible(R.id.divider, true);
        }
    }


}
