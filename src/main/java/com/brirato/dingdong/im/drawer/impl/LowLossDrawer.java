/*
 * Renders low value consumable requisition messages as an app message card with a fixed avatar,
 * one string resource used as both title and sender name, and a single detail button.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.LowLossExtBean;
import com.brirato.dingdong.util.GlideUtil;

/**
 * 低值易耗品申领 认证
 */
public class LowLossDrawer extends AppMessageBaseDrawer<LowLossExtBean> {

    @Override
    public void onDrawTitle(TextView painting, LowLossExtBean ext) {
        painting.setText(getString(R.string.low_value_loss));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(LowLossExtBean ext) {
        // Description and date go into one TextBodyItem through the two-argument form, so the body
        // has one row instead of the two separate rows the equipment and exam drawers build.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDescription(), ext.getDate())};
    }

    @Override
    public String[] onDrawButton(LowLossExtBean ext) {
        return new String[]{getString(R.string.check_detail)};
    }


    @Override
    public boolean customUserAvatar(ImageView icon) {
        GlideUtil.setImage(icon, R.drawable.ic_low_loss);
        return true;
    }

    @Override
    public String customUsername() {
        return getString(R.string.low_value_loss);
    }
}
