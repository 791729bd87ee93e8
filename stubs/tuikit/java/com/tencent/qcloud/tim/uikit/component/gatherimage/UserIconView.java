// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a user's avatar in the chat, loaded from its URL
// (a plain shape while there is none).
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;

public class UserIconView extends RelativeLayout {
    private final ImageView imageView;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new InterceptImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setImageResource(R.drawable.tuikit_default_user_icon);
    }

    /** Rounds the avatar's corners (px; 0: square). */
    public void setRadius(final int radius) {
        imageView.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        imageView.setClipToOutline(radius > 0);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setIconUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.tuikit_default_user_icon);
        } else {
            try {
                Glide.with(this).load(url).placeholder(R.drawable.tuikit_default_user_icon).into(imageView);
            } catch (IllegalArgumentException destroyed) {
                // the screen is gone: nothing to show it in
            }
        }
    }
}
