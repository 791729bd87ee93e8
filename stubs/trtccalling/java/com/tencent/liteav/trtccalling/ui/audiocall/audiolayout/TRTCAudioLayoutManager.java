// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): the area of an audio call screen that
// holds the members' views.
package com.tencent.liteav.trtccalling.ui.audiocall.audiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TRTCAudioLayoutManager extends RelativeLayout {
    public TRTCAudioLayoutManager(Context context) {
        super(context);
    }

    public TRTCAudioLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
