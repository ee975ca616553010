/*
 * Adds a chat-extension entry that opens a bottom sheet listing a store's goods. The user can
 * search and page through the list, and a tapped item is sent into the conversation as a
 * ContactMessage. onClick builds the sheet, wires the close, search, load-more and item listeners,
 * then fetches page 1. getDataFromServer posts the current page, store_id and keywords, and its
 * callbacks fill or extend the adapter. The fields are state shared by onClick, the listeners and
 * the callbacks, so onClick must run first: it creates the progress dialog, adapter and refresh
 * layout that every request uses.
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
import com.cyreto.nanbeilianmeng.adapter.DialogGoodsAdapter;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.utils.MyProgressDialog;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.widgt.message.ContactMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.feature.forward.BatchForwardHelper;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class GoodsPlugin implements IPluginModule {

    /**
     * Store whose goods are listed. It is read again from the hosting activity's intent extras on
     * each onClick and sent with every request.
     */
    String store_id = "";
    ImageView iv_colse;
    RecyclerView rv;
    DialogGoodsAdapter adapter;
    private MyProgressDialog mProgressDialog;
    TextView tv_search;
    EditText et_search;
    /**
     * Page to request next. Page 1 replaces the list and higher pages append to it; onError steps
     * it back after a failed load-more.
     */
    int page = 1;
    /**
     * Search filter, sent only when non-empty; onClick clears it so each newly opened sheet starts
     * unfiltered.
     */
    String keywords="";
    SmartRefreshLayout refreshLayout;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.shangpin);
    }

    @Override
    public String obtainTitle(Context context) {
        return "商品";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // A new progress dialog is made on each click; the request callbacks show it and dismiss
        // it around each request.
        mProgressDialog = MyProgressDialog.createDialog(extension.getContext());
        mProgressDialog.setCancelable(false);
        mProgressDialog.cancel();
        // store_id comes from the "store_id" extra of the activity that hosts the conversation
        // fragment.
        store_id = currentFragment.getActivity().getIntent().getExtras().getString("store_id");
        BottomSheetDialog dialog = new BottomSheetDialog(extension.getContext(), R.style.dialogNoBg);
        View view = LayoutInflater.from(extension.getContext()).inflate(R.layout.dialog_item_goods, null);
        rv = view.findViewById(R.id.rv);
        tv_search = view.findViewById(R.id.tv_search);
        iv_colse = view.findViewById(R.id.iv_colse);
        et_search = view.findViewById(R.id.et_search);
        refreshLayout = view.findViewById(R.id.refreshLayout);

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
                // Empty input only shows a toast and leaves keywords and page unchanged, so an
                // earlier filter keeps applying until the sheet is reopened.
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(extension.getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                keywords = input;
                // A new search restarts at page 1 so onSuccessVO replaces the list instead of
                // appending to it.
                page = 1;
                getDataFromServer();
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If loading page 2 fails, onError moves
                // page back to 1, and the next load-more asks for page 2 again.
                page++;
                getDataFromServer();
            }
        });




        rv.setLayoutManager(new LinearLayoutManager(extension.getContext()));
        adapter = new DialogGoodsAdapter(extension.getContext());
        // Only taps on the goods_buyNum child view reach the listener below.
        adapter.addChildClickViewIds(R.id.goods_buyNum);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.goods_buyNum) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    String targetId = extension.getTargetId();
                    // position indexes the adapter's current data, which holds the goods from
                    // every page loaded so far.
                    GoodsBean bean = (GoodsBean) GoodsPlugin.this.adapter.getData().get(position);
                    // The message carries the goods id as a string plus name, feng, price and
                    // unit; price and unit each fill two argument slots, and the last argument is
                    // null.
                    ContactMessage conversation = ContactMessage.obtain("" + bean.getId(), bean.getName(), bean.getFeng(), bean.getPrice(), bean.getUnit(), bean.getPrice(), bean.getUnit(), null);
                    // The message is addressed as a group conversation to the extension's current
                    // target id, and the sheet closes once it is handed off.
                    Message message = Message.obtain(targetId, conversationType, conversation);
                    sendMessage(message);
                    dialog.dismiss();
                }
            }
        });
        rv.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.show();
        // The first request loads page 1 of the store's goods without a filter.
        page = 1;
        keywords = "";
        getDataFromServer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    private void sendMessage(Message message) {
        // The null argument passes no callback, so nothing here learns whether sending succeeded.
        BatchForwardHelper.getInstance().batchSendMessage(message, null);
    }

    /**
     * Posts one page request built from the fields as they stand when it is called; the keywords
     * parameter is left out entirely when keywords is empty.
     */
    public void getDataFromServer() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("store_id", store_id);
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        OkGoUtils.httpPostRequest(
                "goods/index", "https://shop.example/api/goods/index", httpParams,
                new OnRequestExecute<SearchGoodBean>() {
                    @Override
                    public void onStart() {
                        mProgressDialog.show();
                    }

                    @Override
                    public void onSuccessVO(SearchGoodBean object) {
                        // Page 1 replaces the adapter contents and later pages are appended; after
                        // pages 1 and 2 with ten goods each, the list holds twenty.
                        if (page == 1)
                            adapter.setNewData(object.getData().getGoods());
                        else
                            adapter.addData(object.getData().getGoods());
                    }


                    @Override
                    public void onEnd() {
                        // Stops the progress dialog and both refresh indicators so the sheet is
                        // not left showing a loading state.
                        mProgressDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String msg) {
                        // Undoes the increment made by onLoadMore; page 1 is never decremented, so
                        // page cannot fall to 0.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(rv.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }
}
