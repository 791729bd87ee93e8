/*
 * Builds the system-message card for a group-dismissal notice. The title is a literal string set
 * directly, and the body shows the dismissal content followed by the dismissal time. No buttons
 * are offered, and the click handler does nothing.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.TextView;

import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.GroupDismissBean;

/**
 * 群解散
 */

public class GroupDismissDrawer extends SystemMessageBaseDrawer<GroupDismissBean> {
    /**
     * Intentionally empty; this card reacts to no button clicks here.
     */
    @Override
    protected void onCardButtonClick(int position, GroupDismissBean data) {

    }

    @Override
    protected void onDrawTitle(TextView title, GroupDismissBean data) {
        // A literal, not a string resource, so it is not affected by the app's string resources.
        title.setText("群通知");
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupDismissBean data) {
        // Content first, time second, as two separate items.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDestroyContent()),
                CardMessageBaseDrawer.TextBodyItem.of(data.getDestroyTime())
        };
    }


    @Override
    protected String[] onDrawButton(GroupDismissBean data) {
        return null;
    }


}
