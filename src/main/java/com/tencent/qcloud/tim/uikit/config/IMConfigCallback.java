/*
 * Lets the host supply a group-chat sender's display name for a given message.
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IMConfigCallback {

    /**
     * （群聊）获取用户名;根据获取用户名 更新个人UI
     * @return 用户名
     */
    String onSetGroupUserName(MessageInfo info);

}
