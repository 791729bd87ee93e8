/*
 * Binds contact search hits into rows of a vertical list. The name is highlighted with the search
 * key, the second line joins three profile fields, and the avatar is loaded from the bean's URL.
 */
package com.brirato.dingdong.ui.main.talk.search;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.util.DingDongUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.RoundImageView;

import java.util.List;

public class ContactAdapter extends BaseAdapter<HybridSearchResult.ContactResultBean, IBaseViewHolder> {
    public ContactAdapter(List<HybridSearchResult.ContactResultBean> list) {
        super(R.layout.item_search_result_contact, list);
    }

    @Override
    protected void convert(IBaseViewHolder helper, HybridSearchResult.ContactResultBean item) {
        DingDongUtil.setHighlightText((TextView) helper.getView(R.id.tvName), item.getName(), item.getHighLightKey());
        // Joins identity, organization name and school name in that order, each first passed
        // through Regular.filterString; no separator is added here.
        String filterString = Regular.filterString(item.getIdentity()) + Regular.filterString(item.getOrganizeName()) + Regular.filterString(item.getSchoolName());
        helper.setText(R.id.tvIdentity, filterString);
        RoundImageView ivHead = helper.findView(R.id.ivHead);
        GlideUtil.setImageHeader(ivHead, item.getHeadUrl(), 0.0F);
    }

    /**
     * 布局管理器（竖直方向）
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        // Builds a new manager on each call so every nested RecyclerView gets its own, since a
        // LayoutManager cannot be shared between lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }
}
