// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a centred tip line: group events and revoked
// messages (an own revoked text offers re-editing).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageTipsHolder extends MessageEmptyHolder {
    private TextView chatTipsText;

    public MessageTipsHolder(View itemView) {
        super(itemView);
    }

    /** Group event tips and revoked messages are shown as tips. */
    public static boolean isTipsMsg(MessageInfo info) {
        return info != null && (info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS || info.getStatus() == MessageInfo.MSG_STATUS_REVOKE);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_tips;
    }

    @Override
    public void initVariableViews() {
        chatTipsText = rootView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public void layoutViews(final MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        String text = msg.getExtra() == null ? "" : msg.getExtra().toString();
        boolean reedit = msg.getStatus() == MessageInfo.MSG_STATUS_REVOKE && msg.isSelf()
                && msg.getMsgType() == MessageInfo.MSG_TYPE_TEXT && msg.getTimMessage() != null
                && msg.getTimMessage().getTextElem() != null;
        if (reedit) {
            SpannableStringBuilder sb = new SpannableStringBuilder(text).append(" ");
            int start = sb.length();
            sb.append("重新编辑");
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onItemClickListener != null) onItemClickListener.onRevokeMsgReedit(msg);
                }
            }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chatTipsText.setMovementMethod(LinkMovementMethod.getInstance());
            chatTipsText.setText(sb);
        } else {
            chatTipsText.setMovementMethod(null);
            chatTipsText.setText(text);
        }
    }
}
