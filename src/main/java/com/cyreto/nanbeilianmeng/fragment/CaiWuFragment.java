/*
 * Shows one of two lists, chosen by the flag argument from getInstance. onViewCreated branches on
 * the flag. Flag 0 installs KaiPiaoListAdapter with the empty view, turns off refresh and
 * load-more, and returns. Any other flag installs TaiTouListAdapter, wires paging and asks the
 * presenter for page. Replies come back through setAddressBean, which pages the rows, and
 * seSuccess, which reloads from page 1.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.KaiPiaoListAdapter;
import com.cyreto.nanbeilianmeng.adapter.TaiTouListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyAddressListView;
import com.cyreto.nanbeilianmeng.mvp.iview.MyFaPiaoListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyFaPiaoListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * One tab of the finance screen. Flag 0, 开票记录, lists invoice records, for which the app has no
 * request, so it shows the empty view. Flag 1, 抬头管理, lists the invoice titles, which the
 * invoice list presenter reads through the address model (it reports to MyAddressListView).
 */
public class CaiWuFragment extends BaseMVPFragment<MyFaPiaoListPresenter> implements MyAddressListView, MyFaPiaoListView {
    private SmartRefreshLayout refreshLayout;
    /**
     * Set only on the non-zero flag path; on flag 0 it stays null, because that branch returns
     * first.
     */
    private TaiTouListAdapter taiTouListAdapter;

    public static CaiWuFragment getInstance(int flag) {
        CaiWuFragment fragment = new CaiWuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyFaPiaoListPresenter createPresenter() {
        return new MyFaPiaoListPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_cai_wu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The early return also leaves the refresh listeners unset, so onViewCreated sends no
        // request for this tab.
        if (getArguments().getInt("flag") == 0) {
            KaiPiaoListAdapter kaiPiaoListAdapter = new KaiPiaoListAdapter(mContext);
            recyclerView.setAdapter(kaiPiaoListAdapter);
            kaiPiaoListAdapter.setEmptyView(emptyView);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        taiTouListAdapter = new TaiTouListAdapter(mContext);
        recyclerView.setAdapter(taiTouListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postSetAddress(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.postSetAddress(page);
            }
        });
        // The first load uses whatever value page already holds; a refresh resets it to 1.
        mPresenter.postSetAddress(page);
    }

    @Override
    public void setAddressBean(MyAddrsssBean.DataBean bean) {
        List<MyAddrsssBean.DataBean.ListBean> list = bean.getList();
        // Page 1 replaces the titles. An empty later page steps page back and shows a toast, so
        // the next load-more retries it; otherwise the rows are appended. Example: page 2 comes
        // back empty, page returns to 1, and the next pull asks for 2 again.
        if (page == 1) {
            taiTouListAdapter.setNewData(list);
        } else if (list.size() == 0) {
            page--;
            ToastShowShort("暂无更多数据");
        } else {
            taiTouListAdapter.addData(list);
        }
        taiTouListAdapter.setEmptyView(emptyView);
        // Both finishers run, since either a refresh or a load-more may be waiting on this reply.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void seSuccess(StatusValues bool) {
        // Shows the reply's message, then rereads from page 1 so the list reflects the change.
        ToastShowShort(bool.getMsg());
        page = 1;
        mPresenter.postSetAddress(page);
    }
}
