/*
 * Shows a download-progress notification with a custom RemoteViews layout. createNotification
 * builds and posts it, then starts a Handler loop that redraws the percentage in progress every
 * 1.5 seconds; updateNotification only stores that number. When progress reaches 100 the loop
 * shows a finished state and removes the notification two seconds later. cancelNotification stops
 * the loop and schedules the same removal.
 */
package com.brirato.dingdong.biz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.brirato.dingdong.common.R;

public class NotificationUtil {
    public NotificationManager notificationManager;
    public Notification progressNotification;
    public Context context;
    /**
     * 进度条ID
     */
    public int notificationId = 3;
    /**
     * 进度var
     */
    public int progress = 0;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * NotificationUtil, and that thread must have one. Message 0x1 refreshes, 0x2 finishes and 3
     * removes.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x1: {
                    // Example: progress 45 shows 45% and fills 45 of the bar's 100 steps.
                    progressNotification.contentView.setTextViewText(R.id.notification_text, "正在下载" + progress + "%");
                    progressNotification.contentView.setProgressBar(R.id.notification_progress, 100, progress, false);
                    NotificationManager manager = getNotificationManager(NotificationUtil.this);
                    Notification notification = getProgressNotification(NotificationUtil.this);
                    manager.notify(notificationId, notification);
                    PushAutoTrackHelper.onNotify(manager, notificationId, notification);
                    // Progress at or above 100 ends the refresh loop by switching to the finished
                    // state. Otherwise the same message recurs after 1500 ms, even when progress
                    // is unchanged.
                    if (progress >= 100) {
                        handler.sendEmptyMessage(0x2);
                    } else {
                        handler.sendEmptyMessageDelayed(0x1, 1500L);
                    }
                    break;
                }
                case 0x2: {
                    progressNotification.contentView.setTextViewText(R.id.notification_text, "下载完成");
                    progressNotification.tickerText = "下载完成";
                    NotificationManager manager = getNotificationManager(NotificationUtil.this);
                    Notification notification = getProgressNotification(NotificationUtil.this);
                    manager.notify(notificationId, notification);
                    PushAutoTrackHelper.onNotify(manager, notificationId, notification);
                    // Leaves the finished notification visible for two seconds before message 3
                    // removes it.
                    handler.sendEmptyMessageDelayed(3, 2000);
                    break;
                }
                case 3:
                    getNotificationManager(NotificationUtil.this).cancel(notificationId);// 取消之前的通知
                    break;
            }
        }
    };

    public static Notification getProgressNotification(NotificationUtil util) {
        return util.progressNotification;
    }

    public NotificationUtil(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManager getNotificationManager(NotificationUtil util) {
        return util.notificationManager;
    }

    /**
     * 初始化通知栏
     */
    public final void initNotification() {

        // On Android 8.0 and later a channel is required, and its id must equal the one passed to
        // the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //@description android O 要求设置channel属性，否则不显示通知
            NotificationChannel channel = new NotificationChannel("channel_update_process", context.getResources().getString(R.string.application_update_notification), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            // 实例化notification
            progressNotification = new Notification.Builder(context, "channel_update_process")
                    .setCategory("msg")
                    .setSmallIcon(AppUtils.getAppIconId())
                    .setOnlyAlertOnce(true) // so when data is updated don't make sound and alert in android 8.0+
                    .build();
        } else {
            progressNotification = new Notification();
        }
        progressNotification.icon = AppUtils.getAppIconId();// 设置显示图标
        // 通知栏进度布局文件
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_update_notification_progress);
        mRemoteViews.setTextViewText(R.id.notification_text, "准备下载");
        mRemoteViews.setProgressBar(R.id.notification_progress, 100, 0, false);

        // The custom view replaces the default content, and the handler edits this same
        // RemoteViews in place before each notify.
        progressNotification.contentView = mRemoteViews;
        progressNotification.tickerText = "正在下载安装文件";
        progressNotification.when = System.currentTimeMillis();//设置显示时间

    }


    /**
     * 取消通知栏
     */
    public void cancelNotification() {
        // Pending refreshes are dropped first, so a queued 0x1 cannot post the notification again
        // after removal; 0x3 is the same code as case 3.
        handler.removeMessages(0x1);
        handler.sendEmptyMessageDelayed(0x3, 2000);
    }

    /**
     * 开启通知栏进度条
     */
    public void createNotification() {
        // Must run before any 0x1 or 0x2 message, since both cases dereference
        // progressNotification.
        initNotification();
        notificationManager.notify(notificationId, progressNotification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, progressNotification);
        handler.sendEmptyMessage(0x1);
    }

    /**
     * 进度数据更新
     */
    public void updateNotification(float f) {
        // Expects a fraction, and the cast truncates: 0.456 becomes 45 and 0.999 becomes 99, so
        // only a full 1.0 ends the loop.
        progress = (int) (f * 100);
    }

}
