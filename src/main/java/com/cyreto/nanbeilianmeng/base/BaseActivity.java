package com.cyreto.nanbeilianmeng.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.MyProgressDialog;
import com.cyreto.nanbeilianmeng.utils.ToolNetwork;
import com.hjq.toast.ToastUtils;

/**
 * Base of every screen. Leaves setContentView to the subclasses; once a layout holding the shared
 * title bar is set, its back arrow closes the screen and setTitle fills its title.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    // Paged lists start at page 1.
    protected int page = 1;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setStatusBarColor(this, Color.WHITE);
        StatusBarLightMode(this);
    }

    /**
     * Colours the status bar of every screen; a screen may override this to draw under it.
     */
    public void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Dark status bar icons, readable on the light bar.
     */
    public void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.img_title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Writes into the title bar's text; a layout without one gets the window title instead.
     */
    public void setTitle(String title) {
        TextView txtTitle = findViewById(R.id.txt_title);
        if (txtTitle != null) {
            txtTitle.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    public void setTitleWithRightText(String title, String rightText, View.OnClickListener listener) {
        setTitle(title);
        TextView txtRight = findViewById(R.id.txt_title_right);
        if (txtRight != null) {
            txtRight.setVisibility(View.VISIBLE);
            txtRight.setText(rightText);
            txtRight.setOnClickListener(listener);
        }
    }

    public View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.no_data_view, null);
    }

    public void loading(boolean b) {
        if (b) {
            if (progressDialog == null) {
                progressDialog = MyProgressDialog.createDialog(this);
            }
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void ToastShowShort(String msg) {
        ToastUtils.show(msg);
    }

    public void finishMe() {
        finish();
    }

    public boolean isNetworkConnected() {
        return ToolNetwork.isNetworkConnected(this);
    }

    /**
     * Logged in means a stored, non-empty token.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(Constant.getToken());
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the window goes would leak it.
        loading(false);
        super.onDestroy();
    }
}
