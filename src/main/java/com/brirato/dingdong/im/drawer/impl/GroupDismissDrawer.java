/*
 * Renders a group dissolution notice as a system message card: a fixed title, a body with the
 * dissolution content and a dated line, no buttons, and card clicks that do nothing.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.GroupDismissBean;

/**
 * 群解散 提醒
 */
public class GroupDismissDrawer extends SystemMessageBaseDrawer<GroupDismissBean> {

    @Override
    public void onDrawTitle(TextView painting, GroupDismissBean ext) {
        painting.setText(getString(R.string.group_dismiss_notice));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(GroupDismissBean ext) {
        return new CardMessageBaseDrawer.BodyItem[]{ //解散内容，解散日期
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDestroyContent()),
                CardMessageBaseDrawer.TextBodyItem.of(getString(R.string.dismiss_date) + "：" + ext.getDestroyTime()),
        };

    }

    @Override
    public String[] onDrawButton(GroupDismissBean ext) {
        return null;  //不需要按钮
    }

    @Override
    public void onCardButtonClick(int index, GroupDismissBean ext) {

    }
}
