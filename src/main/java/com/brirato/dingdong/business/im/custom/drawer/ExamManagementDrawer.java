/*
 * Builds the chat card for an ExamManagementExtBean message. One drawable, ic_exam_mangement, is
 * set as both the sender avatar and the card icon, and the title is a fixed resource string. The
 * body lists the bean's description and then its date as separate items, and one check-detail
 * button is offered. Each override depends only on the bean and resources.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.ExamManagementExtBean;

/**
 * 考务通知
 */

public class ExamManagementDrawer extends AppMessageBaseDrawer<ExamManagementExtBean> {
    @Override
    protected void customUserAvatar(ImageView userHeadImg) {
        userHeadImg.setImageResource(R.drawable.ic_exam_mangement);
    }

    @Override
    protected void onDrawTitle(TextView title, ExamManagementExtBean data) {
        title.setText(getString(R.string.exam_mangement));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(ExamManagementExtBean data) {
        // Two separate items, description then date, unlike LowLossDrawer, which merges both
        // values into one item.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(data.getDate())
        };
    }

    @Override
    protected String[] onDrawButton(ExamManagementExtBean data) {
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onDrawCardIcon(ImageView cardIconImg, ExamManagementExtBean data) {
        cardIconImg.setImageResource(R.drawable.ic_exam_mangement);
    }
}
