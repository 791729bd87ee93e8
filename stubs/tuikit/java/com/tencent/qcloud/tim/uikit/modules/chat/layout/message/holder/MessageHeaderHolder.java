// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the list's first row, above the oldest message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public class MessageHeaderHolder extends MessageBaseHolder {
    public MessageHeaderHolder(View itemView) {
        super(itemView);
    }
}
