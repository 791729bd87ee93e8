/*
 * Static helpers that turn string sizes in dp and string colors from message UI data into pixel
 * and color values.
 */
package com.brirato.dingdong.business.im.custom;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.taltatia.library_base.utils.Utils;

public class MessageUITranslator {

    public static float convertSize(String size){
        return SizeUtils.dp2px(Utils.NumberUtil.parseFloat(size));
    }

    public static int convertColor(String color){
        return Color.parseColor(color);
    }

    public static void setTextSize(TextView textView, String size) {
        // The pixel unit is used because convertSize has already converted from dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, convertSize(size));
    }


}
