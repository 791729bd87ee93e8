/*
 * Builds the system-message card for a group authentication result. The title is fixed, and the
 * body branches on whether the auth result code equals "1". Both branches show the organization
 * name and the auth message. Only the non-"1" branch adds a third, labelled reject-reason item.
 * The button-click handler is empty, and null is returned for button labels.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.GroupAuthExtBean;
import com.taltatia.library_base.utils.Utils;

/**
 * 群认证
 */

public class GroupAuthDrawer extends SystemMessageBaseDrawer<GroupAuthExtBean> {
    /**
     * Empty handler: nothing happens on a button click for this card.
     */
    @Override
    protected void onCardButtonClick(int position, GroupAuthExtBean data) {

    }

    @Override
    protected void onDrawTitle(TextView title, GroupAuthExtBean data) {
        title.setText(getString(R.string.group_auth_result));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupAuthExtBean data) {
        // Null-safe string test, so a null code is treated like a rejection and gets the reason
        // item.
        if ("1".equals(data.getAuthResultCode())) {
            return new CardMessageBaseDrawer.BodyItem[]{
                    CardMessageBaseDrawer.TextBodyItem.of(data.getOrganizationName()),
                    CardMessageBaseDrawer.TextBodyItem.of(data.getAuthMessage())
            };
        }else{
            return new CardMessageBaseDrawer.BodyItem[]{
                    CardMessageBaseDrawer.TextBodyItem.of(data.getOrganizationName()),
                    CardMessageBaseDrawer.TextBodyItem.of(data.getAuthMessage()),
                    CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.reject_reason), "："), data.getReason())
            };
        }

    }

    @Override
    protected String[] onDrawButton(GroupAuthExtBean data) {
        // Null rather than an array, so no labels are provided.
        return null;
    }


}
