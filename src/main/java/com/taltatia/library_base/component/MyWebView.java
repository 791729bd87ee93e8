/*
 * WebView whose height is clamped between set limits and whose visible area can be clipped to
 * rounded corners. onMeasure computes width and height and caches them in measuredWidth and
 * measuredHeight, and onDraw reads those cached values to build the clip path, so a rounded draw
 * needs a measure pass first. The setters only store values, which take effect on the next measure
 * or draw.
 */
package com.taltatia.library_base.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.taltatia.library_net.utils.LogUtils;

/**
 * 这是一个自定义的控件
 */
public class MyWebView extends WebView {
    /**
     * The -1 defaults are used as given: with both height limits unset, an AT_MOST measurement
     * yields a height of -1.
     */
    public int maxHeight = -1;
    public int minHeight = -1;
    public int radius = -1;
    public int measuredHeight = -1;
    public int measuredWidth = -1;
    public MyWebView(Context context) {
        super(context,null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }




    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 获取滚动条的垂直滚动（带圆角需要重写webview）

        float y = getScrollY();
        // Clipping happens only when radius is positive and smaller than both cached dimensions;
        // otherwise the page draws unclipped.
        if ((radius>0)&&(measuredWidth>radius)&&(measuredHeight>radius)){
            LogUtils.i("测试，圆角大小是"+y);
            // 带圆角
            Path path = new Path();
            // The path is shifted down by scrollY because the canvas is in scrolled content
            // coordinates, so the rounded rectangle follows the visible window. Each corner is a
            // quadratic curve whose control point is the sharp corner.
            path.moveTo(radius, y);
            path.lineTo(measuredWidth - radius, y);
            path.quadTo(measuredWidth, y, measuredWidth, radius + y);
            path.lineTo(measuredWidth, measuredHeight + y - radius);
            path.quadTo(measuredWidth, measuredHeight + y,
                    measuredWidth - radius, measuredHeight + y);
            path.lineTo(radius, measuredHeight + y);
            path.quadTo(0, measuredHeight + y, 0, measuredHeight + y - radius);
            path.lineTo(0, radius + y);
            path.quadTo(0, y, radius, y);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = measureHeight(heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * AT_MOST caps the size at maxHeight and then raises it to minHeight, so minHeight wins if the
     * limits conflict. Example with max 800 and min 200: AT_MOST 1000 gives 800, AT_MOST 100 gives
     * 200, EXACTLY keeps the spec size and UNSPECIFIED gives the midpoint 500.
     */
    public final int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int middle = (maxHeight + minHeight) / 2;
        LogUtils.i("测试，网页太大，预计高度："+specSize);
        if (specMode == MeasureSpec.AT_MOST) {
            // 不要超过这个测量值，对应于wrap_content
            if (specSize>maxHeight) {
                specSize = maxHeight;
                LogUtils.i("测试，网页太大，设置最大高度："+maxHeight);
            } else {
                LogUtils.i("测试，网页太大，不大不小刚刚好，听从安排："+specSize);
            }

            if (specSize<minHeight){
                specSize = minHeight;
                LogUtils.i("测试，网页太小，设置最小高度："+minHeight);
            }

        } else if (specMode == MeasureSpec.EXACTLY) {
            LogUtils.i("测试，网页太大，固定尺寸，听从安排："+specSize);
            // 测量值是一个固定值，对应于match_parent或指定值
        } else {
            specSize = middle;
        }

        measuredHeight = specSize;
        return specSize;
    }

    /**
     * Takes the spec size for EXACTLY and AT_MOST, and falls back to 500 px only when the spec is
     * UNSPECIFIED.
     */
    public final int measureWidth(int widthMeasureSpec) {
        int result = 500;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        }
        measuredWidth = result;
        return result;
    }
}
