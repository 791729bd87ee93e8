// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): small helpers of the kit.
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIKitUtils {
    /**
     * No notification for the user's own messages, group tips, and conversations set to receive
     * without notification.
     */
    public static boolean ignoreNotification(V2TIMMessage msg) {
        return msg == null || msg.isSelf() || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS
                || msg.getRecvOpt() != V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
    }
}
