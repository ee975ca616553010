/*
 * Shows a paged, three-column grid of goods the user has viewed and lets them tick items and
 * delete them together. initView asks the presenter for page 1 and wires pull-to-refresh and
 * load-more to the shared page counter. The presenter answers through setGoodList, which replaces
 * or appends rows and rolls the counter back when a later page comes back empty. The edit button
 * toggles the bottom bar that holds the select-all box and the delete button. After a delete the
 * presenter calls setDataShuaXin, which leaves edit mode and reloads from page 1; the chosen items
 * are read from each bean's choose flag in the adapter data.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.FootPrintGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.FootPrintGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.FootPrintGoodView;
import com.cyreto.nanbeilianmeng.mvp.presenter.FootPrintGoodPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FootPrintGoodActivity extends BaseMVPActivity<FootPrintGoodPresenter> implements FootPrintGoodView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initView and owned here; the listeners and the presenter callbacks all read and
     * change its data list in place.
     */
    FootPrintGoodAdapter footPrintGoodAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.all_checkBox)
    CheckBox allCheckBox;
    /**
     * True while edit mode is on: the edit button toggles it, setDataShuaXin resets it to false,
     * and the adapter gets the new value through setIsvis.
     */
    boolean ischeck;
    @BindView(R.id.bottom_line)
    LinearLayout bottomLine;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Takes no extras, since the list is fetched when the screen starts.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, FootPrintGoodActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitle.setText("足迹");
        // Paging starts at 1. The refresh and load-more listeners change this same counter, and
        // setGoodList reads it to decide whether to replace or append.
        page = 1;
        mPresenter.postFootPrintGood(page);
        btnNext.setText("编辑");
        btnNext.setVisibility(View.VISIBLE);
        footPrintGoodAdapter = new FootPrintGoodAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(footPrintGoodAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postFootPrintGood(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter goes up before the request so that the reply is treated as a later
                // page. If that page is empty, setGoodList takes it back down: page 3 empty
                // returns it to 2, so the next load-more asks for 3 again.
                page++;
                mPresenter.postFootPrintGood(page);
            }
        });
        //选中
        footPrintGoodAdapter.addChildClickViewIds(R.id.check_good);
        footPrintGoodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's flag, then rescans the whole list, so the select-all box
                // ends up ticked only when every item is chosen.
                if (footPrintGoodAdapter.getData().get(position).isChoose()) {
                    footPrintGoodAdapter.getData().get(position).setChoose(false);
                } else {
                    footPrintGoodAdapter.getData().get(position).setChoose(true);
                }
                boolean allChoose = true;
                for (int i = 0; i < footPrintGoodAdapter.getData().size(); i++) {
                    if (!footPrintGoodAdapter.getData().get(i).isChoose()) {
                        allChoose = false;
                    }
                }
                allCheckBox.setChecked(allChoose);
                footPrintGoodAdapter.notifyDataSetChanged();
            }
        });
        //商品详情
        footPrintGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(footPrintGoodAdapter.getData().get(position).getGoods_id())), 2345);
            }
        });
        //全选
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state,
                // and that state is copied to every item.
                if (allCheckBox.isChecked()) {
                    for (int i = 0; i < footPrintGoodAdapter.getData().size(); i++) {
                        footPrintGoodAdapter.getData().get(i).setChoose(true);
                    }
                } else {
                    for (int i = 0; i < footPrintGoodAdapter.getData().size(); i++) {
                        footPrintGoodAdapter.getData().get(i).setChoose(false);
                    }
                }
                footPrintGoodAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected FootPrintGoodPresenter createPresenter() {
        return new FootPrintGoodPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setGoodList(FootPrintGoodBean.DataBean dataBean) {
        // An empty first page clears the grid so the empty view can show. An empty later page only
        // undoes the increment and tells the user there is no more data, keeping the rows already
        // loaded.
        if (dataBean.getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                footPrintGoodAdapter.getData().clear();
                footPrintGoodAdapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 replaces the list, whether from the first load or a refresh; any later page
            // appends to it.
            if (page == 1) {
                footPrintGoodAdapter.setNewData(dataBean.getList());
            } else {
                footPrintGoodAdapter.addData(dataBean.getList());
            }
        }
        footPrintGoodAdapter.setEmptyView(emptyView);
        //传入false表示刷新失败
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void setDataShuaXin(StatusValues dataBean) {
        // Runs after a delete. It shows the server message, leaves edit mode just as the edit
        // button would, and reloads from page 1 so the deleted rows drop out.
        ToastShowShort(dataBean.getMsg());
        ischeck = false;
        btnNext.setText("编辑");
        bottomLine.setVisibility(View.GONE);
        footPrintGoodAdapter.setIsvis(ischeck);
        page = 1;
        mPresenter.postFootPrintGood(page);
    }


    @OnClick({R.id.btn_next, R.id.go_pay, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (ischeck) {
                    ischeck = false;
                    btnNext.setText("编辑");
                    bottomLine.setVisibility(View.GONE);
                } else {
                    ischeck = true;
                    bottomLine.setVisibility(View.VISIBLE);
                    btnNext.setText("完成");
                }
                footPrintGoodAdapter.setIsvis(ischeck);
                break;
            case R.id.go_pay://删除
                // Collects the ids of the chosen items, each followed by a comma: ids 5 and 9
                // chosen give "5,9,".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < footPrintGoodAdapter.getData().size(); i++) {
                    if (footPrintGoodAdapter.getData().get(i).isChoose()) {
                        stringBuffer.append(footPrintGoodAdapter.getData().get(i).getId() + ",");
                    }
                }
                // nothing selected
                if (stringBuffer.length() == 0) {
                    // Leaving here with nothing chosen sends no request, and it also keeps
                    // deleteCharAt below from running on an empty buffer.
                    break;
                }
                // Removes the final comma, so "5,9," becomes "5,9".
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                mPresenter.postDelFootPrintGood(stringBuffer.toString());
                break;
            case R.id.img_back:
                this.finish();
                break;
        }
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_foot_print_good;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
