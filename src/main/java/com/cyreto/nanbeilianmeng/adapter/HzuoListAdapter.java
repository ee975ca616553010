/*
 * Binds one partner earnings record: the receiver name passed through Utils.getNameXing, the time,
 * the total amount, the settlement status and the reward.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HeZuoBean;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HzuoListAdapter extends BaseQuickAdapter<HeZuoBean.DataBean.RecordBean, BaseViewHolder> {
    Context context;

    public HzuoListAdapter(Context context) {
        super(R.layout.item_hezuo_mingxi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HeZuoBean.DataBean.RecordBean item) {
        helper.setText(R.id.txt_title, Utils.getNameXing(item.getReceiver_name()));//设置用户昵称
        helper.setText(R.id.txt_titm, item.getTime());//时间
        TextView txt_daozhang = helper.getView(R.id.txt_daozhang);
        // Amounts are shown with a yen sign and no formatting, e.g. a total of 12.5 shows "¥12.5".
        helper.setText(R.id.txt_number, "¥" + item.getTotal_money());
        // Status "1" shows the settled label in black; any other value shows the unsettled label
        // in red. getFz_status() must be non-null because equals is called on it.
        if (item.getFz_status().equals("1")) {
            txt_daozhang.setText("已到账");
            txt_daozhang.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            txt_daozhang.setText("未到账");
            txt_daozhang.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        helper.setText(R.id.txt_shouyi, "收益：¥" + item.getPartner_reward());
    }
}
