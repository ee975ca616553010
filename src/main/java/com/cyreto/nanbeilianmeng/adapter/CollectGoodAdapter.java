/*
 * Binds each collected-goods entry to an item_collect_order row, which BaseQuickAdapter passes to
 * convert once per shown item with a recycled holder. Each row shows the cover image, name, spec,
 * price, unit suffix and sales count.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.CollectGoodBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollectGoodAdapter extends BaseQuickAdapter<CollectGoodBean.DataBean.ListBean, BaseViewHolder> {
    Context context;
    public CollectGoodAdapter(Context context) {
        super(R.layout.item_collect_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectGoodBean.DataBean.ListBean item) {
        ImageView shopImageView = (ImageView) helper.getView(R.id.goods_image);

        String fengUrl = item.getFeng();
        // A cover value that starts with http is used as is. Any other value, empty included, is
        // appended to the mall host, so "/a.jpg" becomes the host followed by "/a.jpg".
        if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
            fengUrl = item.getFeng();
        } else {
            fengUrl = "https://mall.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context, fengUrl, R.mipmap.icon_loading_image, shopImageView);
        helper.setText(R.id.goods_name, item.getGoods_name());
        helper.setText(R.id.goods_size, item.getGg_name());
        helper.setText(R.id.goods_price, item.getSell_price());
        // Both branches set the text, so a recycled row never keeps the previous item's suffix. A
        // unit of "kg" shows "/kg".
        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setText(R.id.goods_util, "");
        } else {
            helper.setText(R.id.goods_util, "/" + item.getUnit());
        }
        helper.setText(R.id.goods_buyNum, "销量：" + item.getSell_count());
    }

}
