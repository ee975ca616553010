/*
 * Shows one order's details and turns the order's numeric status into the price rows and action
 * buttons on screen. initView sets up the goods and gift lists and asks the presenter for the
 * detail of the orderId extra. setOrderDetail fills the views and stores state, ordertype,
 * payType, payMoney and the goods list, and the click handlers later read those fields, so every
 * action works on the last loaded detail. Confirmation dialogs send cancel, delete,
 * confirm-receipt and refund requests to the presenter by a flag. Buying a good again goes through
 * a goods-detail request, a BuyGoodDialog and the add-to-cart callbacks, which join the chosen
 * specs into comma lists.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HuoDongGiveListAdapter;
import com.cyreto.nanbeilianmeng.adapter.OrderDetailGoodListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.OrderDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderDetailView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyOrderDetailPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.cyreto.nanbeilianmeng.widgt.BuyGoodDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单详情
 */
public class MyOrderDetailActivity extends BaseMVPActivity<MyOrderDetailPresenter> implements MyOrderDetailView, BuyGoodDialog.onAddShopCartInter {

    @BindView(R.id.img_order_state)
    ImageView imgOrderState;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_all_price)
    TextView txtAllPrice;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.txt_zhekou)
    TextView txtZhekou;
    @BindView(R.id.txt_youhuijuan)
    TextView txtYouhuijuan;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.txt_bianhao)
    TextView txtBianhao;
    @BindView(R.id.txt_pay_time)
    TextView txtPayTime;
    @BindView(R.id.txt_pay_way)
    TextView txtPayWay;
    @BindView(R.id.txt_fapiao)
    TextView txtFapiao;
    @BindView(R.id.txt_lianxi_keufu)
    TextView txtLianxiKeufu;
    @BindView(R.id.txt_btn_gray)
    TextView txtBtnGray;
    @BindView(R.id.txt_btn_yellow)
    TextView txtBtnYellow;
    @BindView(R.id.txt_fukuan)
    TextView txtFukuan;
    @BindView(R.id.txt_fukuan_name)
    TextView txtFukuanName;
    @BindView(R.id.txt_shifu_name)
    TextView txtShifuName;
    @BindView(R.id.txt_shifu_price)
    TextView txtShifuPrice;
    @BindView(R.id.lay_pay_time)
    LinearLayout layPayTime;
    @BindView(R.id.lay_pay_way)
    LinearLayout layPayWay;
    @BindView(R.id.txt_state_name)
    TextView txtStateName;
    @BindView(R.id.give_recyclerView)
    RecyclerView giveRecyclerView;
    @BindView(R.id.lay_give)
    LinearLayout layGive;
    @BindView(R.id.rb_all_price)
    RelativeLayout rbAllPrice;
    @BindView(R.id.rb_zhekou)
    RelativeLayout rbZhekou;
    @BindView(R.id.rb_youhuijuan)
    RelativeLayout rbYouhuijuan;
    @BindView(R.id.rb_shifu_price)
    RelativeLayout rbShifuPrice;
    @BindView(R.id.tv_hyzk)
    TextView tv_hyzk;
    @BindView(R.id.tv_zk_price)
    TextView tv_zk_price;
    @BindView(R.id.rl_zk)
    RelativeLayout rl_zk;
    @BindView(R.id.rl_zk_price)
    RelativeLayout rl_zk_price;
    @BindView(R.id.lay_fukuan)
    LinearLayout layFukuan;
    @BindView(R.id.rb_jifen)
    RelativeLayout rbJifen;
    @BindView(R.id.txt_price_line)
    TextView txtPriceLine;
    @BindView(R.id.lay_remark)
    LinearLayout layRemark;


    /**
     * Read from the "orderId" extra in initView; every order-level action and every reload of the
     * detail sends this value.
     */
    String orderId;
    /**
     * Read from the "type" extra; the value "pay" makes setOrderDetail hide the gray and
     * customer-service buttons and leave only a "去付款" button while the status is 0.
     */
    String type;
    /**
     * Order status copied from the last detail; onViewClicked switches on it to pick what both
     * buttons do. Before the first detail arrives it holds the int default 0, the same value as an
     * unpaid order.
     */
    int state;
    // 订单类型，5 为积分订单
    int ordertype;
    /**
     * Holds the dialog shown most recently; each new dialog overwrites it, and the confirm
     * listeners dismiss through this field.
     */
    BaseDialog baseDialog;
    OrderDetailGoodListAdapter orderDetailGoodListAdapter;
    HuoDongGiveListAdapter huoDongGiveListAdapter;

    /**
     * Copied from pay_type and need_pay in setOrderDetail and passed unchanged to OrderPayActivity
     * by the pay button.
     */
    String payType;
    String payMoney;

    /**
     * Kept so that a later goods-detail result refreshes the dialog that is already open instead
     * of stacking a second one.
     */
    BuyGoodDialog buyGoodDialog;

    /**
     * goods_id of the item whose buy-again action ran last; setAddShopJinJuo fetches that good's
     * detail again with it.
     */
    String jinHuoGoodId;

    /**
     * Replaced by the detail's goods_list on each load; the order-level refund joins the ids of
     * these items.
     */
    List<OrderDetailBean.DataBean.GoodsListBean> lisyGood = new ArrayList<>();

    /**
     * 启动
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MyOrderDetailActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    protected MyOrderDetailPresenter createPresenter() {
        return new MyOrderDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to the inflated layout; until this
        // runs, every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        setTitle("订单详情");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        type = intent.getStringExtra("type");
        orderDetailGoodListAdapter = new OrderDetailGoodListAdapter(mContext);
        LinearLayoutManager linearlayoutManage = new LinearLayoutManager(mContext);
        linearlayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearlayoutManage);
        recyclerView.setAdapter(orderDetailGoodListAdapter);
        // The detail comes back through setOrderDetail, which fills both adapters and the state
        // fields that the listeners below read.
        mPresenter.postOrderDetail(orderId);

        huoDongGiveListAdapter = new HuoDongGiveListAdapter(mContext);
        LinearLayoutManager linearlayoutManage2 = new LinearLayoutManager(mContext);
        giveRecyclerView.setLayoutManager(linearlayoutManage2);
        giveRecyclerView.setAdapter(huoDongGiveListAdapter);

        // Only these three child views forward their clicks to the listener set next; taps on
        // other child views reach only the item click listener.
        orderDetailGoodListAdapter.addChildClickViewIds(R.id.txt_add_shop, R.id.txt_pingjia, R.id.txt_shenqing);
        orderDetailGoodListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items carry the order-level status and status_intro that setOrderDetail copies
                // into them, so the checks below test the order's status and not a status of their
                // own.
                OrderDetailBean.DataBean.GoodsListBean goodBean = (OrderDetailBean.DataBean.GoodsListBean) orderDetailGoodListAdapter.getData().get(position);
                switch (view.getId()) {

                    case R.id.txt_shenqing:
                        // After-sales opens unless the copied status text is "退款中" or "退款完成"; in
                        // those two cases the tap does nothing.
                        if (!"退款中".equals(goodBean.getStatus_intro()) && !"退款完成".equals(goodBean.getStatus_intro())) {
                            startActivity(new Intent(mContext, ApplyAfterSalesServiceActivity.class).putExtra("goodsBean", goodBean));
                        }
                        break;
                    case R.id.txt_pingjia:
                        // An item can be reviewed only while is_com is 0; 已评价 opens the review.
                        if (goodBean.getIs_com() == 0) {
                            startActivity(new Intent(mContext, DoEvaluateActivity.class).putExtra("goodsBean", goodBean));
                        } else {
                            startActivity(new Intent(mContext, MyEvaluateActivityActivity.class).putExtra("goodsBean", goodBean));
                        }
                        break;
                    case R.id.txt_add_shop:
                        // This button does two jobs. At order status 1 it asks to refund this
                        // single item by its item id (flag 3). Otherwise it remembers goods_id and
                        // fetches the good's detail, which arrives in setAddShop and opens the buy
                        // dialog.
                        if (goodBean.getStatus() == 1) {
                            showDialog("确认申请退款？", String.valueOf(goodBean.getId()), 3);
                        } else {
                            jinHuoGoodId = String.valueOf(goodBean.getGoods_id());
                            mPresenter.postGetGoodDetail(String.valueOf(goodBean.getGoods_id()));
                        }
                        break;
                }
            }
        });

        orderDetailGoodListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ordertype is set near the end of setOrderDetail; point orders (5) open the goods
                // page with isPoint true and all other orders open it without the extra.
                if (ordertype == 5) {
                    startActivity(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(orderDetailGoodListAdapter.getData().get(position).getGoods_id())).putExtra("isPoint", true));
                } else {
                    startActivity(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(orderDetailGoodListAdapter.getData().get(position).getGoods_id())));
                }
            }
        });
    }

    /**
     * Both buttons act by state, matching the labels setOrderDetail gave them. A state with no
     * case does nothing: for example, the gray button at state 1, or the yellow button at -1 or 4.
     */
    @OnClick({R.id.txt_btn_gray, R.id.txt_btn_yellow, R.id.txt_lianxi_keufu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_btn_gray:
                switch (state) {
                    case -1://删除
                        showDialog("删除此订单？", orderId, 1);
                        break;
                    case 0://取消
                        showDialog("取消此订单？", orderId, 0);
                        break;
                    // Statuses 2 and 3 share one action, as they share one label in
                    // setOrderDetail.
                    case 2://配送详情
                    case 3:
                        startActivity(new Intent(mContext, DistributionDetailActivity.class).putExtra("orderId", orderId));
                        break;
                    case 4://申请开票
                        startActivity(new Intent(mContext, ApplyForInvoicingActivity.class).putExtra("orderId", orderId));
                        break;
                }
                break;
            case R.id.txt_btn_yellow:
                switch (state) {
                    case 0://去付款
                        startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("orderId", orderId)
                                .putExtra("payType", payType)
                                .putExtra("payMoney", payMoney)
                        );
                        break;
                    case 2://确认收货
                    case 3:
                        showDialog("确认收货？", orderId, 2);
                        break;
                    // Joins every item id with commas, for example ids 11, 12 and 13 give
                    // "11,12,13". An empty goods list leaves goodIds as "" and still shows the
                    // dialog.
                    case 1:// 申请退款
                        String goodIds = "";
                        for (int i = 0; i < lisyGood.size(); i++) {
                            if (TextUtils.isEmpty(goodIds)) {
                                goodIds = String.valueOf(lisyGood.get(i).getId());
                            } else {
                                goodIds = goodIds + "," + lisyGood.get(i).getId();
                            }
                        }
                        showDialog("确认申请退款？", goodIds, 3);
                        break;
                }

                break;
            case R.id.txt_lianxi_keufu:
                // The number comes from Constant; the call starts only after the user confirms in
                // the dialog that callkefu builds.
                callkefu(Constant.getKefuMobile());
                break;
        }
    }


    /**
     * 联系客服
     */
    private void callkefu(String phone) {
        // The confirm listener dismisses the dialog first and then dials the phone value captured
        // from the argument.
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "拨打客服电话", phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                takePhotoRequestPermission(phone);
            }
        });
        baseDialog.show();
    }

    /**
     * 拨打电话
     */
    private void takePhotoRequestPermission(String phone) {
        Utils.call(this, phone);
    }

    /**
     * flag selects the request sent on confirm: 0 cancels, 1 deletes, 2 confirms receipt, 3
     * refunds. Any other flag only dismisses the dialog. id is the order id for flags 0 to 2, and
     * an item id or a comma list of item ids for flag 3.
     */
    private void showDialog(String title, String id, int flag) {
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, title, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                if (flag == 0) {
                    mPresenter.postCancelOrder(id);
                } else if (flag == 1) {
                    mPresenter.postDelOrder(id);
                } else if (flag == 2) {
                    mPresenter.postConfirmReceipt(id);
                } else if (flag == 3) {
                    mPresenter.postRefund(id);
                }
            }
        });
        baseDialog.show();
    }

    @Override
    public void setOrderDetail(OrderDetailBean.DataBean detailBean) {
        // A null detail leaves the screen, the state fields and the lists as they were.
        if (detailBean == null) {
            return;
        }
        // The VIP discount rows hide when vip_zk_money is empty, "0" or "0.00". Otherwise vip_zk
        // is multiplied by 100 and the int cast truncates it, so "0.9" gives 90 and "90折", and
        // "0.955" gives 95.5 and then 95. A vip_zk that does not parse as a number makes
        // parseDouble throw.
        if (TextUtils.isEmpty(detailBean.getVip_zk_money()) || "0".equals(detailBean.getVip_zk_money()) || "0.00".equals(detailBean.getVip_zk_money())) {
            rl_zk.setVisibility(View.GONE);
            rl_zk_price.setVisibility(View.GONE);
        } else {
            rl_zk.setVisibility(View.VISIBLE);
            rl_zk_price.setVisibility(View.VISIBLE);
            tv_zk_price.setText("-￥" + detailBean.getVip_zk_money());
            int zk = (int) (Double.parseDouble(detailBean.getVip_zk()) * 100);
            tv_hyzk.setText(zk + "折");
        }
        txtStateName.setText("订单" + detailBean.getStatus_intro());
        // Appending "" turns non-String values into text; a null field would show as the word
        // null.
        tvUserName.setText(detailBean.getReceiver_name() + "");
        tvUserMobile.setText(detailBean.getReceiver_mobile() + "");
        // City, town and area are joined with no separator between them.
        tvUserAddress.setText(detailBean.getCity() + detailBean.getTown() + detailBean.getArea());
        txtAllPrice.setText("¥ " + detailBean.getGoods_price());
        txtJifen.setText(detailBean.getGet_score() + "");
        tvYf.setText(detailBean.getYunfei() + "");
        // Visibility depends on goods_zk_price being empty, "0", "0.0" or "0.00". The amount shown
        // in the row comes from goods_zk_price.
        if (TextUtils.isEmpty(detailBean.getGoods_zk_price()) || detailBean.getGoods_zk_price().equals("0") || detailBean.getGoods_zk_price().equals("0.0") || detailBean.getGoods_zk_price().equals("0.00")) {
            rbZhekou.setVisibility(View.GONE);
        } else {
            rbZhekou.setVisibility(View.VISIBLE);
            txtZhekou.setText("-¥ " + detailBean.getGoods_zk_price());
        }


        // A coupon_id of 0 means no coupon, and the row is hidden; the "未使用" text set here stays
        // inside the hidden row.
        if (detailBean.getCoupon_id() == 0) {
            txtYouhuijuan.setText("未使用");
            rbYouhuijuan.setVisibility(View.GONE);
        } else {
            rbYouhuijuan.setVisibility(View.VISIBLE);
            txtYouhuijuan.setText("-¥" + detailBean.getCoupon_money());
        }
        // Saved for the "去付款" action; they are refreshed on every reload, so the pay screen gets
        // the latest amounts.
        payType = detailBean.getPay_type();
        payMoney = detailBean.getNeed_pay();
        txtRemark.setText(detailBean.getBeizhu() + "");
        txtBianhao.setText(detailBean.getNumber() + "");
        txtPayWay.setText(detailBean.getPay_way() + "");
        txtPayTime.setText(detailBean.getPay_time() + "");
        txtFapiao.setText("不开发票");
        // Every item's status and status_intro are overwritten with the order's values, so the
        // adapter's per-item buttons and the child-click checks in initView follow the order
        // status.
        state = detailBean.getStatus();
        lisyGood = detailBean.getGoods_list();

        for (int i = 0; i < lisyGood.size(); i++) {
            lisyGood.get(i).setStatus(state);
            lisyGood.get(i).setStatus_intro(detailBean.getStatus_intro() + "");
        }
        orderDetailGoodListAdapter.setNewData(lisyGood);
        // The gift section is shown only when give_list has entries; nothing here sets it back to
        // GONE, so after it has been shown once it stays visible across reloads.
        if (detailBean.getGive_list() != null && detailBean.getGive_list().size() > 0) {
            layGive.setVisibility(View.VISIBLE);
            huoDongGiveListAdapter.setNewData(detailBean.getGive_list());
        }

        // Statuses -1 and 0 show need_pay and hide the payment time and way rows; statuses 1 to 4
        // show pay_money and the payment rows. Each case also sets the buttons that onViewClicked
        // handles for the same state.
        switch (detailBean.getStatus()) {
            case -1://删除
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_fukuan);
                txtFukuanName.setText("待付款金额:");
                txtFukuan.setText("¥ " + detailBean.getNeed_pay());
                txtShifuName.setText("待付款金额");
                txtShifuPrice.setText("¥ " + detailBean.getNeed_pay());
                layPayTime.setVisibility(View.GONE);
                layPayWay.setVisibility(View.GONE);
                txtBtnYellow.setVisibility(View.GONE);
                txtBtnGray.setVisibility(View.VISIBLE);
                txtBtnGray.setText("删除订单");

                break;
            case 0://待付款
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_fukuan);
                txtFukuanName.setText("待付款金额:");
                txtFukuan.setText("¥ " + detailBean.getNeed_pay());
                txtShifuName.setText("待付款金额");
                txtShifuPrice.setText("¥ " + detailBean.getNeed_pay());
                layPayTime.setVisibility(View.GONE);
                layPayWay.setVisibility(View.GONE);
                txtBtnYellow.setVisibility(View.VISIBLE);
                txtBtnGray.setVisibility(View.VISIBLE);
                txtBtnGray.setText("取消订单");
                txtBtnYellow.setText("去付款");

                break;
            // Both buttons end up GONE at status 1, so at this status a refund is reached only
            // through the per-item txt_add_shop action.
            case 1://已付款
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_fashouhuo);
                txtFukuanName.setText("付款金额:　");
                txtFukuan.setText("¥ " + detailBean.getPay_money());
                txtShifuName.setText("付款金额:");
                txtShifuPrice.setText("¥ " + detailBean.getPay_money());
                layPayTime.setVisibility(View.VISIBLE);
                layPayWay.setVisibility(View.VISIBLE);
                txtBtnYellow.setVisibility(View.GONE);
                txtBtnGray.setVisibility(View.GONE);
                txtBtnYellow.setText("申请退款");

                txtBtnYellow.setVisibility(View.GONE);

                break;
            case 2://待收货 配送中
            case 3:
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_fashouhuo);
                txtFukuanName.setText("付款金额:　");
                txtFukuan.setText("¥ " + detailBean.getPay_money());
                txtShifuName.setText("付款金额:");
                txtShifuPrice.setText("¥ " + detailBean.getPay_money());
                layPayTime.setVisibility(View.VISIBLE);
                layPayWay.setVisibility(View.VISIBLE);
                // While status_intro reads "配送中", the confirm-receipt button is hidden and only
                // the delivery-detail button is shown.
                if ("配送中".equals(detailBean.getStatus_intro())) {
                    txtBtnYellow.setVisibility(View.GONE);
                } else {
                    txtBtnYellow.setVisibility(View.VISIBLE);
                }
                txtBtnGray.setVisibility(View.VISIBLE);
                txtBtnGray.setText("配送详情");
                txtBtnYellow.setText("确认收货");

                break;
            // At status 4 both buttons are hidden, so the "申请开票" label sits on a hidden button.
            case 4://已完成
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_wancheng);
                txtFukuanName.setText("付款金额:　");
                txtFukuan.setText("¥ " + detailBean.getPay_money());
                txtShifuName.setText("付款金额:");
                txtShifuPrice.setText("¥ " + detailBean.getPay_money());
                layPayTime.setVisibility(View.VISIBLE);
                layPayWay.setVisibility(View.VISIBLE);
                txtBtnYellow.setVisibility(View.GONE);
                txtBtnGray.setVisibility(View.GONE);
                txtBtnGray.setText("申请开票");

                break;
        }
        // Stored after the status switch; the item click listener and the adapter read it.
        ordertype = detailBean.getOrder_type();

        // Point orders override the values set above: the score, coupon and paid-amount rows, the
        // remark and the price line are hidden, the total shows goods_price with the "积分" suffix,
        // and txtFukuan shows pf_money as it is. This must run after the switch so that these
        // values win.
        if (detailBean.getOrder_type() == 5) {
            rbJifen.setVisibility(View.GONE);
            rbYouhuijuan.setVisibility(View.GONE);
            rbShifuPrice.setVisibility(View.GONE);
            txtAllPrice.setText(detailBean.getGoods_price() + "积分");
            layRemark.setVisibility(View.GONE);
            txtFukuan.setText(detailBean.getPf_money());
            txtPriceLine.setVisibility(View.GONE);
        }
        // Runs last, so the "pay" entry overrides both the status and the point-order button
        // setup. Only the yellow button stays, and its label matches what state 0 does in
        // onViewClicked, which opens OrderPayActivity.
        if ("pay".equals(type)) {
            txtBtnGray.setVisibility(View.GONE);
            txtLianxiKeufu.setVisibility(View.GONE);
            txtBtnYellow.setText("去付款");
            if (detailBean.getStatus() == 0) {
                txtBtnYellow.setVisibility(View.VISIBLE);
            } else {
                txtBtnYellow.setVisibility(View.GONE);
            }
        }
        orderDetailGoodListAdapter.setOrderType(ordertype);
    }

    @Override
    public void seDataShuaxin(StatusValues statusValues) {
        ToastShowShort(statusValues.getMsg());
        mPresenter.postOrderDetail(orderId);
    }

    @Override
    public void setAddShop(GoodDetailBean.DataBean dataBean) {
        // If the buy dialog is already showing, it only gets the new data; otherwise a new dialog
        // opens at the bottom of the window, with this activity receiving its add-to-cart
        // callbacks.
        if (buyGoodDialog != null && buyGoodDialog.isShowing()) {
            buyGoodDialog.setNewDate(dataBean);
        } else {
            buyGoodDialog = new BuyGoodDialog(mContext, R.style.CustomDialog, 0, dataBean);
            buyGoodDialog.setOnAddShopCartInter(this);
            buyGoodDialog.getWindow().setGravity(Gravity.BOTTOM);
            buyGoodDialog.show();
        }
    }

    @Override
    public void seDataDeata(StatusValues statusValues) {
        ToastShowShort(statusValues.getMsg());
        finish();
    }

    @Override
    public void onAddShopCar(String goodId, List<GoodDetailBean.DataBean.GuigeBean> guigeBean, int money) {
        String guige_ids = "";
        String guige_amounts = "";
        String guige_units_ids = "";
        String guige_units_price_ids = "";
        for (int i = 0; i < guigeBean.size(); i++) {
            GoodDetailBean.DataBean.GuigeBean temBean = guigeBean.get(i);

            if (temBean.isChoose()) {
                if (temBean.getChooseNumber() == 0) {
                    continue;
                }
                if (TextUtils.isEmpty(guige_ids)) {
                    guige_ids = temBean.getId() + "";
                } else {
                    guige_ids = guige_ids + "," + temBean.getId();
                }
                if (TextUtils.isEmpty(guige_amounts)) {
                    guige_amounts = temBean.getChooseNumber() + "";
                } else {
                    guige_amounts = guige_amounts + "," + temBean.getChooseNumber();
                }
                if (TextUtils.isEmpty(guige_units_ids)) {
                    guige_units_ids = temBean.getElse_unit_id() + "";
                } else {
                    guige_units_ids = guige_units_ids + "," + temBean.getElse_unit_id();
                }
                if (TextUtils.isEmpty(guige_units_price_ids)) {
                    guige_units_price_ids = temBean.getElse_unit_price_id() + "";
                } else {
                    guige_units_price_ids = guige_units_price_ids + "," + temBean.getElse_unit_price_id();
                }
            }
        }
        mPresenter.postAddShopCar(goodId, guige_ids, guige_amounts, guige_units_ids, guige_units_price_ids);
    }

    @Override
    public void onAddShopCarJinhuo(String goodId, List<GoodDetailBean.DataBean.GuigeBean> guigeBean, int money) {
        String guige_ids = "";
        String guige_amounts = "";
        String guige_units_ids = "";
        String guige_units_price_ids = "";
        for (int i = 0; i < guigeBean.size(); i++) {
            GoodDetailBean.DataBean.GuigeBean temBean = guigeBean.get(i);

            if (temBean.isChoose()) {
                if (temBean.getChooseNumber() == 0) {
                    continue;
                }
                if (TextUtils.isEmpty(guige_ids)) {
                    guige_ids = temBean.getId() + "";
                } else {
                    guige_ids = guige_ids + "," + temBean.getId();
                }
                if (TextUtils.isEmpty(guige_amounts)) {
                    guige_amounts = temBean.getChooseNumber() + "";
                } else {
                    guige_amounts = guige_amounts + "," + temBean.getChooseNumber();
                }
                if (TextUtils.isEmpty(guige_units_ids)) {
                    guige_units_ids = temBean.getElse_unit_id() + "";
                } else {
                    guige_units_ids = guige_units_ids + "," + temBean.getElse_unit_id();
                }
                if (TextUtils.isEmpty(guige_units_price_ids)) {
                    guige_units_price_ids = temBean.getElse_unit_price_id() + "";
                } else {
                    guige_units_price_ids = guige_units_price_ids + "," + temBean.getElse_unit_price_id();
                }
            }
        }
        mPresenter.postAddShopCar(goodId, guige_ids, guige_amounts, guige_units_ids, guige_units_price_ids);


    }

    @Override
    public void setAddShopJinJuo(AddCarSuccessBean carSuccessBean) {
        mPresenter.postGetGoodDetail(jinHuoGoodId);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
