/*
 * Binds each member entry to a grid cell. An entry with no account shows the add icon and hides
 * the name and the delete badge. Other entries load their avatar with a dp_8 dimension and show
 * their name, and the delete badge is hidden only for the current user, whose entry the activity
 * never removes.
 */
package com.brirato.dingdong.ui.main.talk.creategroup;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.UserAccessor;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

public class SelectAdapter extends BaseAdapter<GroupMemberInfo, IBaseViewHolder> {

    public SelectAdapter(@LayoutRes int layoutResId, @Nullable List<GroupMemberInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IBaseViewHolder holder, GroupMemberInfo item) {
        if (TextUtils.isEmpty(item.getAccount())) {
            GlideUtil.setImageHeader((ImageView) holder.getView(R.id.ivHead), R.drawable.ic_round_add);
            holder.setVisible(R.id.ivDelete, false);
            holder.setVisible(R.id.tvName, false);
        } else {
            GlideUtil.setImageHeader((ImageView) holder.getView(R.id.ivHead), item.getIconUrl(), getContext().getResources().getDimension(R.dimen.dp_8));
            if (TextUtils.equals(item.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                holder.setVisible(R.id.ivDelete, false);
            } else {
                holder.setVisible(R.id.ivDelete, true);
            }
            holder.setVisible(R.id.tvName, true);
        }
        // Runs for every entry, including the placeholder whose name view was just hidden.
        holder.setText(R.id.tvName, item.getNickName());
    }
}
