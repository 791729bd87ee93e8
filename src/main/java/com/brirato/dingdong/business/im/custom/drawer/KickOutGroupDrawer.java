/*
 * Builds the system-message card telling the user they were removed from a group. The title comes
 * from a string resource. The body is a single item that pairs the organization name with the
 * fixed "kicked out" resource text. An empty button array is returned, and the click handler does
 * nothing.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.KickOutExtBean;

/**
 * 群通知之踢出群
 */

public class KickOutGroupDrawer extends SystemMessageBaseDrawer<KickOutExtBean> {
    @Override
    protected void onCardButtonClick(int position, KickOutExtBean data) {

    }

    @Override
    protected void onDrawTitle(TextView title, KickOutExtBean data) {
        title.setText(getString(R.string.kick_out_group_notice));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(KickOutExtBean data) {
       // One item built from two values: the organization name from the bean and a fixed resource
       // sentence.
       return new CardMessageBaseDrawer.BodyItem[]{
               CardMessageBaseDrawer.TextBodyItem.of(data.getOrganizationName(),getString(R.string.you_have_been_kicked_out_group))
       };
    }

    @Override
    protected String[] onDrawButton(KickOutExtBean data) {
        // An empty array, unlike the drawers in this set that return null here.
        return new String[0];
    }


}
