/*
 * Binds group member rows for a RecyclerView: each row gets an avatar with a default-avatar
 * fallback, a name and a delete icon. The delete icon appears only while showMinus is on and the
 * member type is 300. Accounts "-2" and "-3" are drawn as add and minus buttons with no name.
 */
package com.brirato.dingdong.ui.main.talk.group;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

/**
 * 类说明 联系人recyclerview的adapter
 */
public class MemberAdapter extends BaseAdapter<GroupMemberInfo, IBaseViewHolder> {

    public MemberAdapter(int layoutResId, List<GroupMemberInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Read on each bind. The setter does not refresh rows, so a change shows only once rows are
     * bound again.
     */
    boolean showMinus = false;

    public boolean isShowMinus() {
        return showMinus;
    }

    public void setShowMinus(boolean showMinus) {
        this.showMinus = showMinus;
    }

    @Override
    protected void convert(IBaseViewHolder helper, GroupMemberInfo item) {
        GlideUtil.setImageError((ImageView) helper.getView(R.id.ivHead), item.getIconUrl(), R.drawable.img_default_avatar);
        // Every branch sets the icon's visibility explicitly because row views are reused and
        // would otherwise keep an earlier row's state.
        if (showMinus) {
            if (item.getMemberType() == 300) {
                helper.setVisible(R.id.ivDelete, true);
            } else {
                helper.setVisible(R.id.ivDelete, false);
            }
        } else {
            helper.setVisible(R.id.ivDelete, false);
        }
        // Falls back to the account when the display name is null or empty.
        String showName = "";
        if (!TextUtils.isEmpty(item.getShowName())) {
            showName = item.getShowName();
        } else {
            showName = item.getAccount();
        }
        helper.setText(R.id.tvName, showName);
        helper.setVisible(R.id.tvName, true);
        // The "-2" and "-3" rows overwrite the avatar loaded above and hide the name that was just
        // made visible.
        if (TextUtils.equals("-2", item.getAccount()) ) {
            GlideUtil.setImage((ImageView) helper.getView(R.id.ivHead), R.drawable.ic_round_add);
            helper.setVisible(R.id.tvName, false);
        } else if (TextUtils.equals("-3", item.getAccount()) ){
            GlideUtil.setImage((ImageView) helper.getView(R.id.ivHead), R.drawable.ic_round_minus);
            helper.setVisible(R.id.tvName, false);
        }
    }

}
