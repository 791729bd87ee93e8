/*
 * Renders school news cards and school notice cards, choosing between them by the message type
 * kept in the base drawer. The sender header shows the school's name and logo from the custom
 * data. A school placeholder image is shown while the logo loads or when it fails. News cards show
 * a title, the content cut to the shared news length limit, an image and one detail button. That
 * button opens the notice page in the in-app web view for the item's id. Notice cards show the
 * full content and the image, with no button. Neither kind shows a card icon.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.NewsExtBean;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_net.config.H5URLConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 学校动态消息和公告消息，这两种类型
 */
public class SchoolNewsDrawer extends CardMessageBaseDrawer<NewsExtBean> {
    @Override
    public String customUsername() {
        return getCustomData().getSchoolName();
    }

    @Override
    public boolean customUserAvatar(ImageView avater) {
        // GlideUtil.custom returns plain BaseRequestOptions. Each chained call is cast back to
        // RequestBuilder so that into() can load the logo into the avatar view.
        BaseRequestOptions options = GlideUtil.custom(avater.getContext(), getCustomData().getSchoolLogo());
        ((RequestBuilder) ((RequestBuilder) options.placeholder(R.drawable.ic_school_messag_head_n))
                .error(R.drawable.ic_school_messag_head_n)).into(avater);
        return true;
    }

    @Override
    public void onCardButtonClick(int which, NewsExtBean data) {
        // The button index is ignored because news cards have a single button. The detail page
        // URL, with the item id added as the "id" parameter, is passed to the "/web/comweb" route
        // in the "INTENT_PLUGIN_WEB_URL" extra.
        Bundle bundle = new Bundle();
        Map<String, Object> map = new HashMap<>();
        map.put("id", data.getId());
        bundle.putString("INTENT_PLUGIN_WEB_URL", CommonUtils.addParamOnUrl(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5, map));
        ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
    }

    @Override
    public BodyItem[] onDrawBody(NewsExtBean extBean) {
        // type 3 is the school notice, every other type is shown as school news
        if (getType() != 3) {
            return new BodyItem[]{
                    TextBodyItem.of(extBean.getTitle()),
                    TextBodyItem.of(CommonUtils.subStringLength(extBean.getContent(), Regular.getNewsMaxLength())),
                    ImageBodyItem.of(extBean.getImageUrl())
            };
        } else {
            return new BodyItem[]{
                    TextBodyItem.of(extBean.getContent()),
                    ImageBodyItem.of(extBean.getImageUrl())
            };
        }
    }

    @Override
    public String[] onDrawButton(NewsExtBean data) {
        if (getType() != 3) {
            // This single label pairs with onCardButtonClick, which ignores the index it receives.
            return new String[]{getString(R.string.check_detail)};
        } else {
            return null;
        }
    }

    @Override
    public void onDrawTitle(TextView tvTitle, NewsExtBean extBean) {
        if (getType() != 3) {
            tvTitle.setText(R.string.school_news);
        } else {
            tvTitle.setText(R.string.school_notice);
        }
    }

    @Override
    public void onDrawCardIcon(ImageView ivCardIcon, NewsExtBean data) {
        ivCardIcon.setVisibility(View.GONE);
    }
}
