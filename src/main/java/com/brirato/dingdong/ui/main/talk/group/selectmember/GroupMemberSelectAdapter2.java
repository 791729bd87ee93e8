/*
 * Binds each GroupMemberInfo row of a member list: a checkbox whose visibility follows a shared
 * flag and whose icon follows the member's selected state, a display name, an avatar and a row of
 * small tag labels. BaseAdapter calls convert each time a row is bound, so each call must reset
 * everything it sets, including clearing the tag container.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import android.text.TextUtils;
import android.view.Gravity;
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

public class GroupMemberSelectAdapter2 extends BaseAdapter<GroupMemberInfo, IBaseViewHolder> {
    boolean isShowSelect;//是否显示多选按钮

    public GroupMemberSelectAdapter2(int layoutId, List<GroupMemberInfo> data) {
        super(layoutId, data);
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    /**
     * isShowSelect is read only inside convert, so a new value shows on rows as they are next
     * bound; the setter itself does not refresh the list.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    @Override
    protected void convert(IBaseViewHolder helper, GroupMemberInfo bean) {
        // The checkbox is set gone rather than just hidden when selection is off, so no space is
        // kept for it in the row.
        helper.setGone(R.id.cbAgree, !isShowSelect);

        // The name falls back to the account when the show name is empty, then gets the identity
        // in brackets if one exists; e.g. an empty show name, account "u100" and identity "A" give
        // "u100(A)".
        String showName = bean.getShowName();
        if (TextUtils.isEmpty(showName)) {
            showName = bean.getAccount();
        }
        if (!TextUtils.isEmpty(bean.getIdentity())) {
            showName = showName + "(" + bean.getIdentity() + ")";
        }
        helper.setText(R.id.tvName, showName);
        // Selected rows get an SVG drawable loaded through SkinUtil, unselected rows the plain
        // resource drawable.
        helper.setImageDrawable(R.id.cbAgree, bean.isSelect() ?
                SkinUtil.getSvgDrawable(getContext(), R.drawable.check_box_selected) : ContextCompat.getDrawable(getContext(), R.drawable.check_box_unselected));
        RoundImageView head = helper.getView(R.id.ivHead);
        // An empty icon URL loads the bundled default avatar, so a recycled row does not keep a
        // previous member's picture.
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            GlideUtil.setImage(head, bean.getIconUrl());
        } else {
            GlideUtil.setImage(head, R.drawable.img_default_avatar);
        }
        LinearLayout llTable = helper.getView(R.id.llTable);
        // Rows are recycled, so old tags must be removed first or each rebind would append another
        // copy.
        llTable.removeAllViews();
        // 群主标签
        if (bean.getMemberType() == 400) {
            // The tag is built in code with 10sp text, 6dp by 2dp padding and a 4dp left margin;
            // an exception while building it is printed and the row is shown without the tag.
            try {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(10);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_home_school));
                textView.setBackgroundResource(R.drawable.shape_bg_group_type_yellow);
                textView.setPadding(DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DensityUtils.dp2px(getContext(), 4), 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setText("群主");
                llTable.addView(textView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Checked independently of the member type, so a member can show both tags, with the
        // member-type tag first.
        if (bean.isHeadTeacher()) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(10);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_prepare_lesson));
            textView.setBackgroundResource(R.drawable.shape_bg_group_type_red);
            textView.setPadding(DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dp2px(getContext(), 4), 0, 0, 0);
            textView.setLayoutParams(params);
            textView.setText("班主任");
            llTable.addView(textView);
        }
    }
}
