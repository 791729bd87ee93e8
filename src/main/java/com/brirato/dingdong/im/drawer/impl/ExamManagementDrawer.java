/*
 * Renders exam management reminders as an app message card, with title and sender name from one
 * string resource, a fixed avatar icon, a two-item body of description and date, and a single
 * detail button.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.ExamManagementExtBean;
import com.brirato.dingdong.util.GlideUtil;

/**
 * 考试管理 提醒
 */
public class ExamManagementDrawer extends AppMessageBaseDrawer<ExamManagementExtBean> {


    @Override
    public void onDrawTitle(TextView painting, ExamManagementExtBean ext) {
        painting.setText(getString(R.string.exam_mangement));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(ExamManagementExtBean ext) {
        return new CardMessageBaseDrawer.BodyItem[]{ //描述，时间
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDate())};
    }

    @Override
    public String[] onDrawButton(ExamManagementExtBean ext) {
        // The label array holds nothing taken from ext, so every card of this kind shows the same
        // single button.
        return new String[]{getString(R.string.check_detail)};
    }


    @Override
    public boolean customUserAvatar(ImageView icon) {
        // MeetingDrawer loads this same drawable as its avatar, so changing the resource affects
        // both cards.
        GlideUtil.setImage(icon, R.drawable.ic_exam_mangement);
        return true;
    }

    @Override
    public String customUsername() {
        return getString(R.string.exam_mangement);
    }
}
