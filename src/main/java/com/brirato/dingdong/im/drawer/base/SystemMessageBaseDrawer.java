/*
 * Card-style drawer for system messages that hides the card icon and always shows one fixed system
 * avatar.
 */
package com.brirato.dingdong.im.drawer.base;

import android.view.View;
import android.widget.ImageView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.util.GlideUtil;

public abstract class SystemMessageBaseDrawer<T> extends CardMessageBaseDrawer<T> {

    @Override
    public void onDrawCardIcon(ImageView imageView, T customData) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public boolean customUserAvatar(ImageView arrow) {
        GlideUtil.setImage(arrow, R.drawable.xiao_icon_xitong);
        // True tells MessageBaseDrawer.draw that the avatar is set, so its sender-based choice is
        // skipped.
        return true;
    }
}
