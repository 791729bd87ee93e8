/*
 * Shows status-bar notifications for incoming IM messages through a single instance created when
 * the class loads. The constructor registers two channels on Android O and later: one for calls,
 * with a ringtone and vibration, and one for ordinary messages. notify() first decides whether the
 * message is a dialing call. It then builds a title and text from the offline push info or the
 * sender. For a group message with no push title, it fetches the group name asynchronously and
 * finishes in the callback. Tapping the notification opens Main_MainActivity with a payload under
 * "CHAT_BEAN_KEY". For a dialing call, a Handler task posted 30 s later replaces the call
 * notification with a no-answer text. Each notify() call and cancelTimeout() drop any task still
 * pending.
 */
package com.brirato.dingdong.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils;
import com.brirato.dingdong.PushModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知栏事件提醒
 */
public class MessageNotification {

    /**
     * Each channel id is also used as the notification tag in notify and cancel. The tag-plus-id
     * pair therefore names exactly one slot, and a new common message replaces the previous common
     * one instead of stacking.
     */
    private static final String NOTIFICATION_CHANNEL_CALL = "tuikit_call_msg";
    private static final String NOTIFICATION_CHANNEL_COMMON = "tuikit_common_msg";
    private static final String TAG = MessageNotification.class.getSimpleName();
    private static final int NOTIFICATION_ID_COMMON = 520;
    private static final int NOTIFICATION_ID_CALL = 521;
    /**
     * Delay in milliseconds before a dialing notification becomes a no-answer notice: 30000 ms =
     * 30 s.
     */
    private static final int DIALING_DURATION = 30000;
    /**
     * Created eagerly when the class loads. The constructor uses the application from
     * PushModuleInit, so that must be set before anything touches this class.
     */
    private static MessageNotification sNotification = new MessageNotification();
    /**
     * The no-argument Handler binds to the Looper of the thread that loads this class, which must
     * have one, and it holds the pending no-answer tasks.
     */
    private Handler mHandler;
    private Context mContext;
    private NotificationManager mManager;

    /**
     * Channels are created only here, once per process. On Android O and later, a channel's sound
     * and vibration are fixed by the system after its first creation, so edits to
     * createNotificationChannel do not reach an existing install.
     */
    private MessageNotification() {
        mHandler = new Handler();
        mContext = PushModuleInit.getApplication();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager no channels are made, and notify later returns at once.
        if (mManager == null) {
            return;
        }
        createNotificationChannel(false);
        createNotificationChannel(true);
    }

    public static MessageNotification getInstance() {
        return sNotification;
    }

    private void createNotificationChannel(boolean isCall) {
        if (mManager == null) {
            return;
        }
        // Below O there are no channels; notify instead puts sound, vibration and defaults on each
        // Notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel;
        if (isCall) {
            channel = new NotificationChannel(NOTIFICATION_CHANNEL_CALL, mContext.getString(R.string.call_notification),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), null);
            channel.setDescription(mContext.getString(R.string.background_tip));
            // Pattern alternates off and on times in ms: 0 off, 1000 on, 1000 off, 1000 on, 1000
            // off, giving two one-second buzzes.
            channel.setVibrationPattern(new long[]{0, 1000, 1000, 1000, 1000});
        } else {
            channel = new NotificationChannel(NOTIFICATION_CHANNEL_COMMON,
                    mContext.getString(R.string.new_msg_notification), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(mContext.getString(R.string.background_tip));
        }
        // Vibration is enabled only on the call channel; both channels get red lights.
        channel.enableVibration(isCall);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        mManager.createNotificationChannel(channel);
    }

