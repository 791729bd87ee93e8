/*
 * Builds the chat card for an OAAuthExtBean message. The ic_oa_approval drawable is set as the
 * avatar and as the card icon. The title is a resource string, and the body is one item built from
 * description and date. The card offers one check-detail button.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.OAAuthExtBean;

/**
 * OA审批结果
 */

public class OAAuthDrawer extends AppMessageBaseDrawer<OAAuthExtBean> {
    @Override
    protected void customUserAvatar(ImageView userHeadImg) {
        userHeadImg.setImageResource(R.drawable.ic_oa_approval);
    }

    @Override
    protected void onDrawTitle(TextView title, OAAuthExtBean data) {
        title.setText(getString(R.string.oa_auth));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(OAAuthExtBean data) {
        // One item holding both description and date, as in LowLossDrawer and MeetingDrawer.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDescription(),data.getDate())
        };
    }

    @Override
    protected String[] onDrawButton(OAAuthExtBean data) {
        // One button label only.
        return new String[]{getString(R.string.check_detail)};
    }

    /**
     * Same drawable as customUserAvatar, so avatar and icon always match.
     */
    @Override
    protected void onDrawCardIcon(ImageView cardIconImg, OAAuthExtBean data) {
        cardIconImg.setImageResource(R.drawable.ic_oa_approval);
    }

}
