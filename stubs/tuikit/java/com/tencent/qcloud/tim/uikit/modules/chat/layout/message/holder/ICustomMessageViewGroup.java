// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the bubble a custom message is drawn into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);

    Context getContext();
}
