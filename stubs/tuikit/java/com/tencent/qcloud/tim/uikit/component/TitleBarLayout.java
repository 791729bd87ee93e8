// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a title bar with left (back), middle and right
// parts; the left part finishes the activity unless another listener is set.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

    public void setOnLeftClickListener(View.OnClickListener listener) {
        binding.pageTitleLeftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        binding.pageTitleRightGroup.setOnClickListener(listener);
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

    public LinearLayout getLeftGroup() {
        return binding.pageTitleLeftGroup;
    }

    public LinearLayout getRightGroup() {
        return binding.pageTitleRightGroup;
    }

    public ImageView getLeftIcon() {
        return binding.pageTitleLeftIcon;
    }

    public ImageView getRightIcon() {
        return binding.pageTitleRightIcon;
    }

    public TextView getLeftTitle() {
        return binding.pageTitleLeftText;
    }

    public TextView getMiddleTitle() {
        return binding.pageTitle;
    }

    public TextView getRightTitle() {
        return binding.pageTitleRightText;
    }
}
