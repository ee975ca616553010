/*
 * Shows one line of fund history per record, with order number, payment time, payment method, flow
 * type and amount.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FundDetaulsAdapter extends BaseQuickAdapter<ZiJinMingXiBean.DataBean.RecordBean, BaseViewHolder> {

    Context context;

    public FundDetaulsAdapter(Context context) {
        super(R.layout.item_zijin_mingxi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiJinMingXiBean.DataBean.RecordBean item) {
        helper.setText(R.id.txt_title, "订单编号：" + item.getIntro());
        helper.setText(R.id.txt_titm, "支付时间：" + item.getTime());
        helper.setText(R.id.txt_zhifu_fangshi, "支付方式：" + item.getPay_way());
        helper.setText(R.id.txt_zhifu_leixing, item.getFlow_type());
        TextView txt_number = helper.getView(R.id.txt_number);
        // The amount text joins the record's type text, a yen sign and the money with no
        // separator, so type "+" and money "8.00" read "+¥8.00".
        txt_number.setText(item.getType() + "¥" + item.getMoney());

    }
}
