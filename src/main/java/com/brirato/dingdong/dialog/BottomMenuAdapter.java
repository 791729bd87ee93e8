/*
 * Binds each menu entry to one row by putting the entry's text in the row's text view and choosing
 * the text color from its style. COMMON and STRESS use the same color resource, and WARNING uses a
 * separate one.
 */
package com.brirato.dingdong.dialog;

import com.brirato.dingdong.common.R;
import com.brirato.dingdong.dialog.bean.MenuItem;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BottomMenuAdapter extends BaseAdapter<MenuItem, IBaseViewHolder> {

    public BottomMenuAdapter(int layoutResId, @Nullable List<MenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, MenuItem item) {
        helper.setText(R.id.tv_menu, item.getText());
        // A style that matches no case leaves the row with whatever color it already has, and a
        // null style throws a NullPointerException at the switch.
        switch (item.getStyle()) {
            case COMMON:
                helper.setTextColor(R.id.tv_menu, this.getContext().getResources().getColor(R.color.text_color1));
                break;
            case STRESS:
                helper.setTextColor(R.id.tv_menu, this.getContext().getResources().getColor(R.color.text_color1));
                break;
            case WARNING:
                helper.setTextColor(R.id.tv_menu, this.getContext().getResources().getColor(R.color.state_text_color1));
                break;
        }
    }
}
