/*
 * Shows the delivery rows for one order. onActionStart launches the screen with an "orderId"
 * extra, and initView reads that extra, puts a DistributionAdapter in a vertical list and asks the
 * presenter for the details. When the data comes back, the presenter calls setDistributionDetail,
 * which fills the adapter with the returned list.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.DistributionAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.DistributionBean;
import com.cyreto.nanbeilianmeng.mvp.iview.DistributionDetailView;
import com.cyreto.nanbeilianmeng.mvp.presenter.DistributionDetailPresenter;

public class DistributionDetailActivity extends BaseMVPActivity<DistributionDetailPresenter> implements DistributionDetailView{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DistributionAdapter distributionAdapter;

    /**
     * Read from the launching intent in initView; it is null if the activity was started without
     * the "orderId" extra.
     */
    String orderId;

    /**
     * Starts with the "orderId" extra that initView reads.
     */
    public static void onActionStart(Activity activity, String orderId){
        activity.startActivity(new Intent(activity,DistributionDetailActivity.class).putExtra("orderId", orderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_distribution_detail;
    }
    @Override
    protected void initView() {
        setTitle("配送详情");

        orderId = getIntent().getStringExtra("orderId");

        // The adapter is attached before the request goes out, so the list is already on screen
        // when the presenter's callback sets its data.
        distributionAdapter = new DistributionAdapter(mContext);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(distributionAdapter);

        // The result does not come back here; it reaches the screen later through
        // setDistributionDetail.
        mPresenter.postDistributionDetail(orderId);

    }

    @Override
    protected DistributionDetailPresenter createPresenter() {
        return new DistributionDetailPresenter();
    }

    @Override
    public void setDistributionDetail(DistributionBean.DataBean distributionDetail) {
        // Replaces the rows shown with the returned list rather than adding to them.
        distributionAdapter.setNewData(distributionDetail.getList());
    }

    @Override
    public Context getContext() {
        // Hands the activity itself to the presenter side as the view's context.
        return this;
    }
}
