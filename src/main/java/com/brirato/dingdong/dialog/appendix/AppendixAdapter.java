/*
 * Binds each AppendixBean to an item_appendix row by writing its file name and its creation time
 * into the row's two text views, and takes the list it is given at construction.
 */
package com.brirato.dingdong.dialog.appendix;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirato.dingdong.R;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.AppendixBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppendixAdapter extends BaseQuickAdapter<AppendixBean, IBaseViewHolder> {

    public AppendixAdapter(@Nullable List<AppendixBean> data) {
        // The list is passed to the base adapter as given, so changes made through the caller's
        // reference show up in the rows.
        super(R.layout.item_appendix, data);
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, AppendixBean item) {
        helper.setText(R.id.tvAppendixName, item.getFileName());
        helper.setText(R.id.tvSize, item.getCreateTime());
    }
}
