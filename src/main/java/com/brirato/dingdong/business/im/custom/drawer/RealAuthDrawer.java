/*
 * Builds the system-message card for a real-name authentication result. The title is fixed, and
 * the body branches on whether the auth result code equals "1". A match shows only the auth
 * message. Any other code also shows the reason as a second, unlabelled item. An empty button
 * array is returned, and clicks are ignored.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.RealAuthExtBean;

/**
 * 实名认证结果
 */

public class RealAuthDrawer extends SystemMessageBaseDrawer<RealAuthExtBean> {
    /**
     * Empty handler; button clicks do nothing for this card.
     */
    @Override
    protected void onCardButtonClick(int position, RealAuthExtBean data) {

    }

    @Override
    protected void onDrawTitle(TextView title, RealAuthExtBean data) {
        title.setText(getString(R.string.real_name_auth_result));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(RealAuthExtBean data) {
        // Null-safe comparison, so a null or non-"1" code shows the reason item as well.
        if ("1".equals(data.getAuthResultCode())) {
            return new CardMessageBaseDrawer.BodyItem[]{
                    CardMessageBaseDrawer.TextBodyItem.of(data.getAuthMessage())
            };
        }else{
            return new CardMessageBaseDrawer.BodyItem[]{
                    CardMessageBaseDrawer.TextBodyItem.of(data.getAuthMessage()),
                    CardMessageBaseDrawer.TextBodyItem.of(data.getReason())
            };
        }

    }

    @Override
    protected String[] onDrawButton(RealAuthExtBean data) {
        // An empty array rather than null, as in KickOutGroupDrawer.
        return new String[0];
    }


}
