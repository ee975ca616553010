package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AddBankbean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.AddBankView;
import com.cyreto.nanbeilianmeng.mvp.presenter.AddBankPresenter;

/**
 * 添加银行卡. flag 0 (bank card list) binds a card; flag 1 (bind account, Alipay row) changes the
 * mobile number; the model picks the endpoints by it. The code comes from tv_code; submitting
 * applies first and then confirms the application with that code.
 */
public class AddBankActivity extends BaseMVPActivity<AddBankPresenter> implements AddBankView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.select_checkbox)
    CheckBox selectCheckbox;
    @BindView(R.id.txt_xieyi)
    TextView txtXieyi;

    private int flag;
    private CountDownTimer timer;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView() {
        flag = getIntent().getIntExtra("flag", 0);
        setTitle(flag == 0 ? "添加银行卡" : "更换手机号");
    }

    @Override
    protected AddBankPresenter createPresenter() {
        return new AddBankPresenter();
    }

    @OnClick({R.id.tv_code, R.id.btn_login, R.id.txt_xieyi})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastShowShort("请输入手机号");
                    return;
                }
                mPresenter.postBankSmsCode(phone);
                break;
            case R.id.btn_login:
                if (!selectCheckbox.isChecked()) {
                    ToastShowShort("请先阅读并同意快捷支付服务协议");
                    return;
                }
                if (TextUtils.isEmpty(etCaptcha.getText().toString().trim())) {
                    ToastShowShort("请输入验证码");
                    return;
                }
                // The model posts these four, in this order, as bank_num, id_card, name and mobile.
                mPresenter.postAddBank(etBank.getText().toString().trim(), etCard.getText().toString().trim(),
                        etName.getText().toString().trim(), phone, flag);
                break;
            case R.id.txt_xieyi:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "").putExtra("title", "快捷支付服务协议"));
                break;
        }
    }

    /**
     * The application went through; it is confirmed with its number, the mobile and the code (the
     * model posts them as trance_num/num, phone/mobile and captcha).
     */
    @Override
    public void setData(AddBankbean bean) {
        mPresenter.postAddBankConfirm(bean.getData().getTrance_num(), etPhone.getText().toString().trim(),
                etCaptcha.getText().toString().trim(), flag);
    }

    @Override
    public void SmsCodeSuccess() {
        tvCode.setClickable(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                tvCode.setClickable(true);
                tvCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * BankListActivity reloads its list when it resumes.
     */
    @Override
    public void setConfirmbank(StatusValues bean) {
        ToastShowShort(bean.getMsg());
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
