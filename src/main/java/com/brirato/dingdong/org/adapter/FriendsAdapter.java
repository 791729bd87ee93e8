/*
 * Binds friend rows that show the name, the school ("--" when empty), the avatar and a checkbox
 * image. The checkbox is hidden unless the adapter was created with showCheckBox. Its picture
 * depends on two flags: enabled and selected uses the selected drawable from SkinUtil, disabled
 * and selected uses ic_unclick_check_box, and unselected uses check_box_unselected either way.
 * Only the last row gets extra bottom padding.
 */
package com.brirato.dingdong.org.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.util.AvatarUtilKt;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.FriendBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FriendsAdapter extends BaseAdapter<FriendBean, IBaseViewHolder> {

    public boolean showCheckBox;

    public FriendsAdapter(@Nullable List<FriendBean> data, boolean showCheckBox) {
        super(R.layout.item_friend, data);
        this.showCheckBox = showCheckBox;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder holder, FriendBean friendBean) {
        holder.setText(R.id.tvName, friendBean.getFriendName());
        String schoolName = friendBean.getSchoolName();
        String pushContent = "--";
        if (!TextUtils.isEmpty(schoolName)) {
            pushContent = schoolName;
        }
        holder.setText(R.id.tvTime, pushContent);
        ImageView imageView = holder.getView(R.id.ivHead);
        AvatarUtilKt.setProfilePhoto(imageView,friendBean.getHeadUrl(), getContext().getResources().getDimension(R.dimen.dp_0));
        holder.setGone(R.id.cbAgree, !showCheckBox);
        // Padding is set in both branches because recycled holders could otherwise carry the last
        // row's bottom padding into other rows. Horizontal padding is forced to 0 and the top
        // padding is kept.
        if (holder.getAbsoluteAdapterPosition() == getData().size() -1) {
            holder.itemView.setPadding(0, holder.itemView.getPaddingTop(), 0, (int) (imageView.getContext().getResources().getDimension(R.dimen.dp_16)));
        } else {
            holder.itemView.setPadding(0, holder.itemView.getPaddingTop(), 0, 0);
        }

        if (friendBean.isEnable()) {
            if (friendBean.isSelected()) {
                holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected));
            } else {
                holder.setImageResource(R.id.cbAgree, R.drawable.check_box_unselected);
            }
        } else {
            if (friendBean.isSelected()) {
                holder.setImageResource(R.id.cbAgree, R.drawable.ic_unclick_check_box);
            } else {
                holder.setImageResource(R.id.cbAgree, R.drawable.check_box_unselected);
            }
        }

    }
}
