/*
 * Shows the user's collected goods as a paged list where each row can be swiped open to delete it.
 * initView wires the list, the refresh and load-more gestures and the row click, then asks the
 * presenter for a page; results come back through setCollectionGood. The inherited page counter is
 * shared by all these paths: refresh sets it to 1, load-more raises it, and the callback decides
 * by its current value whether to replace, append or roll back. After the presenter reports a
 * deletion, setCollectDel reloads from page 1.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.CollectGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.CollectGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MeCollectionGoodView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MeCollectionGoodPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MeCollectionGoodActivity extends BaseMVPActivity<MeCollectionGoodPresenter> implements MeCollectionGoodView {
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; the swipe-menu and click listeners look up the clicked row in its data
     * list by position to get the ids they send.
     */
    CollectGoodAdapter collectGoodAdapter;
    @Override
    protected int getContentViewX() {
        return R.layout.activity_me_collection_good;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Adds one right-side swipe action to every row, whatever its view type: a 删除 button as tall
     * as the row and dp_100 wide. Taps on it go to mItemMenuClickListener.
     */
    SwipeMenuCreator mSwipeMenuCreator=new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelOffset(R.dimen.dp_100);
            SwipeMenuItem mRightItem1 = new SwipeMenuItem(mContext).setTextColor(getResources().getColor(R.color.colorWrite)).setText("删除")
                    .setBackgroundColor(getResources().getColor(R.color.colorHomeBannerOrange))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(width)
                    .setTextSize(16);
            rightMenu.addMenuItem(mRightItem1);// 添加菜单到右侧。
        }
    };
    @Override
    protected void initView() {
        setTitle("收藏");
        // Dragging is turned off, so a long press does not start moving rows while swipe menus are
        // in use.
        recyclerView.setLongPressDragEnabled(false); // 关闭长按拖拽。
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);// RecyclerView的Item的Menu点击监听

        collectGoodAdapter=new CollectGoodAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(collectGoodAdapter);

        // The first request uses whatever page already holds; only the refresh listener below
        // resets it to 1.
        mPresenter.postCollectionGood(page);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes setCollectionGood replace the list instead of
                // appending to it.
                page=1;
                mPresenter.postCollectionGood(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; if that page comes back empty,
                // setCollectionGood steps it back. For example, page 2 becomes 3, an empty reply
                // returns it to 2, and the next load-more asks for 3 again.
                page++;
                mPresenter.postCollectionGood(page);
            }
        });
        collectGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Passes the row's goods_id, as a string under "goodId", to the detail screen,
                // started with request code 2345.
                startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(collectGoodAdapter.getData().get(position).getGoods_id())), 2345);
            }
        });
    }
    OnItemMenuClickListener mItemMenuClickListener=new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The swipe menu is closed first, so the row is not left open while the list reloads.
            menuBridge.closeMenu();
            // Deletion sends the collection record's id, not the goods_id that the row click
            // sends.
            mPresenter.postCollectDel(String.valueOf(collectGoodAdapter.getData().get(position).getId()));
        }
    };
    @Override
    protected MeCollectionGoodPresenter createPresenter() {
        return new MeCollectionGoodPresenter();
    }

    @Override
    public void setCollectionGood(CollectGoodBean.DataBean bean) {
        // An empty reply on a later page keeps the rows already shown, undoes the page increment
        // and shows 暂无更多数据. On page 1 it clears the list, so only the empty view remains.
        if (bean.getList().size()==0){
            if (page!=1) {
                page--;
                ToastShowShort("暂无更多数据");
            }else {
                collectGoodAdapter.getData().clear();
                collectGoodAdapter.notifyDataSetChanged();
            }
        }else {
            // A non-empty page 1 replaces all rows; any later page is added after the existing
            // ones.
            if (page==1){
                collectGoodAdapter.setNewData(bean.getList());
            }else {
                collectGoodAdapter.addData(bean.getList());
            }
        }
        collectGoodAdapter.setEmptyView(emptyView);
        // The same callback answers both refresh and load-more, so both finish calls always run
        // and end whichever animation is in progress.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void setCollectDel(StatusValues statusValues) {
        ToastShowShort(statusValues.getMsg());
        // The list is reloaded from page 1 rather than having one row removed locally, so
        // positions used by the listeners match the server's data again.
        page=1;
        mPresenter.postCollectionGood(page);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
