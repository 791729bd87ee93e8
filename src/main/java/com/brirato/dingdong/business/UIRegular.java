/*
 * Styles views for the app. setButtonEnable swaps a button's background between a skinned
 * main-colour shape and a grey rounded shape. colorDrawable loads a drawable resource from the
 * application context and returns a tinted copy, or null when the resource cannot be loaded.
 */
package com.brirato.dingdong.business;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.utils.DrawableHelper;

public class UIRegular {
    /**
     * Only the background changes; the button's own enabled state is left alone. The disabled
     * shape uses the not_focus_text colour with a dp_5 corner radius.
     */
    public static void setButtonEnable(Button button, boolean enable) {
        if (enable) {
            button.setBackground(SkinUtil.getSvgDrawable(button.getContext(), R.drawable.shape_button_5_main_color));
        } else {
            button.setBackground(DrawableHelper.getShapeDrawable(
                    button.getContext().getResources().getColor(R.color.not_focus_text),
                    button.getContext().getResources().getDimension(R.dimen.dp_5)));
        }
    }

    @Nullable
    public static Drawable colorDrawable(@DrawableRes int drawableResId, @ColorInt int color) {
        Drawable drawable = ContextCompat.getDrawable(MainModuleInit.getApplication(), drawableResId);
        if (drawable != null) {
            // mutate keeps the tint on this copy only, not on other drawables loaded from the same
            // resource. DrawableCompat.wrap lets setTint work on older API levels.
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(wrappedDrawable, color);
            return wrappedDrawable;
        }
        return null;
    }
}