    // 通知栏提醒
    public void notify(final V2TIMMessage msg) {

        if (mManager == null) {
            return;
        }

        // Ignored messages return before the handler is cleared, so a call timeout already pending
        // keeps running.
        if (TUIKitUtils.ignoreNotification(msg)) {
            return;
        }
        // Any earlier no-answer task is dropped here, so every new notification, call or not,
        // stops the previous 30 s timer.
        mHandler.removeCallbacksAndMessages(null);
        //接收到的音视频，走主流程通知
        LogUtils.e("\u6536\u5230\u7684\u96e2\u7dab======" + JsonUtils.toJsonString(msg));
        // The model is null for messages that are not call signalling. Only the dialing action
        // selects the call channel and id 521; any other action goes to the common channel with id
        // 520.
        final CallModel model = CallModel.convert2VideoCallData(msg);
        String channelId;
        int notificationId;
        boolean isCall = false;
        if (model != null && model.action == CallModel.VIDEO_CALL_ACTION_DIALING) {
            isCall = true;
            channelId = NOTIFICATION_CHANNEL_CALL;
            notificationId = NOTIFICATION_ID_CALL;
        } else {
            channelId = NOTIFICATION_CHANNEL_COMMON;
            notificationId = NOTIFICATION_ID_COMMON;
        }

        final Notification.Builder builder;
        // Below O the builder takes no channel, but channelId still serves as the tag when
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(mContext, channelId);
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setTicker(mContext.getString(R.string.new_msg))
                .setWhen(System.currentTimeMillis());

        final V2TIMOfflinePushInfo offlinePushInfo = msg.getOfflinePushInfo();
        String title = null;
        String desc = null;
        // Title and text from the offline push info take priority; either may be null or empty,
        // and each is filled in separately below.
        if (offlinePushInfo != null) {
            title = offlinePushInfo.getTitle();
            desc = offlinePushInfo.getDesc();
        }
        // Only an empty title triggers the fallbacks. For one-to-one chats the order is remark,
        // then nickname, then user id: for example, an empty remark with a set nickname gives the
        // nickname as title.
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(msg.getGroupID())) {
                //个人聊天取好友昵称
                String content = "";
                if (!TextUtils.isEmpty(msg.getFriendRemark())) {
                    content = msg.getFriendRemark();
                } else if (!TextUtils.isEmpty(msg.getNickName())) {
                    content = msg.getNickName();
                } else {
                    content = msg.getUserID();
                }
                title = content;
            } else {
                //群聊取群名
                List<String> groupIds = new ArrayList<>();
                groupIds.add(msg.getGroupID());
                // Local values are copied into finals so the anonymous callback can capture them.
                final boolean finalIsCall = isCall;
                final String finalChannelId = channelId;
                final int finalNotificationId = notificationId;
                final String finalDesc = desc;
                // The rest of the build for this case happens in the callback, so the call timeout
                // is posted when the result arrives, not when notify was called.
                V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> groupResultList) {
                        // An empty result list posts nothing, so such a message shows no
                        // notification.
                        if (groupResultList.size() > 0) {
                            String groupName = groupResultList.get(0).getGroupInfo().getGroupName();
                            // Same builder object as the outer one, not a copy; the timeout later
                            // changes its text and rebuilds from it.
                            final Notification.Builder callbackBuilder = builder;
                            callbackBuilder.setContentTitle(groupName);
                            if (TextUtils.isEmpty(finalDesc)) {
                                MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(msg);
                                // With no push text, the content text is the UI kit's extra for
                                // this message, converted with toString.
                                callbackBuilder.setContentText(messageInfo.getExtra().toString());
                            } else {
                                callbackBuilder.setContentText(finalDesc);
                            }
                            callbackBuilder.setSmallIcon(R.mipmap.ic_launcher);
                            Intent clickIntent;
                            if (finalIsCall) {
                                //收到音视频类消息，点击通知跳转音视频呼叫页面
                                clickIntent = new Intent(mContext, Main_MainActivity.class);
                                // Both branches open Main_MainActivity in a new task, which an
                                // application context requires. They put their payload under the
                                // same key: the CallModel for a call, a ChatInfo for a chat.
                                clickIntent.putExtra("CHAT_BEAN_KEY", model);
                                clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else {
                                //点击跳转聊天页面
                                ChatInfo chatInfo = new ChatInfo();
                                if (!TextUtils.isEmpty(msg.getGroupID())) {
                                    chatInfo.setId(msg.getGroupID());
                                    chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                                } else {
                                    chatInfo.setId(msg.getUserID());
                                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                                }
                                // The chat name shown on the chat screen is the fetched group
                                // name.
                                chatInfo.setChatName(groupName);

                                clickIntent = new Intent(mContext, Main_MainActivity.class);
                                clickIntent.putExtra("CHAT_BEAN_KEY", chatInfo);
                                clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            // The request code comes from uptime cast to int, giving each
                            // PendingIntent its own code. With FLAG_UPDATE_CURRENT, a repeated
                            // code would overwrite the extras of an earlier pending intent.
                            PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, (int) SystemClock.uptimeMillis(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            callbackBuilder.setContentIntent(mPendingIntent);
                            Notification notification = callbackBuilder.build();
                            if (finalIsCall) {
                                // The flags field is assigned, not OR-ed, so it holds only
                                // FLAG_ONLY_ALERT_ONCE after this line.
                                notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
                                // Below O the ringtone and two-buzz vibration go on the
                                // notification itself, matching what the call channel sets from O
                                // on.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                                    notification.vibrate = new long[]{0, 1000, 1000, 1000, 1000};
                                }
                                    //30秒后取消通知，显示未接通后重新显示一条通知
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After 30 s the call notification is cancelled and
                                            // reposted under the same tag and id with the
                                            // no-answer text. DEFAULT_ALL plays default sound,
                                            // vibration and lights below O; from O on, the call
                                            // channel's settings apply instead.
                                            mManager.cancel(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL);
                                            callbackBuilder.setContentText(mContext.getString(R.string.call_nos));
                                            Notification noResponseNoti = callbackBuilder.build();
                                            noResponseNoti.flags = Notification.FLAG_ONLY_ALERT_ONCE;
                                            noResponseNoti.defaults = Notification.DEFAULT_ALL;
                                            mManager.notify(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL, noResponseNoti);
                                        }
                                    }, DIALING_DURATION);
                            } else {
                                // Common messages alert once per post; below O, DEFAULT_ALL gives
                                // default sound, vibration and lights.
                                notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    notification.defaults = Notification.DEFAULT_ALL;
                                }
                            }
                            // Posted with the channel id as tag, so it replaces any notification
                            // in the same slot.
                            mManager.notify(finalChannelId, finalNotificationId, notification);
                        }
                    }

                    // On error nothing is posted or logged, and the message shows no notification.
                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                // Returning here keeps the synchronous path below from also posting for this group
                // message.
                return;
            }
        }
        // This title, or the friend's name found above, also becomes the chat name passed to the
        // chat screen below.
        builder.setContentTitle(title);
        // With no push text, the UI kit's extra for the message is used, as in the group callback.
        if (TextUtils.isEmpty(desc)) {
            MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(msg);
            builder.setContentText(messageInfo.getExtra().toString());
        } else {
            builder.setContentText(desc);
        }

        builder.setSmallIcon(R.mipmap.ic_launcher);
        Intent clickIntent;
        if (isCall) {
            //收到音视频类消息，点击通知跳转音视频呼叫页面
            clickIntent = new Intent(mContext, Main_MainActivity.class);
            clickIntent.putExtra("CHAT_BEAN_KEY", model);
            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            //点击跳转聊天页面
            ChatInfo chatInfo = new ChatInfo();
            if (!TextUtils.isEmpty(msg.getGroupID())) {
                chatInfo.setId(msg.getGroupID());
                chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            } else {
                chatInfo.setId(msg.getUserID());
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            }
            // The title may come from the push info even for a group message, and it becomes the
            // chat name either way.
            chatInfo.setChatName(title);

            clickIntent = new Intent(mContext, Main_MainActivity.class);
            clickIntent.putExtra("CHAT_BEAN_KEY", chatInfo);
            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Unique request code per intent, for the same reason as in the group callback.
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, (int) SystemClock.uptimeMillis(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(mPendingIntent);
        Notification notification = builder.build();
        if (isCall) {
            // Call notifications get the same flags and pre-O ringtone and vibration as in the
            // group callback.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                notification.vibrate = new long[]{0, 1000, 1000, 1000, 1000};
            }
                //30秒后取消通知，显示未接通后重新显示一条通知
                final Notification.Builder callbackBuilder = builder;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same no-answer swap as in the group callback: cancel, change the text on
                        // the shared builder, and repost under the call tag and id 521.
                        mManager.cancel(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL);
                        callbackBuilder.setContentText(mContext.getString(R.string.call_nos));
                        Notification noResponseNoti = callbackBuilder.build();
                        noResponseNoti.flags = Notification.FLAG_ONLY_ALERT_ONCE;
                        noResponseNoti.defaults = Notification.DEFAULT_ALL;
                        mManager.notify(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL, noResponseNoti);
                    }
                }, DIALING_DURATION);
        } else {
            // Common path: alert once, with system defaults below O.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notification.defaults = Notification.DEFAULT_ALL;
            }
        }
        // Posts under the tag and id chosen at the start: 521 for a dialing call, 520 otherwise.
        mManager.notify(channelId, notificationId, notification);
    }

    /**
     * Drops any pending no-answer task; a call notification already shown stays until replaced or
     * cleared elsewhere.
     */
    public void cancelTimeout() {
        mHandler.removeCallbacksAndMessages(null);
    }

}
