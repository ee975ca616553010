package com.cyreto.nanbeilianmeng.mvp.activity;

import android.os.Bundle;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseActivity;

/**
 * Shown after an after-sale application or its change was submitted; the caller toasts the
 * server's message and closes its form.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitle("提交成功");
    }
}
