/*
 * RecyclerView whose height can be capped by the maxHeight attribute. The value is read once at
 * construction. onMeasure replaces the parent's height spec with an AT_MOST spec at that value
 * whenever it is positive, so the list wraps its content up to the cap and scrolls beyond it.
 */
package com.brirato.dingdong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.common.R;

import org.jetbrains.annotations.NotNull;

/**
 * recyclerView 最大高度
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;

    public MaxHeightRecyclerView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        // Passes the library's default recyclerViewStyle attribute, so inflated instances keep the
        // standard style.
        this(context, attrs, R.attr.recyclerViewStyle);
    }

    public MaxHeightRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as
        // negative constants. Like an absent attribute (0), they leave the height uncapped.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight,maxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is ignored when a cap is set. With maxHeight 600, the list measures to
        // its content height but never above 600, even if the parent offers more.
        heightSpec = maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight,View.MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
