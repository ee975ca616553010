/*
 * Collects the new payment password and passes it to ChangePassWordTwoActivity for confirmation.
 * It reads flag, oldPass and smsCode from its launching intent and forwards them unchanged, so it
 * serves both the old-password route (flag 0, oldPass set) and the SMS route (flag 1, smsCode
 * set). When the confirmation screen ends with result 6699 for request 9966, this screen closes
 * too.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordOneView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ChangePassWordOnePresenter;
import com.cyreto.nanbeilianmeng.utils.OnInputListener;
import com.cyreto.nanbeilianmeng.utils.SplitEditTextView;
import com.cyreto.nanbeilianmeng.widgt.PasswordKeyboardView;

public class ChangePassWordOneActivity extends BaseMVPActivity<ChangePassWordOnePresenter> implements ChangePassWordOneView, PasswordKeyboardView.IOnKeyboardListener {

    @BindView(R.id.splitEdit1)
    SplitEditTextView splitEdit1;
    @BindView(R.id.passwordKeyboardView)
    PasswordKeyboardView passwordKeyboardView;
    String oldPass;
    String smsCode;
    int flag;

    public static void onActionStart(Activity act) {
        act.startActivity(new Intent(act, ChangePassWordOneActivity.class));
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, as happens through onActionStart, which adds no
        // extras.
        flag = intent.getIntExtra("flag", 0);
        //修改密码
        setTitle("修改支付密码");
        // One of these is null depending on which screen started this one; they are only passed
        // along, never read here.
        oldPass = intent.getStringExtra("oldPass");
        smsCode = intent.getStringExtra("smsCode");
        passwordKeyboardView.setIOnKeyboardListener(this);
        // Stops the system soft keyboard from opening, leaving input to the PasswordKeyboardView.
        splitEdit1.setShowSoftInputOnFocus(false);
        splitEdit1.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String password) {
                startActivityForResult(new Intent(mContext, ChangePassWordTwoActivity.class).putExtra("flag", flag).putExtra("smsCode", smsCode).putExtra("oldPass", oldPass).putExtra("newPass", password), 9966);
                // Clears the field after launching confirmation, so coming back here after a
                // mismatch or back press starts from an empty entry.
                splitEdit1.setText("");
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen too once the confirmation screen reports the change saved, so the
        // user does not land back on new-password entry.
        if (requestCode == 9966 && resultCode == 6699) {
            finish();
        }
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_change_pass_word_one;
    }

    @Override
    protected ChangePassWordOnePresenter createPresenter() {
        return new ChangePassWordOnePresenter();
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
        // The length guard keeps an empty field from being trimmed; otherwise one character is
        // removed, e.g. 12 becomes 1.
        if (splitEdit1.getText().length() > 0)
            splitEdit1.setText(splitEdit1.getText().toString().substring(0, splitEdit1.getText().length() - 1));
    }
}
