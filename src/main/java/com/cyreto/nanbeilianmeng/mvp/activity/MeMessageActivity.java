/*
 * Shows the member's messages in a paged list. The first request, each pull-to-refresh and each
 * load-more go to the presenter with the shared page counter, and setMessageList merges each reply
 * into the adapter. Page 1 replaces the rows, later pages are appended, and an empty later page
 * sets the counter back. Tapping a row opens the detail screen for that message.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.MessageAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.MessageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MeMessageView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MeMessagePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 消息: the member's system messages, paged (mine tab, and a tapped type-2 notification); a tapped
 * row opens the message.
 */
public class MeMessageActivity extends BaseMVPActivity<MeMessagePresenter> implements MeMessageView {
    private SmartRefreshLayout refreshLayout;
    private MessageAdapter messageAdapter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_me_message;
    }

    @Override
    protected void initView() {
        setTitle("消息");
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        messageAdapter = new MessageAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen reads the message id from this "id" extra.
                startActivity(new Intent(mContext, MeMessageDetailActivity.class).putExtra("id", messageAdapter.getData().get(position).getId()));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from the first page, so setMessageList replaces the rows
                // instead of appending to them.
                page = 1;
                mPresenter.postMeMessag(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, and setMessageList lowers it again if
                // that page comes back empty.
                page++;
                mPresenter.postMeMessag(page);
            }
        });
        mPresenter.postMeMessag(page);
    }

    @Override
    protected MeMessagePresenter createPresenter() {
        return new MeMessagePresenter();
    }

    @Override
    public void setMessageList(MessageBean.DataBean bean) {
        List<MessageBean.DataBean.ListBean> list = bean.getList();
        if (page == 1) {
            messageAdapter.setNewData(list);
        } else if (list.size() == 0) {
            // Example: an empty reply for page 3 sets page back to 2, so the next load-more asks
            // for page 3 again and not page 4.
            page--;
            ToastShowShort("暂无更多数据");
        } else {
            messageAdapter.addData(list);
        }
        // This is set on every reply so that an empty first page shows the shared empty view.
        messageAdapter.setEmptyView(emptyView);
        // Both indicators are finished whichever gesture started the request, because the reply
        // does not tell them apart.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
