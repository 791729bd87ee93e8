/*
 * Builds each banner page as an ImageView that spans the screen width minus a 16dp margin on each
 * side, with an 8:3 width-to-height ratio, and loads the banner URL into it.
 */
package com.brirato.dingdong.ui.main.work.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_net.network.bean.RespBannerListBean;

public class CommonBannerViewHolder implements BannerViewHolder<RespBannerListBean> {
    @Override
    public View createView(Context context, int position, RespBannerListBean data) {
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 16.0f) * 2;

        // Integer arithmetic. On a 1080px screen at density 3, width is 1080-96=984 and height is
        // 984*3/8=369.
        int height = width * 3/ 8;
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null entry still returns a sized, empty view, so the banner keeps its page slot.
        if (data != null) {
            GlideUtil.setImage(imageView, data.getBannerUrl(), 5.0f, width, height);
        }
        return imageView;
    }
}
