/*
 * Renders the outcome of an organisation join request as a system message card with no buttons.
 * Title and body both branch on the result code, and only the string "1" counts as approval.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.GroupApplyResultBean;

/**
 * 组织申请结果 信息绘制
 */
public class GroupApplyResultDrawer extends SystemMessageBaseDrawer<GroupApplyResultBean> {

    @Override
    public void onDrawTitle(TextView painting, GroupApplyResultBean ext) {
        // Calling equals on the literal keeps a null code from throwing, so null, "0" or "2" all
        // take the failure title. The resource id goes to setText directly rather than through
        // getString.
        if ("1".equals(ext.getApplyResultCode())) {  //1同意，其余拒绝
            painting.setText(R.string.group_apply_suc);
        } else {
            painting.setText(R.string.group_apply_fail);
        }

    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupApplyResultBean ext) {
        if ("1".equals(ext.getApplyResultCode())) {  //1同意，其余拒绝
            return new CardMessageBaseDrawer.BodyItem[]{ //申请组织
                    CardMessageBaseDrawer.TextBodyItem.of(ext.getOrganizationName()),
            };
        }
        // The rejected case adds the reason as a second row after the organisation name.
        return new CardMessageBaseDrawer.BodyItem[]{ //申请组织，原因
                CardMessageBaseDrawer.TextBodyItem.of(ext.getOrganizationName()),
                CardMessageBaseDrawer.TextBodyItem.of(ext.getReason()),
        };

    }

    @Override
    public String[] onDrawButton(GroupApplyResultBean ext) {
        return null;  //不需要按钮
    }

    @Override
    public void onCardButtonClick(int index, GroupApplyResultBean ext) {

    }

}
