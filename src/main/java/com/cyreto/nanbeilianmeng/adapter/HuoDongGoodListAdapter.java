/*
 * Binds one goods entry of an activity detail as an order-style row: selling price, name,
 * specification, unit, quantity and cover image.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HuoDongDetailBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HuoDongGoodListAdapter extends BaseQuickAdapter<HuoDongDetailBean.DataBean.GoodsBean, BaseViewHolder> {
    int orderType = 0;
    Context context;

    public HuoDongGoodListAdapter(Context context) {
        super(R.layout.item_huodong_good);
        this.context = context;
    }

    /**
     * Saves the order type and rebinds every row through notifyDataSetChanged.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HuoDongDetailBean.DataBean.GoodsBean item) {
        holder.setText(R.id.goods_price, item.getSell_price());
        // Every row shows the price symbol and hides the old price and the refunded label,
        // whatever the item holds.
        holder.setGone(R.id.price_logo, false);
        holder.setGone(R.id.goods_old_price, true);
        holder.setGone(R.id.txt_yituikuan, true);

        holder.setText(R.id.goods_name, item.getGoods_name());
        holder.setText(R.id.goods_size, "规格:" + item.getGg_name());
        holder.setText(R.id.goods_huohao, "货号:" + item.getGg_name());
        // A unit is shown after a slash, e.g. "/kg", so it reads on after the price; an empty unit
        // clears the field.
        if (!TextUtils.isEmpty(item.getUnit())) {
            holder.setText(R.id.goods_util, "/" + item.getUnit());
        } else {
            holder.setText(R.id.goods_util, "");
        }
        ImageView icon = holder.getView(R.id.goods_image);
        // Quantity is prefixed with "x", so 3 becomes "x3".
        holder.setText(R.id.goods_buyNum, "x" + item.getNumber());
        String Img;
        // The cover path is used as is when it starts with "http"; otherwise the mall host is
        // prepended.
        if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
            Img = item.getFeng();
        } else {
            Img = "https://mall.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_image, icon);
    }
}
