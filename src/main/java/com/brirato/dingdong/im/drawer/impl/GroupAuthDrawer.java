/*
 * Renders organisation certification results as a system message card with a fixed title and no
 * buttons. A code of "1" gives the organisation name and the audit message. Any other code, or
 * null, adds a third labelled row with the rejection reason.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.GroupAuthExtBean;
import com.taltatia.library_base.utils.Utils;

/**
 * 组织认证结果 信息绘制
 */
public class GroupAuthDrawer extends SystemMessageBaseDrawer<GroupAuthExtBean> {

    @Override
    public void onDrawTitle(TextView painting, GroupAuthExtBean ext) {
        painting.setText(getString(R.string.group_auth_result));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupAuthExtBean ext) {
        if ("1".equals(ext.getAuthResultCode())) {  //审核结果code 1为成功，其余为失败
            return new CardMessageBaseDrawer.BodyItem[]{ //审核组织，审核信息
                    CardMessageBaseDrawer.TextBodyItem.of(ext.getOrganizationName()),
                    CardMessageBaseDrawer.TextBodyItem.of(ext.getAuthMessage()),
            };
        }
        // Only this branch builds a label: the reject reason text plus a full-width colon, paired
        // with the reason value. The first two rows stay unlabelled, as in the success branch.
        return new CardMessageBaseDrawer.BodyItem[]{ //申请组织，审核信息,拒绝原因
                CardMessageBaseDrawer.TextBodyItem.of(ext.getOrganizationName()),
                CardMessageBaseDrawer.TextBodyItem.of(ext.getAuthMessage()),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.reject_reason), "："), ext.getReason()),
        };
    }

    @Override
    public String[] onDrawButton(GroupAuthExtBean ext) {
        return null;  //不需要按钮
    }


    @Override
    public void onCardButtonClick(int index, GroupAuthExtBean ext) {

    }
}
