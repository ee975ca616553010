/*
 * Lists after-sale applications for the status passed to getInstance, paging through
 * AfterSaleListPresenter and getting results back through AfterSaleListView. onViewCreated reads
 * status, wires the adapter, the row and button clicks and the refresh controls, then loads once.
 * Refresh sets page to 1 and load-more raises it; both call load. setAfterSaleList then replaces
 * the rows, appends them or steps page back. After a withdrawal, seDataShuaxin reloads from page
 * 1.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.AfterSaleListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.AfterSaleListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.activity.RefundDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShouHouChangeActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.AfterSaleListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.AfterSaleListPresenter;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * One tab of the after-sale records, for one review stage (status 1 to 4). A row opens its detail;
 * 修改申请 opens the change form and 撤销申请 withdraws the application.
 */
public class AfterSaleListFragment extends BaseMVPFragment<AfterSaleListPresenter> implements AfterSaleListView {
    private SmartRefreshLayout refreshLayout;
    private AfterSaleListAdapter afterSaleListAdapter;
    private BaseDialog baseDialog;
    /**
     * Read from the arguments in onViewCreated, so it holds 0 until then; getInstance is the way
     * to supply it.
     */
    private int status;

    /**
     * Stores status in the arguments bundle, so it survives the system recreating the fragment.
     */
    public static AfterSaleListFragment getInstance(int status) {
        AfterSaleListFragment fragment = new AfterSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AfterSaleListPresenter createPresenter() {
        return new AfterSaleListPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_after_sale_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        status = getArguments().getInt("status");
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        afterSaleListAdapter = new AfterSaleListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(afterSaleListAdapter);
        afterSaleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, RefundDetailActivity.class).putExtra("refund_id", refundId(position)));
            }
        });
        // Child clicks fire only for views registered here, so both buttons must be listed for the
        // listener below to see them.
        afterSaleListAdapter.addChildClickViewIds(R.id.txt_btn_gray, R.id.txt_btn_yellow);
        afterSaleListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Declared final so the dialog's click listener can use it after this method
                // returns.
                final String id = refundId(position);
                if (view.getId() == R.id.txt_btn_gray) {
                    // The gray button shows only as 修改申请.
                    startActivity(new Intent(mContext, ShouHouChangeActivity.class).putExtra("refund_id", id));
                } else {
                    // Any child click other than the gray button comes from the yellow one, the
                    // only other id registered; it asks for confirmation before postCancel.
                    baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "撤销申请", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the request is sent, so it is gone
                            // whatever the reply.
                            baseDialog.dismiss();
                            mPresenter.postCancel(id);
                        }
                    });
                    baseDialog.show();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                load();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                load();
            }
        });
        load();
    }

    /**
     * Reads the id of the row at this adapter position and turns it into a String for the intent
     * extra and the cancel request.
     */
    private String refundId(int position) {
        return String.valueOf(afterSaleListAdapter.getData().get(position).getId());
    }

    /**
     * The presenter's first argument reaches the model's status parameter, the second its page.
     */
    private void load() {
        mPresenter.postAfterSaleListList(status, page);
    }

    @Override
    public void setAfterSaleList(AfterSaleListBean.DataBean dataBeans) {
        List<AfterSaleListBean.DataBean.ListBean> list = dataBeans.getList();
        // Page 1 replaces the rows. An empty later page steps page back and shows a toast, so the
        // next load-more asks for the same page again. Example: page 3 comes back empty, page
        // returns to 2, and the next pull requests 3.
        if (page == 1) {
            afterSaleListAdapter.setNewData(list);
        } else if (list.size() == 0) {
            page--;
            ToastShowShort("暂无更多数据");
        } else {
            afterSaleListAdapter.addData(list);
        }
        // Set on every reply, so the adapter shows emptyView whenever page 1 has no rows.
        afterSaleListAdapter.setEmptyView(emptyView);
        // Both are finished because the reply does not say whether a refresh or a load-more asked
        // for it.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    /**
     * A withdrawn application changes state, so the list is read again from the first page.
     */
    @Override
    public void seDataShuaxin(StatusValues bean) {
        ToastShowShort(bean.getMsg());
        page = 1;
        load();
    }
}
