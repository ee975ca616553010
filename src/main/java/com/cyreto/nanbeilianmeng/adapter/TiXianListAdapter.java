/*
 * Binds list entries to rows with a year-and-month title, an amount after a currency sign, a
 * colored review-status label and a time.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.TiXianListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TiXianListAdapter extends BaseQuickAdapter<TiXianListBean.DataBean.ListBean,
        BaseViewHolder> {
   Context context;

    public TiXianListAdapter(Context context) {
        super(R.layout.item_ti_xian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TiXianListBean.DataBean.ListBean item) {

        // The year and month are joined with the 年 and 月 characters, with no padding.
        helper.setText(R.id.txt_title, item.getYear() + "年" + item.getMonth()+"月");
        helper.setText(R.id.txt_peice, "\u00A5"+item.getMoney());
        TextView textView = helper.getView(R.id.txt_zhuangtai);
        // State 1 shows "review succeeded" in green and state 2 "review failed" in red. Any other
        // value, including 0 or an unknown code, shows "under review" in gray. Every branch sets
        // both the text and the color, so recycled rows carry nothing over.
        if (item.getState() == 1) {
            textView.setText("审核成功");
            textView.setTextColor(context.getResources().getColor(R.color.colorTiXianGreen));
        } else if (item.getState() == 2) {
            textView.setText("审核失败");
            textView.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            textView.setText("审核中");
            textView.setTextColor(context.getResources().getColor(R.color.colorGray9));
        }
        helper.setText(R.id.txt_time, item.getTime());
    }
}
