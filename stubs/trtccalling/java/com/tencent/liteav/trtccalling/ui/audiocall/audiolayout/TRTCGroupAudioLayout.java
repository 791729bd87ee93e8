// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): one member of an audio call (avatar, name).
package com.tencent.liteav.trtccalling.ui.audiocall.audiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tencent.liteav.trtccalling.model.util.ImageLoader;
import com.tencent.qcloud.tim.uikit.databinding.TrtccallingGroupAudiocallItemUserLayoutBinding;

public class TRTCGroupAudioLayout extends LinearLayout {
    private TrtccallingGroupAudiocallItemUserLayoutBinding binding;

    public TRTCGroupAudioLayout(Context context) {
        super(context);
        init();
    }

    public TRTCGroupAudioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        binding = TrtccallingGroupAudiocallItemUserLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setUserName(String name) {
        binding.tvName.setText(name);
    }

    public void setAvatar(String url) {
        ImageLoader.loadImage(getContext(), binding.imgHead, url);
    }
}
