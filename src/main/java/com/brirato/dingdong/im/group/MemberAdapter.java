/*
 * Binds one grid cell per GroupMemberInfo: the avatar, the delete icon, a role badge for types 400
 * and 300, and the display name. Accounts "-2" and "-3" become add and remove buttons with fixed
 * icons and no name. GroupMemberAdapter sets showMinus before attaching this adapter.
 */
package com.brirato.dingdong.im.group;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.util.AvatarUtilKt;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.DrawableHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MemberAdapter extends BaseAdapter<GroupMemberInfo, IBaseViewHolder> {

    /**
     * Read on every bind, so changing it after the cells are drawn takes effect only once they
     * rebind.
     */
    public boolean showMinus = false;

    public MemberAdapter(int layoutResId, @Nullable List<GroupMemberInfo> data) {
        super(layoutResId, data);
    }

    public boolean isShowMinus() {
        return showMinus;
    }

    public void setShowMinus(boolean showMinus) {
        this.showMinus = showMinus;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, GroupMemberInfo item) {

        ImageView imageView = (ImageView) helper.getView(R.id.ivHead);
        AvatarUtilKt.setProfilePhoto(imageView, item.getIconUrl(), 0.0F);

        // With showMinus on, only type 300 members get a delete icon. For example, an owner
        // viewing section 0 sees delete on admins but not on the type 400 entry. Every branch sets
        // visibility explicitly so recycled cells keep no stale state.
        if (showMinus) {
            if (item.getMemberType() == 300) {
                helper.setVisible(R.id.ivDelete, true);
            } else {
                helper.setVisible(R.id.ivDelete, false);
            }
        } else {
            helper.setVisible(R.id.ivDelete, false);
        }
        switch (item.getMemberType()) {
            case 400:
            case 300: {
                //群主或管理员
                View identityView = helper.getView(R.id.vMemberIdentity);
                // Shows the badge background and its text for owners and admins.
                helper.setGone(R.id.vMemberIdentity, false);
                helper.setGone(R.id.tvIdentityName, false);
                if (item.getMemberType() == 400) {
                    helper.setText(R.id.tvIdentityName, "群主");
                    helper.setTextColor(R.id.tvIdentityName, getContext().getResources().getColor(R.color.group_identity_owner_text));
                    identityView.setBackground(DrawableHelper.getShapeDrawable(getContext().getResources().getColor(R.color.group_identity_owner), getContext().getResources().getDimension(R.dimen.dp_2)));
                } else {
                    //管理员
                    helper.setText(R.id.tvIdentityName, "管理员");
                    helper.setTextColor(R.id.tvIdentityName, getContext().getResources().getColor(R.color.group_identity_admin_text));
                    identityView.setBackground(DrawableHelper.getShapeDrawable(getContext().getResources().getColor(R.color.group_identity_admin), getContext().getResources().getDimension(R.dimen.dp_2)));
                }
                break;
            }
            default: {
                // Other member types hide both badge views.
                helper.setGone(R.id.vMemberIdentity, true);
                helper.setGone(R.id.tvIdentityName, true);
                break;
            }
        }
        // The name is set for every cell and hidden again below for the placeholder accounts.
        String showName = Regular.getGroupShowName(item);
        helper.setText(R.id.tvName, showName);
        helper.setVisible(R.id.tvName, true);

        // "-2" / "-3" are the placeholder entries for the add / remove member buttons
        if (TextUtils.equals("-2", item.getAccount())) {
            // This must run after setProfilePhoto so the fixed add icon replaces whatever avatar
            // was loaded for this cell.
            GlideUtil.setImage((ImageView) helper.getView(R.id.ivHead), R.drawable.gm_qun_icon_add_peo);
            helper.setVisible(R.id.tvName, false);

        } else if (TextUtils.equals("-3", item.getAccount())) {
            GlideUtil.setImage((ImageView) helper.getView(R.id.ivHead), R.drawable.gm_qun_icon_jian_peo);
            helper.setVisible(R.id.tvName, false);

        }


    }

}
