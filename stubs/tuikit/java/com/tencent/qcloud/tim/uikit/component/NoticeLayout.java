// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a one-line notice bar above the chat (text and
// an optional action text); hidden until there is something to say.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tim.uikit.databinding.ChatNoticeLayoutBinding;

public class NoticeLayout extends RelativeLayout {

    public NoticeLayout(Context context) {
        super(context);
        init();
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ChatNoticeLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setVisibility(GONE);
    }
}
