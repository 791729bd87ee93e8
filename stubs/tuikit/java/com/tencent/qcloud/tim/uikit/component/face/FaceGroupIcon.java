// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a tab icon of the emoji panel.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FaceGroupIcon extends RelativeLayout {
    public FaceGroupIcon(Context context) {
        super(context);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
