/*
 * Base for application-message cards. The avatar is a fixed app icon, and a button tap opens the
 * message's Android URL in the web container.
 */
package com.brirato.dingdong.business.im.custom.drawer.common;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.messagebean.ApplicationMessageExtBean;
import com.taltatia.library_base.utils.ToastUtil;

import java.util.Map;

public abstract class AppMessageBaseDrawer<T extends ApplicationMessageExtBean> extends CardMessageBaseDrawer<T> {
	
	@Override
	protected void customUserAvatar(ImageView imageView) {
		imageView.setImageResource(R.drawable.ic_app_message_head_n);
	}
	
	@Override
	protected void onCardButtonClick(int position, T data) {
		Bundle bundle = new Bundle();
		String url = data.getAndroidUrl();
		// Only a null URL is rejected, with an error toast; an empty URL is still routed to the
		// web page.
		if (url != null) {
			bundle.putString("INTENT_PLUGIN_WEB_URL", url);
			ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
		} else {
			ToastUtil.show("跳转地址错误，请联系工作人员");
		}
	}
	
	@Override
	protected void onDynamicButtonGroupClick(int position, T data, Map<String, Object> inputMap) {
		// Opens the same page as the card's button, with the same check of its URL.
		onCardButtonClick(position, data);
	}
}
