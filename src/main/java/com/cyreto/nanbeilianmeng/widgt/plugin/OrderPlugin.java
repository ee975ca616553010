/*
 * Adds a chat-extension entry that opens a bottom sheet of a store's orders, with search and
 * paging, and sends a tapped order into the conversation as an OrderMessage. onClick reuses the
 * goods dialog layout with a new title, wires the listeners and loads page 1. getDataFromServer
 * posts page, store_id and optional keywords, and its callbacks replace or extend the list.
 * Sending turns the order's status code into a label and its goods into a JSON array. onClick must
 * run before any request, and obtainDrawable must run first for context to be set.
 */
package com.cyreto.nanbeilianmeng.widgt.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.DialogOrderAdapter;
import com.cyreto.nanbeilianmeng.bean.OrderPluginBean;
import com.cyreto.nanbeilianmeng.utils.MyProgressDialog;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.widgt.message.OrderMessage;
import com.cyreto.nanbeilianmeng.widgt.message.OrderMessageGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.feature.forward.BatchForwardHelper;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class OrderPlugin implements IPluginModule {

    String store_id = "";
    ImageView iv_colse;
    RecyclerView rv;
    DialogOrderAdapter adapter;
    private MyProgressDialog mProgressDialog;
    TextView tv_search;
    EditText et_search;
    /**
     * Page to request next. Page 1 replaces the list and shows the empty view when nothing comes
     * back; higher pages append.
     */
    int page = 1;
    String keywords = "";
    SmartRefreshLayout refreshLayout;
    /**
     * Context captured in obtainDrawable. The empty view and the error toasts use it instead of
     * the extension's context.
     */
    Context context;

    @Override
    public Drawable obtainDrawable(Context context) {
        // This is the only place the field is assigned, so the icon must be requested before any
        // request callback runs.
        this.context = context;
        return context.getResources().getDrawable(R.mipmap.dingdan);
    }

    @Override
    public String obtainTitle(Context context) {
        return "订单";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        mProgressDialog = MyProgressDialog.createDialog(extension.getContext());
        mProgressDialog.setCancelable(false);
        mProgressDialog.cancel();
        // store_id comes from the hosting activity's "store_id" intent extra and is read again on
        // each click.
        store_id = currentFragment.getActivity().getIntent().getExtras().getString("store_id");
        BottomSheetDialog dialog = new BottomSheetDialog(extension.getContext(), R.style.dialogNoBg);
        // The goods dialog layout is shared with the goods plugin; only the title text set below
        // differs.
        View view = LayoutInflater.from(extension.getContext()).inflate(R.layout.dialog_item_goods, null);
        rv = view.findViewById(R.id.rv);
        tv_search = view.findViewById(R.id.tv_search);
        TextView tv_title = view.findViewById(R.id.tv_title);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tv_title.setText("发送订单");
        iv_colse = view.findViewById(R.id.iv_colse);
        et_search = view.findViewById(R.id.et_search);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_search.getText().toString();
                // Empty input only shows a toast, so a filter from an earlier search stays in
                // effect until the sheet is reopened.
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(extension.getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                keywords = input;
                // A new search restarts at page 1 so the results replace the list rather than
                // append to it.
                page = 1;
                getDataFromServer();
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onError moves it back if this load fails, so the
                // same page is asked for again next time.
                page++;
                getDataFromServer();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(extension.getContext()));
        adapter = new DialogOrderAdapter(extension.getContext());
        // Only taps on the tv_send child view reach the listener below.
        adapter.addChildClickViewIds(R.id.tv_send);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_send) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    String targetId = extension.getTargetId();
                    // position indexes every order loaded so far across all pages.
                    OrderPluginBean.DataBean.ListBean orderPluginBean = (OrderPluginBean.DataBean.ListBean) OrderPlugin.this.adapter.getData().get(position);
                    String order_status = "";
                    // Status codes map to display labels, and codes 2 and 3 share a label. Any
                    // code outside 0 to 4 and -1 leaves order_status empty.
                    switch (orderPluginBean.getStatus()) {
                        case 0:
                            order_status = "待支付";
                            break;
                        case 1:
                            order_status = "待发货";
                            break;
                        case 2:
                        case 3:
                            order_status = "待收货";
                            break;
                        case 4:
                            order_status = "已完成";
                            break;
                        case -1:
                            order_status = "已取消";
                            break;
                    }
                    List<OrderMessageGoodsBean> list = new ArrayList<>();
                    // Each goods entry is copied into an OrderMessageGoodsBean, with goods_img as
                    // feng and pf_price as price; number and unit become strings by concatenation
                    // with "".
                    for (int i = 0; i < orderPluginBean.getGoods_list().size(); i++) {
                        OrderMessageGoodsBean orderMessageGoodsBean = new OrderMessageGoodsBean();
                        orderMessageGoodsBean.setFeng(orderPluginBean.getGoods_list().get(i).getGoods_img());
                        orderMessageGoodsBean.setName(orderPluginBean.getGoods_list().get(i).getGoods_name());
                        orderMessageGoodsBean.setPrice(orderPluginBean.getGoods_list().get(i).getPf_price());
                        orderMessageGoodsBean.setNumber("" + orderPluginBean.getGoods_list().get(i).getNumber());
                        orderMessageGoodsBean.setUnit("" + orderPluginBean.getGoods_list().get(i).getUnit());
                        list.add(orderMessageGoodsBean);
                    }
                    Gson gson = new Gson();
                    // The goods travel inside the message as one JSON array string; an order with
                    // two goods gives a two-element array.
                    String strJson = gson.toJson(list);
                    // The order id is sent as a string together with the order number, time,
                    // status label and goods JSON; the last argument is null.
                    OrderMessage orderMessage = OrderMessage.obtain("" + orderPluginBean.getId(), orderPluginBean.getNumber(), orderPluginBean.getTime(), order_status, strJson, null);
                    // The message is addressed as a group conversation to the extension's target
                    // id, and the sheet closes once it is handed off.
                    Message message = Message.obtain(targetId, conversationType, orderMessage);
                    sendMessage(message);
                    dialog.dismiss();
                }
            }
        });
        rv.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.show();
        // The first request starts again from page 1 without keywords.
        page = 1;
        keywords = "";
        getDataFromServer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    private void sendMessage(Message message) {
        // The null argument passes no callback, so sending success or failure is not reported
        // here.
        BatchForwardHelper.getInstance().batchSendMessage(message, null);
    }

    /**
     * Posts one page request built from the current fields; keywords is sent only when non-empty.
     */
    public void getDataFromServer() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("store_id", store_id);
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        OkGoUtils.httpPostRequest(
                "order/index", "https://shop.example/api/order/index", httpParams,
                new OnRequestExecute<OrderPluginBean>() {
                    @Override
                    public void onStart() {
                        mProgressDialog.show();
                    }

                    @Override
                    public void onSuccessVO(OrderPluginBean object) {
                        if (page == 1) {
                            adapter.setNewData(object.getData().getList());
                            // The empty view is set only when page 1 returns no orders; an empty
                            // later page just appends nothing.
                            if (object.getData().getList().isEmpty()) {
                                // Inflated with the context saved in obtainDrawable.
                                View empty = View.inflate(context, R.layout.empty_layout, null);
                                adapter.setEmptyView(empty);
                            }
                        } else {
                            // Later pages are appended; after pages 1 and 2 with ten orders each,
                            // the list holds twenty.
                            adapter.addData(object.getData().getList());
                        }

                    }


                    @Override
                    public void onEnd() {
                        // Stops the progress dialog and both refresh indicators so neither keeps
                        // spinning.
                        mProgressDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String msg) {
                        // Undoes the load-more increment; page 1 is never decremented, so page
                        // cannot fall below 1.
                        if (page > 1) {
                            page--;
                        }
                        // The error message is shown with the context saved in obtainDrawable.
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }
}
