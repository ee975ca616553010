/*
 * Shows an order confirmation screen. initView reads goods, spec, quantity and group ids from the
 * launching intent and, by its integer flag, asks the presenter for one of seven order previews
 * plus the default address. The presenter answers through seData, seDataOne and setAddressBean,
 * which fill the goods list, totals and address. Tapping pay requires an address id and submits
 * the order variant matching the same flag; setAddOrder then opens payment or, for flag 3, the
 * order list, while request codes 2233 and 1002 bring back a chosen address or a finished payment.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.cyreto.nanbeilianmeng.adapter.ConfirmOrderListItemAdapter;
import com.cyreto.nanbeilianmeng.adapter.HuoDongGiveListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderOne;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderPinTtuan;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ConfirmOrderPinTuanActivityView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ConfirmOrderPinTuanActivityPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

public class ConfirmOrderPinTuanActivityActivity extends BaseMVPActivity<ConfirmOrderPinTuanActivityPresenter>
        implements ConfirmOrderPinTuanActivityView {
    @BindView(R.id.conf_textname)
    TextView confTextname;
    @BindView(R.id.conf_textphone)
    TextView confTextphone;
    @BindView(R.id.conf_textaddress)
    TextView confTextaddress;
    @BindView(R.id.conf_rightarrow)
    ImageView confRightarrow;
    @BindView(R.id.conf_reladdress)
    LinearLayout confReladdress;
    @BindView(R.id.conf_relnoaddress)
    LinearLayout confRelnoaddress;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.conf_linok)
    LinearLayout confLinok;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.lay_shuoiming)
    LinearLayout layShuoiming;
    @BindView(R.id.txt_shuoiming)
    TextView txtShuoiming;
    @BindView(R.id.total_number)
    TextView totalNumber;
    @BindView(R.id.lay_jifen)
    RelativeLayout layJifen;

    @BindView(R.id.conf_relpay)
    RelativeLayout confRelpay;
    @BindView(R.id.item_confirm_heji)
    LinearLayout itemConfirmHeji;
    @BindView(R.id.item_confirm_hejinum)
    TextView itemConfirmHejinum;
    @BindView(R.id.item_confirm_remark)
    EditText itemConfirmRemark;
    @BindView(R.id.line_confirm_remark)
    TextView lineConfirmRemark;
    @BindView(R.id.rb_confirm_remark)
    RelativeLayout rbConfirmRemark;

    @BindView(R.id.item_confirm_yunfei)
    TextView itemConfirmYunfei;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.give_recyclerView)
    RecyclerView giveRecyclerView;

    @BindView(R.id.lay_give)
    LinearLayout layGive;

    @BindView(R.id.lay_detail)
    LinearLayout layDetail;

    @BindView(R.id.layout_shop)
    LinearLayout layoutShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_shop)
    ImageView imgShop;

    /**
     * seData appends goods with addData, while seDataOne replaces the list with setNewData.
     */
    ConfirmOrderListItemAdapter confirmOrderListItemAdapter;
    /**
     * Filled only by seDataOne, when flag is 4 and the reply has a non-empty give list.
     */
    HuoDongGiveListAdapter huoDongGiveListAdapter;
    /**
     * Sent with every order submission; set by setAddressBean or by the address picker result, and
     * while it is null or empty the pay button only shows a toast.
     */
    String addressid;

    /**
     * Selects both the preview request in initView and the submit request in onViewClicked, so
     * both branch on the same values 1 through 6, with any other value taking the final else
     * branch. It is 0 when the intent has no flag extra.
     */
    int flag;
    String goods_id;
    String ggid;
    String number;
    String tuanId;
    String elseUnitId;
    String elseUnitPriceId;

    /**
     * Puts no extras on the intent, so initView reads flag 0 with null ids and takes the final
     * else branch.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, ConfirmOrderPinTuanActivityActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        goods_id = intent.getStringExtra("goods_id");//商品id
        ggid = intent.getStringExtra("ggid");//规格id
        number = intent.getStringExtra("number");//数量
        tuanId = intent.getStringExtra("tuanId");
        elseUnitId = intent.getStringExtra("elseUnitId");
        elseUnitPriceId = intent.getStringExtra("elseUnitPriceId");

        // Flags 2 and 6 and the fallback pass an empty string as the last argument, and flags 3, 4
        // and 5 send no spec id; elseUnitId and elseUnitPriceId are used only by flag 1.
        if (flag == 1) {
            mPresenter.postConfirmOrderOne(goods_id, ggid, number, elseUnitId, elseUnitPriceId);
        } else if (flag == 2) {
            mPresenter.postConfirmOrderMiao(goods_id, ggid, number, "");
        } else if (flag == 3) {
            mPresenter.postConfirmOrderPoint(goods_id, number);
        } else if (flag == 4) {
            mPresenter.postConfirmOrderHuoDong(goods_id, number);
        } else if (flag == 5) {
            mPresenter.postConfirmOrderLive(goods_id, number);
        } else if (flag == 6) {
            mPresenter.postPingOrder(goods_id, ggid, number, "");
        } else {
            mPresenter.postConfirmOrderPinTuan(goods_id, ggid, number, tuanId, "");
        }

        // Its reply arrives through setAddressBean separately from the preview reply.
        mPresenter.postSetAddress(1);//获取默认地址

        confirmOrderListItemAdapter = new ConfirmOrderListItemAdapter(mContext);
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(confirmOrderListItemAdapter);

        huoDongGiveListAdapter = new HuoDongGiveListAdapter(mContext);
        LinearLayoutManager giveManager = new LinearLayoutManager(mContext);
        giveRecyclerView.setLayoutManager(giveManager);
        giveRecyclerView.setAdapter(huoDongGiveListAdapter);

    }

    @Override
    protected ConfirmOrderPinTuanActivityPresenter createPresenter() {
        return new ConfirmOrderPinTuanActivityPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void seData(ConfirmOrderPinTtuan.DataBean dataBean) {
        layDetail.setVisibility(View.VISIBLE);
        if (flag == 3) {
            confRelpay.setVisibility(View.GONE);
            itemConfirmYunfei.setText(dataBean.getExpress_type());
            totalPrice.setText(dataBean.getTotal_money() + "积分");
            // Set on the goods object before it is handed to the adapter below, so the adapter
            // already receives it marked.
            dataBean.getGoods().setIs_point(true);
            goPay.setText("立即兑换");
        } else {
            itemConfirmHejinum.setText("¥" + dataBean.getTotal_money());
            itemConfirmYunfei.setText(dataBean.getExpress_type());
            totalPrice.setText("¥" + dataBean.getTotal_money());
            if (flag == 4) {
                txtJifen.setText(dataBean.getGet_score() + "积分");
            } else {
                txtJifen.setText("0");
            }
        }
        confirmOrderListItemAdapter.addData(dataBean.getGoods());
    }

    @Override
    public void seDataOne(ConfirmOrderOne.DataBean dataBean) {
        layDetail.setVisibility(View.VISIBLE);
        confirmOrderListItemAdapter.setNewData(dataBean.getGoods());
        itemConfirmHejinum.setText("¥" + dataBean.getTotal_money());
        itemConfirmYunfei.setText(dataBean.getExpress_type());
        txtJifen.setText(dataBean.getGet_score() + "积分");
        totalPrice.setText("¥" + dataBean.getTotal_money());
        if (flag == 4) {
            layJifen.setVisibility(View.GONE);
            rbConfirmRemark.setVisibility(View.VISIBLE);
            lineConfirmRemark.setVisibility(View.VISIBLE);
            layShuoiming.setVisibility(View.GONE);

            layoutShop.setVisibility(View.VISIBLE);
            tvShopName.setText(dataBean.getStore().getName());
            String show_store_img = "";
            // A store image that already starts with http is used as it is; anything else,
            // including an empty path, is appended to a fixed host prefix, so a relative path
            // becomes a full address on that host.
            if (!TextUtils.isEmpty(dataBean.getStore().getImg()) && dataBean.getStore().getImg().startsWith("http")) {
                show_store_img = dataBean.getStore().getImg();
            } else {
                show_store_img = "https://store.example" + dataBean.getStore().getImg();
            }
            GlideUtils.loadImageView(mContext, show_store_img, R.mipmap.icon_loading_image, imgShop);

            // The gift section stays hidden unless the list is non-null and non-empty, and nothing
            // here hides it again once shown.
            if (dataBean.getGive() != null && dataBean.getGive().size() > 0) {
                layGive.setVisibility(View.VISIBLE);
                huoDongGiveListAdapter.setNewData(dataBean.getGive());
            }
        }

    }

    @Override
    public void setAddressBean(MyAddrsssBean.DataBean dataBean) {
        // Only the first address is used; an empty list switches to the no-address row and leaves
        // addressid as it was.
        if (dataBean.getList().size() > 0) {
            confReladdress.setVisibility(View.VISIBLE);
            confRelnoaddress.setVisibility(View.GONE);
            MyAddrsssBean.DataBean.ListBean listBean = dataBean.getList().get(0);
            addressid = listBean.getId();
            confTextname.setText(listBean.getName());
            confTextphone.setText(listBean.getMobile());
            // Street address comes first and area second, joined with no separator.
            confTextaddress.setText(listBean.getAddress() + listBean.getArea());
        } else {
            confReladdress.setVisibility(View.GONE);
            confRelnoaddress.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setAddOrder(ConfirmOrderSucessBean bean) {
        ToastShowShort(bean.getMsg());
        goPay.setClickable(false);
        int fla = 0;
        if (flag == 0) {
            fla = 2;
        } else if (flag == 3) {
            //积分兑换
            startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", 0));
            setResult(2661);
            finish();
            return;
        }
        // Request code 1002 lets onActivityResult close this screen once payment reports 2001.
        startActivityForResult(new Intent(mContext, OrderPayActivity.class)
                .putExtra("orderId", bean.getData().getOrder_id())
                .putExtra("payType", bean.getData().getPay_type())
                .putExtra("payMoney", bean.getData().getPay_money())
                .putExtra("flag", fla), 1002);

    }

    @Override
    public void setAddOrderFail(String msg) {
        // Re-enables pay so the user can retry; a message containing the real-name verification
        // phrase also opens BindAccountActivity.
        goPay.setClickable(true);
        ToastShowShort(msg);
        if (msg.contains("实名认证")) {
            startActivity(new Intent(mContext, BindAccountActivity.class));
        }
    }

    @OnClick({R.id.conf_reladdress, R.id.conf_relnoaddress, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both address rows open the address list with flag 1 under request 2233, and the pick
            // returns through onActivityResult.
            case R.id.conf_reladdress:
            case R.id.conf_relnoaddress:
                startActivityForResult(new Intent(mContext, MyAddressListActivity.class)
                        .putExtra("flag", 1), 2233);
                break;
            case R.id.go_pay:
                // Holds submission until an address id exists, from the default address or a pick.
                if (TextUtils.isEmpty(addressid)) {
                    ToastShowShort("请选择地址");
                    return;
                }
                // Mirrors the preview choice in initView. Flags 3, 5 and 6 disable pay before
                // sending, while the others keep it enabled until setAddOrder or setAddOrderFail
                // runs; flag 4 also sends the remark text. Argument order differs between
                // presenter methods, for example tuanId comes before addressid for the group order
                // but after it for flag 6.
                if (flag == 1) {
                    mPresenter.postAddOrderOne(goods_id, ggid, addressid, number, elseUnitId, elseUnitPriceId);
                } else if (flag == 2) {
                    mPresenter.postAddOrderMiao(goods_id, ggid, number, addressid);
                } else if (flag == 3) {
                    goPay.setClickable(false);
                    //积分兑换,提交回调
                    mPresenter.postAddOrderPoint(goods_id, number, addressid);
                } else if (flag == 4) {
                    mPresenter.postAddOrderHuoDong(goods_id, number, addressid, itemConfirmRemark.getText().toString());
                } else if (flag == 5) {
                    goPay.setClickable(false);
                    mPresenter.postAddOrderLive(goods_id, number, addressid);
                } else if (flag == 6) {
                    goPay.setClickable(false);
                    mPresenter.postAddPingOrder(goods_id, ggid, number, addressid, tuanId);
                } else {
                    //参与拼团
                    mPresenter.postAddOrderPinTuan(goods_id, ggid, number, tuanId, addressid);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 3322 on request 2233 carries the chosen address as the serializable addressBean
        // extra and fills the same fields as setAddressBean; a null intent leaves the current
        // address.
        if (requestCode == 2233 && resultCode == 3322) {
            if (data != null) {
                MyAddrsssBean.DataBean.ListBean listBean = (MyAddrsssBean.DataBean.ListBean) data.getSerializableExtra("addressBean");
                confReladdress.setVisibility(View.VISIBLE);
                confRelnoaddress.setVisibility(View.GONE);
                addressid = listBean.getId();
                confTextname.setText(listBean.getName());
                confTextphone.setText(listBean.getMobile());
                confTextaddress.setText(listBean.getAddress() + listBean.getArea());
            }
        }

        // A payment that ends with 2001 closes this screen with 2661, the same code the flag 3
        // path returns.
        if (requestCode == 1002 && resultCode == 2001) {
            setResult(2661);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_confirm_order_pin_tuan;
    }
}
