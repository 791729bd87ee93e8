/*
 * Builds the system-message card for the outcome of a join application. The title and body both
 * branch on whether the result code equals the string "1". A match gives the success title and a
 * single item holding the organization name. Any other code gives the failure title and adds the
 * reason as a second item. The card's button-click handler is empty, and null is returned for its
 * button labels.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.GroupApplyResultBean;

/**
 * 加群申请结果
 */

public class GroupApplyResultDrawer extends SystemMessageBaseDrawer<GroupApplyResultBean> {
    /**
     * Empty body: clicks on this card's buttons have no effect here.
     */
    @Override
    protected void onCardButtonClick(int position, GroupApplyResultBean data) {

    }

    @Override
    protected void onDrawTitle(TextView title, GroupApplyResultBean data) {
        // "1".equals(...) is null-safe, so a null or unexpected code such as "0" takes the failure
        // branch.
        if ("1".equals(data.getApplyResultCode())) {
            // Passes the resource id straight to TextView.setText(int) instead of resolving it
            // through getString.
            title.setText(R.string.group_apply_suc);
        }else{
            title.setText(R.string.group_apply_fail);
        }
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupApplyResultBean data) {
        // Same test as the title, so a success title always comes with the one-item body.
        if ("1".equals(data.getApplyResultCode())) {
            return new CardMessageBaseDrawer.BodyItem[]{
                    CardMessageBaseDrawer.TextBodyItem.of(data.getOrganizationName())
            };
        }else{
            return new CardMessageBaseDrawer.BodyItem[]{
                    CardMessageBaseDrawer.TextBodyItem.of(data.getOrganizationName()),
                    CardMessageBaseDrawer.TextBodyItem.of(data.getReason())
            };
        }

    }

    @Override
    protected String[] onDrawButton(GroupApplyResultBean data) {
        // No button labels are supplied.
        return null;
    }


}
