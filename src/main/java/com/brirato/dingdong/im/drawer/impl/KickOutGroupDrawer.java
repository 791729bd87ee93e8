/*
 * Renders the notice that the user was removed from a group: a fixed title, one body item pairing
 * the organisation name with a fixed sentence, and an empty button list.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.KickOutExtBean;

/**
 * 用户被踢出群 提醒
 */
public class KickOutGroupDrawer extends SystemMessageBaseDrawer<KickOutExtBean> {

    @Override
    public void onDrawTitle(TextView painting, KickOutExtBean ext) {
        painting.setText(getString(R.string.kick_out_group_notice));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(KickOutExtBean ext) {
        return new CardMessageBaseDrawer.BodyItem[]{ //群名称，内容
                CardMessageBaseDrawer.TextBodyItem.of(ext.getOrganizationName(), getString(R.string.you_have_been_kicked_out_group)),
        };

    }

    @Override
    public String[] onDrawButton(KickOutExtBean ext) {
        // Returns an empty array rather than null, and the click handler below does nothing either
        // way.
        return new String[0];
    }

    @Override
    public void onCardButtonClick(int index, KickOutExtBean ext) {

    }
}
