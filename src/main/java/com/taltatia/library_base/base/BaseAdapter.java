/*
 * Generic BaseQuickAdapter base that binds an item layout and optional data list to view holders
 * implementing IBaseViewHolder.
 */
package com.taltatia.library_base.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class BaseAdapter<T,VH extends IBaseViewHolder> extends BaseQuickAdapter<T, VH>{

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
