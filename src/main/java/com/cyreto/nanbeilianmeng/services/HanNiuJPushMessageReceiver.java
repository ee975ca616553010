/*
 * Handles push SDK callbacks: it leaves notification building and custom messages to the SDK,
 * handles taps on notifications, and broadcasts notification arrival. On a tap, the notification
 * extras JSON is parsed into a PushBean. Its type then picks the screen to open when the main
 * activity is found running. Otherwise the raw extras and content are handed to StartActivity to
 * deal with.
 */
package com.cyreto.nanbeilianmeng.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cyreto.nanbeilianmeng.StartActivity;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.PushBean;
import com.cyreto.nanbeilianmeng.mvp.activity.MeMessageActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RefundDetailActivity;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class HanNiuJPushMessageReceiver extends JPushMessageReceiver  {

    /**
     * Delegates unchanged, so the SDK's default notification is shown.
     */
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Starts as an empty bean so a missing extras string still gives a non-null value; parsing
        // may replace it, and each branch below rechecks for null.
        PushBean pushBean=new PushBean();
        if (!TextUtils.isEmpty(message.notificationExtras)){
        pushBean = JsonUtils.GsonToBean(message.notificationExtras, PushBean.class);}
        Utils.setTopApp(context);
        // Running check for the main activity decides between direct navigation and a cold start
        // through StartActivity.
        if(Utils.isAppRunning(context, "com.cyreto.nanbeilianmeng.MainActivity")){
            Intent clickIntent = new Intent();
            // Type 1 opens the order detail screen keyed by the payload's data id. Types 1, 2 and
            // 3 each start a screen; any other type starts nothing here.
            if (pushBean!=null&&pushBean.getType()==1) {
                clickIntent = new Intent(context, MyOrderDetailActivity.class);
                clickIntent.putExtra("orderId",pushBean.getData().getId());
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver context is not an Activity.
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(clickIntent);
            }
            //小秘书
            if (pushBean!=null&&pushBean.getType()==2){
                // Type 2 opens the message screen and passes no id.
                clickIntent = new Intent(context, MeMessageActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(clickIntent);
            }
            //退款
            if (pushBean!=null&&pushBean.getType()==3){
                // Type 3 opens the refund detail screen with the data id under "refund_id".
                clickIntent = new Intent(context, RefundDetailActivity.class);
                clickIntent.putExtra("refund_id",pushBean.getData().getId());
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(clickIntent);

            }
        }else {
            // Passes the unparsed extras and content under "pushextras" and "pushecontent" so the
            // launch screen can route after start-up.
            Intent mainAppIntent=new Intent(context, StartActivity.class);
            mainAppIntent.putExtra("pushextras",message.notificationExtras);
            mainAppIntent.putExtra("pushecontent",message.notificationContent);
            mainAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainAppIntent);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        // Posts an EventBean with live set to true on the default EventBus, for any subscriber to
        // react to a new notification.
        EventBean eventBean=new EventBean();
        eventBean.setLive(true);
        EventBus.getDefault().post(eventBean);
    }

}
