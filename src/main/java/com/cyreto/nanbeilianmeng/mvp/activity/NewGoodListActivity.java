/*
 * Shows new products in a two-column grid with pull-to-refresh and load-more paging. Each load
 * asks NewGoodListPresenter for one page. setGoodList then flattens the reply into one list,
 * putting a header row before each non-empty time group. A span lookup makes header and advert
 * rows fill the full width, and a click handler sends each row to an advert, a special page or
 * goods detail according to its item type. The page counter is reset on refresh, raised on load
 * more, and stepped back when a later page comes back empty.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HomeGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.bean.NewGoodListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.NewGoodListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.NewGoodListPresenter;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品列表
 */
public class NewGoodListActivity extends BaseMVPActivity<NewGoodListPresenter> implements NewGoodListView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    HomeGoodAdapter homeGoodAdapter;

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, NewGoodListActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("新品");


        homeGoodAdapter = new HomeGoodAdapter(mContext, 0);
        // Two spans per row; the lookup below decides whether a row takes one span or both.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(homeGoodAdapter);

        // The first request uses the page counter's current value and is sent before the refresh
        // and load-more listeners exist.
        mPresenter.postSearchOrder(page, "新品");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which setGoodList treats as replacing the whole
                // list.
                page = 1;
                mPresenter.postSearchOrder(page, "新品");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and setGoodList lowers it again if
                // nothing comes back.
                page++;
                mPresenter.postSearchOrder(page, "新品");
            }
        });



        homeGoodAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Types 2 and 3 span both columns, so header and advert rows take a full line
                // while goods sit two to a line.
                switch (viewType) {
                    case 2:
                    case 3:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 3 rows open by their advert's type and URL. Type 1 rows depend on
                // getType(): 1 opens the advert, 2 opens by special id with target 88, and any
                // other value does nothing. Type 2 headers do nothing. Everything else opens goods
                // detail with request code 2345.
                if (homeGoodAdapter.getData().get(position).getItemType() == 3) {
                    StartActivityHelp.toStartActivit(mContext,
                            homeGoodAdapter.getData().get(position).getAdv_bean().getType(),
                            homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
                            homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                } else if (homeGoodAdapter.getData().get(position).getItemType() == 1) {
                    if (homeGoodAdapter.getData().get(position).getType() == 1) {
                        StartActivityHelp.toStartActivit(mContext,
                                homeGoodAdapter.getData().get(position).getAdv_bean().getType(),
                                homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
                                homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                    } else if (homeGoodAdapter.getData().get(position).getType() == 2) {
                        StartActivityHelp.toStartActivit(mContext,
                                88,
                                homeGoodAdapter.getData().get(position).getSpecial_id(),
                                null, "详情");
                    }
                } else if (homeGoodAdapter.getData().get(position).getItemType() != 2) {
                    startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class)
                            .putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId()))
                            , 2345);
                }
            }
        });

    }

    @Override
    protected NewGoodListPresenter createPresenter() {
        return new NewGoodListPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_new_good_list;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void setGoodList(NewGoodListBean bean) {

        GoodsBean header = new GoodsBean();
        NewGoodListBean.DataBean.ListBean listBean = new NewGoodListBean.DataBean.ListBean();
        List<GoodsBean> goodsBeans = new ArrayList<>();
        // Groups with no goods are skipped, so no header appears alone. For groups of 2, 0 and 1
        // goods the result has 5 rows: header, 2 goods, header, 1 good.
        for (int i = 0; i < bean.getData().getList().size(); i++) {

            listBean = bean.getData().getList().get(i);

            if (listBean.getGoods().size() > 0) {
                header = new GoodsBean();
                header.setNewGoodTime(listBean.getTime());

                // Item type 2 marks a header row, which the span lookup stretches and the click
                // handler ignores.
                header.setItemViewType(2);
                goodsBeans.add(header);

                goodsBeans.addAll(listBean.getGoods());
            }
        }

        // An empty result on a later page undoes the increment and shows a toast, keeping the
        // existing rows. On page 1 it clears the list so old rows disappear.
        if (goodsBeans.size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                homeGoodAdapter.getData().clear();
                homeGoodAdapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 replaces the data and later pages append to it.
            if (page == 1) {
                homeGoodAdapter.setNewData(goodsBeans);
            } else {
                homeGoodAdapter.addData(goodsBeans);
            }
        }


        // Set on every reply so the adapter can show the empty view whenever the list has no rows.
        homeGoodAdapter.setEmptyView(emptyView);
        // Both indicators are stopped because this one callback serves both refresh and load more.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);

    }
}
