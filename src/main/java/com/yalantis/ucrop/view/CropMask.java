/*
 * Dims everything outside a crop rectangle: setRectF stores the rectangle and requests a redraw,
 * and onDraw paints four rectangles around it with one shared paint. Nothing is drawn until a
 * rectangle has been set.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪蒙层
 */
public class CropMask extends View {

    public int maskColor; // 蒙层颜色
    public Paint maskPaint = new Paint(); // 蒙层画笔
    public RectF cropRect; // 裁剪区域

    public CropMask(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect != null) {
            // 蒙层的上下左右4块矩形
            canvas.drawRect(0, 0, cropRect.left, getHeight(), maskPaint);
            // The top and bottom strips span only from left to right, since the side strips
            // already cover the full height, so no pixel is painted twice.
            canvas.drawRect(cropRect.left, 0, cropRect.right, cropRect.top, maskPaint);
            canvas.drawRect(cropRect.left, cropRect.bottom, cropRect.right, getHeight(), maskPaint);
            canvas.drawRect(cropRect.right, 0, getWidth(), getHeight(), maskPaint);
        }
    }

    public void setRectF(RectF rectF) {
        // The rectangle is kept by reference, so later changes to it only show after another
        // invalidate.
        this.cropRect = rectF;
        invalidate(); // 重新绘制
    }

    public CropMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field initializer has already created maskPaint, so it can be colored here.
        maskColor = Color.parseColor("#4D000000");
        maskPaint.setColor(maskColor);
    }
}
