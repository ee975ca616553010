/*
 * Binds one specification row in a direct-buy dialog with its name, price, unit and description,
 * and keeps the extra package-price views hidden.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BuyDirectDialogAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.GuigeBean, BaseViewHolder> {
    Context context;
    /**
     * Fallback unit name for rows whose unit name is null.
     */
    String unit;
    int flag = 0;
    int unitflag = 0;

    public BuyDirectDialogAdapter(Context context, String unit) {
        super(R.layout.item_buy_direct_dialog);
        this.context = context;
        this.unit = unit;
    }

    public void setTypeFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    public void setUnitFlag(int unitflag) {
        this.unitflag = unitflag;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.GuigeBean item) {
        helper.setText(R.id.txt_title, item.getName());


        helper.setText(R.id.txt_price, item.getPrice());


        helper.setGone(R.id.txt_count_peice, true);
        helper.setGone(R.id.txt_count_info, true);
        // A null unit name falls back to the dialog's unit, so null with unit "箱" shows "/箱".
        helper.setText(R.id.txt_unit, "/" + (item.getUnit_name() == null ? unit : item.getUnit_name()));


        helper.setText(R.id.txt_count, item.getIntro());

    }
}
