/*
 * Contract for a drawer that exposes a chat message, its parsed custom data, an optional custom UI
 * description and a type, and that draws the message into a message view group.
 */
package com.brirato.dingdong.im.drawer.base;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.biz.bean.CustomUIBean;

/**
 * 自定义消息绘制接口
 */
public interface ICustomMessageDrawer<T> {

    MessageInfo getMessageInfo();

    T getCustomData();

    CustomUIBean getCustomUIBean();

    int getType();

    void draw(Context context, ICustomMessageViewGroup parent);
}
