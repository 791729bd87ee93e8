/*
 * Binds one group member per row of the picker: a name, an avatar, a selection box and tag labels.
 * The host sets isShowSelect and selectType before rows bind. convert reads the member's showName,
 * identity, member type, isSelect and head-teacher flag on every bind, so callers change the item
 * and notify the adapter to redraw it.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.utils.DensityUtils;

import java.util.List;

public class GroupMemberSelectAdapter extends BaseAdapter<GroupMemberInfo, IBaseViewHolder> {

    public GroupMemberSelectAdapter(int layoutResId, List<GroupMemberInfo> data) {
        super(layoutResId, data);
    }

    /**
     * When false, every row's selection box is hidden.
     */
    boolean isShowSelect;

    /**
     * Picker mode from the host; at the default -1, rows of type-400 and type-300 members take the
     * disabled-box branch in convert.
     */
    int selectType=-1;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    @Override
    protected void convert(IBaseViewHolder holder, GroupMemberInfo item) {
        holder.setGone(R.id.cbAgree,!isShowSelect);
        // Falls back to the account id when no display name is set, then appends the identity in
        // brackets, e.g. showName Ann with identity teacher reads "Ann(teacher)".
        String name = item.getShowName();
        if (TextUtils.isEmpty(name)){
            name = item.getAccount();
        }
        if (!TextUtils.isEmpty(item.getIdentity())){
            name+="("+item.getIdentity()+")";
        }
        holder.setText(R.id.tvName, name);
        RoundImageView ivHead = (RoundImageView) holder.getView(R.id.ivHead);
        // Uses the icon URL when present, otherwise the default avatar drawable.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            GlideUtil.setImage(ivHead, item.getIconUrl());
        } else {
            GlideUtil.setImage(ivHead,R.drawable.img_default_avatar);
        }

        // 400 群主, 300 管理员
        if (item.getMemberType()==400||item.getMemberType()==300){
            // For these members, modes 10 and 1 draw a normal checked or unchecked box; other
            // modes only set the disabled-box background.
            if(selectType == 10 || selectType == 1) {
                if(item.isSelect()) {
                    holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected));
                }else {
                    holder.setImageDrawable(R.id.cbAgree, ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected));
                }
            }else {
                holder.setBackgroundResource(R.id.cbAgree, R.drawable.ic_unclick_check_box);
            }
        }else {
            // Rows are recycled, so the background is cleared to drop any disabled-box background
            // left from an earlier binding.
            holder.setBackgroundResource(R.id.cbAgree, 0);
            if(item.isSelect()) {
                holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected));
            }else {
                holder.setImageDrawable(R.id.cbAgree, ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected));
            }
        }


        // Emptied on every bind, because recycled rows would otherwise keep tags added for a
        // previous member.
        LinearLayout linearLayout = holder.getView(R.id.llTable);
        linearLayout.removeAllViews();

        // Type-400 members get a yellow tag reading 群主; setTextSize is in sp, and the padding and
        // margin are converted from dp: 6dp horizontal and 2dp vertical padding with a 4dp left
        // margin.
        if (item.getMemberType() == 400) {
            try {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(10);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_home_school));
                textView.setBackgroundResource(R.drawable.shape_bg_group_type_yellow);
                textView.setPadding(DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(DensityUtils.dp2px(getContext(), 4), 0, 0, 0);
                textView.setLayoutParams(lp);
                textView.setText("群主");
                linearLayout.addView(textView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Head teachers get a red tag built the same way, so one member can show both tags.
        if (item.isHeadTeacher()) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(10);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_prepare_lesson));
            textView.setBackgroundResource(R.drawable.shape_bg_group_type_red);
            textView.setPadding(DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DensityUtils.dp2px(getContext(), 4), 0, 0, 0);
            textView.setLayoutParams(lp);
            textView.setText("班主任");
            linearLayout.addView(textView);
        }
    }
}
