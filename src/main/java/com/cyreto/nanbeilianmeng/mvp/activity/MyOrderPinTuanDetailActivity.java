/*
 * Shows the detail of one order and lets the user act on it according to its status. initView
 * reads orderId and reorderId from the launching intent and asks the presenter for the order. The
 * presenter returns it through setOrderDetail, which fills every section and stores goodId,
 * payMoney and state. The button click handler later reads those three fields. Cancel and delete
 * go through a confirmation dialog to the presenter, and its callbacks either reload the detail
 * (seDataShuaxin) or close the screen (seDataDeata).
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.cyreto.nanbeilianmeng.adapter.MyGoodTuan2Adapter;
import com.cyreto.nanbeilianmeng.adapter.MyGoodTuanAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.MyOrderPinTuanDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderPinTuanDetailView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyOrderPinTuanDetailPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.cyreto.nanbeilianmeng.widgt.OrderTuanPinDialog;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * getContentViewX and createPresenter hand the layout and presenter to BaseMVPActivity, and this
 * class receives the presenter's results through the MyOrderPinTuanDetailView callbacks below.
 */
public class MyOrderPinTuanDetailActivity extends BaseMVPActivity<MyOrderPinTuanDetailPresenter> implements MyOrderPinTuanDetailView {

    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;
    @BindView(R.id.img_order_state)
    ImageView imgOrderState;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_size)
    TextView goodsSize;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_buyNum)
    TextView goodsBuyNum;
    @BindView(R.id.goods_data)
    RelativeLayout goodsData;
    @BindView(R.id.confirm_lineitem)
    LinearLayout confirmLineitem;
    @BindView(R.id.txt_state_name)
    TextView txtStateName;
    @BindView(R.id.txt_fukuan_name)
    TextView txtFukuanName;
    @BindView(R.id.txt_fukuan)
    TextView txtFukuan;
    @BindView(R.id.txt_shifu_name)
    TextView txtShifuName;
    @BindView(R.id.txt_shifu_price)
    TextView txtShifuPrice;
    @BindView(R.id.txt_all_price)
    TextView txtAllPrice;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.txt_bianhao)
    TextView txtBianhao;
    @BindView(R.id.txt_pay_way)
    TextView txtPayWay;
    @BindView(R.id.txt_pay_time)
    TextView txtPayTime;
    @BindView(R.id.txt_pintuan_name)
    TextView txtPintuanName;
    @BindView(R.id.txt_pintuan_name2)
    TextView txtPintuanName2;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_btn_gray)
    TextView txtBtnGray;
    @BindView(R.id.txt_btn_yellow)
    TextView txtBtnYellow;
    @BindView(R.id.lay_pay_time)
    LinearLayout layPayTime;
    @BindView(R.id.lay_pay_way)
    LinearLayout layPayWay;
    @BindView(R.id.lay_fukuan)
    LinearLayout layFukuan;
    @BindView(R.id.rb_all_price)
    RelativeLayout rbAllPrice;
    @BindView(R.id.rb_shifu_price)
    RelativeLayout rbShifuPrice;
    @BindView(R.id.rb_jifen)
    RelativeLayout rbJifen;
    @BindView(R.id.ll_pintuan2)
    LinearLayout ll_pintuan2;

    /**
     * Read from the intent in initView and reused for the detail request, the reload after an
     * action, cancel, delete and the payment screen.
     */
    String orderId;
    /**
     * Passed to DistributionDetailActivity under the key "orderId", not orderId itself.
     */
    String reorderId;   //配送单ID
    /**
     * Stays null until setOrderDetail runs, so a product tap before the first response sends a
     * null goodId extra.
     */
    String goodId;      //商品ID

    /**
     * Only one of the two adapters is created per load: pin_goods "0" selects the second, any
     * other value the first.
     */
    MyGoodTuanAdapter myGoodTuanAdapter;
    MyGoodTuan2Adapter myGoodTuanAdapter2;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_order_pin_tuan_detail;
    }

    /**
     * Starts the screen with a bare intent that carries no extras.
     */
    public static void onActionStart(Activity mContext) {
        Intent intent = new Intent(mContext, MyOrderPinTuanDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Copied from bean.getPrice(), not getPay_money(), and forwarded to OrderPayActivity.
     */
    String payMoney;

    @Override
    protected void initView() {
        setTitle("订单详情");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        reorderId = intent.getStringExtra("reorderId");
        // The response arrives in setOrderDetail, which both fills the views and sets the state
        // the buttons depend on.
        mPresenter.postOrderDetail(orderId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected MyOrderPinTuanDetailPresenter createPresenter() {
        return new MyOrderPinTuanDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and every @BindView field is null until this line
        // has run.
        ButterKnife.bind(this);
    }


    /**
     * Kept as a field so the anonymous confirm listener can dismiss it; each showDialog call
     * replaces it with a new dialog.
     */
    BaseDialog baseDialog;
    // 拨打电话
    private void takePhotoRequestPermission(String str) {
        Utils.call(this, str);
    }

    // flag: 0 取消订单, 1 删除订单
    private void showDialog(String title, final String id, final int flag) {
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, title, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent. A flag other than 0 or 1 only
                // closes it.
                baseDialog.dismiss();
                if (flag == 0) {
                    mPresenter.postCancelOrder(id);
                } else if (flag == 1) {
                    mPresenter.postDelOrder(id);
                }
            }
        });
        baseDialog.show();
    }

    /**
     * Holds bean.getStatus() from the last load. Before any load it is the int default 0, which
     * the gray button treats as cancel.
     */
    int state;

    @OnClick({R.id.txt_btn_gray, R.id.txt_btn_yellow, R.id.confirm_lineitem})
    public void onViewClicked(View view) {
        // The button cases mirror the labels setOrderDetail gives per status. Gray: 0 cancel, 2
        // and 3 delivery detail, -1 delete. Yellow: 0 pay, 1 cancel. Any other status does
        // nothing.
        switch (view.getId()) {
            case R.id.confirm_lineitem:
                // 查看商品详情
                startActivity(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", goodId));
                break;


            case R.id.txt_btn_gray:// 灰色按钮
                switch (state) {
                    case 0: // 取消订单
                        showDialog("取消此订单？", orderId, 0);
                        break;
                    case 2: // 配送详情
                        startActivity(new Intent(mContext, DistributionDetailActivity.class).putExtra("orderId",reorderId));
                        break;
                    case 3: // 配送详情
                        startActivity(new Intent(mContext, DistributionDetailActivity.class).putExtra("orderId",reorderId));
                        break;
                    case -1:// 删除订单
                        showDialog("删除此订单？", orderId, 1);
                        break;
                }

                break;

            case R.id.txt_btn_yellow:
                // 黄色按钮
                switch (state) {
                    case 0: // 去付款
                        // payType "pin" goes with the order id and the total price kept in
                        // payMoney.
                        startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("orderId", orderId).putExtra("payType", "pin").putExtra("payMoney",payMoney));
                        break;
                    case 1: // 取消订单
                        showDialog("取消此订单？", orderId, 0);
                        break;
                }

                break;
        }
    }

    @Override
    public void setOrderDetail(MyOrderPinTuanDetailBean.DataBean bean) {
        goodId = String.valueOf(bean.getGoods_id());
        SpannableString spannableString;
        // The tag is prefixed to the name so one span can colour it. Tag "拼团" with name "X" gives
        // "拼团X", and the span at the end covers indexes 0 to 2, the tag only.
        if (!TextUtils.isEmpty(bean.getTag_name()))
            spannableString = new SpannableString(bean.getTag_name() + bean.getGoods_name());
        else
            spannableString = new SpannableString(bean.getGoods_name());
        if (!TextUtils.isEmpty(bean.getTag_name())) {
            RoundBackGroundColorSpan background;
            // Known tag names get fixed two-colour pairs; 满赠 and 一区一户 share the same pair.
            if (bean.getTag_name().equals("秒杀")) {
                background = new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877"));
            } else if (bean.getTag_name().equals("南北联盟自营")) {
                background = new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"));
            } else if (bean.getTag_name().equals("拼团")) {
                background = new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF"));
            } else if (bean.getTag_name().equals("优惠券")) {
                background = new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738"));
            } else if (bean.getTag_name().equals("满赠")) {
                background = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            }else if (bean.getTag_name().equals("一区一户")) {
                background = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            } else {
                // Unknown tags use the server colours in this order: a start/end gradient when both
                // colours are set and neither is the placeholder "请选择", then a single tag_color,
                // then the same pair used for 满赠.
                if (!TextUtils.isEmpty(bean.getTag_color_end()) && !bean.getTag_color_end().equals("请选择")
                        && !TextUtils.isEmpty(bean.getTag_color_start()) && !bean.getTag_color_start().equals("请选择")) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so server colours must be in a form it accepts.
                    background = new RoundBackGroundColorSpan(Color.parseColor(bean.getTag_color_start()), Color.parseColor(bean.getTag_color_end()));
                } else {
                    if (!TextUtils.isEmpty(bean.getTag_color()) && !bean.getTag_color().equals("请选择")) {
                        background = new RoundBackGroundColorSpan(Color.parseColor(bean.getTag_color()), Color.parseColor(bean.getTag_color()));
                    } else {
                        background = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
                    }
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the tag
            // background.
            spannableString.setSpan(background, 0, bean.getTag_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        goodsName.setText(spannableString);//商品名称
        goodsSize.setText(bean.getGg_name());//规格

        ///商品金额
        goodsPrice.setText(bean.getPin_price());//拼团金额
        goodsBuyNum.setText("x" + bean.getNumber());//数量

        String url = "";
        // Values starting with "http" (which includes "https") are used as is. Anything else is
        // treated as a path under a fixed host, and an empty value yields the bare host.
        if (!TextUtils.isEmpty(bean.getGoods_img()) && bean.getGoods_img().startsWith("http")) {
            url = bean.getGoods_img();
        } else {
            url = "https://mall.example" + bean.getGoods_img();
        }
        // The icon_loading_image resource is the placeholder passed with the URL.
        GlideUtils.loadImageView(mContext, url, R.mipmap.icon_loading_image, goodsImage);
        String pin_goods = bean.getPin_goods();
        // String.equals is called on pin_goods, so the field must be present; only the exact value
        // "0" picks the vertical layout.
        if(pin_goods.equals("0")){
            //竖向列表，最多显示两人
            myGoodTuanAdapter2 = new MyGoodTuan2Adapter(mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(myGoodTuanAdapter2);
            myGoodTuanAdapter2.setUnit(bean.getUnit());
            List<MyOrderPinTuanDetailBean.DataBean.PinMemBean> newlist = new ArrayList<>();
            // At most two members are shown inline: with five members, indexes 0 and 1 are copied;
            // with two or fewer, the bean's list is passed directly.
            if(bean.getPin_mem().size()>2){
                for(int i = 0;i<2;i++){
                    newlist.add(bean.getPin_mem().get(i));
                }
                myGoodTuanAdapter2.setNewData(newlist);
            }else{
                myGoodTuanAdapter2.setNewData(bean.getPin_mem());
            }

            // The dialog is built once per load around the whole bean and is only shown when 全部 is
            // tapped.
            OrderTuanPinDialog orderTuanDialog = new OrderTuanPinDialog(mContext, R.style.CustomDialog, bean, 0,1);
            tv_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderTuanDialog.show();
                }
            });
            // The two member layouts toggle opposite views: this branch shows ll_pintuan2 and
            // hides txtPintuanName, the other does the reverse.
            ll_pintuan2.setVisibility(View.VISIBLE);
            txtPintuanName.setVisibility(View.GONE);
        }else{
            //横向列表，用空位补足剩余名额
            myGoodTuanAdapter = new MyGoodTuanAdapter(mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(myGoodTuanAdapter);
            List<MyOrderPinTuanDetailBean.DataBean.PinMemBean> list = new ArrayList<>();
            // The new ArrayList is replaced at once by the bean's own list, so the placeholders
            // below are appended to the bean's member list itself.
            list = bean.getPin_mem();
            MyOrderPinTuanDetailBean.DataBean.PinMemBean pinMemBean = new MyOrderPinTuanDetailBean.DataBean.PinMemBean();
            // Pads the row with surplus empty slots. For two members and surplus 3 the adapter
            // gets five entries, the last three being the same PinMemBean instance with is_leader
            // 0.
            for(int i=0;i<bean.getSurplus();i++){
                pinMemBean.setIs_leader(0);
                list.add(pinMemBean);
            }
            myGoodTuanAdapter.setNewData(list);
            ll_pintuan2.setVisibility(View.GONE);
            txtPintuanName.setVisibility(View.VISIBLE);
        }

        // status_intro appears in three places: here with the "订单" prefix, and bare in both
        // group-name labels below.
        txtStateName.setText("订单" + bean.getStatus_intro());//订单状态
        tvUserName.setText(bean.getAddress().getName());//收货人
        tvUserMobile.setText(bean.getAddress().getMobile());//手机号
        // Street address and area are joined without a separator.
        tvUserAddress.setText(bean.getAddress().getAddress() + bean.getAddress().getArea());//地址

        // 订单金额
        txtAllPrice.setText("¥ " + bean.getPrice());//订单金额
        txtJifen.setText(bean.getGet_score());//积分
        // Keeps the total for the yellow pay button; the displayed pay amounts come from the
        // status switch below.
        payMoney = bean.getPrice();

        // 其他信息
        txtBianhao.setText(bean.getNumber());//编号
        txtPayWay.setText(bean.getPay_way());//支付方式
        txtPayTime.setText(bean.getPay_time());//支付时间
        // Set after the views are filled; this is the value onViewClicked switches on.
        state = bean.getStatus();

        txtPintuanName.setText(bean.getStatus_intro());

        txtPintuanName2.setText(bean.getStatus_intro());
        tv_guige.setText(bean.getGg_name());//规格

        // 根据订单状态不同设置
        switch (bean.getStatus()) {
            // 删除订单
            case -1:
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_fukuan);
                txtFukuanName.setText("待付款金额:");
                txtFukuan.setText("¥ " + bean.getPrice());//待付款金额
                txtShifuName.setText("待付款金额");
                txtShifuPrice.setText("¥ " + bean.getPrice());//实付款
                layPayTime.setVisibility(View.GONE);
                layPayWay.setVisibility(View.GONE);
                // Only the gray button stays, and the click handler maps it to delete for status
                // -1.
                txtBtnYellow.setVisibility(View.GONE);
                txtBtnGray.setVisibility(View.VISIBLE);
                txtBtnGray.setText("删除订单");
                break;

            // 取消订单 / 去付款
            case 0:
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_daituan);
                txtFukuanName.setText("待付款金额:");
                txtFukuan.setText("¥ " + bean.getPrice());//待付款金额
                txtShifuName.setText("待付款金额");
                txtShifuPrice.setText("¥ " + bean.getPrice());//实付款
                layPayTime.setVisibility(View.GONE);
                layPayWay.setVisibility(View.GONE);
                // Both buttons show: gray cancels and yellow opens payment, matching the status 0
                // cases in onViewClicked.
                txtBtnYellow.setVisibility(View.VISIBLE);
                txtBtnGray.setVisibility(View.VISIBLE);
                txtBtnGray.setText("取消订单");
                txtBtnYellow.setText("去付款");
                break;

            // 取消订单
            case 1:
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_daituan);
                txtFukuanName.setText("付款金额:　");
                txtFukuan.setText("¥ " + bean.getPay_money());//付款金额
                txtShifuName.setText("付款金额:");
                txtShifuPrice.setText("¥ " + bean.getPay_money());//实付款
                layPayTime.setVisibility(View.VISIBLE);
                layPayWay.setVisibility(View.VISIBLE);
                txtBtnYellow.setVisibility(View.VISIBLE);
                // Only yellow shows here, labelled cancel, matching the yellow status 1 case in
                // the click handler.
                txtBtnGray.setVisibility(View.GONE);
                txtBtnYellow.setText("取消订单");
                break;

            // 配送详情
            case 2:
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_fashouhuo);
                txtFukuanName.setText("付款金额:　");
                txtFukuan.setText("¥ " + bean.getPay_money());//付款金额
                txtShifuName.setText("付款金额:");
                txtShifuPrice.setText("¥ " + bean.getPay_money());//实付款
                layPayTime.setVisibility(View.VISIBLE);
                layPayWay.setVisibility(View.VISIBLE);
                // Only the gray delivery-detail button is visible; the yellow label is set but the
                // button stays hidden.
                txtBtnYellow.setVisibility(View.GONE);
                txtBtnGray.setVisibility(View.VISIBLE);
                txtBtnGray.setText("配送详情");
                txtBtnYellow.setText("确认收货");
                break;

            case 3:
                imgOrderState.setImageResource(R.mipmap.icon_order_detail_wancheng);
                txtFukuanName.setText("付款金额:　");
                txtFukuan.setText("¥ " + bean.getPay_money());//付款金额
                txtShifuName.setText("付款金额:");
                txtShifuPrice.setText("¥ " + bean.getPay_money());//实付款
                layPayTime.setVisibility(View.VISIBLE);
                layPayWay.setVisibility(View.VISIBLE);
                // Both buttons are hidden for status 3, so the labels set below are not seen.
                txtBtnYellow.setVisibility(View.GONE);
                txtBtnGray.setVisibility(View.GONE);
                txtBtnGray.setText("配送详情");
                txtBtnYellow.setText("确认收货");
                break;

            case 4:

                imgOrderState.setImageResource(R.mipmap.icon_order_detail_wancheng);
                txtFukuanName.setText("付款金额:　");
                txtFukuan.setText("¥ " + bean.getPay_money());//付款金额
                txtShifuName.setText("付款金额:");
                txtShifuPrice.setText("¥ " + bean.getPay_money());//实付款
                layPayTime.setVisibility(View.VISIBLE);
                layPayWay.setVisibility(View.VISIBLE);
                // Both buttons are hidden for status 4; the gray label is set but not displayed.
                txtBtnYellow.setVisibility(View.GONE);
                txtBtnGray.setVisibility(View.GONE);
                txtBtnGray.setText("申请开票");

                break;
        }
    }

    @Override
    public void seDataShuaxin(StatusValues Values) {

        // Reloading the same orderId re-runs setOrderDetail, which refreshes state and the buttons
        // after the action.
        ToastShowShort(Values.getMsg());
        mPresenter.postOrderDetail(orderId);
    }

    @Override
    public void seDataDeata(StatusValues Values) {
        // After the message, the screen closes instead of reloading.
        ToastShowShort(Values.getMsg());
        finish();
    }
}
