// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a settings row (name, value, arrow or switch).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.databinding.LineControllerViewBinding;

public class LineControllerView extends LinearLayout {
    private LineControllerViewBinding binding;

    public LineControllerView(Context context) {
        super(context);
        init();
    }

    /**
     * In this stub, attrs reach only the base layout, while the kit's row also reads its name and
     * value from them.
     */
    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        binding = LineControllerViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setName(String name) {
        binding.name.setText(name);
    }

    public void setContent(String content) {
        binding.content.setText(content);
    }
}
