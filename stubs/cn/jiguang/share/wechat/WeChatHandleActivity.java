// Stand-in for JShare's cn.jiguang.share.wechat.WeChatHandleActivity: the base of the app's WeChat
// callback activity. The share SDK's own handling of WeChat's replies has no counterpart here, so
// it is a plain Activity; the subclass handles the intent itself.
package cn.jiguang.share.wechat;

import android.app.Activity;

public class WeChatHandleActivity extends Activity {
}
