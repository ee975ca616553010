/*
 * Binds wallet record entries to rows with a reason, a time, and a signed amount whose color
 * depends on the sign.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.TransactionRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TransactionRecordAdapter extends BaseQuickAdapter<TransactionRecordBean.DataBean.WalletRecordBean,
        BaseViewHolder> {
   Context context;

    public TransactionRecordAdapter(Context context) {
        super(R.layout.item_point_good_mingxi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransactionRecordBean.DataBean.WalletRecordBean item) {

        helper.setText(R.id.txt_title, item.getMoney_reason());
        helper.setText(R.id.txt_titm, item.getMoney_time());
        TextView textView = helper.getView(R.id.txt_number);
        // The sign comes from getMoney_type, not from the amount. A type of "+" with a change of
        // 10 shows "+¥10".
        textView.setText(item.getMoney_type() +"\u00A5"+ item.getMoney_change());
        // Only an exact "+" turns the text red; any other type, such as "-", is black. equals is
        // called on the type, so the type must be non-null.
        if (item.getMoney_type().equals("+")) {
            textView.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }
    }
}
