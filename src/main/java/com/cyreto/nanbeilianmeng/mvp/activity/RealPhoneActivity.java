/*
 * Verifies a mobile number in two steps that share one click handler. The code button asks the
 * presenter to send an SMS code to the number. The other button sends the number together with the
 * typed code. SmsCodeSuccess locks the code button for a 60-second countdown, and goMainActivity
 * restarts the app on the main screen. onDestroy cancels the countdown.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.MainActivity;
import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.RealPhoneView;
import com.cyreto.nanbeilianmeng.mvp.presenter.RealPhonePresenter;

/**
 * Mobile number verification, opened from the bind-account screen and on a MOBILE_ERROR reply:
 * send a code to the number, then verify number and code.
 */
public class RealPhoneActivity extends BaseMVPActivity<RealPhonePresenter> implements RealPhoneView, View.OnClickListener {
    private EditText etPhone;
    private EditText etCaptcha;
    private TextView tvCode;
    /**
     * Stays null until a code has been sent, and is replaced on each later send.
     */
    private CountDownTimer timer;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_real_phone;
    }

    @Override
    protected void initView() {
        setTitle("手机号认证");
        etPhone = findViewById(R.id.et_phone);
        etCaptcha = findViewById(R.id.et_captcha);
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    protected RealPhonePresenter createPresenter() {
        return new RealPhonePresenter();
    }

    @Override
    public void onClick(View v) {
        // Both buttons need a number, so it is trimmed and checked before the code below tells the
        // buttons apart.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastShowShort("请输入手机号");
            return;
        }
        if (v.getId() == R.id.tv_code) {
            mPresenter.postSmsCode(phone);
        } else {
            String code = etCaptcha.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastShowShort("请输入验证码");
                return;
            }
            mPresenter.postMombileauth(phone, code);
        }
    }

    /**
     * Verified: back to a fresh main screen, as after real-name authentication.
     */
    @Override
    public void goMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing Back on the main
        // screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void SmsCodeSuccess() {
        // Stops repeat requests until onFinish makes the button clickable again.
        tvCode.setClickable(false);
        // Counts down 60 seconds in 1-second ticks.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, so 45300 ms is shown as 45.
                tvCode.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                tvCode.setClickable(true);
                tvCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that ticks do not change the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
