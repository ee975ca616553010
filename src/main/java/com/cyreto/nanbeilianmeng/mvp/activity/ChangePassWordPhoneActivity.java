/*
 * Starts the SMS route for changing the payment password: it shows the stored phone number, lets
 * the user request a code through the presenter and, once a code is typed, opens
 * ChangePassWordOneActivity with flag 1 and that code. No oldPass is sent on this route, so the
 * later confirmation screen submits phone, code and new password instead. This screen finishes as
 * soon as it hands off.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordPhoneView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ChangePassWordPhonePresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.Utils;

public class ChangePassWordPhoneActivity extends BaseMVPActivity<ChangePassWordPhonePresenter> implements ChangePassWordPhoneView {

    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_user_smscode)
    EditText txtUserSmscode;
    @BindView(R.id.txt_get_sms)
    TextView txtGetSms;
    @BindView(R.id.button)
    Button button;

    public static void onActionStart(Activity act) {
        act.startActivity(new Intent(act, ChangePassWordPhoneActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("修改支付密码");
        // The stored phone is shown after passing through Utils.getPhoneXing rather than as
        // stored.
        txtPhone.setText(Utils.getPhoneXing(Constant.getPhone()));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_change_pass_word_phone;
    }

    @Override
    protected ChangePassWordPhonePresenter createPresenter() {
        return new ChangePassWordPhonePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.txt_get_sms, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_get_sms:
                // Requests a code for the stored phone number; the code the user types is not
                // checked on this screen, only passed on.
                mPresenter.postPayPassSmsCode(Constant.getPhone());
                break;
            case R.id.button:
                String smscode = txtUserSmscode.getText().toString();
                // Only emptiness is checked here; any non-empty text, e.g. 1234, is forwarded as
                // smsCode.
                if (TextUtils.isEmpty(smscode)) {
                    ToastShowShort("请输入验证码");
                    return;
                }
                startActivityForResult(new Intent(mContext, ChangePassWordOneActivity.class).putExtra("flag", 1).putExtra("smsCode", smscode), 9966);
                finish();
                break;
        }
    }

    @Override
    public void SmsCodeSuccess() {

    }
}
