/*
 * Shows three tappable rows, and onViewClicked sends the user to a different screen depending on
 * the tapped view's id. The screen keeps no state of its own, and its presenter is created but
 * never called in this class.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.BindAccountView;
import com.cyreto.nanbeilianmeng.mvp.presenter.BindAccountPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;

public class BindAccountActivity extends BaseMVPActivity<BindAccountPresenter> implements BindAccountView {
    /**
     * Static starter that launches this screen from the given Activity.
     */
    public static void onActionStart(Activity mContext) {
        mContext.startActivity(new Intent(mContext, BindAccountActivity.class));
    }

    @BindView(R.id.lay_wx)
    LinearLayout layWx;
    @BindView(R.id.lay_ali)
    LinearLayout layAli;
    @BindView(R.id.lay_bank)
    LinearLayout layBank;

    @Override
    protected void initView() {
        setTitle("实名认证");
    }

    @Override
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_bind_account;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @OnClick({R.id.lay_wx, R.id.lay_ali, R.id.lay_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_ali:
                // When Constant.getMobileAuth() returns 1, this row opens AddBankActivity with the
                // int extra flag=1; otherwise it opens RealPhoneActivity.
                if(Constant.getMobileAuth()==1){
                    startActivity(new Intent(mContext,AddBankActivity.class).putExtra("flag",1));
                }else {
                    startActivity(new Intent(mContext,RealPhoneActivity.class));
                }

                break;
            case R.id.lay_wx:
                // This row opens RealNameActivity with no precondition.
                startActivity(new Intent(mContext,RealNameActivity.class));
                break;
            // Starting through BindWxAliActivity.onActionStart sends no flag extra, so that screen
            // reads flag as 0.
            case R.id.lay_bank:
                // The collection QR code screen, in its own starter's (WeChat) form.
                BindWxAliActivity.onActionStart(this);
                break;
        }
    }
}
