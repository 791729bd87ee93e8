/*
 * Builds the chat card for an EvaluateTeachExtBean message. The ic_teach_evaluate drawable is used
 * for both the avatar and the card icon, and the title comes from a string resource. The body
 * holds the bean's description and date as two separate items, followed by a single check-detail
 * button. No state is kept between calls.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.EvaluateTeachExtBean;

/**
 * 教学评价
 */

public class EvaluateTeachDrawer extends AppMessageBaseDrawer<EvaluateTeachExtBean> {
    @Override
    protected void customUserAvatar(ImageView userHeadImg) {
        userHeadImg.setImageResource(R.drawable.ic_teach_evaluate);
    }

    @Override
    protected void onDrawTitle(TextView title, EvaluateTeachExtBean data) {
        title.setText(getString(R.string.evaluate_teach));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(EvaluateTeachExtBean data) {
        // Description is the first item and date the second; swapping them changes the on-screen
        // order.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(data.getDate())
        };
    }

    @Override
    protected String[] onDrawButton(EvaluateTeachExtBean data) {
        // Exactly one button label, the same check-detail text used by the other app-message
        // drawers here.
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onDrawCardIcon(ImageView cardIconImg, EvaluateTeachExtBean data) {
        cardIconImg.setImageResource(R.drawable.ic_teach_evaluate);
    }


}
