// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the video player view.
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UIKitVideoView extends VideoView {
    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
