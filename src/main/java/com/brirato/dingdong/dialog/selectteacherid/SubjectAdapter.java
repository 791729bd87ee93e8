/*
 * Renders each SubjectBean as a chip showing its positionsName, styled by its selected flag.
 * getRecommendLayoutManager supplies the three-column grid that the chips are laid out in.
 */
package com.brirato.dingdong.dialog.selectteacherid;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirato.dingdong.R;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.SubjectBean;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<SubjectBean, IBaseViewHolder> {


    public SubjectAdapter(List<SubjectBean> data) {
        super(R.layout.item_subject_big, data);
    }

    /**
     * The three columns match the span count that the dialog passes to GridSpacingItemDecoration.
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }


    @Override
    protected void convert(IBaseViewHolder helper, SubjectBean item) {
        helper.setText(R.id.tv, item.getPositionsName());
        // Both branches set the background and the text color, because a recycled holder would
        // otherwise keep the previous item's styling.
        if (item.isSelected()) {
            helper.setBackgroundResource(R.id.vg, R.drawable.shape_bg_circle_e6e9ff_18);
            helper.setTextColor(R.id.tv, getContext().getResources().getColor(R.color.default_blue));
        } else {
            helper.setBackgroundResource(R.id.vg, R.drawable.shape_edit_circle_gray_18);
            helper.setTextColor(R.id.tv, getContext().getResources().getColor(R.color.text_color1));
        }
    }
}
