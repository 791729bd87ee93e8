/*
 * Styles a TextView as a small badge with white text, a rounded background in the skin main color,
 * fixed padding and forced visibility.
 */
package com.brirato.dingdong.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.common.R;
import com.taltatia.library_base.utils.DrawableHelper;

public class ViewUtil {
    /**
     * 待阅视图样式
     * @param context
     * @param textView
     */
    public static void setMenuViewStyle(Context context, TextView textView) {
        // The default corner radius is dp_6, converted to pixels.
        setMenuViewStyle(context, textView, context.getResources().getDimension(R.dimen.dp_6));
    }

    /**
     * 待阅视图样式
     * @param context
     * @param textView
     * @param radius
     */
    public static void setMenuViewStyle(Context context, TextView textView, float radius) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        // The same radius is passed for all four corners.
        textView.setBackground(DrawableHelper.getShapeDrawable(SkinUtil.getMainColor(), radius, radius, radius, radius));
        // Makes the view visible, so a badge hidden earlier shows again after styling.
        textView.setVisibility(View.VISIBLE);
        // Uses 8dp horizontal and 4dp vertical padding, each truncated to whole pixels.
        textView.setPadding((int) textView.getContext().getResources().getDimension(R.dimen.dp_8),
                (int) textView.getContext().getResources().getDimension(R.dimen.dp_4),
                (int) textView.getContext().getResources().getDimension(R.dimen.dp_8),
                (int) textView.getContext().getResources().getDimension(R.dimen.dp_4));
    }
}
