/*
 * Shows a paged list of points-exchange orders and opens an order detail screen when one is
 * tapped. onViewCreated builds the adapter and loads page 1. The refresh and load-more listeners
 * set or advance the inherited page counter before each request to the presenter. setOrderList
 * replaces rows, appends them or steps page back, depending on that counter. A tap on the row and
 * the adapter's own MyOrderListInterface callback both start MyOrderDetailActivity with the same
 * order id.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.PointGoodRecordAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.PointOrderBean;
import com.cyreto.nanbeilianmeng.mvp.activity.MeIntegralActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsExchangeRecordView;
import com.cyreto.nanbeilianmeng.mvp.presenter.PointsExchangeRecordPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PointsExchangeRecordFragment extends BaseMVPFragment<PointsExchangeRecordPresenter> implements PointsExchangeRecordView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PointGoodRecordAdapter pointGoodRecordAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static void onActionStart(Activity activity) {
        // Opens MeIntegralActivity with flag 1 instead of creating this fragment directly.
        activity.startActivity(new Intent(activity, MeIntegralActivity.class).putExtra("flag", 1));
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void setOrderList(PointOrderBean data) {
        if (data.getData().getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                pointGoodRecordAdapter.getData().clear();
                pointGoodRecordAdapter.notifyDataSetChanged();
            }
        } else {
            // A reply for page 1 comes from the first load or a refresh, so it replaces the rows;
            // any later page is appended.
            if (page == 1) {
                pointGoodRecordAdapter.setNewData(data.getData().getList());
            } else {
                pointGoodRecordAdapter.addData(data.getData().getList());
            }
        }
        // Set on every reply so an empty list shows the inherited emptyView.
        pointGoodRecordAdapter.setEmptyView(emptyView);
        // Both spinners are stopped because either gesture may have started this request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_points_exchange_record, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the inherited mContext being set before this point; this fragment does not
        // assign it.
        pointGoodRecordAdapter = new PointGoodRecordAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(pointGoodRecordAdapter);
        // The first page is requested before the listeners exist, using whatever value page holds
        // at that time.
        mPresenter.postPointOrder(page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 1 so the reply replaces the list instead of being appended to it.
                page = 1;
                mPresenter.postPointOrder(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; setOrderList undoes this if the new page is empty.
                page++;
                mPresenter.postPointOrder(page);
            }
        });
        // This adapter callback reports only a position; it is read against the current data, and
        // row id becomes orderId.
        pointGoodRecordAdapter.setMyOrderListInterface(new PointGoodRecordAdapter.MyOrderListInterface() {
            @Override
            public void MyOrderListOnClick(int position) {
                startActivity(new Intent(mContext, MyOrderDetailActivity.class)
                        .putExtra("orderId", String.valueOf(pointGoodRecordAdapter.getData().get(position).getId())));
            }
        });
        pointGoodRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same destination and extra as the adapter callback above, so a tap on the row
                // and the adapter's own click behave alike.
                startActivity(new Intent(mContext, MyOrderDetailActivity.class)
                        .putExtra("orderId", String.valueOf(pointGoodRecordAdapter.getData().get(position).getId())));
            }
        });
    }

    @Override
    protected PointsExchangeRecordPresenter createPresenter() {
        return new PointsExchangeRecordPresenter();
    }
}
