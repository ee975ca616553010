/*
 * Robolectric tests of the order screens, run against the mall server that the base class keeps in
 * this JVM and resets before each test. Each test logs in, sets up what it needs by posting forms
 * to the server or by editing its rows in place, and builds a screen from an intent. It then waits
 * on the main looper for the server's replies, taps rows, buttons and dialog OKs, and checks both
 * the screen's text and the server's tables. The helpers at the end find a tab's list by its
 * fragment's argument and lay rows out so their buttons can be tapped. They also feed picture
 * files straight into the picture selector's result callback and draw QR code images for the scan
 * screen.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.mvp.activity.AfterSaleActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ApplyAfterSalesServiceActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DistributionDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DoEvaluateActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MessageActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyEvaluateActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderPinTuanDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyPinTuanOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.OrderPayActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.PaySuccessActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RefundDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShouHouChangeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SweepQrcodeActivityActivity;
import com.cyreto.nanbeilianmeng.widgt.BuyGoodDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders, delivery, evaluations, after-sale, group-buy orders, the QR code of a pack. */
public class OrderTest extends MallTest {

    @Before
    public void logInZhangSan() {
        logIn("13800000001");
    }

    // ---- my orders ----

    @Test
    public void unpaidOrderIsCancelledFromTheList() {
        // Gson's JsonArray.get hands back the element itself, so this object is the server's own
        // order 2: edits made here reach the server, and the assertions at the end read the state
        // the requests left.
        JsonObject order2 = server.db.getAsJsonArray("orders").get(1).getAsJsonObject();
        order2.addProperty("coupon_id", 1);
        // The test edits the returned row in place and relies on it being the stored one: a coupon
        // of member 1 that order 2 has used, which cancelling the order is expected to set back to
        // status 1.
        JsonObject coupon = server.insert("mem_coupons", new JsonObject());
        coupon.addProperty("mem_id", 1);
        coupon.addProperty("coupon_id", 1);
        coupon.addProperty("status", 2); // used by order 2
        FragmentActivity a = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        // tab() finds the list by the argument its fragment was made with, not by the flag extra
        // the screen was opened with, so the unpaid list is found whichever tab is in front.
        RecyclerView unpaid = tab(a, "flag", 0);
        waitFor(() -> count(unpaid) == 1);
        tap(row(unpaid, 0).findViewById(R.id.txt_btn_gray)); // 取消订单
        confirm();
        expectToast("订单已取消");
        waitFor(() -> count(unpaid) == 0);
        // -1 is the cancelled status; together with the coupon check it shows the cancel reached
        // the server and was not only a change on the screen.
        assertEquals(-1, order2.get("status").getAsInt());
        assertEquals(1, coupon.get("status").getAsInt());
    }

