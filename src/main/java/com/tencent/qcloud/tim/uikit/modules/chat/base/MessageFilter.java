package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * 聊天消息列表消息过滤器接口
 */
public interface MessageFilter {

    /**
     * 被返回的数据将作为聊天消息展示列表数据
     */   
    List<MessageInfo> onFilter(List<MessageInfo> sourceList);
}
