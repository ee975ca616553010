/*
 * Shows the withdrawal history as a paged vertical list headed by the total amount withdrawn. The
 * list starts at page 1; pull-to-refresh reloads page 1 and load-more requests the next page
 * through the presenter. The presenter replies through setTransactionRecord, which updates the
 * total and replaces or appends rows.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.TiXianListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.TiXianListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TiXianListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.TiXianListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TiXianListActivity extends BaseMVPActivity<TiXianListPresenter> implements TiXianListView {


	public static void onActionStart(Activity mContext) {
		mContext.startActivity(new Intent(mContext, TiXianListActivity.class));
	}

	@BindView(R.id.rb_titlebar_title)
	RelativeLayout rbTitlebarTitle;
	@BindView(R.id.txt_tixian_price)
	TextView txtTixianPrice;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;

	@Override
	protected void initView() {
		setTitle("提现明细");
		// page is reset to 1 before the first request, so the response is handled as a first page
		// and replaces the list.
		page=1;
		mPresenter.postTransactionRecord(page);
		tiXianListAdapter = new TiXianListAdapter(mContext);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(tiXianListAdapter);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				page = 1;
				mPresenter.postTransactionRecord(page);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				page++;
				mPresenter.postTransactionRecord(page);
			}
		});


	}

	@Override
	protected TiXianListPresenter createPresenter() {
		return new TiXianListPresenter();
	}

	@Override
	protected int getContentViewX() {
		return R.layout.activity_ti_xian_list;
	}

	TiXianListAdapter tiXianListAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields to the laid-out views after the base onCreate has run.
		ButterKnife.bind(this);

	}


	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void setTransactionRecord(TiXianListBean.DataBean dataBean) {
		// The total is refreshed from every response, including empty pages.
		txtTixianPrice.setText("已提现金额：¥" + dataBean.getTotal_money());
		if (dataBean.getList().size() == 0) {
			// An empty later page moves page back by one, so load-more retries that page. An empty
			// first page clears the rows that were there before.
			if (page != 1) {
				page--;
				ToastShowShort("暂无更多数据");
			} else {
				tiXianListAdapter.getData().clear();
				tiXianListAdapter.notifyDataSetChanged();
			}
		} else {
			if (page == 1) {
				tiXianListAdapter.setNewData(dataBean.getList());
			} else {
				tiXianListAdapter.addData(dataBean.getList());
			}
		}
		tiXianListAdapter.setEmptyView(emptyView);
		// Ends whichever of refresh or load-more started this request; calling both covers either
		// case.
		refreshLayout.finishLoadMore(true);
		refreshLayout.finishRefresh(true);
	}
}
