/*
 * Shared behavior for cards built from application message data: the sender avatar is replaced
 * with a fixed app drawable and the card icon is hidden. Both the default card buttons and the
 * dynamic button group open the message's Android URL through the web route.
 */
package com.brirato.dingdong.im.drawer.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.bean.ApplicationMessageExtBean;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.utils.ToastUtil;

import java.util.Map;

/**
 * 应用消息基类
 */
public abstract class AppMessageBaseDrawer<T extends ApplicationMessageExtBean> extends CardMessageBaseDrawer<T> {

    /**
     * Returns true after setting the fixed app image on the avatar.
     */
    @Override
    public boolean customUserAvatar(ImageView userAvatar) {
        GlideUtil.setImage(userAvatar,R.drawable.ic_app_message_head_n);
        return true;
    }

    @Override
    public void onDrawCardIcon(ImageView iconView, T customData) {
        iconView.setVisibility(View.GONE);
    }

    /**
     * The index is ignored, so every button opens the same URL. Only a null URL shows the not-done
     * toast; an empty string is still passed to the route.
     */
    @Override
    public void onCardButtonClick(int index, T customData) {
        Bundle bundle = new Bundle();
        String androidUrl = customData.getAndroidUrl();
        if (androidUrl != null) {
            bundle.putString("INTENT_PLUGIN_WEB_URL", androidUrl);
            ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
        } else {
            ToastUtil.show(R.string.service_not_done);
        }
    }

    /**
     * Replaces the per-button URL lookup of DynamicUIDrawer: the button map is ignored and the
     * message-level Android URL is used instead.
     */
    @Override
    public void onDynamicButtonGroupClick(int index, T customData, Map<String, Object> mapData) {
        Bundle bundle = new Bundle();
        String androidUrl = customData.getAndroidUrl();
        if (androidUrl != null) {
            bundle.putString("INTENT_PLUGIN_WEB_URL", androidUrl);
            ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
        } else {
            ToastUtil.show(R.string.service_not_done);
        }
    }
}
