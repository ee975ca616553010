/*
 * Binds goods entries into item_dialog_goods_list rows with a cover image, name, selling price and
 * unit.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DialogGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    Context context;
    public DialogGoodsAdapter(Context context) {
        super(R.layout.item_dialog_goods_list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        String url;
        // A value that already starts with http is used as is. Any other value, empty included, is
        // appended to the fixed mall host.
        if (!TextUtils.isEmpty(item.getFeng())&&item.getFeng().startsWith("http")){
            url=item.getFeng();
        }else {
            url = "https://mall.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context,url,R.mipmap.icon_loading_image,(ImageView) helper.getView(R.id.goods_image));

        // The unit gets a leading slash, so kg shows as /kg, and an empty unit shows nothing.
        helper.setText(R.id.goods_name,item.getName())
                .setText(R.id.goods_price,item.getSell_price())
                .setText(R.id.goods_util,TextUtils.isEmpty(item.getUnit())?"":"/"+item.getUnit())
        ;
    }
}
