/*
 * Renders OA workflow approval messages as an app message card, with the OA approval string as
 * both title and sender name, an approval drawable as the avatar, and one detail button.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.OAAuthExtBean;
import com.brirato.dingdong.util.GlideUtil;

/**
 * oa流程审批 认证
 */
public class OAAuthDrawer extends AppMessageBaseDrawer<OAAuthExtBean> {


    @Override
    public void onDrawTitle(TextView painting, OAAuthExtBean ext) {
        painting.setText(getString(R.string.oa_auth));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(OAAuthExtBean ext) {
        // Both values share a single body item through the two-argument TextBodyItem.of, the same
        // layout the meeting and low value consumable drawers use.
        return new CardMessageBaseDrawer.BodyItem[]{ //描述，时间
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDescription(), ext.getDate())};
    }

    @Override
    public String[] onDrawButton(OAAuthExtBean ext) {
        return new String[]{getString(R.string.check_detail)};
    }


    @Override
    public boolean customUserAvatar(ImageView icon) {
        GlideUtil.setImage(icon, R.drawable.ic_oa_approval);
        return true;
    }

    @Override
    public String customUsername() {
        return getString(R.string.oa_auth);
    }
}
