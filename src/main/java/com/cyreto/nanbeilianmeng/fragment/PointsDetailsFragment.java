/*
 * Shows a paged list of points records under two tabs. type 1 belongs to the txt_title tab and
 * type 2 to txt_time, and type is sent with every request. onViewCreated builds the adapter and
 * loads page 1. The refresh and load-more listeners move the inherited page counter. setRecordList
 * replaces rows, appends them or undoes the last page step, depending on page. Switching tabs
 * restyles both labels, resets page to 1 and reloads with the new type.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.PointGoodMingXIAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.PointRecordBean;
import com.cyreto.nanbeilianmeng.mvp.activity.MeIntegralActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsDetailsView;
import com.cyreto.nanbeilianmeng.mvp.presenter.PointsDetailsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PointsDetailsFragment extends BaseMVPFragment<PointsDetailsPresenter> implements PointsDetailsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PointGoodMingXIAdapter pointGoodMingXIAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_time)
    TextView txtTime;
    /**
     * Starts at 1, so the first load and the tab styling assumed at startup both match txt_title.
     */
    int type = 1;

    public static void onActionStart(Activity activity) {
        // Opens MeIntegralActivity with flag 2 instead of creating this fragment directly.
        activity.startActivity(new Intent(activity, MeIntegralActivity.class).putExtra("flag", 2));
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void setRecordList(PointRecordBean data) {
        if (data.getData().getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                pointGoodMingXIAdapter.getData().clear();
                pointGoodMingXIAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                pointGoodMingXIAdapter.setNewData(data.getData().getList());
            } else {
                pointGoodMingXIAdapter.addData(data.getData().getList());
            }
        }
        pointGoodMingXIAdapter.setEmptyView(emptyView);
        // Both are finished because this result may answer either a pull-to-refresh or a
        // load-more.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without a parent, so the root is not attached here and is returned to the
        // framework as is.
        return inflater.inflate(R.layout.fragment_points_details, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the inherited mContext; this fragment does not assign it before this point.
        pointGoodMingXIAdapter = new PointGoodMingXIAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(pointGoodMingXIAdapter);
        // The arguments are in the order page, then type.
        mPresenter.postPointRecord(page, type);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postPointRecord(page, type);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; setRecordList decrements it if that page is empty.
                page++;
                mPresenter.postPointRecord(page, type);
            }
        });
    }

    @Override
    protected PointsDetailsPresenter createPresenter() {
        return new PointsDetailsPresenter();
    }

    @OnClick({R.id.txt_time, R.id.txt_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_time:
                // Example: tapping txt_time while on page 3 sets type 2 and page 1 and requests
                // (1, 2), so setRecordList replaces the list rather than appending.
                type = 2;
                // The two backgrounds and text colours are swapped between the labels so the
                // chosen tab stands out.
                txtTitle.setBackgroundResource(R.drawable.bg_facebook15);
                txtTime.setBackgroundResource(R.drawable.bg_facebook14);
                txtTime.setTextColor(Color.parseColor("#ffffff"));
                txtTitle.setTextColor(Color.parseColor("#222222"));
                // Reset so the reply replaces the old tab's rows instead of being appended after
                // them.
                page = 1;
                mPresenter.postPointRecord(page, type);
                break;
            case R.id.txt_title:
                type = 1;
                txtTitle.setBackgroundResource(R.drawable.bg_facebook14);
                txtTime.setBackgroundResource(R.drawable.bg_facebook15);
                txtTitle.setTextColor(Color.parseColor("#ffffff"));
                txtTime.setTextColor(Color.parseColor("#222222"));
                page = 1;
                mPresenter.postPointRecord(page, type);
                break;
        }
    }
}
