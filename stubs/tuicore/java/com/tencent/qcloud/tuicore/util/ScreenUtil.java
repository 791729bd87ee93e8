// Stand-in for TUICore (com.tencent.qcloud.tuicore): screen size helper.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
