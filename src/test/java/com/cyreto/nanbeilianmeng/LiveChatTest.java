/*
 * Drives the app's live rooms, chat, system messages, push and WeChat callbacks end to end under
 * Robolectric, against the `server.db` JSON tables inherited from MallTest. The helpers fake what
 * WeChat hands the app. `fromWeChat` wraps a request bundle from `showMessage`, or an SDK response
 * bundle, in an intent; the test starts WXEntryActivity with it and follows the screen it opens
 * with `nextStarted`, and `openLive` chains these into a loaded live room. `settle` drains OkGo's
 * OkHttp dispatcher and then idles the main looper, so database and toast checks come after
 * replies are handled. Tests share the server tables, the RongIMClient singleton and the logged-in
 * member, so most tests log in first, and some switch members midway.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyreto.nanbeilianmeng.adapter.MessageAdapter;
import com.cyreto.nanbeilianmeng.fragment.HomeFragment;
import com.cyreto.nanbeilianmeng.mvp.activity.ConfirmOrderPinTuanActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.LoginActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeMessageActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeMessageDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.OrderPayActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.PaySuccessActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RefundDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShowLiveAudienceActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.videoplay.TCVodPlayerActivity;
import com.cyreto.nanbeilianmeng.services.HanNiuJCommonService;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.widgt.message.ContactMessage;
import com.cyreto.nanbeilianmeng.widgt.message.MyYouHuiQuanContentMessage;
import com.cyreto.nanbeilianmeng.widgt.message.OrderMessage;
import com.cyreto.nanbeilianmeng.wxapi.WXEntryActivity;
import com.cyreto.nanbeilianmeng.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import cn.jpush.android.api.JPushInterface;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live rooms, chat, share, system messages, push and the WeChat callbacks. */
public class LiveChatTest extends MallTest {

    /** An intent as WeChat starts the app's callback screens: the SDK's bundle of a request or response, signed. */
    static Intent fromWeChat(Class<?> cls, Bundle payload) {
        // The content, the SDK version and the package name each appear twice: once as their own
        // extras and once as the arguments for the CHECK_SUM value. Keep both uses in step when
        // changing any of them.
        String content = "weixin://";
        // This is the WeChat SDK's own version constant, written out in full to keep it apart from
        // android.os.Build.
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // The payload's extras go in first and the WeChat keys after, so if the payload held any
        // of those keys, the later putExtra values would replace them.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(payload)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, sdk)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"));
    }

    /** A WeChat message tapped in WeChat, carrying the app's "type_id" link. */
    static Bundle showMessage(String ext) {
        // WXEntryActivity takes the link from `messageExt`. The tests pass values such as
        // "live_1", "order_2" or an empty string, which falls back to the main screen.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = ext;
        Bundle bundle = new Bundle();
        // `toBundle` writes the request's fields into the bundle, which `fromWeChat` then merges
        // into the intent's extras.
        req.toBundle(bundle);
        return bundle;
    }

