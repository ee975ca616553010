/*
 * Shows the user's bound bank cards in a RecyclerView, loaded page by page through
 * BankListPresenter and delivered back through setBankListBean. The page field is the shared
 * cursor. onResume, the refresh listener and seSuccess reset it to 1, load-more increments it, and
 * setBankListBean steps it back when a later page comes back empty. Tapping a row's tv_del opens a
 * confirm dialog whose OK button asks the presenter to unbind that card by its number. A status
 * result then reloads page 1.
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
import com.cyreto.nanbeilianmeng.adapter.BankListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.BankListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.BankListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.BankListPresenter;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 银行卡列表
 */
public class BankListActivity extends BaseMVPActivity<BankListPresenter> implements BankListView {
    BankListAdapter bankListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add_new_address)
    TextView btnAddNewBank;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Static starter that launches this screen from the given Activity.
     */
    public static void onActionStart(Activity mContext) {
        mContext.startActivity(new Intent(mContext, BankListActivity.class));
    }

    /**
     * Held as a field rather than a local because the confirm listener is built inside the
     * dialog's own constructor call, and it still needs to reach the dialog to dismiss it.
     */
    BaseDialog baseDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume means the list shows the current card set after
        // returning from AddBankActivity or any other screen.
        page = 1;
        mPresenter.postSetBankList(page);
    }

    @Override
    protected void initView() {
        setTitle("银行卡管理");
        // Pull-to-refresh and load-more gestures are switched off here. The listeners below still
        // set what each one would request if it were enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        bankListAdapter = new BankListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(bankListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postSetBankList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before requesting it. setBankListBean undoes the step
                // if that page comes back empty.
                page++;
                mPresenter.postSetBankList(page);
            }
        });


        bankListAdapter.addChildClickViewIds(R.id.tv_del);
        bankListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is captured as final at tap time, so the dialog callback unbinds
                // the card that was tapped even if the list changes while the dialog is open.
                final BankListBean.DataBean.ListBean bean = bankListAdapter.getData().get(position);
                if (view.getId() == R.id.tv_del) {
                    baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "确认要解绑该银行卡吗?", "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseDialog.dismiss();
                                    // Dismisses the dialog first, then sends the unbind request
                                    // with the card number as the only key.
                                    mPresenter.postDelBankList(bean.getBankCardNo());
                                }
                            });
                    baseDialog.show();
                }
            }
        });


    }

    @Override
    protected BankListPresenter createPresenter() {
        return new BankListPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_bank_list;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public void setBankListBean(BankListBean.DataBean bean) {
        // An empty, non-null list means the requested page had no cards. For example, if page is 3
        // after a load-more and the response is empty, page drops back to 2 and the next load-more
        // asks for 3 again. On page 1 the adapter is emptied instead, so the empty view shows.
        if (bean.getBindCardList() != null && bean.getBindCardList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                bankListAdapter.getData().clear();
                bankListAdapter.notifyDataSetChanged();
            }
        } else {
            // A null list leaves the adapter untouched. A non-empty page 1 replaces the rows, and
            // later pages append to them.
            if (bean.getBindCardList() != null) {
                if (page == 1) {
                    bankListAdapter.setNewData(bean.getBindCardList());
                } else {
                    bankListAdapter.addData(bean.getBindCardList());
                }
            }
        }
        // Every path through this method sets the empty view and finishes both indicators, so
        // neither is left spinning after a response is delivered.
        bankListAdapter.setEmptyView(emptyView);
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void seSuccess(StatusValues statusValues) {
        ToastShowShort(statusValues.getMsg());
        // Shows the server message, then reloads from page 1 so the list reflects the change that
        // produced this status.
        page = 1;
        mPresenter.postSetBankList(page);
    }


    @OnClick(R.id.btn_add_new_address)
    public void onViewClicked() {
        // No extras are passed, unlike the flag=1 launch of AddBankActivity from
        // BindAccountActivity.
        startActivity(new Intent(mContext, AddBankActivity.class));
    }
}
