// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a message row with its time line and the frame
// the message's own content goes into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

public abstract class MessageEmptyHolder extends MessageBaseHolder {
    /** A time line is shown when this many seconds lie between two messages. */
    private static final long TIME_GAP = 5 * 60;

    public TextView chatTimeText;
    public FrameLayout msgContentFrame;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
        initVariableViews();
    }

    /** The layout of the content inside msgContentFrame; 0 for none. */
    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        MessageInfo previous = mAdapter == null ? null : mAdapter.getItem(position - 1);
        boolean showTime = previous == null || msg.getMsgTime() - previous.getMsgTime() >= TIME_GAP;
        String custom = onItemClickListener == null ? null : onItemClickListener.onSetMsgTime(msg);
        if (custom != null) {
            chatTimeText.setText(custom);
            chatTimeText.setVisibility(View.VISIBLE);
        } else if (showTime) {
            chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000)));
            chatTimeText.setVisibility(View.VISIBLE);
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }
}
