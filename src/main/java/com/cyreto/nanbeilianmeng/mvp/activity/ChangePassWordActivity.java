/*
 * Asks for the current payment password on a split input field fed by an in-layout password
 * keyboard, then hands off to ChangePassWordOneActivity to pick a new one. Keyboard callbacks edit
 * the field's text directly, and the field's input listener reacts once entry is finished. A
 * matching or absent stored password moves on with flag 0 and the typed text as oldPass, while a
 * wrong one clears the field. Request code 9966 is shared with the later screens, which end with
 * result 6699.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ChangePassWordPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.OnInputListener;
import com.cyreto.nanbeilianmeng.utils.SplitEditTextView;
import com.cyreto.nanbeilianmeng.widgt.PasswordKeyboardView;

public class ChangePassWordActivity extends BaseMVPActivity<ChangePassWordPresenter> implements ChangePassWordView, PasswordKeyboardView.IOnKeyboardListener {


    @BindView(R.id.splitEdit1)
    SplitEditTextView splitEdit1;
    @BindView(R.id.passwordKeyboardView)
    PasswordKeyboardView passwordKeyboardView;
    int flag;

    public static void onActionStart(Activity act) {
        act.startActivity(new Intent(act, ChangePassWordActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("修改支付密码");
        passwordKeyboardView.setIOnKeyboardListener(this);
        splitEdit1.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String password) {
                // The check is skipped when no pay password is stored locally: with
                // Constant.getPayPass() empty, any entry such as 123456 goes on, while a stored
                // 654321 against a typed 123456 shows the toast and resets the field.
                if (!TextUtils.isEmpty(Constant.getPayPass()) && !password.equals(Constant.getPayPass())) {
                    ToastShowShort("您输入的密码不正确");
                    splitEdit1.setText("");
                } else {
                    startActivityForResult(new Intent(mContext, ChangePassWordOneActivity.class).putExtra("flag", 0).putExtra("oldPass", password), 9966);
                    // This screen closes right after launching the next one, so backing out of the
                    // new-password screen does not return here.
                    finish();
                }
            }
        });
        // Keeps the system soft keyboard from opening on focus, so only the PasswordKeyboardView
        // supplies digits.
        splitEdit1.setShowSoftInputOnFocus(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6699 is returned once the new password has been saved
        if (requestCode == 9966 && resultCode == 6699) {
            finish();
        }
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_change_pass_word;
    }

    @Override
    protected ChangePassWordPresenter createPresenter() {
        return new ChangePassWordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onInsertKeyEvent(String text) {
        // Appends the pressed key's text to the current contents; the listener set in initView
        // reacts when the field reports input finished.
        splitEdit1.setText(splitEdit1.getText() + text);
    }

    @Override
    public void onClectKeyEvent() {
        splitEdit1.setText("");
    }

    @Override
    public void onDeleteKeyEvent() {
        // Drops the last character, e.g. 123 becomes 12; the length guard keeps substring from
        // being called with an end of -1 on an empty field.
        if (splitEdit1.getText().length() > 0)
            splitEdit1.setText(splitEdit1.getText().toString().substring(0, splitEdit1.getText().length() - 1));
    }
}
