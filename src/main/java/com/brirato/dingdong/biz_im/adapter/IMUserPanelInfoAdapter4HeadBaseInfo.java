/*
 * Adapter that binds IMUserPaneInfoBean rows into the item_base_info_4_head_base_info layout, one
 * row per bean. The static getRecommendLayoutManager supplies the vertical list it is meant to sit
 * in. For each row, convert writes the bean's right text into tvValue and its leftIcon resource
 * into ivIcon. It shows or hides the trailing ivDoNext icon depending on whether rightIcon is
 * zero.
 */
package com.brirato.dingdong.biz_im.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.biz_im.bean.IMUserPaneInfoBean;
import com.brirato.dingdong.common.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IMUserPanelInfoAdapter4HeadBaseInfo extends BaseAdapter<IMUserPaneInfoBean, IBaseViewHolder> {


    /**
     * The list may be null; it is passed with the single row layout id to BaseAdapter, which owns
     * the data from then on.
     */
    public IMUserPanelInfoAdapter4HeadBaseInfo(@Nullable List<IMUserPaneInfoBean> data) {
        super(R.layout.item_base_info_4_head_base_info, data);
    }

    /**
     * Builds a new vertical LinearLayoutManager on each call, because one layout manager instance
     * cannot be attached to two RecyclerViews.
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, IMUserPaneInfoBean item) {
        if (TextUtils.isEmpty(item.getRightInfo())) {
            helper.setText(R.id.tvValue, "");
        } else {
            helper.setText(R.id.tvValue, item.getRightInfo());
        }
        helper.setImageResource(R.id.ivIcon, item.getLeftIcon());
        helper.setText(R.id.tvValue, item.getRightInfo());
        // Only the zero or non-zero state of rightIcon matters here: 0 hides ivDoNext, and any
        // other value shows it without being loaded as its image.
        if (item.getRightIcon() == 0) {
            helper.setGone(R.id.ivDoNext, true);
        } else {
            helper.setGone(R.id.ivDoNext, false);
        }
    }
}
