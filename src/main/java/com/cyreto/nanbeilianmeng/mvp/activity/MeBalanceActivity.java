/*
 * Shows the wallet balance and its explanatory text. initView asks the presenter for the balance,
 * and the presenter answers through setMeBalance. The recharge, withdrawal and transaction-record
 * entries each open another screen with request code 2223, and any return with that code fetches
 * the balance again so the shown amount follows changes made there.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.MyBlanceBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MeBalanceView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MeBalancePresenter;

public class MeBalanceActivity extends BaseMVPActivity<MeBalancePresenter> implements MeBalanceView {
    @BindView(R.id.txt_unti)
    TextView txtUnti;
    @BindView(R.id.txt_yue)
    TextView txtYue;
    @BindView(R.id.txt_shuoiming)
    TextView txtShuoiming;
    @BindView(R.id.txt_chongzhi)
    TextView txtChongzhi;
    @BindView(R.id.txt_tixian)
    TextView txtTixian;
    @BindView(R.id.lay_jiaoyijilv)
    LinearLayout layJiaoyijilv;
    @BindView(R.id.lay_shuoiming)
    LinearLayout layShuoiming;

    /**
     * Opens the screen with no extras; everything it shows comes from the presenter call in
     * initView.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, MeBalanceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_me_balance;
    }

    @Override
    protected void initView() {
        setTitle("我的余额");

        // First fetch; later fetches happen only through onActivityResult.
        mPresenter.postMeBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected MeBalancePresenter createPresenter() {
        return new MeBalancePresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Shows the wallet money as the bean supplies it and the wallet intro text, with no formatting
     * here.
     */
    @Override
    public void setMeBalance(MyBlanceBean.DataBean bean) {
        txtYue.setText(bean.getWallet().getMoney());
        txtShuoiming.setText(bean.getWallet_intro());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The balance is fetched again for any result code, including a cancelled screen, because
        // all three entries share request code 2223.
        if (requestCode == 2223) {
            mPresenter.postMeBalance();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Each entry is started for a result rather than with startActivity, so returning from it
     * triggers the refetch in onActivityResult.
     */
    @OnClick({R.id.txt_chongzhi, R.id.txt_tixian, R.id.lay_jiaoyijilv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_chongzhi://充值
                startActivityForResult(new Intent(mContext, RechargeActivity.class), 2223);
                break;
            case R.id.txt_tixian://提现
                startActivityForResult(new Intent(mContext, WithdrawalActivity.class), 2223);
                break;
            case R.id.lay_jiaoyijilv://交易记录
                startActivityForResult(new Intent(mContext, TransactionRecordActivity.class), 2223);
                break;
        }
    }
}
