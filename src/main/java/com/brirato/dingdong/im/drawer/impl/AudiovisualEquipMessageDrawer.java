/*
 * Renders audiovisual equipment repair approval messages as an app message card by filling the
 * AppMessageBaseDrawer hooks: a fixed title, a body with the description and then the date, one
 * detail button, a fixed avatar icon and a sender name.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.AudioVisualEquipExtBean;
import com.brirato.dingdong.util.GlideUtil;

/**
 * 音视频设备报修 认证
 */
public class AudiovisualEquipMessageDrawer extends AppMessageBaseDrawer<AudioVisualEquipExtBean> {

    @Override
    public void onDrawTitle(TextView painting, AudioVisualEquipExtBean ext) {
        // The title and customUsername read the same string resource, so the card header and the
        // sender name always match.
        painting.setText(getString(R.string.audiovisual_equip_auth));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(AudioVisualEquipExtBean ext) {
        return new CardMessageBaseDrawer.BodyItem[]{ //描述，时间
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDate())};
    }

    @Override
    public String[] onDrawButton(AudioVisualEquipExtBean ext) {
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    public boolean customUserAvatar(ImageView icon) {
        // Loads the bundled drawable into the given avatar view through GlideUtil, then returns
        // true; only the passed ImageView is touched.
        GlideUtil.setImage(icon, R.drawable.ic_elec_equip);
        return true;
    }

    @Override
    public String customUsername() {
        return getString(R.string.audiovisual_equip_auth);
    }
}
