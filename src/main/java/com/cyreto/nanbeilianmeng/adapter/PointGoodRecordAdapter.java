/*
 * Lists points orders; each row shows its order number and embeds a NotScrollListView filled by a
 * new MyOrderListPointGoodAdapter built from that order's goods list and time. A click on any
 * inner goods item is forwarded through MyOrderListInterface as the outer row's position, so the
 * owner registers a listener with setMyOrderListInterface to react.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.PointOrderBean;
import com.cyreto.nanbeilianmeng.widgt.NotScrollListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 积分订单
 */
public class PointGoodRecordAdapter extends BaseQuickAdapter<PointOrderBean.DataBean.ListBean, BaseViewHolder> {

    Context context;

    public PointGoodRecordAdapter(Context context) {
        super(R.layout.item_point_record_good);
        this.context = context;
    }

    /**
     * helper is final so the anonymous click listener below can read the row's position when a
     * click happens.
     */
    @Override
    protected void convert(final BaseViewHolder helper, PointOrderBean.DataBean.ListBean item) {
        helper.setText(R.id.txt_dingdan_hao, "订单编号:" + item.getNumber());
        NotScrollListView listView = helper.getView(R.id.recyclerView);
        // A new inner adapter is created on every bind, so a recycled row never shows goods from
        // the order it held before.
        listView.setAdapter(new MyOrderListPointGoodAdapter(context, item.getGoods_list(), item.getTime()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The inner position is ignored and the outer layout position is read at click
                // time; clicks do nothing while no listener is set.
                if (myOrderListInterface != null) {
                    myOrderListInterface.MyOrderListOnClick(helper.getLayoutPosition());
                }
            }
        });
    }

    private MyOrderListInterface myOrderListInterface;

    public PointGoodRecordAdapter.MyOrderListInterface getMyOrderListInterface() {
        return myOrderListInterface;
    }

    public void setMyOrderListInterface(PointGoodRecordAdapter.MyOrderListInterface myOrderListInterface) {
        this.myOrderListInterface = myOrderListInterface;
    }

    public interface MyOrderListInterface {
        void MyOrderListOnClick(int i);
    }
}
