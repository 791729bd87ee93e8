/*
 * Declares what a custom message drawer exposes: the message, its CustomUIBean, typed custom data
 * and a type code, plus draw to render into the holder.
 */
package com.brirato.dingdong.business.im.custom.drawer.common;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.business.im.custom.CustomUIBean;

public interface ICustomMessageDrawer<T> {

    MessageInfo getMessageInfo();

    CustomUIBean getCustomUIBean();

    T getCustomData();

    int getType();

    void draw(Context context, ICustomMessageViewGroup customMessageViewGroup);
}
