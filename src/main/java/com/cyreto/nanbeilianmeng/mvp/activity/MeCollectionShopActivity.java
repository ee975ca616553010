/*
 * Shows the user's collected shops as a paged list whose rows each carry a cancel view. initView
 * resets page to 1 and requests the first page, then wires refresh, load-more, the cancel child
 * view and the row click. setCollectionShop merges each reply into the adapter according to the
 * shared page counter. After the presenter reports a removal, setCollectionShopDel reloads from
 * page 1.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.CollectShopAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MeCollectionShopView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MeCollectionShopPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MeCollectionShopActivity extends BaseMVPActivity<MeCollectionShopPresenter> implements MeCollectionShopView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CollectShopAdapter collectShopAdapter;
    @Override
    protected int getContentViewX() {
        return R.layout.activity_me_collection_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts the screen with no extras, since nothing in it reads any.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity( new Intent(activity, MeCollectionShopActivity.class));
    }
    @Override
    protected void initView() {
        setTitle("店铺");
        // Resetting here makes the first reply count as page 1, so it replaces the list rather
        // than being appended.
        page = 1;
        mPresenter.postCollectShop(page);

        collectShopAdapter=new CollectShopAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(collectShopAdapter);
        
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postCollectShop(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; an empty reply makes setCollectionShop step it back,
                // so a later load-more asks for the same page again.
                page++;
                mPresenter.postCollectShop(page);
            }
        });
        
        // The adapter reports child clicks only for ids registered with it, so txt_quxiao must be
        // added here for the listener below to receive them.
        collectShopAdapter.addChildClickViewIds(R.id.txt_quxiao);
        collectShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.txt_quxiao) {
                    SearchShopBean.DataBean.ListBean item = collectShopAdapter.getData().get(position);
                    // Sends the row's id to the presenter; the result comes back through
                    // setCollectionShopDel.
                    mPresenter.postCollectDel(String.valueOf(item.getId()));
                }
            }
        });
        collectShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the shop screen with the row's id as a string under "shopId", started with
                // request code 2345.
                startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", String.valueOf(collectShopAdapter.getData().get(position).getId())), 2345);
            }
        });
    }

    @Override
    protected MeCollectionShopPresenter createPresenter() {
        return new MeCollectionShopPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setCollectionShop(SearchShopBean.DataBean bean) {
        // An empty reply on a later page keeps the current rows, undoes the increment and shows
        // 暂无更多数据. For example, page 4 goes back to 3. On page 1 it clears the list, leaving only
        // the empty view.
        if (bean.getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                collectShopAdapter.getData().clear();
                collectShopAdapter.notifyDataSetChanged();
            }
        } else {
            // A non-empty page 1 replaces every row; later pages are added after the existing
            // ones.
            if (page == 1) {
                collectShopAdapter.setNewData(bean.getList());
            } else {
                collectShopAdapter.addData(bean.getList());
            }
        }
        collectShopAdapter.setEmptyView(emptyView);
        // This callback answers both refresh and load-more, so both animations are finished each
        // time.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void setCollectionShopDel(StatusValues statusValues) {
        ToastShowShort(statusValues.getMsg());
        // The whole list is reloaded from page 1 instead of one row being removed, so positions
        // again match the server's data.
        page = 1;
        mPresenter.postCollectShop(page);
    }
}
