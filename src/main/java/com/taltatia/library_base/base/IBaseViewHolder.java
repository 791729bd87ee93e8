/*
 * Subclasses the adapter library's BaseViewHolder without adding behaviour; the item view goes
 * straight to its constructor.
 */
package com.taltatia.library_base.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class IBaseViewHolder extends BaseViewHolder {
    public IBaseViewHolder(@NotNull View view) {
        super(view);
    }
}