    /**
     * Polls until the activity has started something and returns that intent. The one-element
     * array lets the lambda store the result it tested. Robolectric's getNextStartedActivity
     * removes the intent it returns, so each call yields the next start, and a second call for the
     * same start finds nothing.
     */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Idles the main looper until the requests sent so far have been answered and handled. */
    static void settle() {
        // A zero sum of running and queued calls means no request is still in flight. Idling only
        // after that runs the reply callbacks the client posted to the main thread; idling first
        // could miss them.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the table linearly for the element whose "id" equals the given number and returns null
     * when none matches. The object returned is the element held in `server.db` itself, so reading
     * it later sees the server's updates, and changing it changes the table.
     */
    static JsonObject row(String table, int id) {
        for (JsonElement e : server.db.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Goes through the WeChat entry with the link, checks that the entry opened the live screen,
     * and builds that screen from the same intent. It then waits until the fan count has text,
     * which is the sign that the room's data has arrived.
     */
    static ShowLiveAudienceActivity openLive(String link) {
        Activity wx = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, showMessage(link))).setup().get();
        Intent next = nextStarted(wx);
        assertEquals(ShowLiveAudienceActivity.class.getName(), next.getComponent().getClassName());
        ShowLiveAudienceActivity live = Robolectric.buildActivity(ShowLiveAudienceActivity.class, next).setup().get();
        waitFor(() -> !text(live, R.id.tv_fans).isEmpty());
        return live;
    }

    /** The rows the live room's chat list shows. */
    static List<String> chatRows(Activity live) {
        // Reads only the children the RecyclerView has laid out, not every adapter item, so rows
        // outside the laid-out area are not counted.
        RecyclerView rv = live.findViewById(R.id.rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return rows;
    }

    @Test
    public void watchLiveFromWeChat() {
        logIn("13800000001");
        ShowLiveAudienceActivity live = openLive("live_1");
        // The fan count and the like line come from the server's row for live 1. The like line is
        // the number followed by a fixed suffix, so 120 shows as "120本场点赞".
        assertEquals("2", text(live, R.id.tv_fans));
        assertEquals("120本场点赞", text(live, R.id.tv_zanmum));
        assertEquals(2, ((ViewGroup) live.findViewById(R.id.ll_head)).getChildCount());
        // The player view's first child shows the stream address. The check confirms that the room
        // passed the rtmp address to the player.
        assertEquals("rtmp://live.example/live/1", ((TextView) ((ViewGroup) live.findViewById(R.id.recycler_item_player_view)).getChildAt(0)).getText().toString());
        // Opening the room joins its chat room on the Rong client. The check at the end of the
        // test confirms that leaving quits it.
        assertTrue(RongIMClient.getInstance().joinedChatRooms().contains("live_room_1"));
        assertEquals(Arrays.asList("张三 : 进入直播间"), chatRows(live));
        for (String word : new String[]{"关闭", "客服", "购物", "分享", "点赞"}) { // each button a picture with its word on it
            // Each word is found by its text. The button image is the first child of the word's
            // parent, and it must be shown with a drawable set.
            View button = ((ViewGroup) find(live.getWindow().getDecorView(), word).getParent()).getChildAt(0);
            assertTrue(button.isShown() && ((ImageView) button).getDrawable() != null);
        }
        // One like raises the count from 120 to 121 and adds a like line to the chat list after
        // the entry line.
        click(live, R.id.iv_dianzan);
        waitFor(() -> "121本场点赞".equals(text(live, R.id.tv_zanmum)));
        assertEquals(Arrays.asList("张三 : 进入直播间", "张三 : 点赞了直播间"), chatRows(live));
        // Back finishes the screen. By then the live_fans table holds one row, and the chat room
        // has been left.
        live.onBackPressed();
        waitFor(live::isFinishing);
        assertEquals(1, server.db.getAsJsonArray("live_fans").size());
        assertFalse(RongIMClient.getInstance().joinedChatRooms().contains("live_room_1"));
    }

    @Test
    public void liveRoomRules() {
        logIn("13800000001");
        Activity wx = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, showMessage("live_2"))).setup().get();
        // `settle` has to come first: the entry decides what to open only after the server's
        // reply, so checking earlier could find no started screen even for a live stream that is
        // running.
        settle();
        assertNull(shadowOf(wx).getNextStartedActivity()); // an ended live opens nothing

        ShowLiveAudienceActivity live = openLive("live_1");
        // The history size before sending gives the index the new message must take.
        int before = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, "live_room_1").size();
        click(live, R.id.ll_send);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Sending with an empty box only shows a toast; the real send follows once text is
        // entered.
        popup.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.et_comment)).setText("有货吗");
        popup.findViewById(R.id.tv_send).performClick();
        // Idling lets the send's callback run before the history and the list are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, "live_room_1");
        assertEquals(before + 1, sent.size());
        // The sent message's content is "name:text" with no spaces, while the list row shows the
        // name and text with " : " between them.
        assertEquals("张三:有货吗", ((TextMessage) sent.get(before).getContent()).getContent());
        assertEquals(Arrays.asList("张三 : 进入直播间", "张三 : 有货吗"), chatRows(live));
        ShopTest.row(live.findViewById(R.id.rv), 0, View.NO_ID); // lays the room out
        // The text colour is read only after the layout pass on the line above.
        assertEquals(Color.WHITE, ((TextView) find(live.findViewById(R.id.rv), "张三 : 有货吗")).getCurrentTextColor());

        // a line from the room's staff, with no name before a colon, shows as it is
        RongIMClient.publishToChatRoom("staff_9", "live_room_1", TextMessage.obtain("欢迎光临"));
        // The published message is delivered on the main looper, so the list updates only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        ShopTest.row(live.findViewById(R.id.rv), 0, View.NO_ID);
        assertEquals(Arrays.asList("张三 : 进入直播间", "张三 : 有货吗", "欢迎光临"), chatRows(live));

        // the anchor ends the stream: a chat-room command
        RongIMClient.publishToChatRoom("staff_9", "live_room_1", TextMessage.obtain("end_live"));
        // The plain text "end_live" acts as a command rather than a chat line: it shows the
        // anchor-left panel.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, live.findViewById(R.id.showlivePanchor_leave).getVisibility());

        // WeChat is not installed here, so the share goes nowhere and the room stays
        click(live, R.id.iv_share);
        assertNull(shadowOf(live).getNextStartedActivity());
        assertFalse(live.isFinishing());
    }

    /** Opens the room's goods sheet, adds the goods of a row of a tab page and picks the first quantity offered. */
    static ConfirmOrderPinTuanActivityActivity orderFromLive(ShowLiveAudienceActivity live, int page, int row) {
        // The goods button opens a dialog whose ViewPager must reach three pages before a page can
        // be chosen.
        click(live, R.id.iv_car);
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.mViewPage);
        waitFor(() -> pager.getAdapter().getCount() == 3);
        // Passing false turns off the smooth scroll, so the page changes at once.
        pager.setCurrentItem(page, false);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // A page's fragment has no view until it is created. The loop keeps polling until the
            // list exists and has more children than `row`, so getChildAt(row) cannot return null.
            View shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            list[0] = shown == null ? null : shown.findViewById(R.id.rv);
            return list[0] != null && list[0].getChildCount() > row;
        });
        // The add button opens a quantity dialog once the looper idles. Tapping the platform OK
        // string in the latest dialog accepts the first quantity, and the live screen then starts
        // the confirm screen.
        list[0].getChildAt(row).findViewById(R.id.tv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok)));
        Intent confirm = nextStarted(live);
        // The confirm intent must carry flag 5.
        assertEquals(5, confirm.getIntExtra("flag", 0));
        return Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, confirm).setup().get();
    }

    static ShowLiveAudienceActivity liveRoom() {
        // Builds the room straight from extras, skipping the WeChat entry and its server lookup.
        // It gives the stream address, chat room id, like count, an empty staff_id and liveId "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLiveAudienceActivity.class).putExtra("url", "rtmp://live.example/live/1")
                .putExtra("chat_room_id", "live_room_1").putExtra("zan", "120").putExtra("staff_id", "").putExtra("liveId", "1");
        return Robolectric.buildActivity(ShowLiveAudienceActivity.class, intent).setup().get();
    }

    @Test
    public void buyGoodsDuringLive() {
        logIn("13800000001");
        ConfirmOrderPinTuanActivityActivity confirm = orderFromLive(liveRoom(), 0, 0);
        // The confirm screen totals ¥84.00 for the first goods of page 0 at the quantity picked,
        // which the order row below records as 2.
        waitFor(() -> "¥84.00".equals(text(confirm, R.id.total_price)) && !text(confirm, R.id.conf_textname).isEmpty());
        click(confirm, R.id.go_pay);
        Intent pay = nextStarted(confirm);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        JsonArray orders = server.db.getAsJsonArray("orders");
        // The new order is the last row of the orders table. Because `order` is the table's own
        // object, its status can be read again after payment.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("84.00", order.get("total_money").getAsString());
        assertEquals(order.get("id").getAsString(), pay.getStringExtra("orderId"));
        assertEquals(2, order.getAsJsonArray("goods").get(0).getAsJsonObject().get("number").getAsInt());
        // Placing the order has left live_goods row 1 with 48 in stock.
        assertEquals(48, row("live_goods", 1).get("number").getAsInt());

        // the pay screen the order opens, paid from the wallet
        Activity paying = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        // The pay screen's list must show four rows before the wallet payment is made.
        waitFor(() -> ShopTest.count(paying.findViewById(R.id.recyclerView)) == 4);
        assertEquals("84.00", text(paying, R.id.et_money));
        CartTest.payWithCode(paying, "13800000001");
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(paying).getComponent().getClassName());
        // After paying from the wallet, the order's status is 1 and member 1's balance reads
        // 916.00.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("916.00", row("members", 1).get("money").getAsString());
    }

    @Test
    public void liveOrderRules() {
        logIn("13800000002"); // a member with no address
        // The order count before the attempts; neither failed attempt may add to it.
        int orders = server.db.getAsJsonArray("orders").size();
        ShowLiveAudienceActivity live = liveRoom();
        ConfirmOrderPinTuanActivityActivity confirm = orderFromLive(live, 2, 0);
        waitFor(() -> "¥22.00".equals(text(confirm, R.id.total_price)));
        click(confirm, R.id.go_pay);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // `settle` makes sure that any request the click might have sent has landed before the
        // table is counted.
        settle();
        assertEquals(orders, server.db.getAsJsonArray("orders").size());

        logIn("13800000001");
        // The same room is reused. Page 0, row 1 is goods without enough stock, and the confirm
        // screen already shows "库存不足" when it loads.
        ConfirmOrderPinTuanActivityActivity soldOut = orderFromLive(live, 0, 1);
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !text(soldOut, R.id.conf_textname).isEmpty());
        click(soldOut, R.id.go_pay);
        // Waiting until go_pay is clickable lets the pay click's reply be handled before its toast
        // is read.
        waitFor(() -> soldOut.findViewById(R.id.go_pay).isClickable());
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.db.getAsJsonArray("orders").size());
    }

    @Test
    public void readSystemMessages() {
        logIn("13800000001");
        // The controller is kept so the main screen can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tab_my);
        // The mine tab's unread mark starts at 2 for this member.
        waitFor(() -> "2".equals(text(main, R.id.txt_my_xiaoxi)));
        click(main, R.id.lay_my_message);
        Intent next = nextStarted(main);
        assertEquals(MeMessageActivity.class.getName(), next.getComponent().getClassName());
        Activity messages = Robolectric.buildActivity(MeMessageActivity.class, next).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list's first entry is the system notice group.
        assertEquals("系统通知", ((MessageAdapter) list.getAdapter()).getData().get(0).getName());
        // Each row's "read" field is a JSON array, compared through its printed form: rows 1 and 2
        // hold [1] and row 3 is empty. Joining the three checks them in one assertion.
        assertEquals("[1] [1] []", row("messages", 1).get("read") + " " + row("messages", 2).get("read") + " " + row("messages", 3).get("read"));
        click(OrderTest.row(list, 1));
        // The second row opens the detail screen for an order notice.
        Activity message = Robolectric.buildActivity(MeMessageDetailActivity.class, nextStarted(messages)).setup().get();
        waitFor(() -> "订单通知".equals(text(message, R.id.txt_name)));
        assertEquals("您的订单NB202611200001已完成，欢迎评价", text(message, R.id.txt_content));
        controller.pause().resume(); // back on the mine tab: no unread mark left
        waitFor(() -> "0".equals(text(main, R.id.txt_my_xiaoxi)));

        // another member still has the message to everyone unread, beside its own
        logIn("13800000002");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(other, R.id.tab_my);
        // The second member's count is also 2: the message to everyone still counts as unread for
        // them, next to their own.
        waitFor(() -> "2".equals(text(other, R.id.txt_my_xiaoxi)));
    }

    static void push(String action, String extras) {
        // The broadcast is limited to the app's package and carries JPush's notification id 7, the
        // title, the alert text and the extras JSON. `pushNotifications` later looks up
        // notification 7.
        Intent intent = new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7).putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "南北联盟")
                .putExtra(JPushInterface.EXTRA_ALERT, "您有一条新消息").putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling runs the receiver, which handles the broadcast on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        AccountTest.logInOnScreen("13800000001");
        // Logging in on screen sets the JPush alias to the member id "1" and the tags to the
        // single set {"1"}.
        assertEquals("1", standIn(JPushInterface.class, "alias"));
        assertEquals(Collections.singleton("1"), standIn(JPushInterface.class, "TAGS"));
        // JPush's user service action must resolve to the app's HanNiuJCommonService.
        assertEquals(HanNiuJCommonService.class.getName(), app.getPackageManager()
                .resolveService(new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0).serviceInfo.name);

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":2}");
        // A received push posts a system notification under the push's id, with the alert as its
        // text.
        assertEquals("您有一条新消息", shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7)
                .extras.getString(Notification.EXTRA_TEXT));

        // the app is not running: the start screen, which hands the push on to the main screen
        shadowOf(app).clearNextStartedActivities();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":2}");
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        Activity starting = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        // The start screen passes the push on to the main screen, which opens the message list for
        // type 2.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted(starting)).setup();
        assertEquals(MeMessageActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        // Recreating the main screen must not open the push's screen a second time.
        main.recreate(); // turned: the push's screen is not opened again
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // the app is running: the screen the push names, at once
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf(task).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        shadowOf(app).clearNextStartedActivities();
        // Type 1 opens the order detail screen with the data's id as orderId.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":1,\"data\":{\"id\":\"2\"}}");
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("orderId"));
        // Type 3 opens a screen that gets the data's id as refund_id.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":3,\"data\":{\"id\":\"1\"}}");
        assertEquals("1", shadowOf(app).getNextStartedActivity().getStringExtra("refund_id"));
    }

    @Test
    public void weChatCallbacks() {
        // Each row holds the link, the screen it must open, an extra to read and that extra's
        // expected value. A null key means no extra is checked, as with "shop_1" and the empty
        // link, which both open the main screen.
        String[][] links = {{"order_2", MyOrderDetailActivity.class.getName(), "orderId", "2"},
                {"refund_1", RefundDetailActivity.class.getName(), "refund_id", "1"},
                {"goods_1", GoodDetailActivityActivity.class.getName(), "goodId", "1"},
                {"pay_2", MyOrderDetailActivity.class.getName(), "type", "pay"},
                {"shop_1", MainActivity.class.getName(), null, null}, {"", MainActivity.class.getName(), null, null}};
        for (String[] link : links) {
            Activity wx = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, showMessage(link[0]))).setup().get();
            // These links start their screens at once, so no waiting is needed here. "video_2"
            // below goes through `nextStarted` instead, and the player's title is then checked.
            Intent next = shadowOf(wx).getNextStartedActivity();
            // The link is the assertion message, so a failure names the row it came from.
            assertEquals(link[0], link[1], next.getComponent().getClassName());
            assertEquals(link[0], link[3], link[2] == null ? null : next.getStringExtra(link[2]));
        }
        Activity video = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, showMessage("video_2"))).setup().get();
        Intent play = nextStarted(video);
        assertEquals(TCVodPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("黄油曲奇开箱", text(Robolectric.buildActivity(TCVodPlayerActivity.class, play).setup().get(), R.id.txt_title));

        // an authorisation's code reaches the login screen
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code-1";
        Bundle bundle = new Bundle();
        auth.toBundle(bundle);
        // An auth response with a code is shown on the login screen already open, and the WeChat
        // entry finishes itself.
        Activity wx = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, bundle)).setup().get();
        assertEquals("wx-code-1", text(login, R.id.txt_wx_code));
        assertTrue(wx.isFinishing());

        // failed and cancelled payments are told on the pay screen
        logIn("13800000001");
        Intent payIntent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", "2").putExtra("payType", "order").putExtra("payMoney", "240.00");
        // The pay screen for order 2 must exist and be loaded, which `settle` ensures, before the
        // pay results arrive.
        Robolectric.buildActivity(OrderPayActivity.class, payIntent).setup();
        settle();
        // The codes and toasts are parallel arrays paired by index: a common error shows "支付失败",
        // and a user cancel shows "支付取消".
        int[] codes = {BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL};
        String[] told = {"支付失败", "支付取消"};
        for (int i = 0; i < codes.length; i++) {
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            Bundle payload = new Bundle();
            resp.toBundle(payload);
            // Each result screen shows its toast and finishes.
            Activity result = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, payload)).setup().get();
            assertEquals(told[i], ShadowToast.getTextOfLatestToast());
            assertTrue(result.isFinishing());
        }
    }

    /** The first view under root showing the text. */
    static View find(View root, String text) {
        // contentEquals compares the view's CharSequence without needing a String, so styled text
        // matches as well.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * A depth-first search in pre-order that tests the root before its children, so the first
     * match in tree order wins. It returns null when nothing matches. The loop condition checks
     * for a ViewGroup, so a leaf view just has no children to try.
     */
    static View find(View root, Predicate<View> which) {
        if (which.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void chatWithCustomerService() {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The customer-service button needs both the home screen's staff id "8" and the Rong
        // client's current user "1" before it can open the chat.
        waitFor(() -> "8".equals(HomeFragment.im_staff_id) && "1".equals(standIn(RongIMClient.getInstance(), "currentUserId")));
        click(main, R.id.txt_after);
        Intent chat = nextStarted(main);
        // Customer service opens as a GROUP conversation, and its target id is kept to read the
        // history and compare with the live room.
        assertEquals(Conversation.ConversationType.GROUP, chat.getSerializableExtra(RouteUtils.CONVERSATION_TYPE));
        String group = chat.getStringExtra(RouteUtils.TARGET_ID);
        Activity conversation = Robolectric.buildActivity(RongConversationActivity.class, chat).setup().get();
        View root = conversation.getWindow().getDecorView();
        assertTrue(find(root, "南北联盟自营仓") != null);
        EditText input = (EditText) find(root, v -> v instanceof EditText);
        input.setText("请问几点发货");
        // The conversation screen's send button is found by its text "Send".
        find(root, "Send").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Message> history = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, group);
        Message sent = history.get(history.size() - 1);
        assertEquals("请问几点发货", ((TextMessage) sent.getContent()).getContent());
        // The last group message is the typed text, sent as user "1".
        assertEquals("1", sent.getSenderUserId());

        // the live room's customer service is the same group
        ShowLiveAudienceActivity live = liveRoom();
        click(live, R.id.iv_service);
        assertEquals(group, nextStarted(live).getStringExtra(RouteUtils.TARGET_ID));
        // The chat_groups table still holds a single row after both screens have opened customer
        // service.
        assertEquals(1, server.db.getAsJsonArray("chat_groups").size());
    }

    /** The bottom sheet on show that holds the view (a progress dialog may be the latest dialog). */
    static Dialog sheet(int id) {
        // Goes through every shown dialog and keeps the last one that is showing and holds the
        // view, so a later match replaces an earlier one. It returns null when no dialog matches.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = d.isShowing() && d.findViewById(id) != null ? d : found;
        }
        return found;
    }

    static Message lastMessage(String group) {
        // The history must not be empty; with no messages, get(size() - 1) throws.
        List<Message> history = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, group);
        return history.get(history.size() - 1);
    }

    /** Taps the card of a message in the conversation that shows the text. */
    static void tapCard(View root, String text) {
        // Climbs from the view that shows the text to its nearest ancestor with a click listener,
        // which is the card. The text must be on screen, and some ancestor must have a listener.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chatPluginsAndCards() {
        logIn("13800000001");
        // Connects the chat client as user "1" before the goods screen starts a chat.
        RongIMClient.connect("1", null);
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivityActivity.class).putExtra("goodId", "1");
        Activity detail = Robolectric.buildActivity(GoodDetailActivityActivity.class, goods).setup().get();
        waitFor(() -> text(detail, R.id.txt_title).contains("好味原味薯片"));
        click(detail, R.id.lay_chat);
        Intent intent = nextStarted(detail);
        // The goods belong to store 2. Opening the chat creates chat_groups row 1 with staff 9,
        // and its group id is the conversation's target.
        assertEquals("2", intent.getStringExtra("store_id"));
        String group = intent.getStringExtra(RouteUtils.TARGET_ID);
        assertEquals("9", row("chat_groups", 1).get("staff_id").getAsString());
        assertEquals(group, row("chat_groups", 1).get("group_id").getAsString());
        Activity chat = Robolectric.buildActivity(RongConversationActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        assertTrue(find(root, "好味食品厂") != null);
        // The extension bar offers photo, video, goods and order plugins but no file plugin.
        for (String plugin : new String[]{"Photo", "Video", "商品", "订单"}) {
            assertTrue(plugin, find(root, plugin) != null);
        }
        assertNull(find(root, "File"));

        // the shop's goods, searched, and one sent as a card
        find(root, "商品").performClick();
        // The sheet is found by its search button, since a progress dialog may be the latest
        // dialog.
        Dialog picker = sheet(R.id.tv_search);
        View goodsList = picker.findViewById(R.id.rv);
        waitFor(() -> ShopTest.count(goodsList) == 2);
        // Searching with an empty box shows a toast. Searching "曲奇" narrows the two goods down to
        // one.
        picker.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) picker.findViewById(R.id.et_search)).setText("曲奇");
        picker.findViewById(R.id.tv_search).performClick();
        waitFor(() -> ShopTest.count(goodsList) == 1);
        // The row's buy-number view sends the goods as a card and closes the picker. The card
        // carries goods id "2".
        ShopTest.row(goodsList, 0, R.id.goods_buyNum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isShowing());
        ContactMessage card = (ContactMessage) lastMessage(group).getContent();
        assertEquals("2", card.getId());

        // my orders with this shop; one sent as a card
        row("orders", 3).addProperty("status", 1); // paid, not shipped yet
        find(root, "订单").performClick();
        Dialog orders = sheet(R.id.tv_search);
        View orderList = orders.findViewById(R.id.rv);
        waitFor(() -> ShopTest.count(orderList) == 1);
        // The one order this member has with the shop shows the status text "待发货" in its number
        // view.
        assertEquals("待发货", ((TextView) ShopTest.row(orderList, 0, R.id.tv_order_num)).getText().toString());
        ShopTest.row(orderList, 0, R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The order card carries the order number, the status text and a goods list that names the
        // goods.
        OrderMessage order = (OrderMessage) lastMessage(group).getContent();
        assertEquals("NB202612030003", order.getNumber());
        assertEquals("待发货", order.getStatue());
        assertTrue(order.getGoodsList().contains("好味原味薯片"));

        // the cards open the goods and the order
        String[][] cards = {{"好味黄油曲奇", GoodDetailActivityActivity.class.getName(), "goodId", "2"},
                {"NB202612030003", MyOrderDetailActivity.class.getName(), "orderId", "3"}};
        // Each card found by its text opens its screen with the id extra; the goods card opens
        // goods 2 and the order card opens order 3.
        for (String[] c : cards) {
            tapCard(root, c[0]);
            Intent next = shadowOf(chat).getNextStartedActivity();
            assertEquals(c[1], next.getComponent().getClassName());
            assertEquals(c[3], next.getStringExtra(c[2]));
        }

        // the shop's staff sends a coupon card, which the member claims once
        RongIMClient.connect("staff_9", null);
        shadowOf(Looper.getMainLooper()).idle();
        RongIMClient.getInstance().sendMessage(Message.obtain(group, Conversation.ConversationType.GROUP,
                new MyYouHuiQuanContentMessage("1", "0", "100.00", "10.00")), null, null, null);
        RongIMClient.connect("1", null);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> RongUserInfoManager.getInstance().getUserInfo("staff_9") != null);
        assertEquals("好味客服", RongUserInfoManager.getInstance().getUserInfo("staff_9").getName());
        // Claiming twice shows success the first time and an already-claimed toast the second.
        for (String told : new String[]{"领取成功！", "您已领取过该优惠券"}) {
            tapCard(root, "平台券  10.00元");
            waitFor(() -> sheet(R.id.tv_ok) != null);
            Dialog coupon = sheet(R.id.tv_ok);
            // The coupon sheet shows the 100.00 threshold from the card.
            assertEquals("满100.00可用", ((TextView) coupon.findViewById(R.id.tv_mz)).getText().toString());
            coupon.findViewById(R.id.tv_ok).performClick();
            waitFor(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        }
        // After two taps, the coupon's number is 49 and mem_coupons holds one row.
        assertEquals(49, row("coupons", 1).get("number").getAsInt());
        assertEquals(1, server.db.getAsJsonArray("mem_coupons").size());
    }
}
