// Stand-in for JPush's cn.jpush.android.api.CustomMessage: a custom (in-app) message push, as
// JPushMessageReceiver reads it from a broadcast's extras.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
