/*
 * Chat row that replaces any message's content with a fixed notice that the file held sensitive
 * information and was deleted.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 敏感内容提示
 */
public class MessageRiskContentHolder extends MessageContentHolder {
    private TextView mChatTipsTv;

    public MessageRiskContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_risk;
    }

    @Override
    public void initVariableViews() {
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The message and position are not read; every row shows this same text.
        String content = "文件包含敏感信息，已删除";
        mChatTipsTv.setText(content);
    }

}
