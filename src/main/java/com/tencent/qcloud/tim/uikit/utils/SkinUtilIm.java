/*
 * Builds theme-coloured drawables and a switch colour from one main colour. getMainColor reads a
 * SchoolColorRes stored in MMKV under "MAIN_SCHOOL_COLOR" and parses its main tone. It falls back
 * to the main_color resource when nothing is stored or the tone is empty. The SVG, chat, button
 * and switch helpers all use that colour, while setDrawableColor and getToChatDrawableSpeColor
 * take the colour as an argument.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.qcloud.tim.uikit.R;
import com.taltatia.library_net.network.bean.SchoolColorRes;
import com.taltatia.library_net.utils.MmkvHelper;

public class SkinUtilIm {

    public static void setDrawableColor(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static VectorDrawableCompat getSvgDrawable(Context context, int drawableRes) {
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(), drawableRes, context.getTheme());
        vectorDrawableCompat.setTint(getMainColor(context));
        return vectorDrawableCompat;
    }

    public static Drawable getToChatDrawableSpeColor(Context context, int drawableRes,  int c) {
        // mutate() gives this drawable its own state, so the fill colour does not spread to other
        // drawables loaded from the same resource.
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(drawableRes).mutate();
        drawable.setColor(c);
        return drawable;
    }

    public static Drawable getToChatDrawable(Context context, int drawableRes) {
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(drawableRes);
        // Keeps the RGB bits and replaces the alpha with 0x34 (52 of 255, about 20% opacity). For
        // example, 0xFF3F9CFA becomes 0x343F9CFA.
        drawable.setColor((getMainColor(context) & 0xFFFFFF) + (0x34 << 24));
        return drawable;
    }

    public static Drawable getButtonDrawable(Context context, int drawableRes) {
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(drawableRes);
        drawable.setColor(getMainColor(context));
        return drawable;
    }

    public static int getMainColor(Context context) {
        // Each call to getMainSchoolColor reads storage again, so this line can read it up to
        // three times.
        if (getMainSchoolColor() != null && !TextUtils.isEmpty(getMainSchoolColor().getMainTone())) {
            return Color.parseColor(getMainSchoolColor().getMainTone());
        } else {
            return ContextCompat.getColor(context, R.color.main_color);
        }
    }

    public static SchoolColorRes getMainSchoolColor() {
        return MmkvHelper.getInstance().getObject("MAIN_SCHOOL_COLOR", SchoolColorRes.class);
    }

    public static void setSwitchColor(SwitchButton switchButton) {
        // The first matching state wins: checked gives the main colour, and unchecked gives
        // icon_bg_color.
        ColorStateList colorStateList
                = new ColorStateList(new int[][]{
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked}},
                new int[]{getMainColor(switchButton.getContext()),
                        switchButton.getContext().getResources().getColor(R.color.icon_bg_color),});
        switchButton.setBackColor(colorStateList);
    }

}
