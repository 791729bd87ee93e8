/*
 * Builds the system-message card for a friend application carried by FriendApplyExtBean. The body
 * shows two labelled items, the applicant's nickname and the add wording. The single button's
 * label depends on the bean's application status. Both click paths, the card button and the
 * dynamic button group, open the "/main/friendApply" route. They ignore the clicked position and
 * pass the whole bean as the "FriendApplyExtBean" object extra.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.FriendApplyExtBean;
import com.taltatia.library_base.utils.Utils;

import java.util.Map;

/**
 * 好友申请
 */

public class FriendApplyDrawer extends SystemMessageBaseDrawer<FriendApplyExtBean> {
    @Override
    protected void onDynamicButtonGroupClick(int position, FriendApplyExtBean data, Map<String, Object> groupStates) {
        // Position and groupStates are not read, so every dynamic-group click leads to the same
        // route and extra as onCardButtonClick.
        ARouter.getInstance()
                .build("/main/friendApply")
                .withObject("FriendApplyExtBean",data)
                .navigation();

    }


    @Override
    protected void onDrawTitle(TextView title, FriendApplyExtBean data) {
        title.setText(getString(R.string.friend_apply));
    }

    @Override
    protected CardMessageBaseDrawer.BodyItem[] onDrawBody(FriendApplyExtBean data) {
        return new CardMessageBaseDrawer.BodyItem[]{
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), data.getNickName()),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.remark_info), "："), data.getAddWording())
        };
    }

    @Override
    protected String[] onDrawButton(FriendApplyExtBean data) {
        // Status 1 yields the agree label and 2 the not-agree label; any other value, e.g. 0 or 3,
        // falls through to check-detail.
        if (data.getApplicationStatus() == 1) {
            return new String[]{getString(R.string.agree_apply)};
        } else if (data.getApplicationStatus() == 2) {
            return new String[]{getString(R.string.not_agree_apply)};
        }
        return new String[]{getString(R.string.check_detail)};
    }

    @Override
    protected void onCardButtonClick(int position, FriendApplyExtBean data) {
        // The route and extra key must stay identical to those in onDynamicButtonGroupClick for
        // both clicks to open the same route with the same data.
        ARouter.getInstance()
                .build("/main/friendApply")
                .withObject("FriendApplyExtBean",data)
                .navigation();
    }


}
