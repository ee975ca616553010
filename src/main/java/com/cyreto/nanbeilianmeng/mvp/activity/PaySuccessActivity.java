/*
 * Shows the result of a paid order. The amount and the pay way name come from the Intent extras
 * sent by the pay screen, and two buttons lead on. Home restarts MainActivity in a fresh task; the
 * order button opens MyPinTuanOrderActivity when flag is 2 and MyOrderActivity otherwise, each
 * with flag 0. Both buttons finish this screen, and the presenter's seData callback does nothing
 * here.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.MainActivity;
import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseApplication;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;
import com.cyreto.nanbeilianmeng.mvp.iview.PaySuccessView;
import com.cyreto.nanbeilianmeng.mvp.presenter.PaySuccessPresenter;

public class PaySuccessActivity extends BaseMVPActivity<PaySuccessPresenter> implements PaySuccessView {

    @BindView(R.id.txt_pay_type)
    TextView txtPayType;
    @BindView(R.id.txt_pay_money)
    TextView txtPayMoney;
    @BindView(R.id.txt_go_order)
    TextView txtGoOrder;
    @BindView(R.id.txt_go_home)
    TextView txtGoHome;

    private String orderId;
    private String payType;
    private String payMoney;
    private String payWayName;
    private int flag;

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, PaySuccessActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_pay_success;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * payMoney is shown with a ¥ prefix; if the extra is missing, string concatenation prints
     * ¥null.
     */
    @Override
    protected void initView() {
        setTitle("支付成功");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        payType = intent.getStringExtra("payType");
        payMoney = intent.getStringExtra("payMoney");
        payWayName = intent.getStringExtra("payWayName");
        flag = intent.getIntExtra("flag", 0);
        txtPayMoney.setText("¥" + payMoney);
        txtPayType.setText(payWayName);
    }

    @Override
    protected PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.txt_go_order, R.id.txt_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_go_home:
                Intent intent = new Intent();
                intent.setClass(BaseApplication.getContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
                // back from home does not reach the pay screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.txt_go_order:
                // flag is the value the pay screen was opened with and passed on; only 2 selects
                // MyPinTuanOrderActivity.
                if (flag == 2){
                    startActivity(new Intent(mContext, MyPinTuanOrderActivity.class).putExtra("flag",0));
                }else {
                    startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag",0));
                }
                finish();
                break;
        }
    }

    @Override
    public void seData(PayIndexBean payIndexBean) {

    }
}
