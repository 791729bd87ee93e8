/*
 * Binds each menu entry's text into `tv_menu` and colors it by the entry's style.
 */
package com.brirato.dingdong.dialog.bottommenu;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

public class BottomMenuAdapter extends BaseAdapter<MenuItem, IBaseViewHolder> {
    public BottomMenuAdapter(int layoutResId, List<MenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IBaseViewHolder helper, MenuItem item) {
        helper.setText(R.id.tv_menu, item.getText());
        // `COMMON` and `STRESS` get the same color and `WARNING` gets the state color. Any other
        // style sets no color in this method.
        switch (item.getStyle()) {
            case COMMON:
                helper.setTextColor(R.id.tv_menu, getContext().getResources().getColor(R.color.text_color1));
                break;
            case STRESS:
                helper.setTextColor(R.id.tv_menu, getContext().getResources().getColor(R.color.text_color1));

                break;
            case WARNING:
                helper.setTextColor(R.id.tv_menu, getContext().getResources().getColor(R.color.state_text_color1));
                break;
            default:
                break;
        }
    }
}
