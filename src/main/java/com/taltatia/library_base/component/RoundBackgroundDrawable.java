/*
 * Fills its bounds with a rounded rectangle in one color, and scales that color's own alpha by a
 * separately stored drawable alpha each time it draws. The color and corner radius are public
 * fields that draw reads every time, so a change to either shows on the next draw.
 */
package com.taltatia.library_base.component;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundDrawable extends Drawable {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color;
    public float radius;
    private int alpha = 255;

    public RoundBackgroundDrawable(int color, float radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        paint.setColor(color);
        // This multiplies the color's alpha byte by the stored alpha and divides by 255. For
        // example, a color alpha of 128 gives 128 when the stored alpha is 255, and 0 when it is
        // 0. The step must follow setColor, because setColor replaces the paint alpha with the
        // color's own.
        paint.setAlpha((color >>> 24) * alpha / 255);
        canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // Only the stored value affects drawing, because draw recomputes the paint alpha from it
        // and from the color each time.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
