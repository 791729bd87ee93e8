/*
 * Lets a listener add a message itself and then resume the caller's flow through Continuator.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 等待发布消息
 */
public interface WaitListener {

    interface Continuator{
        void continueToDo(MessageInfo messageInfo);
    }

    /**
     * 加入这个消息 然后执行回调以继续向下执行
     */
    void onSelfAddMessage(MessageInfo messageInfo, Continuator continuator);
}
