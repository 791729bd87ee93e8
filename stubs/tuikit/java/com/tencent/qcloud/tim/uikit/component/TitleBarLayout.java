// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a title bar with left (back), middle and right
// parts; the left part finishes the activity unless another listener is set.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.TitleBarLayoutBinding;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private TitleBarLayoutBinding binding;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        binding = TitleBarLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.pageTitleLeftGroup.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
    }

    @Override
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                binding.pageTitleLeftText.setText(title);
                break;
            case RIGHT:
                binding.pageTitleRightText.setText(title);
                break;
            default:
                binding.pageTitle.setText(title);
                break;
        }
    }

    public ImageView getLeftIcon() {
        return binding.pageTitleLeftIcon;
    }

    public ImageView getRightIcon() {
        return binding.pageTitleRightIcon;
    }

}
