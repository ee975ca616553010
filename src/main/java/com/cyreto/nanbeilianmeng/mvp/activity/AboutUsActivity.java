/*
 * Sets the screen title and shows one line of text: the app_name string, a space, and whatever
 * Utils.getVersion returns for this activity.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.AboutUsView;
import com.cyreto.nanbeilianmeng.mvp.presenter.AboutUsPresenter;
import com.cyreto.nanbeilianmeng.utils.Utils;

/**
 * 关于我们: the app's name and version. The presenter makes no requests.
 */
public class AboutUsActivity extends BaseMVPActivity<AboutUsPresenter> implements AboutUsView {

    @Override
    protected int getContentViewX() {
        // initView looks up txt_about_version in this layout, so the layout must contain that
        // view.
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        TextView txtVersion = findViewById(R.id.txt_about_version);
        txtVersion.setText(getString(R.string.app_name) + " " + Utils.getVersion(this));
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }
}
