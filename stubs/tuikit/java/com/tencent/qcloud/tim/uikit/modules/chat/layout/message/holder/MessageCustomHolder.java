// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a custom message bubble drawn by the app's
// IOnCustomMessageDrawListener (a plain label when there is none).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgContentFrame.removeAllViews();
        MessageLayout layout = getMessageLayout();
        if (layout != null && layout.getOnCustomMessageDrawListener() != null) {
            layout.getOnCustomMessageDrawListener().onDraw(this, msg);
        }
        if (msgContentFrame.getChildCount() == 0) {
            TextView label = new TextView(rootView.getContext());
            label.setText(msg.getExtra() == null ? "" : msg.getExtra().toString());
            msgContentFrame.addView(label);
        }
    }

    @Override
    public void addMessageContentView(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        msgContentFrame.addView(view);
    }

    @Override
    public Context getContext() {
        return rootView.getContext();
    }
}
