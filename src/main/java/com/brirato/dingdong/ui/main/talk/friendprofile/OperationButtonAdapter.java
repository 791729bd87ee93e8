/*
 * Binds each operation button item into the item_operation layout by setting its label, text color
 * and background drawable. It also offers a grid layout manager whose column count the caller
 * picks.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

public class OperationButtonAdapter extends BaseAdapter<OperationButtonBean,IBaseViewHolder> {

    public OperationButtonAdapter(List<OperationButtonBean> data) {
        super(R.layout.item_operation, data);
    }

    /**
     * The text color is applied as a ready color value, because UIHelper stores resolved colors in
     * the bean. The background goes on the whole item view, not just the text.
     */
    @Override
    protected void convert(IBaseViewHolder helper, OperationButtonBean item) {
        helper.setTextColor(R.id.tvOperationName,item.getTextColorResource());
        helper.setText(R.id.tvOperationName,item.getOperationName());
        helper.itemView.setBackground(item.getIconResource());
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context, int expectColumnCount) {

        return new GridLayoutManager(context, expectColumnCount);
    }
}
