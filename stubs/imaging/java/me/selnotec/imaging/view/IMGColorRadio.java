/*
 * Stand-in for the image editor (me.selnotec.imaging; served nowhere): one colour choice of the editor,
 * drawn as a round swatch of its colour (the layout's android:color, white if none), ringed when chosen.
 */
package me.selnotec.imaging.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Asks for a 32 dp square and, with the radio button's drawable and background removed, draws a
 * white disc under a swatch in its android:color (white if unset); checking enlarges both by a
 * quarter.
 */
public class IMGColorRadio extends RadioButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;

    public IMGColorRadio(Context context) {
        this(context, null);
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public IMGColorRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        color = a.getColor(0, Color.WHITE);
        a.recycle();
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.8f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, isChecked() ? r : r * 0.8f, paint);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, (isChecked() ? r : r * 0.8f) * 0.8f, paint);
    }
}
