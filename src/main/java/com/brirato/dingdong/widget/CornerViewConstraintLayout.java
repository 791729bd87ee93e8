/*
 * ConstraintLayout that clips its children to a rectangle with rounded corners. The radius is read
 * from the corner attribute only in the two-argument constructor. dispatchDraw builds the clip
 * path from the current size on every draw and applies it before the children are painted.
 */
package com.brirato.dingdong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirato.dingdong.common.R;

public class CornerViewConstraintLayout extends ConstraintLayout {
    /**
     * The radius is in pixels. With 0 the clip path is the plain view rectangle.
     */
    public float cornerRadius = 0;

    public CornerViewConstraintLayout(Context context) {
        super(context);
    }

    public CornerViewConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CornerViewConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerViewConstraintLayout);
        // If the corner attribute is absent, the radius is 0 and nothing is rounded.
        cornerRadius = typedArray.getDimension(R.styleable.CornerViewConstraintLayout_corner, 0);
        typedArray.recycle();
    }
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The path goes clockwise from the left edge, one radius below the top, and each corner is
        // a quadratic curve with the true corner as its control point. With width 200, height 100
        // and radius 10, the top edge runs from (10,0) to (190,0).
        Path path = new Path();
        path.moveTo(0, 0 + this.cornerRadius);
        path.quadTo(0, 0, this.cornerRadius, 0);
        path.lineTo(this.getWidth() - this.cornerRadius, 0);
        path.quadTo(this.getWidth(), 0, this.getWidth(), this.cornerRadius);
        path.lineTo(this.getWidth(), this.getHeight() - this.cornerRadius);
        path.quadTo(this.getWidth(), this.getHeight(), this.getWidth() - this.cornerRadius, this.getHeight());
        path.lineTo(this.cornerRadius, this.getHeight());
        path.quadTo(0, this.getHeight(), 0, this.getHeight() - this.cornerRadius);
        path.close();
        // Clipping must happen before super.dispatchDraw so that the children are drawn inside the
        // rounded shape. The layout's own background is drawn outside dispatchDraw and is not
        // clipped here.
        canvas.clipPath(path);

        super.dispatchDraw(canvas);
    }
}
