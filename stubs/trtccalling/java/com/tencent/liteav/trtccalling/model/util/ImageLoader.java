// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): loads avatars with Glide.
package com.tencent.liteav.trtccalling.model.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.tuikit_default_user_icon);
            return;
        }
        try {
            Glide.with(context).load(url).placeholder(R.drawable.tuikit_default_user_icon).into(imageView);
        } catch (IllegalArgumentException destroyed) {
            // the screen is gone
        }
    }
}
