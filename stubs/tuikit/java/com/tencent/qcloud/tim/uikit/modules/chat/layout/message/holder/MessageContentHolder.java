// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a message row with avatar, sender name, bubble,
// send state and read state; subclasses fill the bubble.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.config.IMConfigCallback;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.IMRegularKt;
import com.tencent.qcloud.tim.uikit.utils.SkinUtilIm;

public abstract class MessageContentHolder extends MessageEmptyHolder {
    /** The app's kind of the group on screen (GroupInfo.getBusinessGroupType()). */
    public static int chatType = -1;

    public UserIconView leftUserIcon;
    public UserIconView rightUserIcon;
    public TextView usernameText;
    public ConstraintLayout msgContentLinear;
    public ImageView statusImage;
    public ProgressBar sendingProgress;
    public TextView isReadText;
    public TextView tvReadNum;
    public TextView unreadAudioText;
    public ImageView ivSelector;
    public View vSelector;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        sendingProgress = itemView.findViewById(R.id.stripProgressBar);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        tvReadNum = itemView.findViewById(R.id.tvReadNum);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        ivSelector = itemView.findViewById(R.id.ivSelector);
        vSelector = itemView.findViewById(R.id.vSelector);
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        MessageLayout layout = getMessageLayout();
        V2TIMMessage tim = msg.getTimMessage();

        // avatar and name
        if (layout != null) {
            leftUserIcon.setRadius(layout.getAvatarRadius());
            rightUserIcon.setRadius(layout.getAvatarRadius());
        }
        leftUserIcon.setVisibility(msg.isSelf() ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(msg.isSelf() ? View.VISIBLE : View.GONE);
        (msg.isSelf() ? rightUserIcon : leftUserIcon).setIconUrl(tim == null ? null : tim.getFaceUrl());
        if (msg.isGroup() && !msg.isSelf()) {
            usernameText.setVisibility(View.VISIBLE);
            usernameText.setText(senderName(msg));
        } else {
            usernameText.setVisibility(View.GONE);
        }
        View.OnClickListener iconClick = v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, msg);
        };
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);
        leftUserIcon.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconLongClick(v, position, msg);
            return true;
        });

        // own messages on the right, others' on the left
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        if (msg.isSelf()) {
            lp.removeRule(RelativeLayout.END_OF);
            lp.addRule(RelativeLayout.START_OF, R.id.right_user_icon_view);
        } else {
            lp.removeRule(RelativeLayout.START_OF);
            lp.addRule(RelativeLayout.END_OF, R.id.left_user_icon_view);
        }
        msgContentLinear.setLayoutParams(lp);

        // bubble
        msgContentFrame.setBackground(msg.isSelf()
                ? SkinUtilIm.getToChatDrawable(rootView.getContext(), R.drawable.chat_bubble_myself3)
                : rootView.getContext().getResources().getDrawable(R.drawable.chat_other_bg3));
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });

        // send state
        sendingProgress.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        boolean failed = msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL;
        statusImage.setVisibility(failed ? View.VISIBLE : View.GONE);
        statusImage.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onFailMsgResendClick(msg);
        });

        // read state of own messages
        isReadText.setVisibility(View.GONE);
        tvReadNum.setVisibility(View.GONE);
        unreadAudioText.setVisibility(View.GONE);
        if (layout != null && layout.isShowReadState() && IMRegularKt.isShowReadStateMsg(msg)) {
            if (msg.isGroup()) {
                tvReadNum.setVisibility(View.VISIBLE);
                tvReadNum.setText(msg.getUnreadCount() <= 0 && msg.getReadCount() > 0 ? "全部已读"
                        : msg.getUnreadCount() > 0 ? msg.getUnreadCount() + "人未读" : "未读");
                tvReadNum.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onReadTextClick(msg);
                });
            } else {
                isReadText.setVisibility(View.VISIBLE);
                isReadText.setText(IMRegularKt.isC2CRead(msg) ? "已读" : "未读");
            }
        }

        // multi-select
        boolean selecting = layout != null && layout.isSelectionMode();
        ivSelector.setVisibility(selecting ? View.VISIBLE : View.GONE);
        vSelector.setVisibility(selecting ? View.VISIBLE : View.GONE);
        ivSelector.setImageResource(msg.isSelect() ? R.drawable.tuikit_checkbox_selected : R.drawable.tuikit_checkbox_normal);
        vSelector.setOnClickListener(v -> {
            if (!msg.isSelect() && onItemClickListener != null && onItemClickListener.beforeMessageSelected(v, position, msg)) {
                return;
            }
            msg.setSelect(!msg.isSelect());
            ivSelector.setImageResource(msg.isSelect() ? R.drawable.tuikit_checkbox_selected : R.drawable.tuikit_checkbox_normal);
        });

        layoutVariableViews(msg, position);
    }

    private static String senderName(MessageInfo msg) {
        IMConfigCallback callback = TUIKitConfigs.getConfigs().getGeneralConfig().getImConfigCallback();
        String name = callback == null ? null : callback.onSetGroupUserName(msg);
        if (!TextUtils.isEmpty(name)) return name;
        V2TIMMessage tim = msg.getTimMessage();
        if (tim != null) {
            for (String s : new String[]{tim.getFriendRemark(), tim.getNameCard(), tim.getNickName()}) {
                if (!TextUtils.isEmpty(s)) return s;
            }
        }
        return msg.getFromUser();
    }
}
