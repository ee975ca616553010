/*
 * Binds each goods entry of an order confirmation to an item_item_my_order row, filling in the
 * name, spec, price, unit, quantity and cover image. Several fields choose between two bean
 * values, or between two formats, depending on which values are present.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderPinTtuan;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 场景：确认订单(iteming)
 */

public class ConfirmOrderListItemAdapter extends BaseQuickAdapter<ConfirmOrderPinTtuan.DataBean.GoodsBean, BaseViewHolder> {
    Context context;
    public ConfirmOrderListItemAdapter(Context context) {
        super(R.layout.item_item_my_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderPinTtuan.DataBean.GoodsBean item) {

        // goods_name is used only when name is null or empty.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.goods_name, item.getGoods_name());
        } else {
            helper.setText(R.id.goods_name, item.getName());
        }
        helper.setText(R.id.goods_size, item.getGg_name());
        // With no price, the sell price is shown next to the currency logo. With a price and
        // is_point set, the logo is hidden and "120" shows as "120积分". Otherwise the plain price
        // shows next to the logo.
        if (TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.goods_price, item.getSell_price());
            helper.setGone(R.id.price_logo, false);
        } else {
            if (item.isIs_point()) {
                helper.setGone(R.id.price_logo, true);
                helper.setText(R.id.goods_price, item.getPrice()+"积分");
            } else {
                helper.setGone(R.id.price_logo, false);
                helper.setText(R.id.goods_price, item.getPrice());
            }
        }

        // The unit text is set in both branches, so a recycled row never keeps an old suffix; "kg"
        // shows "/kg".
        if (!TextUtils.isEmpty(item.getUnit())) {
            helper.setText(R.id.goods_util, "/"+item.getUnit());
        } else {
            helper.setText(R.id.goods_util, "");
        }
        helper.setText(R.id.goods_buyNum, "x"+item.getNumber());
        ImageView shopImageView = (ImageView) helper.getView(R.id.goods_image);
        String fengUrl = "";
        // A cover starting with http is used as is. Any other value, empty included, is appended
        // to the mall host before Glide loads it with the loading placeholder.
        if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
            fengUrl = item.getFeng();
        } else {
            fengUrl = "https://mall.example" + item.getFeng();
        }

        GlideUtils.loadImageView(context, fengUrl, R.mipmap.icon_loading_image, shopImageView);
    }

}
