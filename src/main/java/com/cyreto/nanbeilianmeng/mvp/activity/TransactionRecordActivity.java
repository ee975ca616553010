/*
 * Lists transaction records page by page, fed by TransactionRecordPresenter. initView requests
 * page 1 and attaches a TransactionRecordAdapter. Pull-to-refresh resets the inherited page
 * counter to 1, and load-more increments it before requesting again. Each reply arrives through
 * setTransactionRecord, which replaces, appends to or clears the adapter's data depending on the
 * page and the result size, then stops both refresh indicators.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.TransactionRecordAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.TransactionRecordBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TransactionRecordView;
import com.cyreto.nanbeilianmeng.mvp.presenter.TransactionRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TransactionRecordActivity extends BaseMVPActivity<TransactionRecordPresenter> implements TransactionRecordView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    TransactionRecordAdapter transactionRecordAdapter;

    /**
     * Starts this screen with no extras; requests depend only on the page counter.
     */
    public static void onActionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, TransactionRecordActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("交易记录");
        page = 1;
        // Page 1 makes setTransactionRecord replace the list instead of appending.
        mPresenter.postTransactionRecord(page);
        transactionRecordAdapter = new TransactionRecordAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(transactionRecordAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, discarding any pages loaded so far once the
                // reply replaces the data.
                page = 1;
                mPresenter.postTransactionRecord(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the call so the reply is treated as an append;
                // an empty reply rolls it back.
                page += 1;
                mPresenter.postTransactionRecord(page);
            }
        });
    }

    @Override
    protected TransactionRecordPresenter createPresenter() {
        return new TransactionRecordPresenter();
    }


    @Override
    public void setTransactionRecord(TransactionRecordBean.DataBean bean) {
        // This follows the same four-way rule as the goods list. If page 2 comes back empty, page
        // drops back to 1 and a toast is shown, so the next load-more requests 2 again. An empty
        // page 1 clears the adapter. Otherwise page 1 replaces the data via setNewData and later
        // pages append via addData.
        if (bean.getWallet_record().size() == 0) {
            if (page != 1) {
                page -= 1;
                ToastShowShort("暂无更多数据");

            } else {
                transactionRecordAdapter.getData().clear();
                transactionRecordAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                transactionRecordAdapter.setNewData(bean.getWallet_record());
            } else {
                transactionRecordAdapter.addData(bean.getWallet_record());
            }
        }
        // Both indicators are finished regardless of which gesture triggered the load.
        transactionRecordAdapter.setEmptyView(emptyView);
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_transaction_record;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
