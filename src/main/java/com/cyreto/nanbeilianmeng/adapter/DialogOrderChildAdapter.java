/*
 * Binds one goods line of an order into list_item_order_child, showing image, name, old price and
 * quantity.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.OrderPluginBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DialogOrderChildAdapter extends BaseQuickAdapter<OrderPluginBean.DataBean.ListBean.GoodsListBean, BaseViewHolder> {

    Context context;

    public DialogOrderChildAdapter(Context context) {
        super(R.layout.list_item_order_child);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPluginBean.DataBean.ListBean.GoodsListBean item) {
        String url;
        // A path already starting with http is used directly. Otherwise, even when empty, it is
        // prefixed with the fixed mall host.
        if (!TextUtils.isEmpty(item.getGoods_img()) && item.getGoods_img().startsWith("http")) {
            url = item.getGoods_img();
        } else {
            url = "https://mall.example" + item.getGoods_img();
        }
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, (ImageView) helper.getView(R.id.goods_image));
        // Count and unit are joined after 共, so a number of 3 with unit 箱 reads 共3箱. The price
        // shown is old_price.
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_price, item.getOld_price())
                .setText(R.id.goods_util,"共"+ item.getNumber()+item.getUnit());
    }
}
