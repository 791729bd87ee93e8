/*
 * Renders friend requests as a system message card. The body pairs the labelled applicant name
 * with the request wording, and the button label reflects the application status. Both click paths
 * open the friend apply screen through ARouter with the whole ext bean attached.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.bean.FriendApplyExtBean;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.taltatia.library_base.utils.Utils;

import java.util.Map;

/**
 * 好友申请
 */
public class FriendApplyDrawer extends SystemMessageBaseDrawer<FriendApplyExtBean> {
    @Override
    public void onDrawTitle(TextView painting, FriendApplyExtBean ext) {
        painting.setText(getString(R.string.friend_apply));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(FriendApplyExtBean ext) {
        // Each label is the resource text followed by a full-width colon, passed to
        // TextBodyItem.of together with the value from ext.
        return new CardMessageBaseDrawer.BodyItem[]{ //用户名，申请理由
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), ext.getNickName()),
                CardMessageBaseDrawer.TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.remark_info), "："), ext.getAddWording())
        };
    }

    @Override
    public String[] onDrawButton(FriendApplyExtBean ext) {
        // Status 1 shows the agreed label and 2 the refused label. Any other value, for example 0,
        // falls through to the detail label. Each branch yields exactly one button.
        if (ext.getApplicationStatus() == 1) {  //1同意，2拒绝
            return new String[]{getString(R.string.agree_apply)};
        } else if (ext.getApplicationStatus() == 2) {
            return new String[]{getString(R.string.not_agree_apply)};
        }
        return new String[]{getString(R.string.check_detail)};

    }

    @Override
    public void onCardButtonClick(int index, FriendApplyExtBean ext) {
        // The index is ignored, so any button opens the same screen. The bean travels under the
        // key FriendApplyExtBean, and both click handlers use that same key.
        ARouter.getInstance().build("/talk/friendApply")
                .withObject("FriendApplyExtBean", ext)
                .navigation();
    }

    @Override
    public void onDynamicButtonGroupClick(int which, FriendApplyExtBean ext, Map<String, Object> payloads) {
        ARouter.getInstance().build("/talk/friendApply")
                .withObject("FriendApplyExtBean", ext)
                .navigation();
    }
}
