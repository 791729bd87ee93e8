/*
 * Binds a list of GroupItemBean to RecyclerView rows showing the name, member count, a group-type
 * label, an avatar and an optional checkbox. A row click toggles the checkbox, reports the change
 * to the select listener, copies the checked state into the bean and then calls the click
 * listener. In single-select mode the click also unchecks the previously clicked row.
 * mPreSelectedPosition carries the last clicked row between clicks, and the list is held by
 * reference, so GroupListView's changes to it show up after a notify.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.GroupTypeViewUtil;

import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    private GroupListView.OnItemClickListener mOnClickListener;
    private GroupListView.OnSelectChangedListener mOnSelectChangedListener;

    /**
     * Public and shared by reference: the caller's list is used directly, not copied.
     */
    public List<GroupItemBean> mData;

    /**
     * Index of the last clicked row. It starts at 0 and is reset to 0 by setDataSource, so it
     * never points past the end of a newly supplied list.
     */
    private int mPreSelectedPosition;
    private boolean isSingleSelectMode;

    public GroupListAdapter(List<GroupItemBean> mData) {
        this.mData = mData;
    }

    /**
     * Returns null for an index at or past the end instead of throwing. Only the upper bound is
     * checked, so a negative index still throws from List.get.
     */
    private GroupItemBean getItem(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData != null ? mData.size() : 0;
    }

    public void setDataSource(List<GroupItemBean> data) {
        this.mData = data;
        mPreSelectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(GroupListView.OnItemClickListener onItemClickListener) {
        mOnClickListener = onItemClickListener;
    }

    public void setOnSelectChangedListener(GroupListView.OnSelectChangedListener listener) {
        mOnSelectChangedListener = listener;
    }

    public void setSingleSelectMode(boolean singleSelectMode) {
        isSingleSelectMode = singleSelectMode;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Uses mData.get directly rather than getItem, so the position must be valid here.
        final GroupItemBean groupItemBean = mData.get(position);
        // Falls back to the group id when the name is null or empty.
        if (!TextUtils.isEmpty(groupItemBean.getGroupName())) {
            holder.tvName.setText(groupItemBean.getGroupName());
        } else {
            holder.tvName.setText(groupItemBean.getId());
        }

        // The checkbox is only made visible when a select listener is set. Otherwise it keeps the
        // layout's own visibility.
        if (null != mOnSelectChangedListener) {
            holder.ccSelect.setVisibility(View.VISIBLE);
            holder.ccSelect.setChecked(groupItemBean.isSelected());
        }
        // The member count is shown with a suffix; for example, 12 is shown as "12人".
        holder.tvMemberCount.setText(groupItemBean.getGroupCount() + "人");
        if(groupItemBean.getGroupType()!=null) {
            // When GroupTypeViewUtil.setGroupView returns false, the label is cleared and hidden,
            // the same as for a null type.
            if (!GroupTypeViewUtil.setGroupView(holder.conGroupType, groupItemBean.getGroupType(), holder.itemView.getContext())) {
                holder.conGroupType.setText("");
                holder.conGroupType.setVisibility(View.GONE);
            }
        }else{
            holder.conGroupType.setText("");
            holder.conGroupType.setVisibility(View.GONE);
        }
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A disabled bean, such as a group that GroupListView.updateStatus marked as
                // existing, only records the tracking event and changes nothing.
                if(!groupItemBean.isEnable()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The checkbox is toggled even when it is not visible, so the bean's selected flag
                // flips on every enabled click.
                holder.ccSelect.setChecked(!holder.ccSelect.isChecked());
                if (null != mOnSelectChangedListener) {
                    // position is the value captured at bind time. It is the same index used for
                    // the click listener and mPreSelectedPosition.
                    mOnSelectChangedListener.onSelectChanged(getItem(position), holder.ccSelect.isChecked());
                }
                groupItemBean.setSelected(holder.ccSelect.isChecked());
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(position, groupItemBean);
                }
                // For example, with mPreSelectedPosition 2, a click that checks row 5 unselects
                // row 2 and rebinds it. Clicking row 5 again unchecks it, and no other row
                // changes.
                if (isSingleSelectMode && position != mPreSelectedPosition && groupItemBean.isSelected()) {
                    mData.get(mPreSelectedPosition).setSelected(false);
                    notifyItemChanged(mPreSelectedPosition);
                }
                mPreSelectedPosition = position;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The unread badge is always hidden in this list.
        holder.unreadText.setVisibility(View.GONE);
        // A missing or empty avatar URL shows the default group drawable instead of loading an
        // image.
        if (TextUtils.isEmpty(groupItemBean.getAvatarurl())) {
            holder.avatar.setImageResource(R.drawable.avatar_male_qunzu);

        } else {
            GlideEngine.loadImage(holder.avatar, Uri.parse(groupItemBean.getAvatarurl()));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_selecable_adapter_item, parent, false);
        return new GroupListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Cancels any pending Glide load and clears the image, so a recycled row cannot briefly
        // show the previous group's avatar.
        if(holder!=null) {
            GlideEngine.clear(holder.avatar);
            holder.avatar.setImageResource(0);
        }
        super.onViewRecycled(holder);
    }

    /**
     * Looks up and caches the row's child views once per inflated item. The unread badge is hidden
     * right away.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public View line;
        public TextView unreadText;
        public ImageView avatar;
        public TextView tvMemberCount;
        public TextView conGroupType;
        public CheckBox ccSelect;
        public View content;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvCity);
            unreadText = itemView.findViewById(R.id.conversation_unread);
            unreadText.setVisibility(View.GONE);
            avatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
            ccSelect = (CheckBox) itemView.findViewById(R.id.contact_check_box);
            tvMemberCount = (TextView) itemView.findViewById(R.id.tvMemberCount);
            content = itemView.findViewById(R.id.selectable_contact_item);
            conGroupType = itemView.findViewById(R.id.conGroupType);
            line = itemView.findViewById(R.id.view_line);
        }
    }
}
