/*
 * Renders a school news or notice card whose sender is shown as the school, with its logo as the
 * avatar and its name as the username. When getType() is 3 the card shows the full content and the
 * image, with no button. Any other type shows the title, the content truncated to
 * Regular.getNewsMaxLength() and the image, plus one detail button. That button opens the detail
 * page in the web container and passes the item id as a URL parameter.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.NewsExtBean;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_net.config.H5URLConfig;

import java.util.HashMap;
import java.util.Map;

public class SchoolNewsDrawer extends CardMessageBaseDrawer<NewsExtBean> {
	
	@Override
	protected void customUserAvatar(ImageView imageView) {
		// Loads the school logo; the default school head drawable shows while the logo loads and
		// if the load fails.
		GlideUtil.custom(imageView.getContext(), getCustomData().getSchoolLogo())
				.placeholder(R.drawable.ic_school_messag_head_n)
				.error(R.drawable.ic_school_messag_head_n)
				.into(imageView);
	}
	
	@Override
	protected String customUsername() {
		return getCustomData().getSchoolName();
	}
	
	@Override
	protected void onDrawTitle(TextView textView, NewsExtBean data) {
		if (getType() == 3) {
			textView.setText(R.string.school_notice);
		} else {
			textView.setText(R.string.school_news);
		}
	}
	
	@Override
	protected CardMessageBaseDrawer.BodyItem[] onDrawBody(NewsExtBean data) {
		if (getType() == 3) {
			return new BodyItem[]{
					CardMessageBaseDrawer.TextBodyItem.of(data.getContent()),
					CardMessageBaseDrawer.ImageBodyItem.of(data.getImageUrl()),
			};
		} else {
			return new BodyItem[]{
					CardMessageBaseDrawer.TextBodyItem.of(data.getTitle()),
					CardMessageBaseDrawer.TextBodyItem.of(CommonUtils.subStringLength(data.getContent(), Regular.getNewsMaxLength())),
					CardMessageBaseDrawer.ImageBodyItem.of(data.getImageUrl()),
			};
		}
	}
	
	@Override
	protected void onDrawCardIcon(ImageView imageView, NewsExtBean data) {
		// Hides the icon, which the base class made visible just before calling this hook.
		imageView.setVisibility(View.GONE);
	}
	
	@Override
	protected String[] onDrawButton(NewsExtBean data) {
		if (getType() == 3) {
			return null;
		} else {
			return new String[]{getString(R.string.check_detail)};
		}
	}
	
	@Override
	protected void onCardButtonClick(int position, NewsExtBean data) {
		// position is not read, since at most one button is ever offered. The id, for example 42,
		// is added as the id parameter of the detail URL, which is stored under
		// INTENT_PLUGIN_WEB_URL for the /web/comweb route.
		Bundle bundle = new Bundle();
		Map<String, Object> params = new HashMap<>();
		params.put("id", data.getId());
		bundle.putString("INTENT_PLUGIN_WEB_URL", CommonUtils.addParamOnUrl(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5, params));
		ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
	}
}
