package com.taltatia.library_base.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.DimenRes;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * Builds rounded-rectangle backgrounds in code.
 */
public class DrawableHelper {

    /** Filled, all corners rounded by radius (px). */
    public static GradientDrawable getShapeDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable getShapeDrawable(int color, int radius) {
        return getShapeDrawable(color, (float) radius);
    }

    /** Filled with color and outlined by a strokeWidth px line of strokeColor (no line at width 0). */
    public static GradientDrawable getShapeDrawable(int color, int strokeColor, int strokeWidth, float radius) {
        GradientDrawable drawable = getShapeDrawable(color, radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public static GradientDrawable getShapeDrawable(int color, int strokeColor, int strokeWidth, int radius) {
        return getShapeDrawable(color, strokeColor, strokeWidth, (float) radius);
    }

    /** Filled, each corner with its own radius: top left, top right, bottom right, bottom left. */
    public static GradientDrawable getShapeDrawable(int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    /** Unfilled, outlined only; the corner radius is a dimension resource. */
    public static GradientDrawable getStrokeShapeDrawable(int strokeColor, int strokeWidth, @DimenRes int radiusRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(Utils.getApp().getResources().getDimension(radiusRes));
        return drawable;
    }

    /** A linear gradient through the colours, all corners rounded by radius (px). */
    public static GradientDrawable getGradientDrawable(int[] colors, int radius, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** drawables.get(i) is shown in state states[i] (a negative value means "not in that state"). */
    public static StateListDrawable getSelectorDrawable(List<? extends Drawable> drawables, int[] states) {
        StateListDrawable selector = new StateListDrawable();
        for (int i = 0; i < drawables.size() && i < states.length; i++) {
            selector.addState(new int[]{states[i]}, drawables.get(i));
        }
        return selector;
    }

    public static Builder getBuilder(int shape) {
        return new Builder(shape);
    }

    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();

        Builder(int shape) {
            drawable.setShape(shape);
        }

        public Builder setGradientColors(int[] colors) {
            drawable.setColors(colors);
            return this;
        }

        public Builder setGradientType(int type) {
            drawable.setGradientType(type);
            return this;
        }

        public Builder setGradientRadius(float radius) {
            drawable.setGradientRadius(radius);
            return this;
        }

        public Builder setCornerRadii(float[] radii) {
            drawable.setCornerRadii(radii);
            return this;
        }

        public GradientDrawable create() {
            return drawable;
        }
    }
}
