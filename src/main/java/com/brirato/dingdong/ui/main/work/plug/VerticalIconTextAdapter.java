/*
 * Binds AppInfoBean entries into grid cells that show the app name over an icon loaded through
 * GlideUtil with a dp_5 dimension argument. The entry named "添加" gets the bundled round-add
 * drawable instead of its image link. getRecommendLayoutManager supplies the five-column grid
 * these cells are laid out in.
 */
package com.brirato.dingdong.ui.main.work.plug;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.AppInfoBean;

import java.util.List;

public class VerticalIconTextAdapter extends BaseAdapter<AppInfoBean, IBaseViewHolder> {

    public VerticalIconTextAdapter(List<AppInfoBean> data) {
        super(R.layout.item_vertical_icon_text, data);
    }

    @Override
    protected void convert(IBaseViewHolder holder, AppInfoBean item) {
        // A null entry is skipped, so a recycled cell keeps the text and icon it showed before.
        if (item != null) {
            holder.setText(R.id.tvText, item.getAppName());
            ImageView imageView = holder.itemView.findViewById(R.id.ivIcon);
            if (TextUtils.equals("添加", item.getAppName())) {
                GlideUtil.setImage(imageView, R.drawable.ic_round_add, getContext().getResources().getDimension(R.dimen.dp_5));
            } else {
                GlideUtil.setImage(imageView, item.getImageLink(), getContext().getResources().getDimension(R.dimen.dp_5));
            }
        }
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        return new GridLayoutManager(context, 5);
    }
}
