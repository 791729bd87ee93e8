/*
 * Paints a divider drawable around RecyclerView items: for every visible child it fills a band
 * verticalSpace tall directly above the child and a band horizontalSpace wide directly to its
 * left. Nothing is drawn until setDrawable supplies a divider. Because getItemOffsets is not
 * overridden, children get no extra room, so the bands are drawn over whatever lies above and to
 * the left of each child.
 */
package com.taltatia.library_base.component;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ItemDecoration 设置分割线
 */
public class GirdSpacingItemDecorationPlus extends RecyclerView.ItemDecoration {
    /**
     * 水平间距
     */
    public int horizontalSpace;
    /**
     * 竖直间距
     */
    public int verticalSpace;
    /**
     * 是否要边距
     */
    public boolean includeEdge;

    public Drawable divider;

    /**
     * One value serves as both the height of the band above each child and the width of the band
     * to its left.
     */
    public GirdSpacingItemDecorationPlus(int space, boolean includeEdge) {
        this.verticalSpace = space;
        this.horizontalSpace = space;
        this.includeEdge = includeEdge;
    }

    public GirdSpacingItemDecorationPlus(int verticalSpace, int horizontalSpace,
                                         boolean includeEdge) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.includeEdge = includeEdge;
    }


    /**
     * The band spans the child's width including its left and right margins, and its lower edge is
     * the outer edge of the top margin.
     */
    public final void drawHorizontalDecorations(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;


            // bottom is smaller than top here, so setBounds receives (left, bottom, right, top) to
            // keep the rectangle's upper edge first.
            final int bottom = top - verticalSpace;
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;

            int itemWidth = divider.getIntrinsicWidth();//子分割线宽度
            // A drawable with intrinsic width -1 stretches over the full span, and a narrower one
            // is centered. Example: left 0, right 100, intrinsic width 40 gives padding 30 and
            // bounds 30 to 70.
            if (itemWidth != -1 && itemWidth < right - left) {
                int padding = (right - left - itemWidth) / 2;
                divider.setBounds(left + padding, bottom, right - padding, top);
            } else {

                divider.setBounds(left, bottom, right, top);
            }
            divider.draw(canvas);
        }
    }


    /**
     * The band occupies the horizontalSpace just left of the child's left margin and covers the
     * child's full height including top and bottom margins.
     */
    public final void drawVerticalDecorations(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int right = child.getLeft() - params.leftMargin;
            final int left = right - horizontalSpace;
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            int itemHeight = divider.getIntrinsicHeight();//子分割线高度
            // Same centering on height: top 0, bottom 60, intrinsic height 20 gives padding 20 and
            // bounds 20 to 40.
            if (itemHeight != -1 && itemHeight < bottom - top) {
                int padding = (bottom - top - itemHeight) / 2;
                divider.setBounds(left, top + padding, right, bottom - padding);//矩形
            } else {
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a divider nothing is drawn, so the draw helpers are only reached here with one
        // set.
        if (divider == null) {
            return;
        }
            drawHorizontalDecorations(c, parent);
            drawVerticalDecorations(c, parent);
    }


    /**
     * 设置分割线Drawable
     *
     * @param drawable
     */
    public void setDrawable(Drawable drawable) {
        // Null is refused with IllegalArgumentException, so this setter cannot clear an existing
        // divider.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }
}
