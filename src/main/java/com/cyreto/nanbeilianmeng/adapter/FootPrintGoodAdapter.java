/*
 * Lists browsed goods with image, name, price and unit, plus a checkbox on each row that is shown
 * or hidden for the whole list at once. The isvis flag is shared by all rows, while the selection
 * state lives on each item and is only drawn here.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.FootPrintGoodBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FootPrintGoodAdapter extends BaseQuickAdapter<FootPrintGoodBean.DataBean.ListBean, BaseViewHolder> {

    boolean isvis;

    public boolean isIsvis() {
        return isvis;
    }

    /**
     * Redraws every row so that the change in checkbox visibility also reaches rows already on
     * screen.
     */
    public void setIsvis(boolean isvis) {
        this.isvis = isvis;
        notifyDataSetChanged();
    }

    Context context;

    public FootPrintGoodAdapter(Context context) {
        super(R.layout.item_zuji_good);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintGoodBean.DataBean.ListBean item) {
        ImageView image_good = helper.getView(R.id.image_good);
        ImageView img_choose = helper.getView(R.id.check_good);
        String fengUrl;
        // Relative or empty image paths get the fixed host prefix, and full http URLs are used as
        // they are.
        if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
            fengUrl = item.getFeng();
        } else {
            fengUrl = "https://mall.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context, fengUrl, R.mipmap.icon_loading_image, image_good);
        helper.setText(R.id.txt_title, item.getGoods_name());
        helper.setText(R.id.txt_price, item.getSell_price());

        // A unit "kg" shows as "/kg" after the price. With no unit the text is cleared, so a
        // recycled row does not keep an old unit.
        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setText(R.id.txt_unit, "");
        } else {
            helper.setText(R.id.txt_unit, "/" + item.getUnit());
        }
        // setGone with false shows the checkbox, and with true it hides it.
        if (isvis) {
            helper.setGone(R.id.check_good,false);
        } else {
            helper.setGone(R.id.check_good,true);

        }
        if (item.isChoose()) {
            img_choose.setImageResource(R.mipmap.checkbox_true);
        } else {
            img_choose.setImageResource(R.mipmap.checkbox_false);

        }

    }
}
