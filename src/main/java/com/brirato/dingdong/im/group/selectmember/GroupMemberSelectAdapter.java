/*
 * Binds one group-member row for a selection list: the display name with an optional identity
 * suffix, the avatar or a default image, a checkbox image, a strip of tag labels, and the bottom
 * divider. The checkbox image depends on the public fields selectType and showSelect, the item's
 * member type and its select flag. These fields are read on every bind, so a change shows only on
 * rows bound afterwards. After the tags are built, adjustNameWidth posts a task that caps the name
 * width once the tag strip has been measured.
 */
package com.brirato.dingdong.im.group.selectmember;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.group.info.mute.MuteMemberSelectActivityKt;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.utils.DensityUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupMemberSelectAdapter extends BaseAdapter<GroupMemberInfo, IBaseViewHolder> {

    /**
     * Picks the checkbox drawables: 1 gives the single-choice images, and 1 or 10 let rows with
     * member type 300 or 400 show their real selection state.
     */
    public int selectType = -1;

    //是否显示选择框
    public boolean showSelect;

    public GroupMemberSelectAdapter(int layoutResId, @Nullable List<GroupMemberInfo> list) {
        super(layoutResId, list);
    }

    public int getSelectType() {
        return selectType;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder holder, GroupMemberInfo item) {
        // Only hides the checkbox view; its image is still set below, and adjustNameWidth reads
        // this visibility to choose the right-side allowance.
        holder.setGone(R.id.cbAgree, !showSelect);
        String name = Regular.getGroupShowName(item);
        // For example, a show name "Li" with identity "teacher" becomes "Li(teacher)".
        if (!TextUtils.isEmpty(item.getIdentity())) {
            name = name + "(" + item.getIdentity() + ")";
        }
        holder.setText(R.id.tvName, name);
        RoundImageView ivHead = holder.getView(R.id.ivHead);
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            GlideUtil.setImageHeader(ivHead, item.getIconUrl());
        } else {
            GlideUtil.setImage(ivHead, R.drawable.img_default_avatar);
        }
        // In mute-member selection the member type is ignored, and every row gets the multi-choice
        // selected or unselected image.
        if (selectType == MuteMemberSelectActivityKt.SELECT_TYPE_MUTE_MEMBER) {
            if (item.isSelect()) {
                //如果选中，显示勾选
                holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected));
            } else {
                //如果没选中，显示未勾选
                holder.setImageDrawable(R.id.cbAgree, ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected));
            }
        } else {
            // Rows with member types other than 300 and 400 always reflect isSelect, in
            // single-choice style when selectType is 1.
            if (item.getMemberType() != 300 && item.getMemberType() != 400) {
                if (item.isSelect()) {
                    //如果选中，显示勾选
                    if (selectType == 1) {
                        holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected_single));
                    } else {
                        holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected));
                    }
                } else {
                    //如果没选中，显示未勾选
                    if (selectType == 1) {
                        holder.setImageDrawable(R.id.cbAgree, ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected_single));
                    } else {
                        holder.setImageDrawable(R.id.cbAgree, ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected));
                    }
                }
            } else {
                // Rows with type 300 or 400 show the fixed ic_unclick_check_box image whatever
                // isSelect says, unless selectType is 10 or 1.
                if (selectType != 10 && selectType != 1) {
                    holder.setImageResource(R.id.cbAgree, R.drawable.ic_unclick_check_box);
                } else {
                    if (item.isSelect()) {
                        //如果选中，显示勾选
                        if (selectType == 1) {
                            holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected_single));
                        } else {
                            holder.setImageDrawable(R.id.cbAgree, SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected));
                        }
                    } else {
                        //如果没选中，显示未勾选
                        if (selectType == 1) {
                            holder.setImageDrawable(R.id.cbAgree, ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected_single));
                        } else {
                            holder.setImageDrawable(R.id.cbAgree, ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected));
                        }
                    }
                }
            }
        }
        LinearLayout llTable = holder.getView(R.id.llTable);
        // Holders are reused across positions, so tags from an earlier binding must be cleared or
        // they would pile up.
        llTable.removeAllViews();
        // Type 400 gets a "群主" tag on a yellow background, and head teachers get a "班主任" tag on a
        // red one; a member can carry both, in that order.
        if (item.getMemberType() == 400) {
            try {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(10);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_home_school));
                textView.setBackgroundResource(R.drawable.shape_bg_group_type_yellow);
                // Each tag gets 6dp horizontal and 2dp vertical padding plus a 4dp left margin,
                // all converted to pixels for this context.
                textView.setPadding(DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtils.dp2px(getContext(), 4), 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                textView.setText("群主");
                llTable.addView(textView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (item.isHeadTeacher()) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(10);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_prepare_lesson));
            textView.setBackgroundResource(R.drawable.shape_bg_group_type_red);
            textView.setPadding(DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtils.dp2px(getContext(), 4), 0, 0, 0);
            textView.setLayoutParams(layoutParams);
            textView.setText("班主任");
            llTable.addView(textView);
        }

        // Runs after the tags are added, so the posted measurement sees this row's tag strip.
        adjustNameWidth(holder);
        try {
            View vLine = holder.getView(R.id.vLine);
            if (vLine != null) {
                // The last row hides its divider with INVISIBLE, which keeps the row height the
                // same as the others.
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    vLine.setVisibility(View.INVISIBLE);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts to the tag strip so that the read runs after layout, when getMeasuredWidth reflects
     * the tags just added. The name's maximum width is the screen width minus the tag width minus
     * dp_130 (checkbox shown) or dp_84 (checkbox hidden). For example, with a 1080px screen, 200px
     * of tags and dp_130 resolving to 390px, the cap is 490px.
     */
    public final void adjustNameWidth(@NotNull IBaseViewHolder holder) {
        View cbAgree = holder.getView(R.id.cbAgree);
        View llTable = holder.getView(R.id.llTable);
        llTable.post(() -> {
            int tableWidth = llTable.getMeasuredWidth();
            int width = DensityUtils.getScreenWidth(llTable.getContext());
            TextView textView = holder.getView(R.id.tvName);
            // This holds a resource id, not a size; the next line turns it into pixels with
            // getDimension and truncates the result to int.
            int padding = cbAgree.getVisibility() == View.VISIBLE ? R.dimen.dp_130 : R.dimen.dp_84;
            textView.setMaxWidth(width - tableWidth - (int) llTable.getContext().getResources().getDimension(padding));
        });
    }
}
