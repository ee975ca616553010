/*
 * Opens a screen titled "我的代理" with its own layout and presenter, and adds no behavior of its own.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.MyDaiLiView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyDaiLiPresenter;

public class MyDaiLiActivity extends BaseMVPActivity<MyDaiLiPresenter> implements MyDaiLiView {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MyDaiLiActivity.class));
    }
    @Override
    protected void initView() {
        setTitle("我的代理");
    }

    @Override
    protected MyDaiLiPresenter createPresenter() {
        return new MyDaiLiPresenter();
    }
    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_dai_li;
    }

}
