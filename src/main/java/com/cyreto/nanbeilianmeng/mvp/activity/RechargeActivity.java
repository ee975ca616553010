package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.PayPriceAdapter;
import com.cyreto.nanbeilianmeng.adapter.PayTypeAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;
import com.cyreto.nanbeilianmeng.bean.RechargeAliPaybean;
import com.cyreto.nanbeilianmeng.bean.RechargeInfoBean;
import com.cyreto.nanbeilianmeng.bean.RechargeWXPaybean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.RechargeView;
import com.cyreto.nanbeilianmeng.mvp.presenter.RechargePresenter;
import com.cyreto.nanbeilianmeng.widgt.SmsCodeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 充值 (started for result 2223 by the balance screen, which reloads on any return): pick an
 * amount and a pay way. Alipay opens the returned page, WeChat the mini program, and a bank card
 * asks for the SMS code that confirms the recharge.
 */
public class RechargeActivity extends BaseMVPActivity<RechargePresenter> implements RechargeView, SmsCodeDialog.OnSmSInter {
    private PayPriceAdapter payPriceAdapter;
    private PayTypeAdapter payTypeAdapter;
    private IWXAPI api;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        setTitle("充值");
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        RecyclerView rvPrice = findViewById(R.id.rv_price);
        RecyclerView rvPayType = findViewById(R.id.rv_pay_type);
        payPriceAdapter = new PayPriceAdapter(mContext);
        rvPrice.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPrice.setAdapter(payPriceAdapter);
        payTypeAdapter = new PayTypeAdapter(mContext);
        rvPayType.setLayoutManager(new LinearLayoutManager(mContext));
        rvPayType.setAdapter(payTypeAdapter);
        // Single choice in both lists: the tapped row is chosen and every other row is not.
        payPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < payPriceAdapter.getData().size(); i++) {
                    payPriceAdapter.getData().get(i).setChoose(i == position);
                }
                payPriceAdapter.notifyDataSetChanged();
            }
        });
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < payTypeAdapter.getData().size(); i++) {
                    payTypeAdapter.getData().get(i).setChoose(i == position);
                }
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });
        mPresenter.postRechargeInfo();
    }

    private void toPay() {
        RechargeInfoBean.DataBean.RechargeListBean price = null;
        for (RechargeInfoBean.DataBean.RechargeListBean bean : payPriceAdapter.getData()) {
            if (bean.isChoose()) {
                price = bean;
            }
        }
        PayIndexBean.DataBean.PayWayBean payWay = null;
        for (PayIndexBean.DataBean.PayWayBean bean : payTypeAdapter.getData()) {
            if (bean.isChoose()) {
                payWay = bean;
            }
        }
        if (price == null || payWay == null) {
            ToastShowShort("请选择充值金额和支付方式");
            return;
        }
        // The model posts these as recharge_id, pay_way and bank_no.
        mPresenter.postToPay(price.getId(), payWay.getCode(), payWay.getBank_no());
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public void setRechargeDetail(RechargeInfoBean.DataBean dataBean) {
        payPriceAdapter.setNewData(dataBean.getRecharge_list());
        payTypeAdapter.setNewData(dataBean.getPay_way());
    }

    /**
     * The url is the mini program page that takes the payment, as on the order pay screen.
     */
    @Override
    public void setRechargeWXPay(RechargeWXPaybean.DataBean dataBean) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        req.path = dataBean.getUrl();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * order_id holds the Alipay page (a link or HTML), which the web screen shows either way.
     */
    @Override
    public void setRechargeAliPay(RechargeAliPaybean.DataBean dataBean) {
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", dataBean.getOrder_id()).putExtra("title", "支付宝"));
    }

    /**
     * A card recharge is confirmed with the SMS code sent for it; the dialog hands the recharge's
     * order_id back with the code.
     */
    @Override
    public void setRechargeBank(RechargeAliPaybean.DataBean dataBean) {
        SmsCodeDialog smsCodeDialog = new SmsCodeDialog(mContext, R.style.CustomDialog, dataBean.getOrder_id(), 0, "");
        smsCodeDialog.setOnGoSms(this);
        smsCodeDialog.show();
    }

    /**
     * The model posts these as id and captcha.
     */
    @Override
    public void onGoSms(String sms, String number) {
        mPresenter.postToPayConfirm(number, sms);
    }

    @Override
    public void setRechargeSuccess(StatusValues dataBean) {
        ToastShowShort(dataBean.getMsg());
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
