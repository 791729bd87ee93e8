/*
 * Builds the chat card for a LowLossExtBean message. The ic_low_loss drawable is used for both the
 * avatar and the card icon, and the title comes from a string resource. The body is a single item
 * built from description and date together. It is followed by one check-detail button.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.LowLossExtBean;

/**
 * 低值耗材
 */

public class LowLossDrawer extends AppMessageBaseDrawer<LowLossExtBean> {
    @Override
    protected void customUserAvatar(ImageView userHeadImg) {
        userHeadImg.setImageResource(R.drawable.ic_low_loss);
    }

    @Override
    protected void onDrawTitle(TextView title, LowLossExtBean data) {
        title.setText(getString(R.string.low_value_loss));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(LowLossExtBean data) {
        // A single item from two values, unlike ExamManagementDrawer, which places description and
        // date in separate items.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDescription(),data.getDate())
        };
    }

    @Override
    protected String[] onDrawButton(LowLossExtBean data) {
        // Exactly one button label.
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onDrawCardIcon(ImageView cardIconImg, LowLossExtBean data) {
        cardIconImg.setImageResource(R.drawable.ic_low_loss);
    }

}
