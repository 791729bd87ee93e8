// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): the area of a video call screen that
// holds the members' views.
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TRTCGroupVideoLayoutManager extends RelativeLayout {
    public TRTCGroupVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCGroupVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
