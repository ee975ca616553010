/*
 * Lists flash-sale goods page by page, fetched through TimeOutMiaoPresenter. initView attaches a
 * SeckillGoodAdapter to the RecyclerView and requests page 1. Pull-to-refresh resets the inherited
 * page counter to 1, and load-more increments it before requesting again. The presenter answers
 * through setGoodList or setGoodListFail, which update the adapter, roll the counter back when a
 * later page comes back empty, and stop both refresh indicators.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.SeckillGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TimeOutMiaoView;
import com.cyreto.nanbeilianmeng.mvp.presenter.TimeOutMiaoPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TimeOutMiaoActivity extends BaseMVPActivity<TimeOutMiaoPresenter> implements TimeOutMiaoView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    SeckillGoodAdapter seckillGoodAdapter;

    /**
     * Starts this screen with no extras, since the list request needs only a page number.
     */
    public static void onActionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, TimeOutMiaoActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("已错过秒杀");
        seckillGoodAdapter = new SeckillGoodAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(seckillGoodAdapter);
        // Page 1 tells setGoodList to replace the whole list rather than append to it.
        page = 1;
        mPresenter.postSearchOrder(page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postSearchOrder(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request so setGoodList sees page != 1 and
                // appends; an empty reply undoes the increment.
                page += 1;
                mPresenter.postSearchOrder(page);
            }
        });
        seckillGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose status equals 1 open the detail screen, and taps on other rows
                // do nothing. The goods id is sent as a string extra, with request code 2345.
                if (seckillGoodAdapter.getData().get(position).getStatus() == 1) {
                    startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class)
                            .putExtra("goodId", String.valueOf(seckillGoodAdapter.getData().get(position).getGoods_id())), 2345);
                }
            }
        });

    }

    @Override
    protected TimeOutMiaoPresenter createPresenter() {
        return new TimeOutMiaoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields recyclerView and refreshLayout from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void setGoodList(MiaoShaGoodListBean bean) {
        // There are four cases. An empty later page (page 3 returns nothing, say) sets page back
        // to 2 and shows a toast, so the next load-more asks for 3 again. An empty page 1 clears
        // the list, a non-empty page 1 replaces it, and a non-empty later page is appended.
        if (bean.getData().getGoods().size() == 0) {
            if (page != 1) {
                page -= 1;
                ToastShowShort("暂无更多数据");

            } else {
                seckillGoodAdapter.getData().clear();
                seckillGoodAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                seckillGoodAdapter.setNewData(bean.getData().getGoods());
            } else {
                seckillGoodAdapter.addData(bean.getData().getGoods());
            }
        }
        // Both indicators are stopped on every reply, whichever gesture started the load, so
        // neither spinner is left running.
        seckillGoodAdapter.setEmptyView(emptyView);
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void setGoodListFail(String mssage) {
        // Shows the message and stops both indicators; page is not adjusted here, unlike the
        // empty-result path in setGoodList.
        ToastShowShort(mssage);
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_time_out_miao;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
