// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the focus square of the camera view.
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FoucsView extends View {
    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
