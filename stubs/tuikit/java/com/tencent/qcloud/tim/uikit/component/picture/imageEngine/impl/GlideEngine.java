// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): loads pictures into image views with Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadImage(ImageView imageView, Uri uri) {
        if (imageView == null || uri == null) return;
        try {
            Glide.with(imageView).load(uri).into(imageView);
        } catch (IllegalArgumentException destroyed) {
            // the screen is gone
        }
    }

    public static void loadImage(ImageView imageView, String path) {
        if (imageView == null || path == null) return;
        try {
            Glide.with(imageView).load(path).into(imageView);
        } catch (IllegalArgumentException destroyed) {
            // the screen is gone
        }
    }

    public static void clear(ImageView imageView) {
        try {
            Glide.with(imageView).clear(imageView);
        } catch (IllegalArgumentException destroyed) {
            // the screen is gone
        }
    }
}
