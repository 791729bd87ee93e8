/*
 * Renders official news cards and official notice cards as system messages, keyed on the base
 * drawer's type. Type 2 shows the full content with no button and the notice title. Every other
 * type cuts the content to the shared news length limit, uses the news title and adds a detail
 * button. The card button and a dynamic button group click open the same H5 notice detail page for
 * the message id through the "/web/comweb" route.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.NewsExtBean;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_net.config.H5URLConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 官方动态消息和公告消息，这两种类型
 */
public class SystemNewsDrawer extends SystemMessageBaseDrawer<NewsExtBean> {

    @Override
    public void onCardButtonClick(int which, NewsExtBean extBean) {
        // The clicked index is not read. The detail URL for this item's id goes into the
        // "INTENT_PLUGIN_WEB_URL" extra.
        Bundle bundle = new Bundle();
        Map<String, Object> map = new HashMap<>();
        map.put("id", extBean.getId());
        bundle.putString("INTENT_PLUGIN_WEB_URL", CommonUtils.addParamOnUrl(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5, map));
        ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
    }

    @Override
    public BodyItem[] onDrawBody(NewsExtBean newsExtBean) {
        String content = newsExtBean.getContent();
        // type 2 is the official notice, shown in full
        if (getType() != 2) {
            // The limit is the same one school news cards use, so both card kinds cut their text
            // at one length.
            content = CommonUtils.subStringLength(content, Regular.getNewsMaxLength());
        }
        return new BodyItem[]{
                TextBodyItem.of(newsExtBean.getTitle()),
                TextBodyItem.of(content),
                ImageBodyItem.of(newsExtBean.getImageUrl())
        };
    }

    @Override
    public String[] onDrawButton(NewsExtBean data) {
        // This check mirrors onDrawBody, so a card without a button is also the one that shows its
        // whole text.
        if (getType() == 2) {
            return null;
        } else {
            return new String[]{getString(R.string.check_detail)};
        }
    }

    @Override
    public void onDrawTitle(TextView tvTitle, NewsExtBean data) {
        if (getType() == 2) {
            tvTitle.setText(R.string.offical_notice);
        } else {
            tvTitle.setText(R.string.offical_news);
        }
    }

    @Override
    public void onDynamicButtonGroupClick(int which, NewsExtBean messageData, Map<String, Object> clickFeedback) {
        //学校详情H5
        Bundle bundle = new Bundle();
        // Performs the same navigation as onCardButtonClick; which and clickFeedback are not read.
        Map<String, Object> map = new HashMap<>();
        map.put("id", messageData.getId());
        bundle.putString("INTENT_PLUGIN_WEB_URL", CommonUtils.addParamOnUrl(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5, map));
        ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
    }
}
