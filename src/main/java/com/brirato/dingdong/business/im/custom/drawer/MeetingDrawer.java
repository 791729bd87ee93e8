/*
 * Builds the chat card for a MeetingExtBean message. The title comes from a string resource. The
 * body is one item combining the bean's description and date, followed by a single check-detail
 * button. Both the avatar and the card icon use the same drawable as ExamManagementDrawer.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.MeetingExtBean;

/**
 * 会议消息
 */

public class MeetingDrawer extends AppMessageBaseDrawer<MeetingExtBean> {
    @Override
    protected void customUserAvatar(ImageView userHeadImg) {
        // Reuses ic_exam_mangement; changing that drawable also changes the exam management cards.
        userHeadImg.setImageResource(R.drawable.ic_exam_mangement);
    }

    @Override
    protected void onDrawTitle(TextView title, MeetingExtBean data) {
        title.setText(getString(R.string.meeting_message));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(MeetingExtBean data) {
        // Description and date passed together into one item.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDescription(),data.getDate())
        };
    }

    @Override
    protected String[] onDrawButton(MeetingExtBean data) {
        // A single check-detail label.
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onDrawCardIcon(ImageView cardIconImg, MeetingExtBean data) {
        cardIconImg.setImageResource(R.drawable.ic_exam_mangement);
    }

}
