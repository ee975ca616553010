/*
 * Shows the special-price goods as a two-column grid that is loaded page by page through the
 * presenter. Pull-to-refresh resets the page to 1, and load-more advances it. The presenter
 * answers through setGoodList, which replaces, appends or rolls back the page depending on the
 * result. The item type decides whether a click opens an ad target, a special page or the goods
 * detail.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HomeGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TeJiaGoodListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.TeJiaGoodListPresenter;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TeJiaGoodListActivity extends BaseMVPActivity<TeJiaGoodListPresenter> implements TeJiaGoodListView {

	HomeGoodAdapter homeGoodAdapter;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;

	public static void onActionStart(Activity mContext) {
		mContext.startActivity(new Intent(mContext, TeJiaGoodListActivity.class));
	}

	@Override
	protected void initView() {
		setTitle("特价");
		homeGoodAdapter = new HomeGoodAdapter(mContext, 0);
		GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
		linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(homeGoodAdapter);

		// Loads the first batch as soon as the view is set up, using the current page value and
		// the same keyword as the refresh and load-more calls.
		mPresenter.postSearchOrder(page, "特价");
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				page = 1;
				mPresenter.postSearchOrder(page, "特价");
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				page++;
				mPresenter.postSearchOrder(page, "特价");
			}
		});

		homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Items of type 3 are ads, and clicking one opens the target given by its ad bean.
				if (homeGoodAdapter.getData().get(position).getItemType() == 3){
					StartActivityHelp.toStartActivit(mContext,homeGoodAdapter.getData().get(position).getAdv_bean().getType(),
							homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
							homeGoodAdapter.getData().get(position).getAdv_bean(),"详情");
				}else if (homeGoodAdapter.getData().get(position).getItemType() == 1){
					// Type 1 items pick their target by getType: 1 opens the ad bean's target, 2
					// opens the special page by special_id with code 88, and any other value does
					// nothing.
					if (homeGoodAdapter.getData().get(position).getType() == 1){
						StartActivityHelp.toStartActivit(mContext,homeGoodAdapter.getData().get(position).getAdv_bean().getType(),
								homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
								homeGoodAdapter.getData().get(position).getAdv_bean(),"详情");
					}else if (homeGoodAdapter.getData().get(position).getType() == 2){
						StartActivityHelp.toStartActivit(mContext,88,
								homeGoodAdapter.getData().get(position).getSpecial_id(),
								null,"详情");
					}
				}else {
					// Any other item type opens the goods detail with its id as a string,
					// expecting a result under request code 2345.
					startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class)
							.putExtra("goodId",String.valueOf(homeGoodAdapter.getData().get(position).getId())),2345);
				}
			}
		});
	}


	@Override
	protected TeJiaGoodListPresenter createPresenter() {
		return new TeJiaGoodListPresenter();
	}

	@Override
	protected int getContentViewX() {
		return R.layout.activity_te_jia_good_list;
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void setGoodList(SearchGoodBean goodList) {
		if (goodList.getData().getGoods().size() == 0) {
			// An empty later page moves page back by one, so the next load-more asks for the same
			// page again. For example, if page 3 is empty, page returns to 2 and the next
			// load-more requests 3 again.
			if (page != 1) {
				page--;
				ToastShowShort("暂无更多数据");
			} else {
				// An empty first page clears any rows from before, so the empty view is shown
				// instead.
				homeGoodAdapter.getData().clear();
				homeGoodAdapter.notifyDataSetChanged();
			}
		} else {
			if (page == 1) {
				// Page 1 replaces the list, and later pages are appended to it.
				homeGoodAdapter.setNewData(goodList.getData().getGoods());
			} else {
				homeGoodAdapter.addData(goodList.getData().getGoods());
			}
		}
		homeGoodAdapter.setEmptyView(emptyView);
		// Both indicators are stopped on every response, because this method handles refresh and
		// load-more alike.
		refreshLayout.finishLoadMore(true);
		refreshLayout.finishRefresh(true);
	}


}