    @Test
    public void searchAndDeleteCancelledOrder() {
        // The order is cancelled through the server first, so the cancelled tab starts with
        // exactly one order.
        post("order/cancelorder", "id", "2");
        FragmentActivity a = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("flag", 0)).setup().get();
        RecyclerView all = tab(a, "flag", 5);
        // The tab made with flag 5 lists every order, five at this point.
        waitFor(() -> count(all) == 5);
        ((EditText) a.findViewById(R.id.edit_saarch)).setText("清泉");
        tap(a.findViewById(R.id.img_saar));
        waitFor(() -> count(all) == 2); // orders 5 and 2 hold that goods
        RecyclerView cancelled = tab(a, "flag", -1);
        waitFor(() -> count(cancelled) == 1);
        tap(row(cancelled, 0).findViewById(R.id.txt_btn_gray)); // 加入进货单
        expectToast("已加入进货单");
        // The re-added line is expected to carry the cancelled order's spec 301 and its quantity
        // of 10.
        JsonObject line = server.table("cart").get(0).getAsJsonObject();
        assertEquals(301, line.get("gg_id").getAsInt());
        assertEquals(10, line.get("number").getAsInt());
        tap(row(cancelled, 0).findViewById(R.id.txt_btn_gray2)); // 删除订单
        confirm();
        expectToast("删除成功");
        // order() returns null once the row has been removed from the server's table.
        assertNull(order(2));
    }

    @Test
    public void cartOrderIsPaidFromItsDetailAndTheListsFollow() {
        // The order below names cart ids 1 and 2, the ids these two lines are expected to get in a
        // cart that starts empty.
        post("cart/addcart", "goods_id", "5", "gg_id", "501", "number", "4", "else_unit_id", "0", "else_unit_price_id", "0");
        post("cart/addcart", "goods_id", "4", "gg_id", "401", "number", "2", "else_unit_id", "0", "else_unit_price_id", "0");
        String id = post("order/addorder", "cart_id", "1,2", "address_id", "1", "coupon_id", "0", "beizhu", "")
                .getAsJsonObject("data").get("order_id").getAsString();
        // The detail screen loads the order by the id the server returned, passed as a string
        // extra.
        Activity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        waitFor(() -> text(detail, R.id.txt_state_name).equals("订单待付款"));
        assertEquals(2, count(detail.findViewById(R.id.recyclerView)));
        // The total paid is the two cart lines together: 100.00 for 4 + 2 pieces, which is what
        // the to-ship row reports once the order is paid.
        assertEquals("¥ 100.00", text(detail, R.id.txt_shifu_price));
        tap(detail.findViewById(R.id.txt_btn_yellow)); // 去付款
        // The pay screen is built through a controller rather than started from the intent alone,
        // because the handle is needed further down to pause, stop and destroy it.
        ActivityController<OrderPayActivity> payScreen = Robolectric.buildActivity(OrderPayActivity.class,
                CartTest.next(detail, OrderPayActivity.class)).setup();
        Activity pay = payScreen.get();
        // The pay screen counts as loaded once its list has four rows; payWithCode taps through it
        // before that list is filled otherwise.
        waitFor(() -> count(pay.findViewById(R.id.recyclerView)) == 4);
        CartTest.payWithCode(pay, "13800000001");
        Activity done = CartTest.start(CartTest.next(pay, PaySuccessActivity.class));
        tap(done.findViewById(R.id.txt_go_order));
        FragmentActivity orders;
        synchronized (server) { // the orders' loads are under way when the paid screen goes: they still arrive
            orders = (FragmentActivity) CartTest.start(CartTest.next(done, MyOrderActivity.class));
            shadowOf(Looper.getMainLooper()).idle();
            // The pay screen is torn down only after the orders screen has started and the looper
            // has run, so that screen's first loads are already sent when it goes.
            payScreen.pause().stop().destroy();
        }
        RecyclerView unpaid = tab(orders, "flag", 0);
        RecyclerView toShip = tab(orders, "flag", 1);
        // The paid order moves to the to-ship tab beside one already there, and one unpaid order
        // (order 2) is left.
        waitFor(() -> count(unpaid) == 1 && count(toShip) == 2);
        assertEquals("待发货", ((TextView) row(toShip, 0).findViewById(R.id.txt_state)).getText().toString());
        assertEquals("共6件商品 合计：100.00", ((TextView) row(toShip, 0).findViewById(R.id.txt_mumber)).getText().toString());
        assertEquals(1, order(Integer.parseInt(id)).get("status").getAsInt());
        // 900.00 is the wallet after the 100.00 payment; the 710.00 in the next test after 290.00
        // fits the same starting 1000.00.
        assertEquals("900.00", member().get("money").getAsString());
    }

    @Test
    public void unpaidOrdersArePaidTogetherFromTheList() {
        // A second unpaid order is bought directly, with 4 pieces of spec 501, so the unpaid list
        // holds it and order 2.
        String id = post("order/buyoneaddorder", "goods_id", "5", "gg_id", "501", "add_id", "1", "number", "4",
                "else_unit_id", "0", "else_unit_price_id", "0").getAsJsonObject("data").get("order_id").getAsString();
        FragmentActivity a = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        View page = page(a, "flag", 0);
        RecyclerView unpaid = page.findViewById(R.id.recyclerView);
        waitFor(() -> count(unpaid) == 2);
        tap(row(unpaid, 1).findViewById(R.id.txt_btn_gray2)); // 找人代付: a WeChat share, and no WeChat here
        assertNull(shadowOf(a).getNextStartedActivity());
        // Row 0 is the order just made, so the newest order is listed first; its own button opens
        // the pay screen for that order alone, with its id and its 50.00.
        tap(row(unpaid, 0).findViewById(R.id.txt_btn_yellow)); // 去付款 of one
        Intent one = CartTest.next(a, OrderPayActivity.class);
        assertEquals(id, one.getStringExtra("orderId"));
        assertEquals("50.00", one.getStringExtra("payMoney"));
        // With no order ticked the pay button only toasts and starts nothing.
        tap(page.findViewById(R.id.go_pay));
        assertEquals("请选择需要支付的订单", toast());
        tap(page.findViewById(R.id.all_checkBox));
        // Ticking all adds both unpaid orders: the new one's 50.00 plus order 2's 240.00 makes
        // 290.00.
        assertEquals("¥290.00", ((TextView) page.findViewById(R.id.total_price)).getText().toString());
        tap(page.findViewById(R.id.go_pay));
        // The combined pay screen is started only after a reply, so the test waits for the started
        // intent rather than reading it at once.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity pay = CartTest.start(CartTest.next(a, OrderPayActivity.class));
        waitFor(() -> count(pay.findViewById(R.id.recyclerView)) == 4);
        assertEquals("290.00", text(pay, R.id.et_money));
        CartTest.payWithCode(pay, "13800000001");
        CartTest.next(pay, PaySuccessActivity.class);
        assertEquals(1, order(2).get("status").getAsInt());
        assertEquals(1, order(Integer.parseInt(id)).get("status").getAsInt());
        // Both orders are paid by one payment: 290.00 taken, leaving 710.00.
        assertEquals("710.00", member().get("money").getAsString());
    }

    @Test
    public void pointsOrderDetailShowsPoints() {
        post("integral/addorder", "goods_id", "1", "add_id", "1", "number", "1");
        // The exchange is appended to the orders table, so its last row is the order just made.
        JsonObject exchange = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        Activity a = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", exchange.get("id").getAsString())).setup().get();
        waitFor(() -> text(a, R.id.txt_state_name).equals("订单待发货"));
        // A points order shows its price in points in both the total and the goods row, not in
        // money.
        assertEquals("300积分", text(a, R.id.txt_all_price));
        assertEquals("300积分", ((TextView) row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.goods_price)).getText().toString());
    }

    @Test
    public void detailConfirmsReceiptAndShowsRefusals() {
        // Order 3 is seeded as awaiting receipt.
        Activity a = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", "3")).setup().get();
        waitFor(() -> text(a, R.id.txt_state_name).equals("订单待收货"));
        assertEquals("¥ 96.00", text(a, R.id.txt_shifu_price));
        tap(a.findViewById(R.id.txt_btn_yellow)); // 确认收货
        confirm();
        waitFor(() -> text(a, R.id.txt_state_name).equals("订单已完成"));
        // Confirming receipt sets the server's status to 4, shown as completed.
        assertEquals(4, order(3).get("status").getAsInt());
        // the order changed behind the screen: the server's refusal is shown
        Activity b = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", "2")).setup().get();
        waitFor(() -> text(b, R.id.txt_state_name).equals("订单待付款"));
        // The cancel goes through the server after the screen loaded, so the screen still offers
        // its cancel button, and the tap gets the server's refusal instead.
        post("order/cancelorder", "id", "2");
        tap(b.findViewById(R.id.txt_btn_gray)); // 取消订单
        confirm();
        expectToast("只有待付款的订单可以取消");
    }

    // ---- delivery ----

    @Test
    public void deliveryIsTrackedFromTheOrder() {
        Activity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", "3")).setup().get();
        // Waiting on the button's label makes sure the order has loaded before the button is
        // tapped.
        waitFor(() -> text(detail, R.id.txt_btn_gray).equals("配送详情"));
        tap(detail.findViewById(R.id.txt_btn_gray));
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Built from the intent the detail screen asked for, so the delivery screen gets the
        // detail's own extras.
        Activity a = Robolectric.buildActivity(DistributionDetailActivity.class, next).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 4);
        // Row 3 is the last of the four tracking entries; its text puts the status and the place
        // on two lines.
        assertEquals("运输中\n已到达杭州西湖区配送站", ((TextView) row(rv, 3).findViewById(R.id.tv_content)).getText().toString());
    }

    // ---- evaluations ----

    @Test
    public void goodsAreEvaluatedWithPictures() throws Exception {
        Activity detail = detailOfOrder1();
        tap(row(detail.findViewById(R.id.recyclerView), 0).findViewById(R.id.txt_pingjia));
        Activity a = Robolectric.buildActivity(DoEvaluateActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The title's right button submits, and the refusals come in this order: no text, too
        // little text, then no picture.
        tap(a.findViewById(R.id.txt_title_right));
        assertEquals("请输入商品评价", toast());
        ((EditText) a.findViewById(R.id.et_count)).setText("好");
        tap(a.findViewById(R.id.txt_title_right));
        assertEquals("商品评价文字过少", toast());
        ((EditText) a.findViewById(R.id.et_count)).setText("纸质柔软，送货快");
        tap(a.findViewById(R.id.txt_title_right));
        assertEquals("请至少上传一张图片", toast());
        // Still only the two seeded comments: none of the refused tries reached the server.
        assertEquals(2, server.db.getAsJsonArray("comments").size());
        // Row 0 of the picture list opens the gallery; pick() then hands the selector the file as
        // if it had been chosen there.
        pick(() -> tap(row(a.findViewById(R.id.recyclerView), 0)), picture("comment.png", "x"));
        replied();
        // The picked file is uploaded right away, before the evaluation is sent.
        assertEquals(1, server.table("uploads").size());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tap(a.findViewById(R.id.txt_title_right));
        waitFor(a::isFinishing);
        JsonObject comment = server.db.getAsJsonArray("comments").get(2).getAsJsonObject();
        assertEquals("纸质柔软，送货快", comment.get("content").getAsString());
        assertEquals("5", comment.get("level").getAsString());
        // The first upload of a test is stored as 1.jpg, and the comment keeps that path.
        assertEquals("/uploads/file/1.jpg", comment.getAsJsonArray("img").get(0).getAsString());
        // The goods line of order 1 is marked as evaluated, which the next test relies on for its
        // label.
        assertEquals(1, order(1).getAsJsonArray("goods").get(0).getAsJsonObject().get("comment").getAsInt());
    }

    @Test
    public void evaluatedGoodsShowTheEvaluationAndAreBoughtAgain() throws Exception {
        post("order/addgoodscomment", "go_id", "101", "content", "很好", "img", "/uploads/file/9.jpg", "level", "4.0");
        Activity detail = detailOfOrder1();
        TextView evaluated = row(detail.findViewById(R.id.recyclerView), 0).findViewById(R.id.txt_pingjia);
        assertEquals("已评价", evaluated.getText().toString());
        tap(evaluated);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyEvaluateActivityActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(MyEvaluateActivityActivity.class, next).setup().get();
        replied();
        assertNull(toast()); // the server found the evaluation: no refusal
        assertEquals("洁净原木抽纸", text(a, R.id.goods_name));
        assertEquals("很好", text(a, R.id.et_count));
        // standIn reads the rating bar's own field; 4f boxes to a Float, so it equals the field
        // only when the field holds a Float of 4.
        assertEquals(4f, standIn(a.findViewById(R.id.ratingBar), "star")); // the rating shown
        assertEquals(1, count(a.findViewById(R.id.recyclerView)));
        // The same row's other button adds the goods to the purchase list through the buy dialog.
        tap(row(detail.findViewById(R.id.recyclerView), 0).findViewById(R.id.txt_add_shop)); // 加入进货单
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuyGoodDialog);
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        CartTest.pick(ShopTest.row(buy.findViewById(R.id.recyclerView), 0, R.id.lay_number), 3);
        waitFor(() -> server.table("cart").size() == 1 && "1".equals(text(buy, R.id.image_shop_number)));
        assertEquals(6, server.table("cart").get(0).getAsJsonObject().get("number").getAsInt());
        // The dialog stays open after the goods are added.
        assertTrue(buy.isShowing());
    }

    // ---- after-sale application, refund of a paid order ----

    @Test
    public void afterSaleIsAppliedFor() throws Exception {
        Activity detail = detailOfOrder1();
        tap(row(detail.findViewById(R.id.recyclerView), 0).findViewById(R.id.txt_shenqing));
        Activity a = Robolectric.buildActivity(ApplyAfterSalesServiceActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView types = a.findViewById(R.id.fanshi_recyclerView);
        waitFor(() -> count(types) == 5);
        assertEquals("¥50.00", text(a, R.id.txt_tuikuan_price));
        // Each submit stops at the first thing missing: way, reason, amount, then pictures; each
        // refusal is a local toast, so it is read at once.
        tap(a.findViewById(R.id.btn_tijiao));
        assertEquals("请选择售后方式", toast());
        tap(row(types, 0)); // 退款
        tap(a.findViewById(R.id.btn_tijiao));
        assertEquals("请选择原因", toast());
        tap(a.findViewById(R.id.txt_yunyin));
        confirm(); // the first reason
        tap(a.findViewById(R.id.btn_tijiao));
        assertEquals("请选择退款金额", toast());
        tap(a.findViewById(R.id.jin_kuan_checkBox));
        ((EditText) a.findViewById(R.id.edt_tuikuan_price)).setText("80");
        ((EditText) a.findViewById(R.id.edt_tuikuan_shuoming)).setText("包装破损");
        tap(a.findViewById(R.id.btn_tijiao));
        assertEquals("请至少上传一张图片", toast());
        // The two seeded refunds are all there are: no refused submit reached the server.
        assertEquals(2, server.db.getAsJsonArray("refunds").size());
        pick(() -> tap(row(a.findViewById(R.id.recyclerView), 0)), picture("proof.png", "x"));
        replied();
        assertEquals(1, server.table("uploads").size());
        tap(a.findViewById(R.id.btn_tijiao));
        // 80 is more than the 50.00 that may be refunded; this refusal comes back from the server,
        // so expectToast waits for it.
        expectToast("退款金额不能超过可退金额¥50.00");
        // Choosing the full refund sets the amount to the 50.00 that may be refunded, and the
        // submit goes through.
        tap(a.findViewById(R.id.quan_checkBox));
        tap(a.findViewById(R.id.btn_tijiao));
        waitFor(a::isFinishing);
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JsonObject refund = server.db.getAsJsonArray("refunds").get(2).getAsJsonObject();
        // The reason saved is the first one in the reason picker.
        assertEquals("商品破损", refund.get("refund_reason").getAsString());
        assertEquals("50.00", refund.get("refund_money").getAsString());
        assertEquals("退款中", order(1).get("status_intro").getAsString());
    }

    @Test
    public void paidOrderIsRefundedToTheWallet() {
        // Order 4 is seeded as paid and awaiting shipment, with two goods lines.
        Activity a = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", "4")).setup().get();
        waitFor(() -> text(a, R.id.txt_state_name).equals("订单待发货"));
        tap(row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.txt_add_shop)); // 申请退款
        confirm();
        // Each refunded line puts 50.00 back: 1050.00 after the first line, 1100.00 after the
        // second.
        waitFor(() -> "1050.00".equals(member().get("money").getAsString()));
        // A refunded line loses its refund button; the second line's button is tapped only after
        // that, so the first line's reply has been handled.
        waitFor(() -> row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.txt_add_shop).getVisibility() == View.GONE);
        tap(row(a.findViewById(R.id.recyclerView), 1).findViewById(R.id.txt_add_shop));
        confirm();
        waitFor(() -> text(a, R.id.txt_state_name).equals("订单退款完成"));
        assertEquals("1100.00", member().get("money").getAsString());
        // The flow at index 1 records one of these refunds as +50.00 of type refund.
        JsonObject flow = server.db.getAsJsonArray("flows").get(1).getAsJsonObject();
        assertEquals("+50.00", flow.get("money").getAsString());
        assertEquals("refund", flow.get("type").getAsString());
    }

    // ---- after-sale records ----

    @Test
    public void afterSaleIsListedAndWithdrawn() {
        apply101();
        FragmentActivity a = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        RecyclerView pending = tab(a, "status", 1);
        RecyclerView reviewed = tab(a, "status", 2);
        // The new application is pending beside the two seeded reviewed ones.
        waitFor(() -> count(pending) == 1 && count(reviewed) == 2);
        tap(row(pending, 0).findViewById(R.id.txt_btn_yellow)); // 撤销申请
        confirm();
        waitFor(() -> count(pending) == 0);
        assertEquals(-1, refund(3).get("status").getAsInt());
        // Withdrawing sets refund 3 to -1 and gives order 1 back its completed status.
        assertEquals("已完成", order(1).get("status_intro").getAsString());
    }

    @Test
    public void afterSaleDetailShowsProgress() {
        FragmentActivity list = Robolectric.buildActivity(AfterSaleActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        RecyclerView reviewed = tab(list, "status", 2);
        waitFor(() -> count(reviewed) == 2);
        tap(row(reviewed, 1)); // the older one: the return of refund 1
        Activity a = Robolectric.buildActivity(RefundDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(a, R.id.txt_type_name).equals("待寄回商品"));
        assertEquals("退货退款", text(a, R.id.txt_shouhou_fangshi));
        assertEquals("¥72.00", text(a, R.id.txt_tuikuan_price));
        // Three progress entries are shown for refund 1, and its button to send the goods back is
        // visible.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_sure).getVisibility());
    }

    @Test
    public void returnDeliveryIsSent() throws Exception {
        Activity a = Robolectric.buildActivity(RefundDetailActivity.class, new Intent().putExtra("refund_id", "1")).setup().get();
        waitFor(() -> text(a, R.id.txt_type_name).equals("待寄回商品"));
        // The button opens the dialog for sending the goods back; its OK refuses while the address
        // is empty.
        tap(a.findViewById(R.id.btn_sure));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.ok_tv3));
        expectToast("请填写提货地址");
        ((EditText) dialog.findViewById(R.id.edt_tihuodian)).setText("文三路100号门卫");
        ((EditText) dialog.findViewById(R.id.edt_tihuo_phone)).setText("13800000001");
        // The dialog's picture opens the gallery, and the picked file is uploaded before the form
        // is sent.
        pick(() -> tap(dialog.findViewById(R.id.image_good)), picture("pack.png", "x"));
        replied();
        assertEquals(1, server.table("uploads").size());
        tap(dialog.findViewById(R.id.ok_tv3));
        waitFor(() -> text(a, R.id.txt_type_name).equals("商品寄回中"));
        // The pickup saved on refund 1 keeps the uploaded picture's path.
        assertEquals("/uploads/file/1.jpg", refund(1).getAsJsonObject("pickup").get("img").getAsString());
        assertEquals(View.GONE, a.findViewById(R.id.btn_sure).getVisibility());
    }

    @Test
    public void rejectedAfterSaleIsAppealed() throws Exception {
        Activity a = Robolectric.buildActivity(RefundDetailActivity.class, new Intent().putExtra("refund_id", "2")).setup().get();
        // Refund 2 is the rejected one; the button reads appeal only after the screen has loaded
        // it, so this waits for the load.
        waitFor(() -> text(a, R.id.btn_sure).equals("申诉"));
        tap(a.findViewById(R.id.btn_sure));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("申诉", text(dialog, R.id.txt_title));
        assertEquals("请填写申诉说明", ((EditText) dialog.findViewById(R.id.edt_intro)).getHint().toString());
        assertEquals("请填写联系电话", ((EditText) dialog.findViewById(R.id.edt_phone)).getHint().toString());
        tap(dialog.findViewById(R.id.ok_tv3));
        expectToast("请填写申诉说明");
        // A fresh appeal dialog is opened, and the rest of the test fills in that one.
        tap(a.findViewById(R.id.btn_sure));
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edt_intro)).setText("包装完好未拆封");
        ((EditText) again.findViewById(R.id.edt_phone)).setText("13800000001");
        pick(() -> tap(again.findViewById(R.id.image_shensu)), picture("proof.png", "x"));
        replied();
        tap(again.findViewById(R.id.ok_tv3));
        waitFor(() -> text(a, R.id.txt_type_name).equals("申诉处理中"));
        // The appeal is stored on refund 2 with the text, phone and picture given in the dialog.
        JsonObject appeal = refund(2).getAsJsonObject("appeal");
        assertEquals("包装完好未拆封", appeal.get("intro").getAsString());
        assertEquals("13800000001", appeal.get("mobile").getAsString());
        assertEquals("/uploads/file/1.jpg", appeal.get("img").getAsString());
        assertEquals(View.GONE, a.findViewById(R.id.btn_sure).getVisibility());
    }

    @Test
    public void applicationIsModified() {
        // Refund 3 is pending, so it may still be changed.
        apply101();
        FragmentActivity list = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        RecyclerView pending = tab(list, "status", 1);
        waitFor(() -> count(pending) == 1);
        tap(row(pending, 0).findViewById(R.id.txt_btn_gray)); // 修改申请
        Activity a = Robolectric.buildActivity(ShouHouChangeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(a, R.id.txt_shouhou_fangshi).equals("退款"));
        ((EditText) a.findViewById(R.id.edt_tuikuan_shuoming)).setText("");
        tap(a.findViewById(R.id.btn_tijiao));
        assertEquals("请填写退款说明", toast());
        tap(a.findViewById(R.id.txt_shouhou_fangshi));
        confirm(); // the first way: 退款
        ((EditText) a.findViewById(R.id.edt_tuikuan_shuoming)).setText("少了一包");
        tap(a.findViewById(R.id.btn_tijiao));
        waitFor(a::isFinishing);
        assertEquals("少了一包", refund(3).get("content").getAsString());
        // a reviewed application is refused
        Robolectric.buildActivity(ShouHouChangeActivity.class, new Intent().putExtra("refund_id", "1")).setup();
        expectToast("申请已审核，不能修改");
        // a resend, opened on the application form to edit, shows its unit
        post("refund/refundedit", "refund_id", "3", "type", "5", "imgs", "/uploads/file/9.jpg", "refund_reason", "少件/漏发",
                "content", "少两包", "bufa", "2", "unit", "包");
        Activity form = Robolectric.buildActivity(ApplyAfterSalesServiceActivity.class, new Intent().putExtra("refund_id", "3")).setup().get();
        waitFor(() -> text(form, R.id.txt_yunyin).equals("少件/漏发"));
        // The unit sent with the resend shows on the application form's unit field.
        assertEquals("包", text(form, R.id.txt_bufa_danwei));
    }

    // ---- group-buy orders ----

    @Test
    public void groupBuyOrderIsPaidIntoAFormedGroupAndTheListsFollow() {
        String opened = post("pin/pinaddorder", "goods_id", "4", "gg_id", "401", "add_id", "1", "number", "1")
                .getAsJsonObject("data").get("order_id").getAsString(); // a new group opened through the cart, unpaid
        // The end is 14 × 86400 + 8087 seconds from now, and 8087 s is 2 h 14 min 47 s, so the
        // countdown shows 14 × 24 + 2 = 338 hours and 14 minutes. The seconds are left out of the
        // check because they tick while the test runs.
        server.find("pin_groups", "2").addProperty("end_time", System.currentTimeMillis() / 1000 + 14 * 86400 + 8087); // 14 days 2:14:47
        FragmentActivity a = Robolectric.buildActivity(MyPinTuanOrderActivity.class).setup().get();
        RecyclerView all = tab(a, "flag", 0);
        RecyclerView forming = tab(a, "flag", 1);
        // Three group orders in all, with one still forming; the flag arguments pick the tabs.
        waitFor(() -> count(all) == 3 && count(forming) == 1);
        assertTrue(((TextView) row(all, 1).findViewById(R.id.txt_mumber)).getText().toString().startsWith("成团剩余时间：338:14:"));
        tap(row(all, 2).findViewById(R.id.txt_btn_yellow)); // 去付款 of order 2: the last place of group 1
        Intent payIntent = CartTest.next(a, OrderPayActivity.class);
        // The pay screen is told this is a group payment of 45.00.
        assertEquals("pin", payIntent.getStringExtra("payType"));
        assertEquals("45.00", payIntent.getStringExtra("payMoney"));
        Activity pay = CartTest.start(payIntent);
        waitFor(() -> count(pay.findViewById(R.id.recyclerView)) == 4);
        assertTrue(text(pay, R.id.txt_time).matches("支付剩余时间:\\d+:\\d\\d:\\d\\d")); // the group's end, not 已过期
        CartTest.payWithCode(pay, "13800000001");
        CartTest.next(pay, PaySuccessActivity.class);
        // Paying the last place sets group 1 to formed (status 1), and the group order's linked
        // order gets order_type 2.
        assertEquals(1, server.find("pin_groups", "1").get("status").getAsInt());
        assertEquals(2, order(pin(2).get("order_id").getAsInt()).get("order_type").getAsInt());
        // 955.00 is the wallet after the 45.00 payment, 1000.00 − 45.00.
        assertEquals("955.00", member().get("money").getAsString());
        tap(row(all, 0).findViewById(R.id.txt_btn_gray)); // 取消订单 of the group opened
        confirm();
        // The cancel reaches the server as status -1 on the opened group order; the row then turns
        // its grey button into delete.
        waitFor(() -> pin(Integer.parseInt(opened)).get("status").getAsInt() == -1);
        waitFor(() -> ((TextView) row(all, 0).findViewById(R.id.txt_btn_gray)).getText().toString().equals("删除订单"));
        tap(row(all, 0).findViewById(R.id.txt_btn_gray)); // 删除订单 of the cancelled one
        confirm();
        waitFor(() -> count(all) == 2);
        // Deleting removes the group order from the server, and the list drops to two rows.
        assertNull(pin(Integer.parseInt(opened)));

        // Fresh screens load every tab from the server's new state: one formed group awaiting
        // shipment, one still forming.
        FragmentActivity b = Robolectric.buildActivity(MyPinTuanOrderActivity.class).setup().get();
        RecyclerView formed = tab(b, "flag", 2);
        RecyclerView stillForming = tab(b, "flag", 1);
        waitFor(() -> count(formed) == 1 && count(stillForming) == 1);
        assertEquals("待发货", ((TextView) row(formed, 0).findViewById(R.id.txt_state)).getText().toString());
        FragmentActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("flag", 2)).setup().get();
        RecyclerView toShip = tab(orders, "flag", 1);
        waitFor(() -> count(toShip) == 2);
        // The formed group's order shows up in the ordinary to-ship list, with the group mark
        // after its time.
        assertTrue(((TextView) row(toShip, 0).findViewById(R.id.txt_time)).getText().toString().endsWith(" 拼团"));
    }

    @Test
    public void paidGroupBuyIsCancelledAndDeleted() {
        // Group order 3 is paid and still forming; reorderId 0 goes along as an extra.
        Activity a = Robolectric.buildActivity(MyOrderPinTuanDetailActivity.class, new Intent().putExtra("orderId", "3").putExtra("reorderId", "0")).setup().get();
        waitFor(() -> text(a, R.id.txt_state_name).equals("订单拼团中"));
        assertEquals(3, count(a.findViewById(R.id.recyclerView))); // the leader and two free places
        tap(a.findViewById(R.id.txt_btn_yellow)); // 取消订单
        confirm();
        // Cancelling a paid group order refunds it, and the screen shows the refund as completed.
        waitFor(() -> text(a, R.id.txt_state_name).equals("订单退款完成"));
        assertEquals("1044.00", member().get("money").getAsString());
        // Group order 2 is cancelled through the server so that its detail offers delete; deleting
        // it closes the screen and removes the row.
        post("pin/cancel", "order_id", "2");
        Activity b = Robolectric.buildActivity(MyOrderPinTuanDetailActivity.class, new Intent().putExtra("orderId", "2").putExtra("reorderId", "0")).setup().get();
        waitFor(() -> text(b, R.id.txt_btn_gray).equals("删除订单"));
        tap(b.findViewById(R.id.txt_btn_gray));
        confirm();
        waitFor(b::isFinishing);
        assertNull(server.find("pin_orders", "2"));
    }

    // ---- QR code of a delivery pack ----

    @Test
    public void packQrCodeFromTheGalleryOpensItsOrder() throws Exception {
        Activity a = Robolectric.buildActivity(SweepQrcodeActivityActivity.class).setup().get();
        // A blank square holds no code, so recognition fails and only a toast is shown.
        pick(() -> tap(a.findViewById(R.id.choose_qrcde_from_gallery)), picture("blank.png", null));
        expectToast("识别失败，请扫描识别！");
        // A readable code that matches no pack: the server's reply is a toast.
        pick(() -> tap(a.findViewById(R.id.choose_qrcde_from_gallery)), picture("other.png", "PK000"));
        expectToast("未找到该包裹对应的订单");
        // A pack code the server ties to order 3: the scan screen closes and opens that order's
        // detail.
        pick(() -> tap(a.findViewById(R.id.choose_qrcde_from_gallery)), picture("pack.png", "PK202612040003"));
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("orderId"));
    }

    // ---- helpers ----

    static void idle() {
        // Runs everything due on the main looper; taps post their work there and replies are
        // handled there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View v) {
        // performClick runs the listener at once, and idling then runs what it posted.
        v.performClick();
        idle();
    }

    static String toast() {
        // Robolectric's latest toast text, or null when no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a reply's toast. */
    static void expectToast(String expected) {
        try {
            // waitFor throws AssertionError on timeout; catching it and comparing again fails with
            // the expected and actual toast texts side by side, not a bare timeout.
            waitFor(() -> expected.equals(toast()));
        } catch (AssertionError e) {
            assertEquals(expected, toast());
        }
    }

    /** Waits until the screen has handled the reply to its request: its loading dialog closed. */
    static void replied() {
        // The dialog is taken when this is called, so the call must come after the request has
        // shown its loading dialog; a dialog that is already closed makes this return at once.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    /** Taps the OK of the dialog on top (confirm dialogs, pickers). */
    static void confirm() {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text containing OK, without regard to case, and the last match
        // is tapped; a dialog with no such view throws IndexOutOfBoundsException.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "OK", View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(found.size() - 1));
    }

    /** Rows of a list (a list adapter's data, without its empty view). */
    static int count(RecyclerView rv) {
        // A BaseQuickAdapter's item count also counts its empty and header views, so its data size
        // is used. For example, an empty list with its empty view counts 0 here, not 1.
        return rv.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() : rv.getAdapter().getItemCount();
    }

    /** A row of a list, laid out so its buttons can be tapped. */
    static View row(RecyclerView rv, int position) {
        // An exact width of 1080 and a height of up to 20000 lets the list bind holders for its
        // rows; findViewHolderForAdapterPosition gives null for a position with no bound holder,
        // and itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the tab page whose fragment was made with this argument. */
    static RecyclerView tab(FragmentActivity a, String key, int value) {
        // Each tab page is expected to hold its list under the same recyclerView id.
        return page(a, key, value).findViewById(R.id.recyclerView);
    }

    /** The tab page whose fragment was made with this argument. */
    static View page(FragmentActivity a, String key, int value) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The default of -99 keeps fragments without this key from matching any value the
            // tests ask for, such as -1 or 0.
            if (f.getArguments() != null && f.getArguments().getInt(key, -99) == value) {
                return f.getView();
            }
        }
        // No fragment made with this argument: the tab isn't there, or the screen hasn't made it
        // yet.
        throw new AssertionError("no tab " + value);
    }

    /** Taps what opens the gallery, then picks this file there. */
    static void pick(Runnable openGallery, File file) throws Exception {
        // The base class resets the same field before each test; it is reset again here because a
        // test may open the gallery several times.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L); // the library ignores a second gallery opened within 600 ms
        // The gallery must be opened first, so that the selector's configuration holds the result
        // listener that is called below.
        openGallery.run();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The compress path is set to the file as well, so the app finds the file whichever of the
        // two paths it reads.
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the configured result listener directly stands for choosing the file in the
        // gallery's own screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
    }

    /**
     * A picture file: a QR code of the text, or a blank square when it is null. 300 px high, so the
     * scan screen decodes it unscaled (inSampleSize 1), which the host's bitmaps keep pixel for pixel.
     */
    static File picture(String name, String qr) throws Exception {
        // 300 × 300 RGB; the loop below writes every pixel, so nothing is left at the image's
        // default colour.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // A fresh BitMatrix has every bit clear, so the null case comes out all white; a set bit
        // of the encoded code is drawn black.
        BitMatrix matrix = qr == null ? new BitMatrix(300) : new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 300, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Files share the temporary folder under fixed names, so a later picture of the same name
        // overwrites the earlier file.
        File file = new File(System.getProperty("java.io.tmpdir"), "order-test-" + name);
        ImageIO.write(image, "png", file);
        return file;
    }

    static Activity detailOfOrder1() {
        Activity a = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", "1")).setup().get();
        // Order 1 has one goods line; waiting for it means its row is bound and its buttons can be
        // tapped.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        return a;
    }

    static void apply101() {
        post("refund/apply", "go_id", "101", "type", "4", "imgs", "/uploads/file/9.jpg", "refund_reason", "质量问题",
                "content", "有破损", "refund_money_type", "1");
    }

    static JsonObject order(int id) {
        // The server's own row, or null when no row has that id, as the assertNull checks rely on.
        return server.find("orders", String.valueOf(id));
    }

    static JsonObject refund(int id) {
        return server.find("refunds", String.valueOf(id));
    }

    static JsonObject pin(int id) {
        return server.find("pin_orders", String.valueOf(id));
    }

    static JsonObject member() {
        // Member 1 is the member the tests log in as, whose wallet the balance checks read.
        return server.find("members", "1");
    }
}
