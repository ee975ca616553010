package com.cyreto.nanbeilianmeng;

import android.content.Intent;
import android.os.Bundle;

import com.cyreto.nanbeilianmeng.base.BaseActivity;

/**
 * Launcher, and the target of a tapped notification while the app is not running. It goes straight
 * on to MainActivity, which works without a session (the mine tab offers login), and hands over the
 * notification's extras for MainActivity to open the screen they name.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("pushextras", getIntent().getStringExtra("pushextras"));
        intent.putExtra("pushecontent", getIntent().getStringExtra("pushecontent"));
        startActivity(intent);
        finish();
    }
}
