// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): one member of a video call (an empty
// video surface, avatar, name).
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tencent.liteav.trtccalling.model.util.ImageLoader;
import com.tencent.qcloud.tim.uikit.databinding.TrtccallingGroupVideocallItemUserLayoutBinding;

/**
 * Shows only the member's name and avatar and never any video, unlike TRTC calling, where this
 * layout carries the member's live video.
 */
public class TRTCGroupVideoLayout extends LinearLayout {
    private TrtccallingGroupVideocallItemUserLayoutBinding binding;

    public TRTCGroupVideoLayout(Context context) {
        super(context);
        init();
    }

    public TRTCGroupVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        binding = TrtccallingGroupVideocallItemUserLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setUserName(String name) {
        binding.tvName.setText(name);
    }

    public void setAvatar(String url) {
        ImageLoader.loadImage(getContext(), binding.imgHead, url);
    }
}
