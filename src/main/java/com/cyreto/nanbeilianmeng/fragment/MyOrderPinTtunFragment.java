/*
 * Shows a paged list of group-buy orders, filtered by a flag read from the fragment arguments, and
 * turns taps on each order into detail, distribution, payment, cancel or delete actions.
 * getInstance stores the flag. onViewCreated reads it, builds the adapter and asks the presenter
 * for page 1. The refresh and load-more listeners move the inherited page counter before each
 * request, and setOrder replaces, appends or rolls back depending on that counter. Cancel and
 * delete reach the presenter only after the user confirms a dialog, and seDataShuaxin reloads the
 * list from page 1.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.MyOrderListPinTuanAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.MyPinTuanOrderBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.activity.DistributionDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderPinTuanDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.OrderPayActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderPinTtunFragmentView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyOrderPinTtunFragmentPresenter;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyOrderPinTtunFragment extends BaseMVPFragment<MyOrderPinTtunFragmentPresenter> implements MyOrderPinTtunFragmentView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onViewCreated, so onDestroy and every list callback assume the view was created
     * first.
     */
    MyOrderListPinTuanAdapter myOrderListAdapter;
    /**
     * Holds the most recent confirmation dialog so its own click handler can dismiss it; each
     * showDialog call replaces it.
     */
    BaseDialog baseDialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Order filter sent with every list request; it is 1 when the argument key is missing, and
     * stays at the int default 0 when there are no arguments at all.
     */
    int flag;

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base result is discarded; the inflated layout must still supply the recyclerView and
        // refreshLayout ids that the binding class looks up.
        super.onCreateView(inflater, container, savedInstanceState);
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_coupon_list, container, false);
        return mView;
    }

    /**
     * Passes the filter through the arguments Bundle rather than a field, so onViewCreated can
     * read it back with getArguments.
     */
    public static Fragment getInstance(int i) {
        MyOrderPinTtunFragment filtrateFragment = new MyOrderPinTtunFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", i);
        filtrateFragment.setArguments(bundle);
        return filtrateFragment;
    }

    /**
     * Example: on page 3, an empty result means load-more ran past the end, so page drops back to
     * 2 and a toast says there is no more data; the next load-more asks for page 3 again.
     */
    @Override
    public void setOrder(MyPinTuanOrderBean.DataBean data) {
        if (data.getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                // An empty first page means nothing matches the filter, so old rows are cleared
                // and the empty view can show.
                myOrderListAdapter.getData().clear();
                myOrderListAdapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 comes from the initial load, a pull-to-refresh or a reload, so it replaces
            // the rows; later pages append.
            if (page == 1) {
                myOrderListAdapter.setNewData(data.getList());
            } else {
                myOrderListAdapter.addData(data.getList());
            }
        }
        myOrderListAdapter.setEmptyView(emptyView);
        // Both spinners are stopped because either a refresh or a load-more may have issued this
        // request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    protected MyOrderPinTtunFragmentPresenter createPresenter() {
        return new MyOrderPinTtunFragmentPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the adapter through setLimitGoodsListFinished(true) that the fragment is going
        // away.
        myOrderListAdapter.setLimitGoodsListFinished(true);
    }

    @Override
    public void seDataShuaxin(StatusValues data) {
        ToastShowShort(data.getMsg());
        page = 1;
        mPresenter.postMyOrderList(flag, page);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Read here, not in onCreate, so flag is set before the first postMyOrderList call
            // below.
            flag = getArguments().getInt("flag", 1);
        }
        // Must be set before the adapter and layout manager are built, since both take mContext.
        mContext = getActivity();
        myOrderListAdapter = new MyOrderListPinTuanAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myOrderListAdapter);
        mPresenter.postMyOrderList(flag, page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postMyOrderList(flag, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; setOrder undoes this if the new page
                // comes back empty.
                page++;
                mPresenter.postMyOrderList(flag, page);
            }
        });

        myOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data; id goes out as orderId and
                // order_id as reorderId, both as strings.
                startActivity(new Intent(mContext, MyOrderPinTuanDetailActivity.class)
                        .putExtra("orderId", String.valueOf(myOrderListAdapter.getData().get(position).getId()))
                        .putExtra("reorderId", String.valueOf(myOrderListAdapter.getData().get(position).getOrder_id())));
            }
        });

        // Only these three ids are reported to the child-click listener below; taps elsewhere in a
        // row go to the item-click listener.
        myOrderListAdapter.addChildClickViewIds(R.id.txt_btn_gray, R.id.txt_btn_yellow, R.id.txt_btn_gray2);
        myOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetched once here; every branch below reads the status fields of this row.
                MyPinTuanOrderBean.DataBean.ListBean data = myOrderListAdapter.getData().get(position);
                if (view.getId() == R.id.txt_btn_gray) {
                    // The gray button's action depends on status. Status -1 asks to delete, 0 asks
                    // to cancel, 1 and 4 open the detail, and 2 and 3 open the distribution detail
                    // keyed by order_id rather than id. Any other status does nothing.
                    switch (data.getStatus()) {
                        case -1://删除
                            showDialog("删除此订单？", String.valueOf(data.getId()), 1);
                            break;
                        case 0://取消
                            showDialog("取消此订单？", String.valueOf(data.getId()), 0);
                            break;
                        case 1:
                        case 4:
                            startActivity(new Intent(mContext, MyOrderPinTuanDetailActivity.class)
                                    .putExtra("orderId", String.valueOf(data.getId()))
                                    .putExtra("reorderId", String.valueOf(myOrderListAdapter.getData().get(position).getOrder_id())));
                            break;
                        case 2:
                        case 3:
                            startActivity(new Intent(mContext, DistributionDetailActivity.class)
                                    .putExtra("orderId", String.valueOf(data.getOrder_id())));
                            break;
                    }
                } else if (view.getId() == R.id.txt_btn_gray2) {//删除
                    // Delete is offered only when the status text is refund complete or cancelled;
                    // any other text makes the tap do nothing.
                    if ("退款完成".equals(data.getStatus_intro()) || "已取消".equals(data.getStatus_intro())) {
                        showDialog("删除此订单？", String.valueOf(data.getId()), 1);
                    }
                } else if (view.getId() == R.id.txt_btn_yellow) {//支付
                    // Payment opens only for status 0, sending the row id, the pay type "pin" and
                    // the row's pin price.
                    if (data.getStatus() == 0) {
                        startActivity(new Intent(mContext, OrderPayActivity.class)
                                .putExtra("orderId", String.valueOf(data.getId()))
                                .putExtra("payType", "pin")
                                .putExtra("payMoney", data.getPin_price()));
                    }
                }
            }
        });
    }

    /**
     * The flag parameter shadows the field flag; here 0 cancels, 1 deletes, and any other value
     * only dismisses the dialog.
     */
    private void showDialog(String s, String id, int flag) {
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, s, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the presenter call, so it is gone whatever the request
                // returns.
                baseDialog.dismiss();
                if (flag == 0) {
                    mPresenter.postCancelOrder(id);
                } else if (flag == 1) {
                    mPresenter.postDelOrder(id);
                }
            }
        });
        baseDialog.show();
    }
}
