/*
 * A custom view that fills one oval, a dot, sized to its measured bounds. The constructor reads
 * the dot color from XML attributes, onMeasure copies the measured size into arcBounds, and onDraw
 * fills that rectangle. setColor repaints with a new color, and the static getBitmap renders the
 * same shape off-screen.
 */
package com.taltatia.library_base.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.taltatia.library_base.R;

public class DotView extends View {

    public Paint dotPaint;
    public RectF arcBounds = new RectF();


    public DotView(Context context) {
        this(context,null);
    }

    public DotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When the dot_color attribute is absent the paint starts green; the TypedArray is
        // recycled right after its single read.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DotView);
        int color = ta.getColor(R.styleable.DotView_dot_color, Color.GREEN);
        ta.recycle();
        dotPaint = new Paint();
        // 设置抗锯齿
        dotPaint.setAntiAlias(true);
        // 整个圆都显示
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotPaint.setColor(color);
    }

    /**
     * Fills an oval of the given color across a new w by h ARGB bitmap, with sizes truncated to
     * int; a truncated size below 1 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap getBitmap(int color, float w, float h) {
        Bitmap bitmap = Bitmap.createBitmap((int)w, (int)h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF arcBounds = new RectF();
        Paint painter = new Paint();
        painter.setAntiAlias(true);
        arcBounds.left = 0;
        arcBounds.right = w;
        arcBounds.top = 0;
        arcBounds.bottom = h;
        // 绘制彩色实心圆
        painter.setStyle(Paint.Style.FILL_AND_STROKE);
        painter.setColor(color);
        canvas.drawArc(arcBounds, 0, 360, true, painter);
        return bitmap;
    }

    /**
     * Spans the whole view from its top-left corner, so a non-square view draws an ellipse rather
     * than a circle.
     */
    public final void updateBounds(int width, int height) {
        arcBounds.left = 0;
        arcBounds.right = width;
        arcBounds.top = 0;
        arcBounds.bottom = height;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
//        这里起始角度0(最右边的点)，扫过角度360(一整圈)。第3个参数是否绘制中心就是中间的点是否显示，显示就是个饼图，不显示就是个圈。也可简单实现仪表盘
        canvas.drawArc(arcBounds, 0, 360, true, dotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateBounds(getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * 设置圆点颜色
     * @param color
     */
    public void setColor(int color){
        // Changing the paint alone does not redraw; invalidate schedules onDraw with the new
        // color.
        dotPaint.setColor(color);
        invalidate();
    }
}
