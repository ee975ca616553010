/*
 * Binds one specification row in a purchase dialog: name, current price, struck-out old price,
 * stock, minimum order and chosen count, with a highlight for the selected row. Two adapter-wide
 * flags choose the price field and the unit for every row. Changing either flag rebinds all rows.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BuyDialogAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.GuigeBean, BaseViewHolder> {
    Context context;
    /**
     * Fallback unit name used when a row has no unit of its own.
     */
    String unit;
    /**
     * Price mode: 4 uses the flash-sale price, 3 the group price, 5 the group sell price, and any
     * other value the normal sell price.
     */
    int flag = 0;
    /**
     * 0 shows prices per package unit. Any other value shows prices per base unit and adds the
     * package price line.
     */
    int unitflag = 0;

    public BuyDialogAdapter(Context context, String unit) {
        super(R.layout.item_buy_dialog);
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

        TextView log = helper.getView(R.id.txt_old_price);
        // The old price is hidden when it is empty or a zero written as "0", "0.0" or "0.00".
        // setFlags replaces the paint's flags with strike-through only.
        if (TextUtils.isEmpty(item.getOld_price()) || item.getOld_price().equals("0") ||
                item.getOld_price().equals("0.0") || item.getOld_price().equals("0.00")) {
            log.setVisibility(View.GONE);
        } else {
            log.setVisibility(View.VISIBLE);
            log.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (unitflag == 0) {
            if (flag == 4) {
                helper.setText(R.id.txt_price, item.getMiao_price());
            } else if (flag == 3) {
                helper.setText(R.id.txt_price, item.getPin_price());
            } else if (flag == 5) {
                helper.setText(R.id.txt_price, item.getPin_sell_price());
            } else {
                helper.setText(R.id.txt_price, item.getSell_price());

            }

            helper.setGone(R.id.txt_count_peice, true);
            helper.setGone(R.id.txt_count_info, true);
            // A null unit name falls back to the dialog's unit, so null with unit "箱" shows "/箱".
            helper.setText(R.id.txt_unit, "/" + (item.getUnit_name() == null ? unit : item.getUnit_name()));
            helper.setText(R.id.txt_kucun, "库存" + item.getStock() + "/" + (item.getUnit_name() == null ? unit : item.getUnit_name()));
            log.setText("¥" + item.getOld_price() + "/" + (item.getUnit_name() == null ? unit : item.getUnit_name()));

        } else {
            if (flag == 4) {
                helper.setText(R.id.txt_price, item.getMiao_price());
            } else if (flag == 3) {
                helper.setText(R.id.txt_price, item.getPin_price());
            } else if (flag == 5) {
                helper.setText(R.id.txt_price, item.getPin_sell_price());
            } else {
                // In base-unit mode the normal price becomes the single-piece price. The package
                // sell price moves to the extra line, for example "48元" followed by "/" and the
                // unit intro.
                helper.setText(R.id.txt_price, item.getOne_sell_price());

            }

            helper.setGone(R.id.txt_count_peice, false);
            helper.setGone(R.id.txt_count_info, false);
            helper.setText(R.id.txt_count_peice, item.getSell_price() + "元");
            helper.setText(R.id.txt_count_info, "/" + item.getElse_unit_intro());
            helper.setText(R.id.txt_unit, "/" + (item.getBase_unit() == null ? unit : item.getBase_unit()));
            helper.setText(R.id.txt_kucun, "库存" + item.getStock() + "/" + (item.getBase_unit() == null ? unit : item.getBase_unit()));
            log.setText("¥" + item.getOld_price() + "/" + (item.getBase_unit() == null ? unit : item.getBase_unit()));
        }

        // The minimum order always uses the package unit name, whichever unit mode is active.
        helper.setText(R.id.txt_count_min, item.getMin() + (item.getUnit_name() == null ? unit : item.getUnit_name()) + "起订");
        helper.setText(R.id.txt_count, item.getIntro());
        helper.setText(R.id.txt_number, "" + item.getChooseNumber());
        // Selection is read from the item, so callers change isChoose and rebind to move the
        // highlight.
        if (item.isChoose()) {
            helper.getView(R.id.lay_dialog).setBackgroundResource(R.color.bgColorNormal);
        } else {
            helper.getView(R.id.lay_dialog).setBackgroundResource(R.color.colorWrite);
        }
    }
}
