/*
 * LoadSir status page whose view is layout_lottie_empty, returned unchanged from onCreateView.
 */
package com.brirato.dingdong.callback;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;

/**
 * empty布局状态页（带动画）
 */
public class LottieEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_lottie_empty;
    }
}
