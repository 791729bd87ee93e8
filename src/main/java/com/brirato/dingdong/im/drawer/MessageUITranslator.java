/*
 * Converts UI values given as strings, a color and a dp size, into Android values and applies
 * sizes to a TextView in pixels.
 */
package com.brirato.dingdong.im.drawer;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.taltatia.library_base.utils.Utils;

public class MessageUITranslator {

    /**
     * 解析颜色字符串
     */
    public static int convertColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; there is
        // no fallback here.
        return Color.parseColor(color);
    }

    /**
     * 将 dp 数值字符串转换成 px
     */
    public static float convertSize(String size) {
        // For example, "16" on a screen with density 2.0 gives 32 px.
        return SizeUtils.dp2px(Utils.NumberUtil.parseFloat(size));
    }

    /**
     * 设置文字大小（px）
     */
    public static void setTextSize(TextView textView, String size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, convertSize(size));
    }
}
