/*
 * Robolectric tests that drive the app's wallet screens against the shared mall server: recharge,
 * withdrawal, transaction records, fund details, partner earnings and the finance screen. Each
 * test logs a member in, seeds rows in the server's tables, builds the activity, taps its views
 * and waits for a list size or a toast. It then checks both the screen text and what the server
 * stored, such as the member's money and the rows of flows, recharges and partner_withdrawals. The
 * static helpers count list rows, lay out a RecyclerView so its rows exist without a window, tap
 * rows and find the shown dialog that holds a given view.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyreto.nanbeilianmeng.mvp.activity.AddBankActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.BankListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.FundDetailsActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeBalanceActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyCaiWuGuanLiActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyHeZuoHuoBanActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RechargeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.TiXianListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.TransactionRecordActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WithdrawalActivity;
import com.google.gson.JsonArray;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Wallet, recharge, withdrawal, records, fund details, partner earnings, invoices. */
public class WalletTest extends MallTest {

    /** The rows a list holds (its empty view not counted), -1 before it has an adapter. */
    static int count(View root, int id) {
        // Gives -1 while no adapter is set, so a wait on a count stays false until the list is
        // bound; the cast means every list checked here must use a BaseQuickAdapter.
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A row of a list, laid out first as no window is drawn here. */
    static View row(RecyclerView list, int position) {
        // The width is exact and the height at most 1920, so only rows that fit in 1920 pixels get
        // view holders; asking for a row below that finds no holder and fails with a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list as a user would. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        // Runs the work the click posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open dialog that holds this view. */
    static Dialog dialogWith(int id) {
        // A one-slot array, because the lambda can only capture an effectively final local and
        // still has to hand the dialog out.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dismissed dialogs are skipped; when several showing dialogs hold the view, the
                // last one in the shown list wins.
                found[0] = d.isShowing() && d.findViewById(id) != null ? d : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A card bound as the bank card screens bind one (ProfileApi's mem/confirmbank). */
    static void addCard(int member) {
        // The card number ends in 0123, which the withdrawal screen shows as "(0123)" after the
        // bank name.
        server.insert("bank_cards", MallServer.obj("mem_id", member, "card_no", "6222021234567890123", "bank_name", "中国工商银行",
                "mobile", "13800000001", "time", MallServer.now()));
    }

    static String balance(int member) {
        // Read as a string so the checks compare the exact two-decimal form, e.g. "1000.00".
        return server.find("members", String.valueOf(member)).get("money").getAsString();
    }

    @Test
    public void balanceFromMineTab() {
        // The tests treat this phone's member as id 1 (addCard(1), balance(1)), starting with
        // 1000.00.
        logIn("13800000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_my);
        waitFor(() -> text(main, R.id.txt_my_yue).equals("1000.00"));
        click(main, R.id.lay_my_balance);
        // getNextStartedActivity removes the intent it returns, so each later call pairs one click
        // with the screen it started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MeBalanceActivity.class.getName(), next.getComponent().getClassName());
        // the other entries of the Mine tab (the partner badge shows for a partner)
        int[] entries = {R.id.image_hezuo, R.id.lay_zijinmingxi, R.id.lay_caiwu};
        Class<?>[] screens = {MyHeZuoHuoBanActivity.class, FundDetailsActivity.class, MyCaiWuGuanLiActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(View.VISIBLE, main.findViewById(entries[i]).getVisibility());
            click(main, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Built from the captured intent so the wallet screen gets the same extras it would get
        // from the Mine tab.
        Activity wallet = Robolectric.buildActivity(MeBalanceActivity.class, next).setup().get();
        waitFor(() -> text(wallet, R.id.txt_yue).equals("1000.00"));
        assertTrue(text(wallet, R.id.txt_shuoiming).startsWith("余额可用于商城购物"));
    }

    @Test
    public void rechargeStaysUnpaidUntilBillingPays() {
        logIn("13800000001");
        addCard(1);
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        View root = recharge.getWindow().getDecorView();
        // Waits for the 4 amount options and 3 payment types to load before any tap.
        waitFor(() -> count(root, R.id.rv_price) == 4 && count(root, R.id.rv_pay_type) == 3);
        click(recharge, R.id.btn_pay);
        assertEquals("请选择充值金额和支付方式", ShadowToast.getTextOfLatestToast());
        // With nothing chosen the button only shows a toast and creates no recharge row.
        assertEquals(0, server.table("recharges").size());
        // Alipay: the cashier page opens, the recharge stays unpaid
        tapRow(root.findViewById(R.id.rv_price), 0);
        tapRow(root.findViewById(R.id.rv_pay_type), 1);
        click(recharge, R.id.btn_pay);
        // peek leaves the intent in place so the next line can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        assertTrue(shadowOf(recharge).getNextStartedActivity().getStringExtra("url").contains("money=100.00"));
        // The recharge row exists with status 0, so opening the cashier does not count as paying.
        assertEquals(0, server.table("recharges").get(0).getAsJsonObject().get("status").getAsInt());
        // bank card: confirmed by SMS code; billing answers unpaid, then (set by the test) paid
        tapRow(root.findViewById(R.id.rv_pay_type), 2);
        // First pass: billing answers unpaid, the balance stays 1000.00; second pass: paid, so
        // 1000.00 + 100.00 = 1100.00.
        for (boolean pays : new boolean[]{false, true}) {
            billingPays(pays);
            click(recharge, R.id.btn_pay);
            Dialog sms = dialogWith(R.id.txt_user_smscode);
            ((TextView) sms.findViewById(R.id.txt_user_smscode)).setText(server.smsCode("13800000001"));
            sms.findViewById(R.id.ok_tv3).performClick();
            String expected = pays ? "充值成功" : "银行扣款未成功，充值未到账";
            waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(pays ? "1100.00" : "1000.00", balance(1));
        }
        assertTrue(recharge.isFinishing());
        assertEquals("+100.00", server.table("flows").get(0).getAsJsonObject().get("money").getAsString());
    }

    /**
     * Only sets the text; the tries below send no other tap, so the dialog acts on the typed
     * password.
     */
    static void payPass(String pass) {
        ((TextView) dialogWith(R.id.splitEdit1).findViewById(R.id.splitEdit1)).setText(pass);
    }

    @Test
    public void withdrawBalance() {
        logIn("13800000001");
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class).setup();
        Activity withdrawal = controller.get();
        waitFor(() -> text(withdrawal, R.id.txt_ketixian).equals("可提现金额\u00a51000.00"));
        click(withdrawal, R.id.btn_pay);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdrawal, R.id.txt_tixian_price, "100");
        click(withdrawal, R.id.btn_pay);
        assertEquals("请先维护银行卡", ShadowToast.getTextOfLatestToast());
        // Without a card no pay password dialog is opened.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.splitEdit1) != null));
        // a card bound through the title bar's bank cards screen (real name and e-contract done before)
        click(withdrawal, R.id.txt_title_right);
        Activity banks = Robolectric.buildActivity(BankListActivity.class, ProfileTest.next(withdrawal)).setup().get();
        click(banks, R.id.btn_add_new_address);
        Activity add = Robolectric.buildActivity(AddBankActivity.class, ProfileTest.next(banks)).setup().get();
        ProfileTest.realName(1, "张三");
        server.insert("contracts", MallServer.obj("mem_id", 1, "no", "HT000001", "url", "https://esign.example/contract/HT000001", "time", MallServer.now()));
        ProfileTest.fillBankForm(add, "张三", "6222021234567890123", "13800000001");
        ((CheckBox) add.findViewById(R.id.select_checkbox)).setChecked(true);
        click(add, R.id.tv_code);
        // The code must exist on the server before it can be typed.
        waitFor(() -> server.smsCode("13800000001") != null);
        type(add, R.id.et_captcha, server.smsCode("13800000001"));
        click(add, R.id.btn_login);
        waitFor(add::isFinishing);
        // back on the withdrawal screen the card is listed and the pay password is asked
        controller.pause().resume();
        waitFor(() -> count(withdrawal.getWindow().getDecorView(), R.id.recyclerView) == 1);
        assertEquals("中国工商银行(0123)", ((TextView) row(withdrawal.findViewById(R.id.recyclerView), 0).findViewById(R.id.txt_name)).getText().toString());
        // Each try is amount, pay password and expected toast: 2000 exceeds the 1000.00 available,
        // 111111 is a wrong password and the last one goes through.
        String[][] tries = {{"2000", "123456", "提现金额不能大于可提现余额"}, {"100", "111111", "支付密码错误"}, {"100", "123456", "提现申请已提交"}};
        for (String[] t : tries) {
            type(withdrawal, R.id.txt_tixian_price, t[0]);
            click(withdrawal, R.id.btn_pay);
            payPass(t[1]);
            waitFor(() -> t[2].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertTrue(withdrawal.isFinishing());
        // 1000.00 - 100.00 = 900.00, and the withdrawal is written as a negative flow.
        assertEquals("900.00", balance(1));
        assertEquals("-100.00", server.table("flows").get(0).getAsJsonObject().get("money").getAsString());
    }

    /**
     * Every flow added here belongs to member 1 and carries the same intro.
     */
    static void addFlow(String money, String type, String payWay, String time) {
        server.insert("flows", MallServer.obj("mem_id", 1, "money", money, "type", type, "intro", "NB0001", "pay_way", payWay, "time", time));
    }

    /** Picks an option of the filter dialog that a tap on this view opens. */
    static void filter(Activity a, int id, int position) {
        click(a, id);
        // The latest dialog is the filter list that the click just opened.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), position);
    }

    @Test
    public void recordsAndFundDetails() {
        logIn("13800000001");
        // This row carries an old time: the record list counts it among its 3 rows, while fund
        // details leave it out (2 rows, expenses 240.00 rather than 260.00).
        addFlow("-20.00", "pay", null, "2025-01-05 10:00:00");
        addFlow("+100.00", "recharge", "银行卡", MallServer.now());
        Activity pay = CartTest.start(CartTest.pay("2", "order", "240.00")); // an order paid from the wallet
        // The pay screen must list its 4 rows before the code is entered.
        waitFor(() -> ShopTest.count(pay.findViewById(R.id.recyclerView)) == 4);
        CartTest.payWithCode(pay, "13800000001");
        Activity records = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        waitFor(() -> count(records.getWindow().getDecorView(), R.id.recyclerView) == 3);
        Activity fund = Robolectric.buildActivity(FundDetailsActivity.class).setup().get();
        View root = fund.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.recyclerView) == 2);
        assertEquals("收入：100.00", text(fund, R.id.txt_shouru));
        assertEquals("支出：240.00", text(fund, R.id.txt_zhichu));
        // Row 0 is the order just paid from the balance, shown with its order number and pay way.
        View paid = row(root.findViewById(R.id.recyclerView), 0);
        assertEquals("订单编号：NB202612010002", ((TextView) paid.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("支付方式：余额", ((TextView) paid.findViewById(R.id.txt_zhifu_fangshi)).getText().toString());
        assertEquals("-¥240.00", ((TextView) paid.findViewById(R.id.txt_number)).getText().toString());
        // Bank card only: the recharge remains and expenses drop to 0.00.
        filter(fund, R.id.txt_fangshi, 2); // 全部, 余额, 银行卡
        waitFor(() -> count(root, R.id.recyclerView) == 1 && text(fund, R.id.txt_zhichu).equals("支出：0.00"));
        // Filters combine: spending paid by bank card matches no row.
        filter(fund, R.id.txt_shaixuan, 1); // 全部, 消费, 充值
        waitFor(() -> count(root, R.id.recyclerView) == 0);
    }

    /** Taps the withdraw button of the partner screen and then the one of the dialog it opens. */
    static void withdrawPartner(Activity partner) {
        click(partner, R.id.txt_tixian);
        // The dialog is found by its fee text; its own txt_tixian button is looked up inside the
        // dialog, not on the screen.
        Dialog dialog = dialogWith(R.id.txt_tixian_free);
        dialog.findViewById(R.id.txt_tixian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void partnerEarningsAndWithdrawals() {
        logIn("13800000001");
        // Creates the partner_sales table so the inserts below have one to go into.
        server.db.add("partner_sales", new JsonArray());
        // Sales 300.00 + 100.00 = 400.00 and rewards 6.00 + 2.00 = 8.00; only this row has
        // fz_status "1", so 6.00 is withdrawable.
        server.insert("partner_sales", MallServer.obj("mem_id", 1, "town_id", "330106", "receiver_name", "李四", "total_money", "300.00",
                "partner_reward", "6.00", "fz_status", "1", "time", MallServer.now()));
        server.insert("partner_sales", MallServer.obj("mem_id", 1, "town_id", "330108", "receiver_name", "王五", "total_money", "100.00",
                "partner_reward", "2.00", "fz_status", "0", "time", MallServer.now()));
        Activity partner = Robolectric.buildActivity(MyHeZuoHuoBanActivity.class).setup().get();
        waitFor(() -> count(partner.getWindow().getDecorView(), R.id.recyclerView) == 2);
        assertEquals("400.00", text(partner, R.id.txt_xiaoshou));
        assertEquals("8.00", text(partner, R.id.txt_shouyi));
        assertEquals("6.00", text(partner, R.id.txt_tixian_price));
        withdrawPartner(partner); // no bank card: the dialog says so and sends nothing
        assertEquals("请先维护银行卡信息", ShadowToast.getTextOfLatestToast());
        // The missing card stops the request before anything is stored.
        assertEquals(0, server.table("partner_withdrawals").size());

        addCard(1);
        Activity again = Robolectric.buildActivity(MyHeZuoHuoBanActivity.class).setup().get();
        waitFor(() -> count(again.getWindow().getDecorView(), R.id.recyclerView) == 2);
        withdrawPartner(again);
        waitFor(() -> "提现申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // A second request after the 6.00 is taken gets a toast and stores no second row.
        withdrawPartner(again); // the month's earnings are taken
        waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.table("partner_withdrawals").size());

        click(again, R.id.txt_tixian_mingxi);
        // Built from the intent the details tap started, so the list opens as the partner screen
        // asked.
        Activity list = Robolectric.buildActivity(TiXianListActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        waitFor(() -> count(list.getWindow().getDecorView(), R.id.recyclerView) == 1);
        // The withdrawn total is the 6.00 of the one request.
        assertEquals("已提现金额：¥6.00", text(list, R.id.txt_tixian_price));
    }

    @Test
    public void invoiceScreens() {
        logIn("13800000001");
        AppCompatActivity finance = Robolectric.buildActivity(MyCaiWuGuanLiActivity.class).setup().get();
        List<Fragment> tabs = finance.getSupportFragmentManager().getFragments();
        // Fragment 1 is taken as the titles tab; its list shows the member's one address.
        waitFor(() -> count(tabs.get(1).getView(), R.id.recyclerView) == 1); // titles: the member's addresses
    }
}
