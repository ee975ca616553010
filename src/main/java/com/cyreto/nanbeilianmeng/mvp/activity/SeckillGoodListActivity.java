/*
 * Shows flash-sale goods grouped by time slot, with a horizontal slot list above a paged vertical
 * goods list. initView loads the first page with no slot id, and tapping a slot reloads page 1 for
 * that slot. Refresh and load-more reuse the stored slot id and the shared page counter.
 * setGoodList pages the goods list and rebuilds the slot list from each response while keeping
 * exactly one slot marked as chosen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.GoodMiaoAdapter;
import com.cyreto.nanbeilianmeng.adapter.SeckillGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SeckillGoodListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SeckillGoodListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SeckillGoodListActivity extends BaseMVPActivity<SeckillGoodListPresenter> implements SeckillGoodListView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.time_recyclerView)
    RecyclerView timeRecyclerView;

    /**
     * goodMiaoAdapter holds the time slots and seckillGoodAdapter holds the goods for the selected
     * slot.
     */
    GoodMiaoAdapter goodMiaoAdapter;
    SeckillGoodAdapter seckillGoodAdapter;
    @BindView(R.id.tv_cuoguo)
    TextView tvCuoguo;

    /**
     * startId is the id of the tapped time slot and is sent with every refresh and load-more. It
     * is assigned only in the slot click handler.
     */
    String startId;

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SeckillGoodListActivity.class));
    }

    int type = 5;


    @Override
    protected void initView() {
        setTitle("");
        type = getIntent().getIntExtra("type", 5);

        page = 1;
        // The first request sends an empty slot id. Its response fills the goods list and also the
        // slot list, which is still empty at this point.
        mPresenter.postSearchOrder("", page);
        goodMiaoAdapter = new GoodMiaoAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecyclerView.setLayoutManager(layoutManager);
        timeRecyclerView.setAdapter(goodMiaoAdapter);

        goodMiaoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: only the tapped slot ends up with choose_this true, and every
                // other slot is cleared before the redraw.
                for (int i = 0; i < goodMiaoAdapter.getData().size(); i++) {
                    if (i == position) {
                        goodMiaoAdapter.getData().get(i).setChoose_this(true);
                    } else {
                        goodMiaoAdapter.getData().get(i).setChoose_this(false);
                    }
                }
                goodMiaoAdapter.notifyDataSetChanged();
                // Resetting page and storing the slot id makes the following refresh and load-more
                // continue with this slot.
                page = 1;
                startId = String.valueOf(goodMiaoAdapter.getData().get(position).getId());
                mPresenter.postSearchOrder(startId, page);
            }
        });


        seckillGoodAdapter = new SeckillGoodAdapter(mContext);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setAdapter(seckillGoodAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.postSearchOrder(startId, page);
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                mPresenter.postSearchOrder(startId, page);
            }
        });

        seckillGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only goods with status 1 open the detail screen, so taps on any other status are
                // ignored. The goods id is passed as a string with request code 2345.
                if (seckillGoodAdapter.getData().get(position).getStatus() == 1) {
                    startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class)
                            .putExtra("goodId", String.valueOf(seckillGoodAdapter.getData().get(position).getGoods_id())), 2345);
                }
            }
        });

    }

    @Override
    protected SeckillGoodListPresenter createPresenter() {
        return new SeckillGoodListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void setGoodList(MiaoShaGoodListBean miaoShaGoodListBean) {
        // Paging works as in the shop search. An empty later page steps page back and shows a
        // no-more-data toast, and an empty first page clears the list. A non-empty page 1 replaces
        // the data, and later pages append.
        if (miaoShaGoodListBean.getData().getGoods().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                seckillGoodAdapter.getData().clear();
                seckillGoodAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                seckillGoodAdapter.setNewData(miaoShaGoodListBean.getData().getGoods());
            } else {
                seckillGoodAdapter.addData(miaoShaGoodListBean.getData().getGoods());
            }
        }

        // When slots are already shown, the user's choice is kept across responses. The chosen id
        // is found first ("" if none), then the matching slot in the new time list is marked. For
        // example, a chosen "7" stays chosen in a new list 5, 7, 9, but in a new list 5, 9 nothing
        // matches and slot 5 is selected.
        if (goodMiaoAdapter.getData().size() > 0) {
            String choose_id = "";
            for (int i = 0; i < goodMiaoAdapter.getData().size(); i++) {
                if (goodMiaoAdapter.getData().get(i).isChoose_this()) {
                    choose_id = goodMiaoAdapter.getData().get(i).getId();
                    break;
                }
            }
            boolean chage = false;
            if (miaoShaGoodListBean.getData().getTime() != null) {
                for (int i = 0; i < miaoShaGoodListBean.getData().getTime().size(); i++) {
                    if (choose_id.equals(miaoShaGoodListBean.getData().getTime().get(i).getId())) {
                        miaoShaGoodListBean.getData().getTime().get(i).setChoose_this(true);
                        chage = true;
                    } else {
                        miaoShaGoodListBean.getData().getTime().get(i).setChoose_this(false);
                    }
                }
            }

            if (!chage) {
                if (miaoShaGoodListBean.getData().getTime() != null && miaoShaGoodListBean.getData().getTime().size() > 0) {
                    miaoShaGoodListBean.getData().getTime().get(0).setChoose_this(true);
                }
            }
            goodMiaoAdapter.setNewData(miaoShaGoodListBean.getData().getTime());
        } else if (miaoShaGoodListBean.getData().getTime() != null) {
            boolean ishave = false;

            for (int i = 0; i < miaoShaGoodListBean.getData().getTime().size(); i++) {
                if (miaoShaGoodListBean.getData().getTime().get(i).getChoose() == 1) {
                    miaoShaGoodListBean.getData().getTime().get(i).setChoose_this(true);
                    timeRecyclerView.scrollToPosition(i);
                    ishave = true;
                    break;
                }
            }

            if (!ishave) {
                if (miaoShaGoodListBean.getData().getTime().size() > 0) {
                    miaoShaGoodListBean.getData().getTime().get(0).setChoose_this(true);
                }
            }

            goodMiaoAdapter.setNewData(miaoShaGoodListBean.getData().getTime());
        }


        // Both indicators are stopped on every response, whichever one started the request.
        seckillGoodAdapter.setEmptyView(emptyView);
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);

    }

    /**
     * On failure the message is shown and both indicators are stopped so neither keeps spinning.
     * page is not changed here.
     */
    @Override
    public void setGoodListFail(String message) {
        ToastShowShort(message);
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }


    @Override
    protected int getContentViewX() {
        return R.layout.activity_seckill_good_list;
    }


    /**
     * Opens TimeOutMiaoActivity without any extras.
     */
    @OnClick(R.id.tv_cuoguo)
    public void onViewClicked() {
        startActivity(new Intent(mContext, TimeOutMiaoActivity.class));

    }

    @Override
    public Context getContext() {
        return this;
    }
}
