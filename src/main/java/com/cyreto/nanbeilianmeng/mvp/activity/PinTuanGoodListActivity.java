/*
 * Screen with only its setup in place: a static launcher, a fixed title, a presenter and a layout.
 * The click handler's switch has no cases, so any click it receives does nothing.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.PinTuanGoodListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.PinTuanGoodListPresenter;

public class PinTuanGoodListActivity extends BaseMVPActivity<PinTuanGoodListPresenter> implements PinTuanGoodListView, View.OnClickListener{

    public static void onActionStart(Activity activity){
        Intent intent = new Intent(activity,PinTuanGoodListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Sets the same fixed title text every time, whatever started the screen.
        setTitle("请自行修改标题");
    }

    @Override
    protected PinTuanGoodListPresenter createPresenter() {
        return new PinTuanGoodListPresenter();
    }


    @Override
    protected int getContentViewX() {
        return R.layout.activity_pin_tuan_good_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
