/*
 * Binds each goods entry of an order message into list_item_message_order: the cover path is
 * turned into a full URL and loaded through GlideUtils, then the name, the price and a quantity
 * line are set.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.message.OrderMessageGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 订单
 */
public class OrderMessageItemProviderAdapter extends BaseQuickAdapter<OrderMessageGoodsBean, BaseViewHolder> {
    Context context;

    public OrderMessageItemProviderAdapter(Context context) {
        super(R.layout.list_item_message_order);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageGoodsBean item) {
        //商品
        String imageUrl = item.getFeng();
        // A cover path that already starts with http is used as is; anything else, including an
        // empty or null value, gets the fixed mall host prefixed, so the first assignment above is
        // always replaced.
        if (!TextUtils.isEmpty(item.getFeng())&&item.getFeng().startsWith("http")){
            imageUrl=item.getFeng();
        }else {
            imageUrl =  "https://mall.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, (ImageView) helper.getView(R.id.goods_image));
        // The quantity line is 共 + number + unit, e.g. number 3 and unit 箱 give 共3箱.
        helper.setText(R.id.rc_name,item.getName())
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.goods_util,"共"+item.getNumber()+item.getUnit());
    }
}
