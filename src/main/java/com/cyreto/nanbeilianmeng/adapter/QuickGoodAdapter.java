/*
 * Binds quick-order goods rows: the goods image turned into a full URL and loaded with GlideUtils,
 * then the name, the price and an optional unit suffix.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ReplenishmentBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 快速下单
 */
public class QuickGoodAdapter extends BaseQuickAdapter<ReplenishmentBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public QuickGoodAdapter(Context context) {
        super(R.layout.item_quick_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplenishmentBean.DataBean.ListBean item) {

        //商品
        ImageView imageView = helper.getView(R.id.goods_image);
        String imageUrl = item.getGoods_img();
        // An image path starting with http is kept; empty, null or relative paths get the fixed
        // mall host prefixed, so the first assignment is always overwritten.
        if (!TextUtils.isEmpty(item.getGoods_img()) && item.getGoods_img().startsWith("http")) {
            imageUrl = item.getGoods_img();
        } else {
            imageUrl = "https://mall.example" + item.getGoods_img();
        }
        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, imageView);
        helper.setText(R.id.goods_name, item.getGoods_name());
        helper.setText(R.id.goods_price, item.getPrice());
        // An empty or null unit clears goods_util so a recycled row drops an old suffix; otherwise
        // unit 箱 shows as /箱.
        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setText(R.id.goods_util, "");
        } else {
            helper.setText(R.id.goods_util, "/" + item.getUnit());
        }
    }
}
