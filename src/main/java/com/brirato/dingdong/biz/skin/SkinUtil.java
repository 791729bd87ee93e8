/*
 * Static theme-color helpers built around one main color: the current user's school main tone if
 * it has one, otherwise the bundled main_color resource. Most helpers read that color on every
 * call and apply it to tab layouts, drawables, vector icons or a ColorStateList. The change
 * methods register color or drawable overrides with the skin-support user theme, then notify the
 * skin manager and apply the user theme, in that order, so skinned views pick up the new values.
 */
package com.brirato.dingdong.biz.skin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.brirato.dingdong.CommonModuleInit;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.common.R;
import com.brirato.dingdong.util.ScreenUtil;
import com.taltatia.library_net.network.bean.SchoolColorRes;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatUserThemeManager;

public class SkinUtil {

    public static void setSwitchColor(SwitchButton switchButton) {
    }

    /**
     * Inflates the checked-box vector against the context's theme and tints it with the current
     * main color.
     */
    public static void setCheckBoxColor(Context context) {
        VectorDrawableCompat vectorDrawableCompat =
                VectorDrawableCompat.create(context.getResources(), R.drawable.check_box_selected, context.getTheme());
        vectorDrawableCompat.setTint(getMainColor());
    }

    public static void setButtonColor(View view) {

    }

    /**
     * The indicator and the selected tab text both take the main color; unselected text keeps its
     * own color.
     */
    public static void setTabColor(CommonTabLayout tabLayout) {
        tabLayout.setIndicatorColor(getMainColor());
        tabLayout.setTextSelectColor(getMainColor());
    }

    public static void setTabColor(SlidingTabLayout tabLayout) {
        tabLayout.setIndicatorColor(getMainColor());
        tabLayout.setTextSelectColor(getMainColor());
    }

    /**
     * A BitmapDrawable that already holds a bitmap is returned as that same bitmap, not a copy. A
     * GradientDrawable is always drawn into a fixed 140x40 ARGB_8888 bitmap, whatever its
     * intrinsic size. Every other drawable is rendered at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable dr = (GradientDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(140, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap); dr.setBounds(0, 0, canvas.getWidth(), canvas.getHeight()); dr.draw(canvas);
            return bitmap;
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // 按 drawable 的固有尺寸创建 ARGB_8888 位图
            bitmap = Bitmap
                    .createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
        } else {
            // When either intrinsic dimension is not positive, a 1x1 bitmap is used instead; a
            // plain color drawable, for example, reports -1 and ends up as a single pixel.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because a drawable paints only inside its bounds. Note
        // that this changes the bounds of the drawable the caller passed in.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap; }

    /**
     * 获取带颜色的图标
     */
    public static Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        // If the lookup yields null, null is returned without a tint.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            drawable.setTint(getMainColor());
        }
        return drawable;
    }

    /**
     * 根据主色调获取一个光效颜色
     */
    public static int getLightMainColor() {
        // The alpha byte is replaced with 0x20 (32 of 255, about 12.5%) and the RGB bytes are
        // kept; a main color of 0xFF3366CC gives 0x203366CC.
        return 0x20000000 | (getMainColor() & 0xFFFFFF);
    }

    /**
     * 获取带颜色的图标，没有state
     */
    public static Drawable getButtonDrawable(Context context, int id) {
        // The id must inflate to a GradientDrawable, for example a shape resource, or the cast
        // throws ClassCastException. Only the fill color is changed.
        GradientDrawable shapeDrawable = (GradientDrawable) context.getResources().getDrawable(id);
        shapeDrawable.setColor(getMainColor());
        return shapeDrawable;
    }

    /**
     * 获取镂空的图标，没有state
     */
    public static Drawable getHoleButtonDrawable(Context context, int id) {
        GradientDrawable shapeDrawable = (GradientDrawable) context.getResources().getDrawable(id);
        // Only the stroke changes: its width is 1dp converted to pixels and its color is the main
        // color. The fill stays as the resource defines it.
        shapeDrawable.setStroke(ScreenUtil.dip2px(1f), getMainColor());
        return shapeDrawable;
    }

    public static void setDrawableColor(Drawable drawable, int color) {
        // 请查看setTint方法自行查阅兼容性
        drawable.setTint(color);
    }

    /**
     * @return 返回按钮状态颜色
     */
    public static ColorStateList getSelectorColor(int[] stateChecked, int[] stateNormal, int normalColor) {
        // ColorStateList uses the first state set that matches, so the checked set has to stay
        // before the normal one. For example, an empty stateNormal array matches every state and
        // would hide the checked color if listed first.
        int[][] states = new int[][]{
                stateChecked, stateNormal
        };
        int[] colors = new int[]{
                getMainColor(), normalColor
        };
        return new ColorStateList(states, colors);
    }

    /**
     * A null or empty color string returns at once, without registering anything or refreshing the
     * skin.
     */
    public static void changeColor(int id, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        SkinCompatUserThemeManager.get().addColorState(id, color);
        //更新皮肤
        SkinCompatManager.getInstance().notifyUpdateSkin();
        //应用
        SkinCompatUserThemeManager.get().apply();
    }


    public static void changeStyle(Context context, String color) {
        // Overrides the main_color resource through the skin manager, then re-tints the checkbox
        // vector.
        changeColor(R.color.main_color, color);
        setCheckBoxColor(context);
    }

    public static void clearColor() {
        // Drops every user color override, not just main_color, then refreshes the skin the same
        // way changeColor does.
        SkinCompatUserThemeManager.get().clearColors();
        //更新皮肤
        SkinCompatManager.getInstance().notifyUpdateSkin();
        //应用
        SkinCompatUserThemeManager.get().apply();
    }


    public static void changeImage(int id, String path) {
        // Registers the given path as the replacement for drawable id; unlike changeColor, the
        // path is not checked for being empty.
        SkinCompatUserThemeManager.get().addDrawablePath(id, path);
        //更新皮肤
        SkinCompatManager.getInstance().notifyUpdateSkin();
        //应用
        SkinCompatUserThemeManager.get().apply();
    }

    /**
     * 获取主题颜色，如果没有拿到主题色，返回固定主题色
     */
    public static int getMainColor() {
        // The school color wins whenever its main tone is non-empty. Otherwise the main_color
        // resource is read through the application context.
        SchoolColorRes mainSchoolColorRes = UserAccessor.getMainSchoolColor();
        if (mainSchoolColorRes != null && !TextUtils.isEmpty(mainSchoolColorRes.getMainTone())) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for an unknown format.
            return Color.parseColor(mainSchoolColorRes.getMainTone());
        }
        return ContextCompat.getColor(CommonModuleInit.getApplication(), R.color.main_color);
    }

    public static VectorDrawableCompat getSvgDrawable(Context context, int id) {
        // Resources come from the application while the theme comes from the caller's context. The
        // result is tinted with the main color at the time of the call.
        Resources resources = CommonModuleInit.getApplication().getResources();
        VectorDrawableCompat drawable = VectorDrawableCompat.create(resources, id, context.getTheme());
        drawable.setTint(getMainColor());
        return drawable;
    }

    /**
     * Same lookup as the overload above, but the tint is the given color instead of the main
     * color.
     */
    public static VectorDrawableCompat getSvgDrawable(Context context, int id, int color) {
        Resources resources = CommonModuleInit.getApplication().getResources();
        VectorDrawableCompat drawable = VectorDrawableCompat.create(resources, id, context.getTheme());
        drawable.setTint(color);
        return drawable;
    }

}
