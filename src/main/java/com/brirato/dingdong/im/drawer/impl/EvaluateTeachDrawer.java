/*
 * Renders teacher evaluation reminders as an app message card. One string resource serves as both
 * title and sender name, the body shows the description and the date as two separate text items,
 * and one detail button is offered.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.EvaluateTeachExtBean;
import com.brirato.dingdong.util.GlideUtil;

/**
 * 教师评价 提醒
 */
public class EvaluateTeachDrawer extends AppMessageBaseDrawer<EvaluateTeachExtBean> {


    @Override
    public void onDrawTitle(TextView painting, EvaluateTeachExtBean ext) {
        painting.setText(getString(R.string.evaluate_teach));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(EvaluateTeachExtBean ext) {
        // Array order is display order: the description comes first, then the date, and each
        // getter result goes into its own item.
        return new CardMessageBaseDrawer.BodyItem[]{ //描述，时间
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDate())};
    }

    @Override
    public String[] onDrawButton(EvaluateTeachExtBean ext) {
        return new String[]{getString(R.string.check_detail)};
    }


    @Override
    public boolean customUserAvatar(ImageView icon) {
        GlideUtil.setImage(icon, R.drawable.ic_teach_evaluate);
        return true;
    }

    @Override
    public String customUsername() {
        return getString(R.string.evaluate_teach);
    }
}
