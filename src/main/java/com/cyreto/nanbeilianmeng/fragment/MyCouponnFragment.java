/*
 * Shows a paged, pull-to-refresh list of coupons of the one type passed in the arguments.
 * onViewCreated reads the type, sets up the list and the refresh callbacks, and makes the first
 * request. Refresh and load-more change the shared page counter before calling load. The presenter
 * answers through setCoupnn, which uses page to decide whether to replace the list, append to it
 * or roll the page back.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.MyCouponnListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MyCouponnFragmentView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyCouponnFragmentPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * One tab of my coupons: type 1 usable, type 2 expired, sent as the request's status.
 */
public class MyCouponnFragment extends BaseMVPFragment<MyCouponnFragmentPresenter> implements MyCouponnFragmentView {
    private SmartRefreshLayout refreshLayout;
    private MyCouponnListAdapter myCouponnListAdapter;
    private int type;

    /**
     * Create instances through this method so that type is in the arguments; onViewCreated reads
     * them without a null check, and the Bundle is restored when the fragment is recreated.
     */
    public static MyCouponnFragment getInstance(int type) {
        MyCouponnFragment fragment = new MyCouponnFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyCouponnFragmentPresenter createPresenter() {
        return new MyCouponnFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with attachToRoot false, because the fragment framework attaches
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_my_couponn, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments().getInt("type");
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        myCouponnListAdapter = new MyCouponnListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myCouponnListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts over at page 1, which setCoupnn treats as a replace.
                page = 1;
                load();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                load();
            }
        });
        load();
    }

    /**
     * The presenter's first argument reaches the model's page parameter, the second its status.
     */
    private void load() {
        mPresenter.postCoupnn(page, type);
    }

    @Override
    public void setCoupnn(CouponListBean b) {
        List<CouponListBean.DataBean.ListBean> list = b.getData().getList();
        // On page 1 the result replaces the adapter data even when it is empty, which lets the
        // empty view appear.
        if (page == 1) {
            myCouponnListAdapter.setNewData(list);
        } else if (list.size() == 0) {
            // An empty later page is undone, so the next pull asks for the same page again: at
            // page 3 with no items, page drops back to 2 and the next load-more requests page 3.
            page--;
            ToastShowShort("暂无更多数据");
        } else {
            myCouponnListAdapter.addData(list);
        }
        myCouponnListAdapter.setEmptyView(emptyView);
        // Both indicators are ended whichever gesture started the request, so neither keeps
        // spinning.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }
}
