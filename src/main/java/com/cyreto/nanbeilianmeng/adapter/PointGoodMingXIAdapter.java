/*
 * Lists points transaction records with reason and time, puts the type string directly before the
 * change amount, and draws a divider under every row except the last.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.PointRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PointGoodMingXIAdapter extends BaseQuickAdapter<PointRecordBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public PointGoodMingXIAdapter(Context context) {
        super(R.layout.item_point_good_mingxi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PointRecordBean.DataBean.ListBean item) {
        helper.setText(R.id.txt_title,item.getMoney_reason());
        helper.setText(R.id.txt_titm,item.getMoney_time());
        helper.setText(R.id.txt_number,item.getMoney_type()+item.getMoney_change());
        // With 5 records the row at layout position 4 equals size minus one and hides txt_line;
        // setGone false on the other rows brings the divider back on recycled views.
        if ((getData().size()-1==helper.getLayoutPosition())){
            helper.setGone(R.id.txt_line,true);
        }else {
            helper.setGone(R.id.txt_line,false);
        }
    }


}
