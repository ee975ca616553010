/*
 * Shows a paged list of orders loaded from the order/shareindex endpoint. Pull-to-refresh resets
 * the page counter to 1 and load-more increments it, and both then call getDataFromserVice. Its
 * callback replaces the adapter data for page 1 or appends it for later pages, and it rolls the
 * counter back when a later page comes back empty or the request fails. Tapping a row opens the
 * order detail in pay mode, while the two row buttons open either the plain detail or the payment
 * screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.MyOrderListDaiFuAdapter;
import com.cyreto.nanbeilianmeng.base.BaseActivity;
import com.cyreto.nanbeilianmeng.bean.MyOrderListBean;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 代付订单
 */
public class MyOrderDeiFuActivity extends BaseActivity {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tv_title;
    ImageView img_back;
    MyOrderListDaiFuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_roder_dei_fu);
        tv_title = findViewById(R.id.tv_title);
        img_back = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        tv_title.setText("代付订单");
        adapter = new MyOrderListDaiFuAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the response replaces the list instead
                // of appending to it.
                page = 1;
                getDataFromserVice();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, and the callback decrements it again if this
                // page is empty or the request fails, so the next load-more asks for the same
                // page.
                page++;
                getDataFromserVice();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order id is sent as a String, and the extra type "pay" is set only on this
                // path, not on the gray button's.
                startActivity(new Intent(mContext, MyOrderDetailActivity.class)
                        .putExtra("orderId", String.valueOf(((MyOrderListBean.DataBean.ListBean) adapter.getData().get(position)).getId())).putExtra("type", "pay"));
            }
        });
        // Child clicks are delivered only for ids registered here, so these two must match the ids
        // tested in the listener below.
        adapter.addChildClickViewIds(R.id.txt_btn_gray, R.id.txt_btn_yellow);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.txt_btn_gray){
                    startActivity(new Intent(mContext, MyOrderDetailActivity.class)
                            .putExtra("orderId", String.valueOf(((MyOrderListBean.DataBean.ListBean) adapter.getData().get(position)).getId())));
                }else if (view.getId()== R.id.txt_btn_yellow){
                    // The payment screen receives the row's id, pay type and amount to pay as
                    // extras.
                    startActivity(new Intent(mContext, OrderPayActivity.class)
                            .putExtra("orderId", String.valueOf(((MyOrderListBean.DataBean.ListBean) adapter.getData().get(position)).getId()))
                            .putExtra("payType",((MyOrderListBean.DataBean.ListBean) adapter.getData().get(position)).getPay_type())
                            .putExtra("payMoney",((MyOrderListBean.DataBean.ListBean) adapter.getData().get(position)).getNeed_pay())
                    );
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // loading(true) is called only before this first request, while onEnd calls loading(false)
        // after each request.
        loading(true);
        getDataFromserVice();

    }
    //传参
    private void getDataFromserVice() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        OkGoUtils.httpPostRequest("order/shareindex", "https://shop-api.example/api/order/shareindex", httpParams, new OnRequestExecute<MyOrderListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                loading(false);
            }

            @Override
            public void onSuccessVO(MyOrderListBean bean) {
                MyOrderListBean.DataBean mData = bean.getData();
                //判断刷新控件是否为空;
                if (refreshLayout != null){
                    //如果是结果为空的情况；
                    if (mData.getList().size()==0) {
                        //不是第一页时回退页码并提示；
                        if (page != 1) {
                            // Example: load-more moves page from 2 to 3, and an empty page 3 puts
                            // it back to 2 and shows a toast, leaving the list as it was.
                            page--;
                            ToastShowShort("暂无更多数据");
                        }
                        //第一页数据为空时清空列表；
                        else {
                            // An empty first page, as after a refresh, clears whatever rows were
                            // shown.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    //加载数据不为空时
                    else {
                        // Page 1 replaces the adapter's data and later pages append, so a refresh
                        // does not duplicate rows.
                        if (page == 1)
                            adapter.setNewData(mData.getList());
                        else
                            adapter.addData(mData.getList());
                    }
                    // A fresh no_data_view is inflated and set after every successful response,
                    // and the adapter shows it while its list is empty.
                    View view_empty = View.inflate(MyOrderDeiFuActivity.this, R.layout.no_data_view, null);
                    adapter.setEmptyView(view_empty);
                    // Both finish calls are made whichever gesture started the request, stopping
                    // either indicator with success.
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                }

            }

            @Override
            public void onError(String error) {
                // A failed load-more rolls back its increment so a retry asks for the same page,
                // and page 1 is left at 1.
                if (page > 1) {
                    page--;
                }
                ToastShowShort(error);
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(false);
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }
}
