/*
 * Validates a password change form when the modify button is pressed. The form has three fields:
 * old password, new password and repeated new password. The checks run in order and stop at the
 * first failure with a toast. Each field must be non-empty, and then the two new entries must
 * match exactly. seData is the result callback, and it closes the screen after showing the
 * server's message.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangeLoginPassWordView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ChangeLoginPassWordPresenter;

public class ChangeLoginPassWordActivity extends BaseMVPActivity<ChangeLoginPassWordPresenter> implements ChangeLoginPassWordView {

    /**
     * Static starter that launches this screen from the given Activity.
     */
    public static void onActionStart(Activity mContext) {
        mContext.startActivity(new Intent(mContext, ChangeLoginPassWordActivity.class));
    }

    @BindView(R.id.btn_mod)
    Button btnMod;
    @BindView(R.id.txt_old_pass)
    EditText txtOldPass;
    @BindView(R.id.txt_new_pass)
    EditText txtNewPass;
    @BindView(R.id.txt_again_pass)
    EditText txtAgainPass;

    @Override
    protected void initView() {
        setTitle("修改密码");
    }

    @Override
    protected ChangeLoginPassWordPresenter createPresenter() {
        return new ChangeLoginPassWordPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_change_login_pass_word;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    @OnClick(R.id.btn_mod)
    public void onViewClicked() {
        // The text is read raw with no trimming, so spaces count as content and as part of the
        // match.
        String oldPass = txtOldPass.getText().toString();
        String newPass = txtNewPass.getText().toString();
        String againPass = txtAgainPass.getText().toString();
        if (TextUtils.isEmpty(oldPass)) {
            ToastShowShort("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            ToastShowShort("请输入6-12位新密码");
            return;
        }
        if (TextUtils.isEmpty(againPass)) {
            ToastShowShort("请再次输入6-12位新密码");
            return;
        }

        // equals is case-sensitive, so for example "abc123" and "ABC123" are reported as not
        // matching.
        if (!newPass.equals(againPass)) {
            ToastShowShort("两次密码输入不一致");
            return;
        }

        ToastShowShort("无接口，结束");

    }

    @Override
    public void seData(StatusValues statusValues) {
        // Shows the status message, then finishes the activity.
        ToastShowShort(statusValues.getMsg());
        finish();

    }
}
