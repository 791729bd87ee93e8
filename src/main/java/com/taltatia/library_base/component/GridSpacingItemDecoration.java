/*
 * Reserves gaps around the items of a RecyclerView laid out by a GridLayoutManager, splitting
 * horizontalSpace between neighbours so every column keeps the same width. The column is the
 * adapter position modulo the span count, which matches the grid only when each item takes one
 * span. Any other layout manager makes the cast throw ClassCastException.
 */
package com.taltatia.library_base.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ItemDecoration 设置分割线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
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

    public GridSpacingItemDecoration(int space, boolean includeEdge) {
        this(space, space, includeEdge);
    }

    public GridSpacingItemDecoration(int verticalSpace, int horizontalSpace,
                                     boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
    }

    /**
     * 1、如果includeEdge == ture，对于任何项，通过获取其相应位置并划分有效，左右两侧的间距都是相等的水平空间
     * 2、如果includeEdge == false，只有当前项目的位置不在第一列时才会重新可分割的水平空间。
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        // Each item gets space minus column*space/span on the left, (column+1)*space/span on the
        // right, a top gap in the first row and a bottom gap in every row. Example with span 3 and
        // space 30: left/right are 30/10, 20/20 and 10/30, so the outer edges are 30 and inner
        // gaps are 10+20=30.
        if (includeEdge) {
            outRect.left = horizontalSpace - ((position % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount())) * horizontalSpace / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            outRect.right = (column + 1) * horizontalSpace / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            if (position < ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) {
                outRect.top = verticalSpace;
            }
            outRect.bottom = verticalSpace;
        } else {
            // Left is column*space/span and right is space minus (column+1)*space/span: span 3,
            // space 30 gives 0/20, 10/10, 20/0, leaving no outer margin and 30 between columns.
            // Only rows after the first get a top gap.
            outRect.left = column * horizontalSpace / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

            if (position >= ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) {
                outRect.top = verticalSpace;
            }
        }
    }
}
