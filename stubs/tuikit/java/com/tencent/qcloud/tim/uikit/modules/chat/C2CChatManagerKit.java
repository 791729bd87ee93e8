// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the one-to-one chat on screen.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

public class C2CChatManagerKit extends ChatManagerKit {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();

    private C2CChatManagerKit() {
    }

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    @Override
    protected boolean isGroup() {
        return false;
    }
}
