/*
 * Renders an official news or notice card on the system-message base. When getType() is 2 the card
 * is a notice: title, full content and image, with no button. Any other type truncates the content
 * to Regular.getNewsMaxLength() and adds one detail button. The card button and the dynamic button
 * group both open the same detail page in the web container, keyed by the item id.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.NewsExtBean;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_net.config.H5URLConfig;

import java.util.HashMap;
import java.util.Map;

public class SystemNewsDrawer extends SystemMessageBaseDrawer<NewsExtBean> {
	
	@Override
	protected void onDrawTitle(TextView textView, NewsExtBean data) {
		if (getType() == 2) {
			textView.setText(R.string.offical_notice);
		} else {
			textView.setText(R.string.offical_news);
		}
	}
	
	@Override
	protected CardMessageBaseDrawer.BodyItem[] onDrawBody(NewsExtBean data) {
		// Only the content differs between the two types; the title and image rows are built the
		// same way for both.
		String content;
		
		if (getType() == 2) {
			content = data.getContent();
		} else {
			content = CommonUtils.subStringLength(data.getContent(), Regular.getNewsMaxLength());
		}
		
		return new BodyItem[]{
				TextBodyItem.of(data.getTitle()),
				TextBodyItem.of(content),
				ImageBodyItem.of(data.getImageUrl())};
	}
	
	@Override
	protected String[] onDrawButton(NewsExtBean data) {
		if (getType() == 2) {
			return null;
		} else {
			return new String[]{getString(R.string.check_detail)};
		}
	}
	
	@Override
	protected void onCardButtonClick(int position, NewsExtBean data) {
		// position is not read, because at most one button is offered.
		Bundle bundle = new Bundle();
		Map<String, Object> params = new HashMap<>();
		params.put("id", data.getId());
		bundle.putString("INTENT_PLUGIN_WEB_URL", CommonUtils.addParamOnUrl(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5, params));
		ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
	}
	
	@Override
	protected void onDynamicButtonGroupClick(int position, NewsExtBean data, Map<String, Object> inputMap) {
		// Ignores position and inputMap, and navigates exactly as onCardButtonClick does.
		Bundle bundle = new Bundle();
		Map<String, Object> params = new HashMap<>();
		params.put("id", data.getId());
		bundle.putString("INTENT_PLUGIN_WEB_URL", CommonUtils.addParamOnUrl(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5, params));
		ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
	}
}
