/*
 * Circular progress ring. onMeasure stores the measured width as size, and onDraw paints a white
 * ring and then an arc over it that starts at the top and sweeps clockwise in proportion to
 * progress over maxProgress. setProgress and SetMax change that state, and only setProgress
 * redraws. Both shapes use size for width and height, so the view's width alone decides the ring's
 * extent.
 */
package com.taltatia.library_base.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taltatia.library_base.R;

public class MyCircleProgress extends View {
    public Paint paint;
    public int progress = 0;
    /**
     * Stroke width in pixels, also used as the inset of the ring from the view's edges.
     */
    public float progressWidth = 20.0F;

    public int maxProgress = 100;

    public float size;

    public RectF oval; //画弧形的矩形区域

    public MyCircleProgress(Context context) {
        this(context, null);
    }

    public MyCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The new maximum only shows on the next draw.
     */
    public void SetMax(int max){
        this.maxProgress= max;
    }
    /**
     * Without attributes the field initializers stay; otherwise a missing attribute falls back to
     * 100 or 20 px.
     */
    public final void readAttributes(AttributeSet attrs) {
        if (attrs == null)
            return;
        TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable.MyCircleProgress);
        maxProgress = values.getInteger(R.styleable.MyCircleProgress_maxProgress, 100);
        progressWidth = values.getDimensionPixelSize(R.styleable.MyCircleProgress_progressWidth, 20);
        values.recycle();
    }

    public MyCircleProgress(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        paint = new Paint();
        paint.setAntiAlias(true);  // 消除锯齿

        oval = new RectF();
        Rect rect = new Rect();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE); // 空心圆环
        paint.setStrokeWidth(progressWidth);
        paint.setColor(Color.WHITE);

        // A radius of size/2 minus the stroke width keeps the ring inside the view; the arc's oval
        // below has that same radius, so the arc lies exactly on this ring.
        canvas.drawCircle(size / 2, size / 2, size / 2 - progressWidth, paint); // 白色大圆

        // Progress at or above the maximum switches the arc to the completion color.
        if (progress >= maxProgress) {
            paint.setColor(Color.parseColor("#34B07C"));
        } else {
            paint.setColor(Color.parseColor("#3296FA"));
        }

        oval.set(progressWidth, progressWidth, size-progressWidth, size-progressWidth); // 矩形
        paint.setStrokeCap(Paint.Cap.ROUND); // 设置圆头
        // Angle 270 is the top of the circle and the sweep is integer division, so maxProgress
        // must be nonzero. Example: progress 25 of 100 sweeps 25*360/100 = 90 degrees, a quarter
        // ring.
        canvas.drawArc(oval, 270, progress * 360 / maxProgress, false, paint); // 根据进度画圆弧
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.size = this.getMeasuredWidth();
    }



    /**
     * desc : 画进度
     *
     * @param progress 当前进度
     */
    public void setProgress(int progress) {
        String s = "当前值："+progress+"，最大值："+maxProgress;

        // Values are stored as given, without clamping to the range 0 to maxProgress.
        this.progress = progress;
        invalidate();
    }


}
