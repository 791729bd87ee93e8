/*
 * Adds fixed pixel gaps between RecyclerView items along the list's direction, with no gap before
 * the first item. When includeEdge is set, it also adds the same gap on both sides across that
 * direction. The orientation is read from the layout manager on every call, so the layout manager
 * must be a LinearLayoutManager or the cast fails.
 */
package com.taltatia.library_base.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    // 是否添加左右相间距
    public boolean includeEdge;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    /**
     * The cast truncates toward zero, so 12.7 becomes 12.
     */
    public SpacesItemDecoration(float space) {
        this((int) space);
    }

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this(space);
        this.includeEdge = includeEdge;
    }

    public SpacesItemDecoration(float space, boolean includeEdge) {
        this((int)space, includeEdge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取加载器的方向
        int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        if (includeEdge){
            // 垂直
            if (orientation == OrientationHelper.VERTICAL) {
                outRect.left = space;
                outRect.right = space;
            } else { // 水平
                outRect.top = space;
                outRect.bottom = space;
            }
        }
        // 第一个item不添加分隔线
        if (parent.getChildAdapterPosition(view) != 0) {
            if (orientation == OrientationHelper.VERTICAL) {
                // In a vertical list the gap sits above each item, and in a horizontal list to its
                // left. includeEdge adds side gaps but no gap after the last item.
                outRect.top = space;
            } else {
                outRect.left = space;
            }
        }
    }
}
