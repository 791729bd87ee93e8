/*
 * Card drawer for system messages: it hides the card icon and replaces the sender avatar with a
 * fixed system drawable.
 */
package com.brirato.dingdong.business.im.custom.drawer.common;

import android.view.View;
import android.widget.ImageView;

import com.brirato.dingdong.R;

public abstract class SystemMessageBaseDrawer<T> extends CardMessageBaseDrawer<T> {
    @Override
    protected void onDrawCardIcon(ImageView iconView,T customBaseBean) {
        iconView.setVisibility(View.GONE);
    }

    @Override
    protected void customUserAvatar(ImageView iconView){
        iconView.setImageResource(R.drawable.xiao_icon_xitong);
    }
}
