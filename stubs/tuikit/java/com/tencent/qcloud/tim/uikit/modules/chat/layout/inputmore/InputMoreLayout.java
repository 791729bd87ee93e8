// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the grid of "more" actions below the input.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.tencent.qcloud.tim.uikit.databinding.ChatInputLayoutActoinBinding;

import java.util.List;

public class InputMoreLayout extends GridLayout {
    public InputMoreLayout(Context context) {
        super(context);
        setColumnCount(4);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    /** Shows the actions; itemBackground (0: none) goes behind each icon. */
    public void init(List<InputMoreActionUnit> actions, int itemBackground) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final InputMoreActionUnit action : actions) {
            ChatInputLayoutActoinBinding item = ChatInputLayoutActoinBinding.inflate(inflater, this, false);
            item.imageView.setImageResource(action.getIconResId());
            if (action.getTitleId() != 0) item.textView.setText(action.getTitleId());
            if (itemBackground != 0) item.llIvBg.setBackgroundResource(itemBackground);
            item.getRoot().setOnClickListener(v -> {
                View.OnClickListener l = action.getOnClickListener();
                if (l != null) l.onClick(v);
            });
            LayoutParams lp = new LayoutParams();
            lp.width = 0;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            addView(item.getRoot(), lp);
        }
    }
}
