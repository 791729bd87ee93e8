/*
 * Builds the chat card for a GoodsRepairExtBean message. The ic_goods_repair drawable is set as
 * both the avatar and the card icon, and the title comes from a string resource. The body carries
 * the bean's description and date as two items, and the card has one check-detail button. Nothing
 * is cached between calls.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.GoodsRepairExtBean;

/**
 * 维修通知
 */

public class GoodsRepairDrawer extends AppMessageBaseDrawer<GoodsRepairExtBean> {
    @Override
    protected void customUserAvatar(ImageView userHeadImg) {
        userHeadImg.setImageResource(R.drawable.ic_goods_repair);
    }

    @Override
    protected void onDrawTitle(TextView title, GoodsRepairExtBean data) {
        title.setText(getString(R.string.goods_repair));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(GoodsRepairExtBean data) {
        // Description first, date second, each as its own item.
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(data.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(data.getDate())
        };
    }

    @Override
    protected String[] onDrawButton(GoodsRepairExtBean data) {
        // A single button label; this drawer defines no click override of its own.
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onDrawCardIcon(ImageView cardIconImg, GoodsRepairExtBean data) {
        cardIconImg.setImageResource(R.drawable.ic_goods_repair);
    }
}
