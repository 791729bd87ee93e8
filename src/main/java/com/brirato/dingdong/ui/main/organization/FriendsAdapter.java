/*
 * Binds each FriendBean into an item_friend row: the name, the school name or a placeholder, an
 * avatar, and a check-box image whose visibility follows the selectionMode flag fixed at
 * construction.
 */
package com.brirato.dingdong.ui.main.organization;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.FriendBean;

import java.util.List;

public class FriendsAdapter extends BaseAdapter<FriendBean, IBaseViewHolder> {


    private boolean selectionMode;
    public FriendsAdapter(List<FriendBean> friendBeans, boolean selectionMode) {
        super(R.layout.item_friend, friendBeans );
        this.selectionMode = selectionMode;
    }

    @Override
    protected void convert(IBaseViewHolder helper, FriendBean item) {
        helper.setText(R.id.tvName, item.getFriendName());
        // A null or empty school name shows as two dashes, so the field is never blank.
        String school = TextUtils.isEmpty(item.getSchoolName())?"--":item.getSchoolName();
        helper.setText(R.id.tvTime, school);
        ImageView ivHead = (ImageView) helper.getView(R.id.ivHead);
        GlideUtil.setImageHeader(ivHead, item.getHeadUrl(),
                getContext().getResources().getDimension(R.dimen.dp_0));

        // Outside selection mode, the check box is hidden entirely.
        helper.setGone(R.id.cbAgree, !selectionMode);
        // Enabled rows use a skin-based SVG for the selected state. Disabled rows show a different
        // drawable when selected. Both states share the same unselected image.
        if(item.isEnable()){
            if (item.isSelected()) {
                helper.setImageDrawable(R.id.cbAgree,
                        SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected));
            } else {
                helper.setImageResource(R.id.cbAgree, R.drawable.check_box_unselected);
            }
        }else{
            if (item.isSelected()) {
                helper.setImageResource(R.id.cbAgree, R.drawable.ic_unclick_check_box);
            } else {
                helper.setImageResource(R.id.cbAgree, R.drawable.check_box_unselected);
            }
        }
    }
}
