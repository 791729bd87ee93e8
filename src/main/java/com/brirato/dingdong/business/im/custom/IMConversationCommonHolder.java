/*
 * Customizes a row of the conversation list. Three reserved names (usersystemmessage,
 * schoolmessage, applicationmessage) get fixed avatars and localized titles and lose their delete
 * button. Other conversations show their own avatar or a default, and a truncated title with a
 * group prefix for groups. The edit button is shown unless the conversation id is the logged-in
 * user. For a custom last message, the row's preview text is replaced with the summary that
 * Regular.analysisCustomMsgTips builds from the custom element.
 */
package com.brirato.dingdong.business.im.custom;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.Regular;
import com.taltatia.library_base.utils.StringUtils;

/**
 * 会话列表的通用单元，为系统消息、学校消息、应用消息会话设置专用头像和标题
 */

public class IMConversationCommonHolder extends ConversationCommonHolder {

    public IMConversationCommonHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected boolean onSetIcon(ConversationIconView iconView, ConversationInfo conversation) {
        // Resource ids are boxed as Integer and URLs kept as String in one Object, so a single
        // Glide load call handles either.
        Object url = Integer.valueOf(R.drawable.img_default_avatar);
        if (TextUtils.equals(conversation.getId(), "usersystemmessage")) {
            url = Integer.valueOf(R.drawable.ic_system_message_head_n);
        } else if (TextUtils.equals(conversation.getId(), "schoolmessage")) {
            url = Integer.valueOf(R.drawable.ic_school_messag_head_n);
        } else if (TextUtils.equals(conversation.getId(), "applicationmessage")) {
            url = Integer.valueOf(R.drawable.ic_app_message_head_n);
        } else if (!TextUtils.isEmpty(conversation.getHeadUrl())) {
            url = conversation.getHeadUrl();
        } else if (conversation.isGroup()) {
            url = R.drawable.ic_group_head_n;
        }
        Glide.with(iconView.getmIconView().getContext()).load(url).into(iconView.getmIconView());
        return true;

    }


    @Override
    protected boolean onSetTitle(TextView titleText, ConversationInfo conversation) {
        // Here the reserved names are matched against the conversation title, whereas onSetIcon
        // matches them against the id.
        String id = conversation.getTitle();
        if (TextUtils.equals(id, "applicationmessage"))
            titleText.setText(MainModuleInit.getApplication().getString(R.string.appication_message));
        else if (TextUtils.equals(id, "usersystemmessage"))
            titleText.setText(MainModuleInit.getApplication().getString(R.string.system_message));
        else if (TextUtils.equals(id, "schoolmessage"))
            titleText.setText(MainModuleInit.getApplication().getString(R.string.school_message));
        else if (conversation.isGroup()) {
            // Groups pass a limit of 6 to getMaxString before the prefix is added; other
            // conversations pass a limit of 10.
            String title = StringUtils.getMaxString(conversation.getTitle(), 6);
            this.titleText.setText("(群组)" + title);
        } else {
            titleText.setText(StringUtils.getMaxString(conversation.getTitle(), 10));
        }
        return true;
    }

    @Override
    public void layoutVariableViews(ConversationInfo conversation, int position) {
        MessageInfo lastMsg = conversation.getLastMessage();
        if (lastMsg != null) {
            // Only custom messages get a replacement preview; if parsing throws, the exception is
            // printed and messageText keeps its prior text.
            if (lastMsg.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                try {
                    V2TIMCustomElem customElem = lastMsg.getTimMessage().getCustomElem();
                    messageText.setText(Regular.analysisCustomMsgTips(customElem));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Visibility is set in both branches because row views are reused across conversations.
        if (TextUtils.equals(conversation.getId(), "applicationmessage") || TextUtils.equals(conversation.getId(), "usersystemmessage")
                || TextUtils.equals(conversation.getId(), "schoolmessage"))
            rootView.findViewById(R.id.btnDelete).setVisibility(View.GONE);
        else
            rootView.findViewById(R.id.btnDelete).setVisibility(View.VISIBLE);

        // Edit is hidden for the conversation whose id equals the logged-in user's id.
        if (TextUtils.equals(conversation.getId(), V2TIMManager.getInstance().getLoginUser()))
            rootView.findViewById(R.id.btnEdit).setVisibility(View.GONE);
        else
            rootView.findViewById(R.id.btnEdit).setVisibility(View.VISIBLE);
    }


}
