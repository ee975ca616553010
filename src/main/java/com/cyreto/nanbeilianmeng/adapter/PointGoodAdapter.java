/*
 * Binds points-mall goods: a corner badge when stock is zero, the cover image, the name, the price
 * with 积分 appended and the remaining stock.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 积分商品
 */
public class PointGoodAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    Context context;

    public PointGoodAdapter(Context context) {
        super(R.layout.item_point_good);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView image_style=helper.getView(R.id.image_style);
        // Only a stock of exactly 0 shows the badge; the GONE branch matters because a recycled
        // view may still carry it from a sold-out row.
        if (item.getStock()==0){
            image_style.setVisibility(View.VISIBLE);
            image_style.setImageResource(R.mipmap.icon_point_good_top_left);
        }else {
            image_style.setVisibility(View.GONE);
        }

        ImageView imageView=helper.getView(R.id.image_good);
        String imageUrl = item.getFeng();
        // Paths starting with http are used directly; others, empty or null included, get the
        // fixed mall host prefixed.
        if (!TextUtils.isEmpty(item.getFeng())&&item.getFeng().startsWith("http")){
            imageUrl=item.getFeng();
        }else {
            imageUrl = "https://mall.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, imageView);
        helper.setText(R.id.txt_title,item.getName());
        // e.g. price 500 reads 500 积分 and stock 8 reads 库存：8.
        helper.setText(R.id.txt_price,item.getPrice()+" 积分");
        helper.setText(R.id.txt_number,"库存："+item.getStock());

    }
}
