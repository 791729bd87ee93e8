package com.brirato.dingdong.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size helpers that need no Context for unit conversion.
 */
public class ScreenUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
