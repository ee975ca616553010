/*
 * Lists every review of one goods. The id from the "goodId" extra is sent with the page counter on
 * the first load and on each pull-to-refresh. setCommentList replaces the whole list and puts the
 * review total in the title. Load-more is switched off and this class never changes page.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.GoodPingJiaAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MoreCommentView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MoreCommentPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * All reviews of one goods (extra "goodId"), in the goods detail's review rows. The model sends no
 * page, so the list comes whole and there is no load-more.
 */
public class MoreCommentActivity extends BaseMVPActivity<MoreCommentPresenter> implements MoreCommentView {
    private SmartRefreshLayout refreshLayout;
    private GoodPingJiaAdapter goodPingJiaAdapter;
    private String goodId;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_more_comment;
    }

    @Override
    protected void initView() {
        setTitle("评价");
        goodId = getIntent().getStringExtra("goodId");
        refreshLayout = findViewById(R.id.refreshLayout);
        // With load-more off, pull-to-refresh is the only gesture, so every reply replaces all the
        // rows.
        refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        goodPingJiaAdapter = new GoodPingJiaAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(goodPingJiaAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is never changed here, so a refresh asks for the same page as the first
                // load.
                mPresenter.postCommentOrder(goodId, page);
            }
        });
        mPresenter.postCommentOrder(goodId, page);
    }

    @Override
    protected MoreCommentPresenter createPresenter() {
        return new MoreCommentPresenter();
    }

    @Override
    public void setCommentList(GoodDetailBean.DataBean.CommentBean bean) {
        // Example: a total of 12 gives the title 评价（12).
        setTitle("评价（" + bean.getComment_total() + ")");
        goodPingJiaAdapter.setNewData(bean.getComment_list());
        // This is set on each reply so that a goods with no reviews shows the shared empty view.
        goodPingJiaAdapter.setEmptyView(emptyView);
        // Only the refresh indicator needs finishing, because load-more is disabled.
        refreshLayout.finishRefresh(true);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
