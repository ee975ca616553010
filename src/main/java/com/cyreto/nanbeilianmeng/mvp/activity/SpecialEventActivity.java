/*
 * Shows the goods of one special event in a two-column grid under a header image. The paging
 * counter `page` comes from the base activity. The first load and each refresh or load-more call
 * `postSpecialEventOrder` with the event id and that page, and the presenter answers through
 * `setGoodList`. On page 1 the answer replaces the grid, and later pages are appended; an empty
 * later page rolls the counter back. Item taps are routed by the item's type to a link target,
 * another special event, or a goods detail screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HomeGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SpecialGoodBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SpecialEventView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SpecialEventPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SpecialEventActivity extends BaseMVPActivity<SpecialEventPresenter> implements SpecialEventView, View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image_top)
    ImageView imageTop;
    HomeGoodAdapter homeGoodAdapter;
    String specialId = "";

    public static void onActionStart(Activity activity, String specialId) {
        activity.startActivity(new Intent(activity, SpecialEventActivity.class).putExtra("specialId", specialId));
    }

    @Override
    protected void initView() {
        setTitle("活动专场");
        // Replaces the "" default. getStringExtra gives null when the extra is absent.
        specialId = getIntent().getStringExtra("specialId");

        // Both the grid and the item handler below read this one adapter's data list.
        homeGoodAdapter = new HomeGoodAdapter(mContext, 0);

        // Two spans in a vertical grid, so items fill left then right, row by row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(homeGoodAdapter);

        // The first request uses whatever value `page` holds at this point.
        mPresenter.postSpecialEventOrder(specialId, page);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which makes `setGoodList` replace the grid
                // instead of appending.
                page = 1;
                mPresenter.postSpecialEventOrder(specialId, page);
                // Closes the refresh header as soon as the request is sent; `setGoodList` does not
                // touch the refresh state.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Raised before the request. If that page comes back empty, `setGoodList` lowers
                // it again: for example, page 3 empty sets it back to 2, so the next pull asks for
                // 3 again.
                page = page + 1;
                mPresenter.postSpecialEventOrder(specialId, page);
                refreshLayout.finishLoadMore(true);

            }
        });
        homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 3 always opens its banner's target, built from that banner's type and
                // url.
                if (homeGoodAdapter.getData().get(position).getItemType() == 3) {
                    StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position).getAdv_bean().getType()
                            , homeGoodAdapter.getData().get(position).getAdv_bean().getUrl()
                            , homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                } else if (homeGoodAdapter.getData().get(position).getItemType() == 1) {
                    // For item type 1, type 1 opens the banner target, type 2 passes 88 and the
                    // item's special id, and any other type does nothing.
                    if (homeGoodAdapter.getData().get(position).getType() == 1) {
                        StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position).getAdv_bean().getType()
                                , homeGoodAdapter.getData().get(position).getAdv_bean().getUrl()
                                , homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                    } else if (homeGoodAdapter.getData().get(position).getType() == 2) {
                        StartActivityHelp.toStartActivit(mContext, 88,
                                homeGoodAdapter.getData().get(position).getSpecial_id(), null, "详情");
                    }
                } else {
                    // All other item types open goods detail with the id as a string, under
                    // request code 2345.
                    startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId())), 2345);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected SpecialEventPresenter createPresenter() {
        return new SpecialEventPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_special_event;
    }

    @Override
    public void setGoodList(SpecialGoodBean specialGoodBean) {
        String imge;
        // A value already starting with "http" is used as is; anything else, empty included, is
        // taken as a path and prefixed with the shop's base address.
        if (!TextUtils.isEmpty(specialGoodBean.getData().getSpecial().getImg())
                && specialGoodBean.getData().getSpecial().getImg().startsWith("http")) {
            imge = specialGoodBean.getData().getSpecial().getImg();
        } else {
            imge = "https://shop.example" + specialGoodBean.getData().getSpecial().getImg();
        }
        GlideUtils.loadImageView(mContext, imge, R.mipmap.icon_loging_home_guanggao, imageTop);

        if (specialGoodBean.getData().getList().size() == 0) {

            // An empty later page undoes the increment from load-more and shows a toast, leaving
            // the grid unchanged.
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                // An empty first page clears the grid, so a refresh that finds nothing removes old
                // items.
                homeGoodAdapter.getData().clear();
                homeGoodAdapter.notifyDataSetChanged();

            }

        } else {
            // Page 1 replaces the adapter's data, and later pages append to it.
            if (page == 1) {
                homeGoodAdapter.setNewData(specialGoodBean.getData().getList());
            } else {
                homeGoodAdapter.addData(specialGoodBean.getData().getList());

            }
        }
        // The empty view comes from the base activity and is set again on every response.
        homeGoodAdapter.setEmptyView(emptyView);


    }

    @Override
    public Context getContext() {
        return this;
    }
}
