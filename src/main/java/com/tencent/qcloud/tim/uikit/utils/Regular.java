/*
 * Reads the numeric type of a custom IM message by parsing its custom element bytes as JSON into
 * CustomBaseBean, and returns -1 when no type can be read.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltatia.library_net.network.bean.CustomBaseBean;

public class Regular {

    /**
     * 自定义消息， 获取消息类型
     */
    public static int getCustomMsgType(MessageInfo info) {
        // Null messages and non-custom messages both return -1 without any parsing.
        if (info == null) return -1;
        if (info.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM) return -1;

        try {
            String customs = new String(info.getTimMessage().getCustomElem().getData());
            // Bytes are decoded with the platform default charset. Only JsonSyntaxException is
            // caught, so a missing TIM message or custom element still throws.
            CustomBaseBean bean = new Gson().fromJson(customs, CustomBaseBean.class);
            if (bean == null) return -1;
            return bean.getCustomMessageType();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
