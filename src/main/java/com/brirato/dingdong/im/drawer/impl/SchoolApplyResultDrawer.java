/*
 * Renders a system card message that reports the result of a school verification request. One
 * check decides between a passed variant and a rejected variant: whether the result code equals
 * "1". That check drives the body rows, the title and the coloured tag on the right of the title.
 * A null code or any other value gets the rejected variant. The body takes the school from the
 * message data and the applicant name from the signed-in user's account. The card declares no
 * buttons, and a button click does nothing.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.SchoolApplyResultBean;
import com.taltatia.library_base.utils.Utils;

/**
 * 学校认证提交 -- 认证结果
 *
 */
public class SchoolApplyResultDrawer extends SystemMessageBaseDrawer<SchoolApplyResultBean> {
    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(SchoolApplyResultBean data) {
        // Comparing from the literal keeps a null code from throwing. For example, code "1" yields
        // two rows: school and applicant. Code "2" yields a third row holding the refusal reason
        // from the data.
        if ("1".equals(data.getAuthResultCode())) {
            return new BodyItem[]{
                    TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.school), "："), data.getSchoolName()),
                    TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), UserAccessor.getCurrentUserInfo().getUsername()),
            };
        } else {
            return new BodyItem[]{
                    TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.school), "："), data.getSchoolName()),
                    TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), UserAccessor.getCurrentUserInfo().getUsername()),
                    TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.refuse_reason), "："), data.getReason())
            };
        }

    }

    @Override
    public void onCardButtonClick(int which, SchoolApplyResultBean data) {

    }

    @Override
    public void onDrawTitle(TextView tvTitle, SchoolApplyResultBean data) {
        if ("1".equals(data.getAuthResultCode())) {
            tvTitle.setText(R.string.school_apply_suc);
        } else {
            tvTitle.setText(R.string.school_apply_fail);
        }
    }

    @Override
    public String[] onDrawButton(SchoolApplyResultBean data) {
        return null;
    }

    @Override
    public void onDrawTitleRightText(TextView title, SchoolApplyResultBean data) {
        title.setVisibility(View.VISIBLE);
        // Dimension values are truncated to whole pixels for setPadding. The tag gets 6dp sides
        // and 2dp top and bottom.
        int dp6 = (int) getDimen(R.dimen.dp_6);
        int dp2 = (int) getDimen(R.dimen.dp_2);
        title.setPadding(dp6, dp2, dp6, dp2);
        // translateOrganizationIdentState returns an array. Element 1 is used as a colour resource
        // id and element 2 as the tag's background drawable. parseInt throws on a null or
        // non-numeric code, so safetyGet is given 0 as the value to fall back on.
        Object[] pair = Regular.translateOrganizationIdentState(Utils.SafetyUtil.safetyGet(new Utils.SafetyUtil.SafetyGetter<Integer>() {
            @Override
            public Integer onGet() {
                return Integer.parseInt(data.getAuthResultCode());
            }
        }, 0));
        // Pixel units match the value read from the sp_10 resource, so the size is not scaled a
        // second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.sp_10));
        title.setTextColor(getColor((int) pair[1]));
        title.setBackground((Drawable) pair[2]);
        // The tag text follows the same "1" check as the title, even though the colour and
        // background come from the parsed number.
        if ("1".equals(data.getAuthResultCode())) {
            title.setText(R.string.passed);
        } else {
            title.setText(R.string.rejected);
        }
    }
}
