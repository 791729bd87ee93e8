package com.brirato.dingdong.im.drawer.impl;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.GoodsRepairExtBean;
import com.brirato.dingdong.util.GlideUtil;

/**
 * 物品报修 认证
 */
public class GoodsRepairDrawer extends AppMessageBaseDrawer<GoodsRepairExtBean> {

    @Override
    public void onDrawTitle(TextView painting, GoodsRepairExtBean ext) {
        // The title and the sender name share R.string.goods_repair.
        painting.setText(getString(R.string.goods_repair));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(GoodsRepairExtBean ext) {
        // Description and date are two separate rows, description first.
        return new CardMessageBaseDrawer.BodyItem[]{ //描述，时间
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDescription()),
                CardMessageBaseDrawer.TextBodyItem.of(ext.getDate())};
    }

    @Override
    public String[] onDrawButton(GoodsRepairExtBean ext) {
        return new String[]{getString(R.string.check_detail)};
    }


    @Override
    public boolean customUserAvatar(ImageView icon) {
        // Every message of this type gets the same fixed repair icon as its avatar.
        GlideUtil.setImage(icon, R.drawable.ic_goods_repair);
        return true;
    }

    @Override
    public String customUsername() {
        return getString(R.string.goods_repair);
    }
}
