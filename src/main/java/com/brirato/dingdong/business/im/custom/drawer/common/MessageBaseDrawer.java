/*
 * Holds the state that a custom message drawer needs: message info, a type code, a CustomUIBean,
 * typed data and a listener. The caller fills these through setters before draw. draw changes the
 * holder only when it is a MessageContentHolder. In that case it passes the left avatar image to
 * customUserAvatar and shows the name returned by customUsername. By default both hooks leave the
 * holder unchanged.
 */
package com.brirato.dingdong.business.im.custom.drawer.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.business.im.custom.CustomMessageListener;
import com.brirato.dingdong.business.im.custom.CustomUIBean;

public class MessageBaseDrawer<T> implements ICustomMessageDrawer<T> {
    private MessageInfo messageInfo;
    private int type;
    private CustomUIBean customUIBean;
    /**
     * Set through setCustomBaseBean and read back through getCustomData.
     */
    private T data;

    private CustomMessageListener customMessageListener;

    @Override
    public void draw(Context context, ICustomMessageViewGroup customMessageViewGroup) {
        // Other ICustomMessageViewGroup implementations receive no avatar or name changes.
        if(customMessageViewGroup instanceof MessageContentHolder){
            MessageContentHolder messageContentHolder = (MessageContentHolder) customMessageViewGroup;
            customUserAvatar(messageContentHolder.leftUserIcon.getImageView());
            String customUsername = customUsername();
            // A null name leaves the username view's visibility and text as the holder already had
            // them.
            if(customUsername != null){
                messageContentHolder.usernameText.setVisibility(View.VISIBLE);
                messageContentHolder.usernameText.setText(customUsername);
            }
        }

    }

    /**
     * 子类实现如何自定义头像
     */
    protected void customUserAvatar(ImageView iconView){

    }

    /**
     * 子类实现如何自定义用户名字
     */
    protected String customUsername(){
        // Returning null keeps the holder's own username display.
        return null;
    }

    @Override
    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    @Override
    public CustomUIBean getCustomUIBean() {
        return customUIBean;
    }

    @Override
    public T getCustomData() {
        return data;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCustomUIBean(CustomUIBean customUIBean) {
        this.customUIBean = customUIBean;
    }

    public void setCustomBaseBean(T customBaseBean) {
        this.data = customBaseBean;
    }

    public void setCustomMessageListener(CustomMessageListener customMessageListener) {
        this.customMessageListener = customMessageListener;
    }

    public CustomMessageListener getCustomMessageListener() {
        return customMessageListener;
    }

    @Override
    public int getType() {
        // Returns 0 until setType has been called.
        return type;
    }
}
