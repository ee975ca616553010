// Stand-in for JPush's cn.jpush.android.api.NotificationMessage: a notification push, as
// JPushMessageReceiver reads it from a broadcast's extras.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's custom fields, as a JSON object string. */
    public String notificationExtras;
}
