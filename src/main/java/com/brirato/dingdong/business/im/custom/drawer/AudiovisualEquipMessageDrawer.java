/*
 * Builds the chat card for an AudioVisualEquipExtBean message. The same drawable serves as both
 * the sender avatar and the card icon. The title is a fixed string resource. The body shows the
 * bean's description and date as two separate items, and the card offers one check-detail button.
 * Each override reads only the bean or app resources and keeps no state between calls.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.AudioVisualEquipExtBean;

/**
 * 弱电设备认证结果
 */

public class AudiovisualEquipMessageDrawer extends AppMessageBaseDrawer<AudioVisualEquipExtBean> {
    @Override
    protected void customUserAvatar(ImageView userHeadImg) {
        userHeadImg.setImageResource(R.drawable.ic_elec_equip);
    }

    @Override
    protected void onDrawTitle(TextView title, AudioVisualEquipExtBean data) {
        title.setText(getString(R.string.audiovisual_equip_auth));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(AudioVisualEquipExtBean data) {
        // Two items in fixed order, description first and date second; the date is shown as the
        // bean holds it, with no formatting here.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(data.getDate())
        };
    }

    @Override
    protected String[] onDrawButton(AudioVisualEquipExtBean data) {
        // A one-element array, so this card gets exactly one button label.
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onDrawCardIcon(ImageView cardIconImg, AudioVisualEquipExtBean data) {
        cardIconImg.setImageResource(R.drawable.ic_elec_equip);
    }


}
