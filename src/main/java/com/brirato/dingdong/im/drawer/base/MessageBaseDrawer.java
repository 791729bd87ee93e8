/*
 * Draws the shared parts of a custom chat message, which are the left avatar and the sender name.
 * It also holds the message, its parsed custom data of type T, UI settings, listener and type for
 * subclasses to read. Callers fill this state through the setters before draw runs. Then draw
 * calls two hooks, customUserAvatar and customUsername. Here they return false and null, so a
 * subclass can take over either part while the defaults still apply.
 */
package com.brirato.dingdong.im.drawer.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.biz.bean.CustomUIBean;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.CustomMessageListener;
import com.brirato.dingdong.util.GlideUtil;

public class MessageBaseDrawer<T> implements ICustomMessageDrawer<T> {

    public CustomMessageListener customMessageListener;
    public T customData;
    public CustomUIBean customUIBean;
    public MessageInfo messageInfo;
    public int type;

    @Override
    public void draw(Context context, ICustomMessageViewGroup customMessageViewGroup) {
        // Any other kind of view group is left untouched, so draw does nothing for it.
        if (customMessageViewGroup instanceof MessageContentHolder) {
            MessageContentHolder holder = (MessageContentHolder) customMessageViewGroup;
            // The hook runs first and may set the image itself. Only a false result lets the
            // sender-based default below apply. messageInfo must already be set at this point,
            // because it is read without a null check.
            if (!customUserAvatar(holder.leftUserIcon.getImageView())) {
                // For a sender matching none of the three ids, i stays 0 and is passed to
                // GlideUtil as is.
                int i = 0;
                if ("usersystemmessage".equals(messageInfo.getFromUser())) {
                    i = R.drawable.ic_system_message_head_n;
                } else if ("schoolmessage".equals(messageInfo.getFromUser())) {
                    i = R.drawable.ic_school_messag_head_n;
                } else if ("applicationmessage".equals(messageInfo.getFromUser())) {
                    i = R.drawable.ic_app_message_head_n;
                }
                GlideUtil.setImage(holder.leftUserIcon.getImageView(), i);
            }
            String s = customUsername();
            // A null name leaves the username view's visibility and text as the holder already had
            // them.
            if (s != null) {
                holder.usernameText.setVisibility(View.VISIBLE);
                holder.usernameText.setText(s);
            }
        }
    }

    /**
     * Returns true when the subclass has drawn the avatar into the given view.
     */
    public boolean customUserAvatar(ImageView arrow) {
        return false;
    }

    public String customUsername() {
        return null;
    }

    @Override
    public CustomUIBean getCustomUIBean() {
        return customUIBean;
    }

    @Override
    public T getCustomData() {
        return customData;
    }

    @Override
    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    public CustomMessageListener getCustomMessageListener() {
        return customMessageListener;
    }

    @Override
    public int getType(){
        return type;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setCustomUIBean(CustomUIBean customUIBean) {
        this.customUIBean = customUIBean;
    }

    /**
     * Stores the same field that getCustomData returns, despite the different name.
     */
    public void setCustomBaseBean(T customData) {
        this.customData = customData;
    }

    public void setCustomMessageListener(CustomMessageListener customMessageListener) {
        this.customMessageListener = customMessageListener;
    }

    public void setType(int type) {
        this.type = type;
    }
}
