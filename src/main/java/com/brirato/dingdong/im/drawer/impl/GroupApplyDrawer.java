/*
 * Renders group join requests and school certification requests as one system message card type,
 * choosing labels by getType(). A value of 4 means a group request, and any other value means a
 * school request. The body lists four labelled rows, and both click paths open the organisation
 * handling screen with the ext bean attached.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz_im.bean.GroupApplyExtBean;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.taltatia.library_base.utils.Utils;

import java.util.Map;

/**
 * 群申请、学校认证 信息绘制
 */
public class GroupApplyDrawer extends SystemMessageBaseDrawer<GroupApplyExtBean> {

    @Override
    public void onDrawTitle(TextView painting, GroupApplyExtBean ext) {
        // With type 4 the title reads as a group application. Any other type, for example 5, gets
        // the school application title.
        if (getType() == 4) {
            painting.setText(getString(R.string.apply_group));
        } else {
            painting.setText(getString(R.string.apply_school));
        }
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupApplyExtBean ext) {
        // The rows are the target name (labelled by getApplyTypeLabel), the applicant, the
        // identity, and the reason from getRemarks.
        return new CardMessageBaseDrawer.BodyItem[]{ //申请学校（或群申请），申请人名称，申请身份，申请原因
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getApplyTypeLabel(), "："), ext.getSchoolName()),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), ext.getApplicantName()),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_id), "："), Regular.translateIdentityField(ext.getApplicantIdentity())),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_reason), "："), ext.getRemarks())};
    }

    @Override
    public String[] onDrawButton(GroupApplyExtBean ext) {
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    public void onCardButtonClick(int index, GroupApplyExtBean ext) {
        // Neither index nor which is read, and the bean is sent under the key GroupApplyExtBean.
        ARouter.getInstance().build("/org/orgHandleAddGroupInfo")
                .withObject("GroupApplyExtBean", ext)
                .navigation();
    }

    @Override
    public void onDynamicButtonGroupClick(int which, GroupApplyExtBean ext, Map<String, Object> payloads) {
        ARouter.getInstance().build("/org/orgHandleAddGroupInfo")
                .withObject("GroupApplyExtBean", ext)
                .navigation();
    }


    /**
     * Uses the same type 4 test as onDrawTitle but returns the second group or school string,
     * which serves as the first body row's label. Keep both checks in step when adding a type.
     */
    public final String getApplyTypeLabel() {
        if (getType() == 4) {
            return getString(R.string.apply_group2);
        } else {
            return getString(R.string.apply_school2);
        }
    }

}
