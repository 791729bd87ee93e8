/*
 * Applies shared styling to buttons and input views. The backgrounds are rounded shapes from
 * DrawableHelper, filled either with the skin main color from SkinUtil or with fixed resource
 * colors. A separate helper tints a drawable resource.
 */
package com.brirato.dingdong.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brirato.dingdong.CommonModuleInit;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.common.R;
import com.taltatia.library_base.utils.DrawableHelper;

/**
 * Describe: 界面统一样式
 */
public class UIRegular {
    /**
     * 默认灰色按钮，发送按钮
     *
     * @param button
     * @param enable
     */
    public static void enableButton(Button button, boolean enable) {
        // Only the background changes and the button's enabled flag is left alone, so callers
        // still control clicks. The dp_10 radius is in pixels after getDimension.
        float radius = button.getContext().getResources().getDimension(R.dimen.dp_10);
        if (enable) {
            button.setBackground(DrawableHelper.getShapeDrawable(SkinUtil.getMainColor(), radius));
        } else {
            button.setBackground(DrawableHelper.getShapeDrawable(
                    button.getContext().getResources().getColor(R.color.not_focus_text), radius));
        }
    }

    @Deprecated
    public static void setButtonEnable(Button button, boolean enable) {
        if (enable) {
            // The enabled look comes from SkinUtil's button drawable built on the shape resource,
            // while the disabled look matches enableButton.
            button.setBackground(SkinUtil.getButtonDrawable(button.getContext(), R.drawable.shape_s_main_r_10));
        } else {
            button.setBackground(DrawableHelper.getShapeDrawable(
                    button.getContext().getResources().getColor(R.color.not_focus_text),
                    button.getContext().getResources().getDimension(R.dimen.dp_10)));
        }
    }

    /**
     * @param view  作用view
     * @param enable 是否可编辑展示
     */
    public static void inputStateEditText(View view, boolean enable) {
        Context context = view.getContext();
        // Both states share the grey fill and the dp_10 radius; the false branch adds a dp_1
        // stroke in the main color, with the stroke width truncated to whole pixels.
        if (enable) {
            view.setBackground(DrawableHelper.getShapeDrawable(context.getResources().getColor(R.color.color_f5f6f7),
                    context.getResources().getDimension(R.dimen.dp_10)));
        } else {
            view.setBackground(DrawableHelper.getShapeDrawable(context.getResources().getColor(R.color.color_f5f6f7),
                    SkinUtil.getMainColor(), (int) context.getResources().getDimension(R.dimen.dp_1),
                    context.getResources().getDimension(R.dimen.dp_10)));
        }
    }

    public static Drawable colorDrawable(int drawable, int color) {
        Drawable src = ContextCompat.getDrawable(CommonModuleInit.getApplication(), drawable);
        if (src != null) {
            // mutate before tinting keeps the tint from spreading to other drawables loaded from
            // the same resource, which would otherwise share state; null is returned when no
            // drawable is found.
            src = DrawableCompat.wrap(src.mutate());
            DrawableCompat.setTint(src, color);
            return src;
        }
        return null;
    }

}
