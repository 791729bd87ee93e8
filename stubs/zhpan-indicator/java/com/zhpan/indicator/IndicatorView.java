/*
 * Stand-in for zhpan's IndicatorView (com.zhpan.indicator is not served by Maven Central): a row of page
 * sliders under a ViewPager, one per page, the current page's slider drawn in the checked colour and width.
 * Style and slide mode are kept; sliders are drawn as rounded bars.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style;
    private int slideMode;
    private float sliderHeight;
    private float sliderGap;
    private float normalWidth;
    private float checkedWidth;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private ViewPager viewPager;
    private int pageCount;
    private int current;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Only page selection moves the checked slider here, so it jumps between pages. The
            // library's IndicatorView also follows onPageScrolled, so in its smooth slide modes
            // the slider glides between pages while the user swipes.
            current = position;
            invalidate();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        sliderHeight = 4 * density;
        sliderGap = 4 * density;
        normalWidth = 8 * density;
        checkedWidth = 8 * density;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        // The style is stored but never read. onDraw draws rounded bars for every style, where the
        // library's style chooses the shape drawn.
        style = indicatorStyle;
    }

    public void setSlideMode(int mode) {
        slideMode = mode;
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
    }

    public void setSliderGap(float gap) {
        sliderGap = gap;
    }

    public void setSliderWidth(float normal, float checked) {
        normalWidth = normal;
        checkedWidth = checked;
    }

    public void setSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
    }

    /** Takes the page count and current page from the ViewPager again and redraws. */
    public void notifyDataChanged() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getCount();
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private float contentWidth() {
        if (pageCount == 0) {
            return 0;
        }
        return (pageCount - 1) * (normalWidth + sliderGap) + checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - sliderHeight) / 2f;
        float radius = sliderHeight / 2f;
        for (int i = 0; i < pageCount; i++) {
            boolean checked = i == current;
            float w = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(x, top, x + w, top + sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += w + sliderGap;
        }
    }
}
