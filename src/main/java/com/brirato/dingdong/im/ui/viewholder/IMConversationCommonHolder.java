/*
 * Customizes how each conversation row of the chat UIKit list is drawn: the last-message preview,
 * the delete and edit buttons, the avatar and the title. Three fixed conversation keys,
 * "applicationmessage", "usersystemmessage" and "schoolmessage", get a bundled drawable, a
 * string-resource title and a hidden delete button. Every other conversation uses its own head URL
 * and title. layoutVariableViews edits the messageText and rootView fields inherited from
 * ConversationCommonHolder, so it works on whatever preview text messageText already holds when it
 * runs.
 */
package com.brirato.dingdong.im.ui.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.im.ImModuleInit;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.util.AvatarUtilKt;

public class IMConversationCommonHolder extends ConversationCommonHolder {

    public IMConversationCommonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(ConversationInfo conversationInfo, int position) {
        // A conversation with no last message skips the preview changes but still gets its button
        // visibility set below.
        MessageInfo messageInfo = conversationInfo.getLastMessage();
        if (messageInfo != null) {
            try {
                // 128: custom message type
                if (messageInfo.getMsgType() == 128) {
                    // For custom messages the preview becomes the text
                    // Regular.analysisCustomMsgTips builds from the custom element; this runs
                    // before the group step, which reads messageText back.
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    String str = Regular.analysisCustomMsgTips(customElem);
                    messageText.setText(str);
                }
                if (messageInfo.isGroup()) {
                    // The sender prefix is added only to group messages that come from someone
                    // other than the logged-in user and are not tips messages. For example, group
                    // text "hi" from another member becomes "<name>：hi", with the name taken from
                    // Regular.getGroupShowNameWithIdentity.
                    if (!V2TIMManager.getInstance().getLoginUser().equals(messageInfo.getFromUser())) {
                        if (!MessageTipsHolder.isTipsMsg(messageInfo)) {
                            String msg = messageText.getText().toString();
                            String name = Regular.getGroupShowNameWithIdentity(messageInfo.getTimMessage()) + "：";
                            msg = name + msg;
                            // The joined string goes through Html.fromHtml, so markup in either
                            // the name or the message text is rendered as formatting rather than
                            // shown as characters.
                            messageText.setText(Html.fromHtml(msg));
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the preview steps, such as a null message object or a null
                // login user, is only printed. messageText keeps whatever it held when the
                // exception was thrown.
                e.printStackTrace();
            }
        }
        // Visibility is set in both branches because a holder can later be bound to a different
        // conversation and would otherwise keep the previous row's state.
        if (TextUtils.equals(conversationInfo.getId(), "applicationmessage")
                || TextUtils.equals(conversationInfo.getId(), "usersystemmessage")
                || TextUtils.equals(conversationInfo.getId(), "schoolmessage")
        ) {
            rootView.findViewById(R.id.btnDelete).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.btnDelete).setVisibility(View.VISIBLE);
        }
        rootView.findViewById(R.id.btnEdit).setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onSetIcon(@NonNull ConversationIconView conversationIconView, ConversationInfo conversationInfo) {
        // -1 marks that no bundled drawable matched the conversation id.
        @DrawableRes int resourcesId = -1;

        if ("usersystemmessage".equals(conversationInfo.getId())) {
            resourcesId = R.drawable.ic_system_message_head_n;
        } else if ("schoolmessage".equals(conversationInfo.getId())) {
            resourcesId = R.drawable.ic_school_messag_head_n;
        } else if ("applicationmessage".equals(conversationInfo.getId())) {
            resourcesId = R.drawable.ic_app_message_head_n;
        }

        if (resourcesId != -1) {
            conversationIconView.getmIconView().setImageResource(resourcesId);
        } else {
            // Group and one-to-one conversations load the same head URL through different
            // AvatarUtilKt helpers, and both helpers are passed 0 as the last argument.
            if (conversationInfo.isGroup()) {
                AvatarUtilKt.setGroupAvatar(conversationIconView.getmIconView(), conversationInfo.getHeadUrl(), 0);

            } else {
                AvatarUtilKt.setProfilePhoto(conversationIconView.getmIconView(), conversationInfo.getHeadUrl(), 0);
            }
        }
        // Returns true on every path, after either the bundled drawable or the avatar load has
        // been applied.
        return true;
    }


    @Override
    public boolean onSetTitle(TextView titleText, ConversationInfo conversationInfo) {
        String name = conversationInfo.getTitle();
        // The three keys are matched here against the conversation title, not its id. A match is
        // replaced by a string resource read through the application object from ImModuleInit.
        if (TextUtils.equals(name, "applicationmessage")) {
            titleText.setText(ImModuleInit.Companion.getApplication().getString(R.string.appication_message));
        } else if (TextUtils.equals(name, "usersystemmessage")) {
            titleText.setText(ImModuleInit.Companion.getApplication().getString(R.string.system_message));
        } else if (TextUtils.equals(name, "schoolmessage")) {
            titleText.setText(ImModuleInit.Companion.getApplication().getString(R.string.school_message));
        } else {
            titleText.setText(conversationInfo.getTitle());
        }
        return true;
    }
}
