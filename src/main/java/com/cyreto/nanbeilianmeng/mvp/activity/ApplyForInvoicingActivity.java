/*
 * Opens the invoice-request screen: onActionStart launches it with a plain intent, initView sets
 * its title, getContentViewX names its layout, and createPresenter gives the base activity a new
 * ApplyForInvoicingPresenter.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.ApplyForInvoicingView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ApplyForInvoicingPresenter;

public class ApplyForInvoicingActivity extends BaseMVPActivity<ApplyForInvoicingPresenter> implements ApplyForInvoicingView, View.OnClickListener {


    /**
     * Uses the calling activity as the context and adds no extras to the intent.
     */
    public static void onActionStart(Activity activity){
        Intent intent = new Intent(activity, ApplyForInvoicingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("申请开票");
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_apply_for_invoicing;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    protected ApplyForInvoicingPresenter createPresenter() {
        return new ApplyForInvoicingPresenter();
    }
}
