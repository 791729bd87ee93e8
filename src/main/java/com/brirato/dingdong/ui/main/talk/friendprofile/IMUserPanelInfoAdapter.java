/*
 * Binds IMUserPaneInfoBean rows into item_base_info views for a vertical list, and
 * getRecommendLayoutManager supplies the matching layout manager. Each bind shows the sub-label
 * only when it is non-empty, hides the divider on the last row, and hides the arrow when rightIcon
 * is 0.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.StringUtils;

import java.util.List;

public class IMUserPanelInfoAdapter extends BaseAdapter<IMUserPaneInfoBean, IBaseViewHolder> {

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    public IMUserPanelInfoAdapter(List<IMUserPaneInfoBean> data) {
        super(R.layout.item_base_info, data);
    }

    @Override
    protected void convert(IBaseViewHolder helper, IMUserPaneInfoBean item) {
        // The left label goes through StringUtils.getMaxString with a limit of 15 before it is
        // displayed. The right value is shown as is.
        String value = StringUtils.getMaxString(item.getLeftInfo(), 15);
        helper.setText(R.id.tvName, value);
        helper.setText(R.id.tvValue, item.getRightInfo());
        if (TextUtils.isEmpty(item.getLeftSubInfo())) {
            helper.setVisible(R.id.ivSubName, false);
        } else {
            helper.setVisible(R.id.ivSubName, true);
            helper.setText(R.id.ivSubName, item.getLeftSubInfo());
        }
        // Example: with three rows, position 2 is the last row and loses its divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.vLine, false);
        } else {
            helper.setVisible(R.id.vLine, true);
        }
        // Only zero versus non-zero matters here; the icon resource itself is not applied in this
        // method.
        if (item.getRightIcon() == 0) {
            helper.setGone(R.id.ivDoNext, true);
        } else {
            helper.setGone(R.id.ivDoNext, false);
        }
    }
}
