/*
 * Binds app entries into a five-column grid of icon and text cells. Long names are shortened, and
 * the entry named "添加" uses a bundled drawable instead of the entry's image link.
 */
package com.brirato.dingdong.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.util.GlideUtil;
import com.brirato.module_work.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.AppInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 纵向图标文字
 */
public class VerticalIconTextAdapter extends BaseAdapter<AppInfoBean, IBaseViewHolder> {
    public VerticalIconTextAdapter(@Nullable List<AppInfoBean> data) {
        super(R.layout.item_vertical_icon_text, data);
    }

    public static RecyclerView.LayoutManager
    getRecommendLayoutManager(Context context) {
        // Five cells per row.
        return new GridLayoutManager(context, 5);
    }

    @Override
    public void convert(@NotNull final IBaseViewHolder helper, final AppInfoBean item) {
        if (item != null) {
            // Names longer than five characters keep their first four plus "...". A six-character
            // name shows four characters and the dots, while a five-character name shows in full.
            if (item.getAppName().length() > 5) {
                helper.setText(R.id.tvText, item.getAppName().substring(0, 4) + "...");
            } else {
                helper.setText(R.id.tvText, item.getAppName());
            }
            ImageView imageView = (ImageView) helper.getView(R.id.ivIcon);
            // Matching is by exact name, so only that literal gets the local drawable. Every other
            // entry loads its image link, and both paths pass the dp_5 dimension in pixels.
            if (TextUtils.equals("添加", item.getAppName())) {
                GlideUtil.setImage(imageView, R.drawable.qun_icon_add_peo, getContext().getResources().getDimension(R.dimen.dp_5));
            } else {
                GlideUtil.setImage(imageView, item.getImageLink(), getContext().getResources().getDimension(R.dimen.dp_5));
            }
        }
    }
}
