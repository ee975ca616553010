package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.CouponnListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.CoupnnPagerView;
import com.cyreto.nanbeilianmeng.mvp.presenter.CouponnPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 领券: platform and shop coupons, paged, each claimable from its row. The empty
 * CouponListPresenter has no requests, so the screen runs on the coupon page presenter.
 */
public class CouponListActivity extends BaseMVPActivity<CouponnPresenter> implements CoupnnPagerView {
    private SmartRefreshLayout refreshLayout;
    private CouponnListAdapter couponnListAdapter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        setTitle("领券");
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        couponnListAdapter = new CouponnListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(couponnListAdapter);
        couponnListAdapter.addChildClickViewIds(R.id.txt_ling);
        couponnListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponListBean.DataBean.ListBean bean = couponnListAdapter.getData().get(position);
                // Only an active coupon not yet held and still in stock can be claimed, as in the
                // goods detail's coupon dialog.
                if (bean.getStatus() == 1 && bean.getIs_have() != 1 && bean.getNumber() != 0) {
                    mPresenter.lingQuCoupnn(String.valueOf(bean.getId()));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
     * The model posts these as page, status and store_id: status 1 as the shop pages ask, no store.
     */
    private void load() {
        mPresenter.postCoupnn(page, 1, "");
    }

    @Override
    protected CouponnPresenter createPresenter() {
        return new CouponnPresenter();
    }

    @Override
    public void setCoupnn(CouponListBean couponListBean) {
        List<CouponListBean.DataBean.ListBean> list = couponListBean.getData().getList();
        if (page == 1) {
            couponnListAdapter.setNewData(list);
        } else if (list.size() == 0) {
            page--;
            ToastShowShort("暂无更多数据");
        } else {
            couponnListAdapter.addData(list);
        }
        couponnListAdapter.setEmptyView(emptyView);
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    /**
     * A claimed coupon changes its row, so the list is read again from the first page.
     */
    @Override
    public void setlingQuCoupnn(StatusValues bean) {
        ToastShowShort(bean.getMsg());
        page = 1;
        load();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
