// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a conversation's avatar (the user's or the
// group's picture, a plain shape while there is none).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;

public class ConversationIconView extends RelativeLayout {
    private final ImageView mIconView;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIconView = new ImageView(context);
        mIconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIconView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Rounds the avatar's corners (px; 0: square). */
    public void setRadius(final int radius) {
        mIconView.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        mIconView.setClipToOutline(radius > 0);
    }

    public ImageView getmIconView() {
        return mIconView;
    }

    public void setConversation(ConversationInfo info) {
        int fallback = info.isGroup() ? R.drawable.avatar_male_qunzu : R.drawable.tuikit_default_user_icon;
        if (TextUtils.isEmpty(info.getHeadUrl())) {
            mIconView.setImageResource(fallback);
            return;
        }
        try {
            Glide.with(this).load(info.getHeadUrl()).placeholder(fallback).into(mIconView);
        } catch (IllegalArgumentException destroyed) {
            // the screen is gone
        }
    }
}
