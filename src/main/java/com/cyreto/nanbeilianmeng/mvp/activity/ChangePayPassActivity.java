/*
 * Lets the user pick how to authorise a payment password change: by the current password or by an
 * SMS code sent to the stored phone. Each choice opens the first screen of its route with a plain
 * startActivity, so this screen stays on the stack underneath and is shown again when the route's
 * screens close.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePayPassView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ChangePayPassPresenter;

public class ChangePayPassActivity extends BaseMVPActivity<ChangePayPassPresenter> implements ChangePayPassView {

    @BindView(R.id.tv_old_pass_change)
    TextView tvOldPassChange;
    @BindView(R.id.tv_phone_change)
    TextView tvPhoneChange;

    public static void onActionStart(Activity act) {
        act.startActivity(new Intent(act, ChangePayPassActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("修改支付密码");
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_change_pay_pass;
    }

    @Override
    protected ChangePayPassPresenter createPresenter() {
        return new ChangePayPassPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both options share this handler; the view id decides which route starts, and any other id
     * does nothing.
     */
    @OnClick({R.id.tv_old_pass_change, R.id.tv_phone_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_old_pass_change:
                startActivity(new Intent(mContext, ChangePassWordActivity.class));
                break;
            case R.id.tv_phone_change:
                startActivity(new Intent(mContext, ChangePassWordPhoneActivity.class));
                break;
        }
    }
}
