/*
 * Builds the order confirmation screen. It asks the presenter to price either a single item (flag
 * 1) or a set of cart items, loads the addresses, and shows stores with their goods, per-store
 * remarks and coupons. seData renders each priced result and rebuilds the store and goods lists.
 * Choosing or claiming a coupon re-requests the cart confirmation with a comma-joined coupon id
 * list. Submitting needs an address and sends the remarks joined by '|', after which
 * OrderPayActivity takes over; a successful payment result closes this screen with result 2661.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ConfirmOrderAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderBean;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.OrderCouponListBean;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ConfirmOrderView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ConfirmOrderPresenter;
import com.cyreto.nanbeilianmeng.widgt.NotScrollExpandableListViewView;
import com.cyreto.nanbeilianmeng.widgt.OrderYouHuiJuanDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseMVPActivity<ConfirmOrderPresenter> implements ConfirmOrderView, ConfirmOrderAdapter.RemarkTextCallBack,
        OrderYouHuiJuanDialog.OnAddYouHuiJuanInter {


    /**
     * Starts the screen with no extras, so flag reads as 0 and the cart path is taken.
     */
    public static void onActionStart(Activity mContext) {
        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
        mContext.startActivity(intent);
    }

    @BindView(R.id.conf_explistView)
    NotScrollExpandableListViewView confExplistView;
    @BindView(R.id.conf_rightarrow)
    ImageView confRightarrow;
    @BindView(R.id.conf_textname)
    TextView confTextname;
    @BindView(R.id.conf_textphone)
    TextView confTextphone;
    @BindView(R.id.conf_textaddress)
    TextView confTextaddress;
    @BindView(R.id.conf_linok)
    LinearLayout confLinok;
    @BindView(R.id.conf_reladdress)
    LinearLayout confReladdress;
    @BindView(R.id.conf_relnoaddress)
    LinearLayout confRelnoaddress;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.total_number)
    TextView totalNumber;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.lay_jifen)
    RelativeLayout layJifen;

    /**
     * Goods of each store, keyed by store id and rebuilt on every seData; initEvents looks goods
     * up here by the same id.
     */
    private Map<String, List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean>> childs;


    private ArrayList<ShopCarBean.DataBean.GoodsBean> groups;


    /**
     * One remark per store, in the same order as groups. The first seData fills it with empty
     * strings, and later ones copy it back onto the groups, so text typed before a coupon change
     * is kept.
     */
    List<String> remak = new ArrayList<>();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Id of the chosen address; while it is empty or null, order submission is refused.
     */
    String addressid;

    ConfirmOrderAdapter adapter;
    /**
     * A value of 1 means a single-item purchase described by goods_id, ggid and the unit extras;
     * any other value means buying the cart entries listed in ids.
     */
    int flag;
    String goods_id;
    String ggid;
    String elseUnitId;
    String elseUnitPriceId;
    String ids;
    String cart_id = "";
    String couponIds = "";

    private double mtotalPrice = 0.0;

    @Override
    protected void initView() {
        setTitle("确认订单");
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        elseUnitId = intent.getStringExtra("elseUnitId");
        elseUnitPriceId = intent.getStringExtra("elseUnitPriceId");

        // Single-item purchase: the quantity arrives as a string extra and goes straight to the
        // presenter.
        if (flag == 1) {
            goods_id = intent.getStringExtra("goods_id");
            ggid = intent.getStringExtra("ggid");
            String number = intent.getStringExtra("number");
            mPresenter.postConfirmOrderOne(goods_id, ggid, number, elseUnitId, elseUnitPriceId);

        } else {

            ids = intent.getStringExtra("ids");
            // The cart purchase starts with no coupons; coupon choices later resend the same ids
            // together with a coupon list.
            mPresenter.postConfirmOrder(ids, "");

        }
        // The address list is requested alongside the pricing, and setAddressBean shows its first
        // entry.
        mPresenter.postSetAddress(1);

    }

    @Override
    protected ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }


    @Override
    public void seData(ConfirmOrderBean.DataBean data) {
        txtJifen.setText(data.getGet_score() + "积分");
        totalPrice.setText("¥" + data.getPay_price());
        totalNumber.setText("共" + data.getTotal_goods_num() + "种" + data.getTotal_number() + "件商品");
        groups = data.getGoods();
        // The coupons chosen per store, as this confirmation applied them; the order is placed with them.
        couponIds = "";
        for (ShopCarBean.DataBean.GoodsBean group : groups) {
            couponIds += (couponIds.isEmpty() ? "" : ",") + group.getCoupon_id();
        }
        childs = new HashMap<>();
        // Later confirmations, after a coupon change, carry remarks over by index. This relies on
        // the same number of stores as before, since remak.get(i) is read for every index.
        if (remak.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                groups.get(i).setRemak(remak.get(i));
                List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> shopCartInfosLists = groups.get(i).getStore_goods();
                childs.put(groups.get(i).getStore().getId(), shopCartInfosLists);

            }

        } else {
            // First confirmation: one empty remark per store, so getRemarkText can later set a
            // remark by position.
            for (int i = 0; i < groups.size(); i++) {
                remak.add("");
                List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> shopCartInfosLists = groups.get(i).getStore_goods();
                childs.put(groups.get(i).getStore().getId(), shopCartInfosLists);
            }
        }


        // Runs only after groups and childs are rebuilt, because the adapter and the cart ids are
        // derived from them.
        initEvents();
    }

    private void initEvents() {
        // A new adapter is created on each render, and every store group is expanded so all goods
        // show at once.
        adapter = new ConfirmOrderAdapter(groups, childs, this);
        adapter.setRemarkTextCallBack(this);
        confExplistView.setGroupIndicator(null);
        confExplistView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            confExplistView.expandGroup(i);
        }


        StringBuffer sIdsBuffer = new StringBuffer();
        for (int i = 0; i < groups.size(); i++) {
            ShopCarBean.DataBean.GoodsBean.StoreBean groupInfos = groups.get(i).getStore();
            List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> shopCartInfosLists = childs.get(groupInfos.getId());
            //子选项的价格总和
            for (int j = 0; j < shopCartInfosLists.size(); j++) {
                ShopCarBean.DataBean.GoodsBean.StoreGoodsBean childrenBeans = shopCartInfosLists.get(j);
                sIdsBuffer.append(childrenBeans.getCart_id() + ",");
                // The price arrives as a string and is parsed, multiplied by the count and added
                // to the running total; for example, price "12.50" with number 2 adds 25.0.
                mtotalPrice += Double.parseDouble(childrenBeans.getPrice()) * childrenBeans.getNumber();
            }
        }


        // Drops the trailing comma, so cart ids 11 and 12 give "11,12," and then "11,12". With no
        // goods the buffer stays empty and cart_id keeps its earlier value.
        if (!TextUtils.isEmpty(sIdsBuffer)) {
            cart_id = sIdsBuffer.
                    deleteCharAt(sIdsBuffer.length() - 1).
                    toString();
        }


    }


    @Override
    public void setAddressBean(MyAddrsssBean.DataBean dataBean) {
        // With at least one address, the first entry is shown and its id kept. With none, the
        // no-address row is shown and addressid stays as it was.
        if (dataBean.getList().size() > 0) {
            confReladdress.setVisibility(View.VISIBLE);
            confRelnoaddress.setVisibility(View.GONE);
            MyAddrsssBean.DataBean.ListBean addrsssBean = dataBean.getList().get(0);
            addressid = addrsssBean.getId();
            confTextname.setText(addrsssBean.getName());
            confTextphone.setText(addrsssBean.getMobile());
            confTextaddress.setText(addrsssBean.getAddress() + addrsssBean.getArea());

        } else {
            confReladdress.setVisibility(View.GONE);
            confRelnoaddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAddOrder(ConfirmOrderSucessBean confirmOrderSucessBean) {
        ToastShowShort(confirmOrderSucessBean.getMsg());

        Intent intent = new Intent(mContext, OrderPayActivity.class);
        intent.putExtra("orderId", confirmOrderSucessBean.getData().getOrder_id());
        intent.putExtra("payType", confirmOrderSucessBean.getData().getPay_type());

        intent.putExtra("payMoney", confirmOrderSucessBean.getData().getPay_money());
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void itemClick(ShopCarBean.DataBean.GoodsBean.StoreGoodsBean dataBean) {


    }


    @OnClick({R.id.conf_reladdress, R.id.conf_relnoaddress, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conf_reladdress://地址
            case R.id.conf_relnoaddress://地址
                // Both address rows open the address list with flag 1; a picked address comes back
                // under request 2233 with result 3322.
                startActivityForResult(new Intent(mContext, MyAddressListActivity.class).putExtra("flag", 1), 2233);

                break;
            case R.id.go_pay://提交订单

                if (TextUtils.isEmpty(addressid)) {
                    ToastShowShort("请选择地址");
                } else {
                    //获取所有评论
                    StringBuffer stringBuffer = new StringBuffer();
                    // Remarks are joined with '|' in store order and the last separator is
                    // removed, so ["a", "", "b"] becomes "a||b".
                    if (remak.size() > 0) {
                        for (String m : remak) {
                            stringBuffer.append(m + "|");
                        }
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }

                    if (flag == 1) {
                        // The single-item order is placed with an empty coupon argument, while the
                        // cart order sends the coupon ids from the latest confirmation.
                        mPresenter.postAddOrderOne(goods_id, ggid, addressid, stringBuffer.toString(), "");
                    } else {

                        mPresenter.postAddOrder(cart_id, addressid, stringBuffer.toString(), couponIds);
                    }
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2233) {
            // Only a picked address, meaning result 3322 with data, replaces the one shown; the
            // serialized bean under addressBean supplies the id, name, phone and address.
            if (resultCode == 3322) {
                if (data != null) {
                    // 获取传递地址
                    MyAddrsssBean.DataBean.ListBean mDataBean = (MyAddrsssBean.DataBean.ListBean) data.
                            getSerializableExtra("addressBean");
                    confReladdress.setVisibility(View.VISIBLE);
                    confRelnoaddress.setVisibility(View.GONE);
                    addressid = mDataBean.getId();
                    confTextname.setText(mDataBean.getName());
                    confTextphone.setText(mDataBean.getMobile());
                    confTextaddress.setText(mDataBean.getAddress() + mDataBean.getArea());
                }
            }
        }

        if (requestCode == 1002) {
            // Result 2001 from payment finishes this screen and reports 2661 to the screen that
            // started it.
            if (resultCode == 2001) {
                setResult(2661);
                finish();
            }

        }
    }

    @Override
    public void getRemarkText(String text, int position) {
        // Position is the store index; remak already has one slot per store from seData, so set
        // replaces that slot in place.
        remak.set(position, text);
    }

    @Override
    public void itemYouHuiClick(String couponid, String store_id, int position) {
        //获取优惠劵
        mPresenter.postGetYouhui(couponid, store_id, position);
    }

    @Override
    public void setYouHuiBean(OrderCouponListBean.DataBean youHuiBean, int position) {
        // The dialog opens only when there are coupons to claim or coupons already owned; position
        // identifies the store and comes back as getFlag.
        if (youHuiBean.getGet_coupon().size() > 0 || youHuiBean.getMy_coupon().size() > 0) {
            // 调用选择优惠券的
            OrderYouHuiJuanDialog orderYouHuiJuanDialog = null;

            orderYouHuiJuanDialog = new OrderYouHuiJuanDialog(mContext, R.style.CustomDialog,
                    youHuiBean, position);
            orderYouHuiJuanDialog.setOnAddYouHuiJuanInter(this);
            orderYouHuiJuanDialog.getWindow().setGravity(Gravity.BOTTOM);
            orderYouHuiJuanDialog.show();


        } else {
            ToastShowShort("暂无可领优惠券");
        }

    }

    @Override
    public void setlingQuCoupnn(YouHuiSuccessBean bean, int getFlag) {

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < groups.size(); i++) {
            String couponid = String.valueOf(groups.get(i).getCoupon_id());

            // If any store, the one at getFlag included, already holds the claimed coupon id, the
            // update stops with a message and no new confirmation is sent.
            if (couponid.equals(bean.getData().getCoupon_id())) {
                ToastShowShort("此优惠券正在其他店铺使用！");
                return;
            }
            // The claimed coupon takes the slot at the dialog's store index while other stores
            // keep theirs; for example, stores holding 7 and 9, with getFlag 1 and coupon 15, give
            // "7,15".
            if (i == getFlag) {
                stringBuffer.append(bean.getData().getCoupon_id() + ",");
            } else {
                stringBuffer.append(groups.get(i).getCoupon_id() + ",");

            }
        }
        String couponids = "";
        if (!TextUtils.isEmpty(stringBuffer)) {
            couponids = stringBuffer.
                    deleteCharAt(stringBuffer.length() - 1).
                    toString();
        }

        // Re-confirms the cart order with the new coupon list, which prices it again.
        mPresenter.postConfirmOrder(ids, couponids);

    }

    @Override
    public void setAddOrderFail(String info) {
        ToastShowShort(info);

        // A failure message that mentions real-name verification also opens the account binding
        // screen.
        if (info.contains("实名认证")) {
            Intent intent = new Intent(mContext, BindAccountActivity.class);
            startActivity(intent);
        }
    }


    //自己领取优惠劵
    @Override
    public void onAddYouHuiJuan(String couponid, int getFlag) {

        // getFlag carries the store index through the claim request.
        mPresenter.lingQuCoupnn(couponid, getFlag);
    }


    //自己选择优惠劵
    @Override
    public void onUserYouHuiJuan(String couponid, int getFlag) {


        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < groups.size(); i++) {
            String coupon = String.valueOf(groups.get(i).getCoupon_id());
            // Same rule as for a claimed coupon: a coupon already used by any store is refused;
            // otherwise it takes the slot at getFlag and the list is confirmed again.
            if (coupon.equals(couponid)) {
                ToastShowShort("此优惠券正在其他店铺使用！");
                return;
            }
            if (i == getFlag) {
                stringBuffer.append(couponid + ",");
            } else {
                stringBuffer.append(groups.get(i).getCoupon_id() + ",");

            }
        }
        String couponids = "";
        if (!TextUtils.isEmpty(stringBuffer)) {
            couponids = stringBuffer.
                    deleteCharAt(stringBuffer.length() - 1).
                    toString();
        }

        mPresenter.postConfirmOrder(ids, couponids);
    }
}
