/*
 * Renders real name identity review results as a system message card with a fixed title and an
 * empty button list. The body branches on the string result code: "1" shows only the audit
 * message, while any other value, null included, also shows the reason as a second, unlabelled
 * row.
 */
package com.brirato.dingdong.im.drawer.impl;

import android.widget.TextView;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer;
import com.brirato.dingdong.im.drawer.bean.RealAuthExtBean;

/**
 * 实名身份申请结果 信息绘制
 */
public class RealAuthDrawer extends SystemMessageBaseDrawer<RealAuthExtBean> {

    @Override
    public void onDrawTitle(TextView painting, RealAuthExtBean ext) {
        painting.setText(getString(R.string.real_name_auth_result));
    }

    @Override
    public CardMessageBaseDrawer.BodyItem[] onDrawBody(RealAuthExtBean ext) {
        if ("1".equals(ext.getAuthResultCode())) {  //1同意，其余拒绝
            return new CardMessageBaseDrawer.BodyItem[]{ //只显示审核信息
                    CardMessageBaseDrawer.TextBodyItem.of(ext.getAuthMessage()),
            };
        }
        return new CardMessageBaseDrawer.BodyItem[]{ //审核信息，拒绝原因
                CardMessageBaseDrawer.TextBodyItem.of(ext.getAuthMessage()),
                CardMessageBaseDrawer.TextBodyItem.of(ext.getReason()),
        };

    }

    @Override
    public String[] onDrawButton(RealAuthExtBean ext) {
        // Returns an empty array, and the matching click handler is a no-op.
        return new String[0];
    }

    @Override
    public void onCardButtonClick(int index, RealAuthExtBean ext) {

    }
}
