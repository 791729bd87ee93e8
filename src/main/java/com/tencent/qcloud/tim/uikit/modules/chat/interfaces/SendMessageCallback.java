package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

/**
 * 发送消息 结果 回调
 */
public interface SendMessageCallback {

    /**
     * @param isSuccess 是否 发送成功
     * @param what  具体的业务结果
     */
    void onResult(boolean isSuccess, int what);
}
