// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: the receiver an app subclasses
// to hear pushes. onReceive understands these intent actions (constants in JPushInterface), with
// String extras unless said otherwise:
//   "cn.jpush.android.intent.MESSAGE_RECEIVED": a CustomMessage from "cn.jpush.android.MSG_ID",
//       "cn.jpush.android.TITLE", "cn.jpush.android.MESSAGE", "cn.jpush.android.EXTRA"; calls onMessage.
//   "cn.jpush.android.intent.NOTIFICATION_RECEIVED": a NotificationMessage from "cn.jpush.android.MSG_ID",
//       "cn.jpush.android.NOTIFICATION_ID" (int), "cn.jpush.android.NOTIFICATION_CONTENT_TITLE",
//       "cn.jpush.android.ALERT" (the content) and "cn.jpush.android.EXTRA" (the extras JSON); posts
//       getNotification's result (if not null) under the notification id, then calls onNotifyMessageArrived.
//   "cn.jpush.android.intent.NOTIFICATION_OPENED": the same extras; calls onNotifyMessageOpened. The
//       posted notification's tap sends this broadcast to the same receiver class.
// Broadcasts reach the subclass where the manifest's intent filter lists these actions, or when sent to
// it by class.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = extras.getString(JPushInterface.EXTRA_MSG_ID);
            message.title = extras.getString(JPushInterface.EXTRA_TITLE);
            message.message = extras.getString(JPushInterface.EXTRA_MESSAGE);
            message.extra = extras.getString(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            NotificationMessage message = notificationMessage(extras);
            Notification notification = getNotification(context, message);
            if (notification != null) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(message.notificationId, notification);
            }
            onNotifyMessageArrived(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, notificationMessage(extras));
        }
    }

    private static NotificationMessage notificationMessage(Bundle extras) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = extras.getString(JPushInterface.EXTRA_MSG_ID);
        message.notificationId = extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        message.notificationTitle = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = extras.getString(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = extras.getString(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    /** The notification to show for a push: its title and content; a tap reports it opened. */
    public Notification getNotification(Context context, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setClass(context, getClass())
                .putExtra(JPushInterface.EXTRA_MSG_ID, message.msgId)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, message.notificationId)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, message.notificationTitle)
                .putExtra(JPushInterface.EXTRA_ALERT, message.notificationContent)
                .putExtra(JPushInterface.EXTRA_EXTRA, message.notificationExtras);
        int icon = context.getApplicationInfo().icon;
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, message.notificationId, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
