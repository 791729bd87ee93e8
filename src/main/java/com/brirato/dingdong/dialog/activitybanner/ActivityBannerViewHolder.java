/*
 * Builds one banner page per image URL: an `ImageView` sized from the screen width, into which
 * `GlideUtil` loads the image.
 */
package com.brirato.dingdong.dialog.activitybanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.utils.DensityUtils;

public class ActivityBannerViewHolder implements BannerViewHolder<String> {
    @Override
    public View createView(Context context, int position, String data) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int itemWidth = screenWidth - DensityUtils.dip2px(context, 16) * 2;
        // Width is the screen width minus 16dp on each side, and height is 3/8 of that width; e.g.
        // a 1080px screen at density 3 gives 1080 − 96 = 984px wide and 984·3/8 = 369px high.
        int itemHeight = (itemWidth * 3) / 8;

        // 创建ImageView并设置参数
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
        imageView.setPadding(DensityUtils.dip2px(context, 16), 0, DensityUtils.dip2px(context, 16), 0);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // 使用Glide加载图片
        if (data != null) {
            // A null URL leaves the page as an empty image view of the same size.
            GlideUtil.setImage(imageView, data, 5, itemWidth, itemHeight);
        }

        return imageView;
    }
}
