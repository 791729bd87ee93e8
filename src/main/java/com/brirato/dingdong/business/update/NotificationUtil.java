/*
 * Shows a download progress notification with a custom layout and repaints it on a timer through a
 * Handler bound to the thread that creates the instance. createNotification posts the first
 * notification and starts a message-1 loop that repaints every 1.5 s from the percent last stored
 * by updateNotification. Reaching 100 switches to message 2, which shows the finished text, and
 * message 3 removes the notification 2 s later. cancelNotification stops the loop and schedules
 * that removal.
 */
package com.brirato.dingdong.business.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.AppUtils;
import com.brirato.dingdong.R;

public class NotificationUtil {
    private Context context;
    private NotificationManager nManager;
    /**
     * Fixed id used by every notify and cancel call, so each repaint replaces the same
     * notification.
     */
    int nId = 3;
    private Notification notification;
    /**
     * Latest percent, written by updateNotification and read on each timer tick.
     */
    int progresser;

    //通知栏
    public NotificationUtil(Context context) {
        this.context = context;
        nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createNotification() {
        initNotification();
        nManager.notify(nId, notification);
        // Starts the repaint loop; it must follow initNotification because the handler reads
        // notification.contentView.
        TimeController.sendEmptyMessage(1);
    }

    public void cancelNotification() {
        // Removing pending message 1 ends the loop before the delayed removal (message 3) runs.
        TimeController.removeMessages(1);
        TimeController.sendEmptyMessageDelayed(3, 2000);
    }

    private void initNotification() {
        /**
         * Android 8.0新特性
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getResources().getString(R.string.application_update_notification);
            String channelId = "channel_update_process";
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            nManager.createNotificationChannel(channel);
            // setOnlyAlertOnce keeps the repeated notify calls of the timer loop from sounding
            // each time.
            notification = new Notification.Builder(context, channelId).setCategory(Notification.CATEGORY_MESSAGE).setSmallIcon(AppUtils.getAppIconId()).setOnlyAlertOnce(true).build();
        } else {
            notification = new Notification();
        }

        // The icon, custom view, ticker and time are set on both paths, so every API level shows
        // the same layout.
        notification.icon = AppUtils.getAppIconId();
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_update_notification_progress);
        // 指定个性化视图中的内容
        contentView.setTextViewText(R.id.notification_text, "准备下载");
        // The bar's maximum is 100 and it starts at 0, matching the percent scale of progresser.
        contentView.setProgressBar(R.id.notification_progress, 100, 0, false);
        notification.contentView = contentView;
        notification.tickerText = "正在下载安装文件";
        //这里只设置进度条 无需设置点击意图
        // 指定显示时间
        long when = System.currentTimeMillis();
        notification.when = when;
    }
    //更新进度条，并显示正在下载的条目

    public void updateNotification(float p) {
        // Only stores the value; the bar changes on the next tick, up to 1.5 s later. Example: p =
        // 0.426 gives (int) 42.6 = 42.
        progresser = (int) (p * 100);
    }

    Handler TimeController = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                notification.contentView.setTextViewText(R.id.notification_text, "正在下载" + progresser + "%");
                notification.contentView.setProgressBar(R.id.notification_progress, 100, progresser, false);
                nManager.notify(nId, notification);
                // At 100 or more the loop stops rescheduling message 1 and moves to the finished
                // state.
                if (progresser >= 100) {
                    //进度条完成，发送空信息
                    TimeController.sendEmptyMessage(2);
                } else {
                    //一次没完成就继续提醒
                    TimeController.sendEmptyMessageDelayed(1, 1500);
                }

            } else if (msg.what == 2) {
                //通知完成界面
                notification.contentView.setTextViewText(R.id.notification_text, "下载完成");
                notification.tickerText = "下载完成";
                nManager.notify(nId, notification);
                // The finished text stays for 2 s before message 3 removes it.
                TimeController.sendEmptyMessageDelayed(3, 2000);

            } else if (msg.what == 3) {
                //通知销毁
                nManager.cancel(nId);

            }
        }
    };
}
