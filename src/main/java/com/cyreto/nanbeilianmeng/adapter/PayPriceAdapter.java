/*
 * Shows each recharge amount option as a tile reading the amount followed by 元, e.g. money 100
 * gives 100元; the highlight comes only from the bean's choose flag, so moving it means changing
 * that flag and rebinding.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.RechargeInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 余额价格adapter
 */
public class PayPriceAdapter extends BaseQuickAdapter<RechargeInfoBean.DataBean.RechargeListBean, BaseViewHolder> {
    Context context;

    public PayPriceAdapter(Context context) {
        super(R.layout.item_pay_price);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfoBean.DataBean.RechargeListBean item) {
        TextView textView=helper.getView(R.id.txt_name);
        textView.setText(item.getMoney()+"元");
        // Both branches set a background, so a recycled tile never keeps the previous row's
        // highlight.
        if (item.isChoose()){
            textView.setBackgroundResource(R.drawable.bg_yellow_radius2);
        }else {
            textView.setBackgroundResource(R.drawable.bg_black_xian_radius2);
        }
    }
}
