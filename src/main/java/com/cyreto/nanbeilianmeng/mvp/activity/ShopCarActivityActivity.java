/*
 * Shows the purchase-order list as this screen's only content. initView places a
 * PurchaseOrderFragment, given an int "flag" of 1, into R.id.container. The onClick switch has
 * only a default branch, so clicks routed to it do nothing.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.fragment.PurchaseOrderFragment;
import com.cyreto.nanbeilianmeng.mvp.iview.ShopCarActivityView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ShopCarActivityPresenter;

public class ShopCarActivityActivity extends BaseMVPActivity<ShopCarActivityPresenter> implements ShopCarActivityView, View.OnClickListener {





    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, ShopCarActivityActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void initView() {



        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        Bundle bundle = new Bundle();

        // PurchaseOrderFragment reads "flag" from its arguments; this screen always passes 1.
        bundle.putInt("flag",1);
        fragment.setArguments(bundle);

        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the replace may then be lost when that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();


    }

    @Override
    protected ShopCarActivityPresenter createPresenter() {
        return new ShopCarActivityPresenter();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            default:
                break;
        }
    }
}
