/*
 * Styles a TextView as a group-type badge. Each of the codes "0" to "3" gets its own label, a
 * rounded background built with the dp_2 dimension as its radius, and its own text colour. Any
 * other code leaves the view unstyled and returns false.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.R;
import com.taltatia.library_base.utils.DrawableHelper;

public class GroupTypeViewUtil {


    /**
     * 按群类型设置标签文字与样式，未知类型返回false
     */
    public static boolean setGroupView(TextView textView, String type, Context context) {
        // The view is made visible before the type is checked, so an unknown type returns false
        // with the view still visible and its earlier text and style unchanged.
        textView.setVisibility(View.VISIBLE);
        // TextUtils.equals accepts null, so a null type matches no branch and falls through to
        // false.
        if (TextUtils.equals(type, "1")) {
            textView.setText("家校群");
            textView.setBackground(DrawableHelper.getShapeDrawable(Color.parseColor("#FFE5F2FF"), context.getResources().getDimension(R.dimen.dp_2)));
            textView.setTextColor(Color.parseColor("#FF3F9CFA"));
        } else if (TextUtils.equals(type, "2")) {
            textView.setText("备课组");
            textView.setBackground(DrawableHelper.getShapeDrawable(Color.parseColor("#FFE8FFEA"), context.getResources().getDimension(R.dimen.dp_2)));
            textView.setTextColor(Color.parseColor("#FF33CC59"));
        } else if (TextUtils.equals(type, "3")) {
            textView.setText("普通群");
            textView.setBackground(DrawableHelper.getShapeDrawable(Color.parseColor("#FFEFF0F1"), context.getResources().getDimension(R.dimen.dp_2)));
            // Only this branch takes its text colour from a resource instead of a parsed literal.
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color3));
        } else if (TextUtils.equals(type, "0")) {
            textView.setText("班级群");
            textView.setBackground(DrawableHelper.getShapeDrawable(Color.parseColor("#FFF1F1FE"), context.getResources().getDimension(R.dimen.dp_2)));

            textView.setTextColor(Color.parseColor("#FF7979F2"));
        } else {
            return false;
        }
        return true;
    }

}
