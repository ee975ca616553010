/*
 * Confirms the new payment password and submits the change. The second entry must equal newPass
 * from the intent; then flag picks the request, either old and new password, or stored phone, SMS
 * code and new password. The presenter reports success through seData, which stores the new
 * password locally, shows the server message and finishes with result 6699 so the screen that
 * started this one closes as well.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordTwoView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ChangePassWordTwoPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.OnInputListener;
import com.cyreto.nanbeilianmeng.utils.SplitEditTextView;
import com.cyreto.nanbeilianmeng.widgt.PasswordKeyboardView;

public class ChangePassWordTwoActivity extends BaseMVPActivity<ChangePassWordTwoPresenter> implements ChangePassWordTwoView, PasswordKeyboardView.IOnKeyboardListener {

    @BindView(R.id.splitEdit1)
    SplitEditTextView splitEdit1;
    @BindView(R.id.passwordKeyboardView)
    PasswordKeyboardView passwordKeyboardView;
    int flag;
    String oldPass;
    String newPass;
    String captcha;
    /**
     * Holds the confirmed entry between submitting and seData, which saves it as the local pay
     * password.
     */
    String password;

    public static void onActionStart(Activity act) {
        act.startActivity(new Intent(act, ChangePassWordTwoActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_change_pass_word_two;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // 0: verified with the old password, otherwise with an SMS code
        flag = intent.getIntExtra("flag", 1);
        setTitle("修改支付密码");
        oldPass = intent.getStringExtra("oldPass");
        newPass = intent.getStringExtra("newPass");
        captcha = intent.getStringExtra("smsCode");
        passwordKeyboardView.setIOnKeyboardListener(this);
        splitEdit1.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String password1) {
                // newPass must be non-null here, as equals is called on it; e.g. newPass 123456
                // with entry 123465 shows the mismatch toast and leaves the field as typed.
                if (!newPass.equals(password1)) {
                    ToastShowShort("两次密码输入的不一致");
                } else {
                    password = password1;
                    // With flag 0 only the old password authorises the change; any other flag
                    // sends phone and captcha instead.
                    if (flag == 0) {
                        mPresenter.postChangePassWordOldPas(oldPass, password1);
                    } else {
                        mPresenter.postChangePassWordPhone(Constant.getPhone(), captcha, password1);
                    }
                }
            }
        });
        splitEdit1.setShowSoftInputOnFocus(false);

    }

    @Override
    protected ChangePassWordTwoPresenter createPresenter() {
        return new ChangePassWordTwoPresenter();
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

    @Override
    public void seData(StatusValues statusValues) {
        // The locally stored pay password is updated only here, after the server call reports
        // back, so ChangePassWordActivity checks against the new value next time.
        Constant.setPayPass(password);
        ToastShowShort(statusValues.getMsg());
        // 6699 is the result code the earlier screens look for on request 9966 before closing
        // themselves.
        setResult(6699);
        finish();
    }

    @Override
    public void onInsertKeyEvent(String text) {
        splitEdit1.setText(splitEdit1.getText() + text);
    }

    @Override
    public void onClectKeyEvent() {
        splitEdit1.setText("");
    }

    @Override
    public void onDeleteKeyEvent() {
        if (splitEdit1.getText().length() > 0)
            splitEdit1.setText(splitEdit1.getText().toString().substring(0, splitEdit1.getText().length() - 1));
    }
}
