/*
 * Shows a paged, pull-to-refresh list of group-buy goods and opens a goods detail screen when one
 * is tapped. The presenter's postSearchOrder(page) fetches one page, and setGoodList receives the
 * result. Refresh resets the page counter to 1 and load-more increments it. setGoodList then
 * replaces or appends the adapter data depending on that counter, and rolls the counter back when
 * a later page comes back empty. The first page is requested as soon as the view is initialised.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.PinTuanGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.bean.PinTuanListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.CollageGoodListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.CollageGoodListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CollageGoodListActivity extends BaseMVPActivity<CollageGoodListPresenter> implements CollageGoodListView, View.OnClickListener {


    public static void onActionStart(Activity mContext) {
        Intent intent = new Intent(mContext, CollageGoodListActivity.class);
        mContext.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PinTuanGoodAdapter pinTuanGoodAdapter;

    int type = 5;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_collage_good_list;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void initView() {

        setTitle("拼团");
        // Read from the launching intent, falling back to 5 when the extra is absent;
        // onActionStart puts no extras, so the default applies there.
        type = getIntent().getIntExtra("type", 5);

        page = 1;
        mPresenter.postSearchOrder(page);
        pinTuanGoodAdapter = new PinTuanGoodAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(pinTuanGoodAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postSearchOrder(page);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.postSearchOrder(page);
            }
        });
        pinTuanGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to GoodsBean, and the detail screen receives that item's goods id
                // as a string extra named goodId.
                GoodsBean pinTuanListBean = (GoodsBean)pinTuanGoodAdapter.getData().get(position);

                Intent intent = new Intent(mContext, GoodDetailActivityActivity.class);
                intent.putExtra("goodId",String.valueOf(pinTuanListBean.getGoods_id()));
                startActivityForResult(intent,2345);

            }
        });
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {


        }
    }

    @Override
    protected CollageGoodListPresenter createPresenter() {
        return new CollageGoodListPresenter();
    }





    @Override
    public void setGoodList(final PinTuanListBean pinTuanListBean) {

        if (pinTuanListBean.getData().getList().size() == 0) {
            // An empty page after the first means the list is exhausted, so the counter steps back
            // and the next load-more asks for the same page again; for example, an empty page 3
            // sets page to 2, and the next load-more requests 3 once more.
            if (page != 1) {
                page = page - 1;
                ToastShowShort("暂无更多数据");
            } else {
                // An empty first page, such as a refresh with no results, clears the rows that
                // were shown before.
                pinTuanGoodAdapter.getData().clear();
                pinTuanGoodAdapter.notifyDataSetChanged();
            }

        } else {
            // Page 1 replaces the data so a refresh discards earlier pages, while later pages are
            // appended in order.
            if (page == 1) {
                pinTuanGoodAdapter.setNewData(pinTuanListBean.getData().getList());
            } else {
                pinTuanGoodAdapter.addData(pinTuanListBean.getData().getList());
            }

        }
        pinTuanGoodAdapter.setEmptyView(emptyView);
        // Both indicators are finished on every response, because this one method serves refresh
        // and load-more alike.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }



}
