/*
 * Renders meeting reminders as an app message card. The meeting string serves as both title and
 * sender name, the body is one item holding description and date, and a single detail button is
 * shown.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.MeetingExtBean;
import com.brirato.dingdong.util.GlideUtil;

/**
 * 会议信息 提醒
 */
public class MeetingDrawer extends AppMessageBaseDrawer<MeetingExtBean> {


    @Override
    public void onDrawTitle(TextView painting, MeetingExtBean ext) {
        painting.setText(getString(R.string.meeting_message));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(MeetingExtBean ext) {
        return new CardMessageBaseDrawer.BodyItem[]{ //描述，时间
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDescription(), ext.getDate())};
    }

    @Override
    public String[] onDrawButton(MeetingExtBean ext) {
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    public boolean customUserAvatar(ImageView icon) {
        // The avatar is the exam management drawable, the same one ExamManagementDrawer loads, so
        // a change to that resource shows on both cards.
        GlideUtil.setImage(icon, R.drawable.ic_exam_mangement);
        return true;
    }

    @Override
    public String customUsername() {
        return getString(R.string.meeting_message);
    }
}
