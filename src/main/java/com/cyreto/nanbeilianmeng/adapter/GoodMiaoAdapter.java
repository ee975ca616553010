/*
 * Shows the flash-sale time slots, each as a start time and status text, with the chosen slot
 * highlighted.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodMiaoAdapter extends BaseQuickAdapter<MiaoShaGoodListBean.DataBean.TimeBean, BaseViewHolder> {

    Context context;

    public GoodMiaoAdapter(Context context) {
        super(R.layout.item_good_miao);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MiaoShaGoodListBean.DataBean.TimeBean item) {
        TextView txt_time = helper.getView(R.id.txt_time);
        TextView txt_state= helper.getView(R.id.txt_state);
        txt_time.setText(item.getStart_time());
        txt_state.setText(item.getStatus());
        // The chosen slot gets yellow #FFD103, and the others go back to the colorWrite resource.
        // Both branches set both texts, so a recycled row loses any old highlight.
        if(item.isChoose_this()){
            txt_time.setTextColor(Color.parseColor("#FFD103"));
            txt_state.setTextColor(Color.parseColor("#FFD103"));
        }else {
            txt_time.setTextColor(context.getResources().getColor(R.color.colorWrite));
            txt_state.setTextColor(context.getResources().getColor(R.color.colorWrite));

        }

    }
}
