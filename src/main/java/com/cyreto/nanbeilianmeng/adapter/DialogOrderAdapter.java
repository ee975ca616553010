/*
 * Binds order entries into item_dialog_order_list rows: each row shows a status label and hosts a
 * nested list of the order's goods. That nested list is drawn by DialogOrderChildAdapter.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.OrderPluginBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DialogOrderAdapter extends BaseQuickAdapter<OrderPluginBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public DialogOrderAdapter(Context context) {
        super(R.layout.item_dialog_order_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPluginBean.DataBean.ListBean item) {

        int state = item.getStatus();
        // Maps status codes to labels, with 2 and 3 both shown as 待收货. Any code outside -1 to 4
        // sets no text.
        switch (state) {
            case -1:
                helper.setText(R.id.tv_order_num, "已取消");
                break;
            case 0: // 未支付
                helper.setText(R.id.tv_order_num, "待支付");
                break;
            case 1: // 已支付
                helper.setText(R.id.tv_order_num, "待发货");
                break;
            case 2: // 已发货
            case 3:
                helper.setText(R.id.tv_order_num, "待收货");
                break;
            case 4:
                helper.setText(R.id.tv_order_num, "已完成");
                break;
        }


        RecyclerView listView = helper.getView(R.id.tv_child);
        // Each bind gives the inner RecyclerView a fresh layout manager and child adapter fed with
        // this order's goods_list. Nested scrolling is off so the inner list moves with the outer
        // one.
        listView.setLayoutManager(new LinearLayoutManager(context));
        DialogOrderChildAdapter couponnListAdapter = new DialogOrderChildAdapter(context);
        listView.setAdapter(couponnListAdapter);
        listView.setNestedScrollingEnabled(false);
        couponnListAdapter.setNewData(item.getGoods_list());
    }

}
