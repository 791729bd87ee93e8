/*
 * Builds the system-message card for a join application held in GroupApplyExtBean. The inherited
 * getType() value picks both the title and the label of the first body item. Type 4 selects the
 * group strings and any other type selects the school strings. The body has four labelled items:
 * school name, applicant name, translated applicant identity and remarks. Card-button clicks and
 * dynamic-group clicks both route to "/org/orgHandleAddGroupInfo" with the bean as the
 * "GroupApplyExtBean" extra.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.GroupApplyExtBean;
import com.taltatia.library_base.utils.Utils;

import java.util.Map;

/**
 * 加群申请
 */

public class GroupApplyDrawer extends SystemMessageBaseDrawer<GroupApplyExtBean> {
    @Override
    protected void onDynamicButtonGroupClick(int position, GroupApplyExtBean data, Map<String, Object> groupStates) {
        // The clicked position and groupStates are not read; this route and key match
        // onCardButtonClick.
        ARouter.getInstance()
                .build("/org/orgHandleAddGroupInfo")
                .withObject("GroupApplyExtBean",data)
                .navigation();
    }


    @Override
    protected void onDrawTitle(TextView title, GroupApplyExtBean data) {
        // type 4 is a group application, anything else a school application
        if (getType()==4) {
            title.setText(getString(R.string.apply_group));
        }else{
            title.setText(getString(R.string.apply_school));
        }

    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupApplyExtBean data) {
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getBody1(), "："), data.getSchoolName()),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), data.getApplicantName()),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_id), "："), Regular.translateIdentityField(data.getApplicantIdentity())),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_reason), "："), data.getRemarks())
        };
    }

    /**
     * Uses the same type test as onDrawTitle so title and first label agree, e.g. type 4 gives
     * apply_group2 and type 3 gives apply_school2.
     */
    private String getBody1(){
        return getType()==4?getString(R.string.apply_group2):getString(R.string.apply_school2);
    }

    @Override
    protected String[] onDrawButton(GroupApplyExtBean data) {
        // One check-detail label, whatever the type.
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onCardButtonClick(int position, GroupApplyExtBean data) {
        // Opens the same route as the dynamic-group handler regardless of position.
        ARouter.getInstance()
                .build("/org/orgHandleAddGroupInfo")
                .withObject("GroupApplyExtBean",data)
                .navigation();
    }


}
