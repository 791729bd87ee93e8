/*
 * Replaces a run of text with the same text drawn over a rounded colored box that is wider than
 * the text by a padding on each side. getSize and draw compute the same width, so the space
 * reserved in the line matches what is painted. The padding also serves as the box's corner
 * radius.
 */
package com.taltatia.library_base.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundForegroundBackgroundSpan extends ReplacementSpan {

    public int backgroundColor,textColor;
    public float horizontalPadding;

    public RoundForegroundBackgroundSpan(int backgroundColor, int textColor,float horizontalPadding) {
        this.backgroundColor = backgroundColor;
        this.horizontalPadding = horizontalPadding;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = new RoundBackgroundDrawable(backgroundColor, horizontalPadding);
        // For example, text measuring 40 px with a padding of 8 gives a width of 56, the same
        // value getSize reports.
        int width = (int) (paint.measureText(text, start, end) + 2 * horizontalPadding);
        // The box spans the whole line from top to bottom, not just the height of the glyphs.
        drawable.setBounds((int) x, top, (int) x + width, top + (bottom - top));
        drawable.draw(canvas);
        // This changes the color on the paint passed in by the caller. The text is then shifted
        // right by the padding so that it sits inside the box.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + horizontalPadding, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (paint.measureText(text, start, end) + 2 * horizontalPadding);
    }
}
