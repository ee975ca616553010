/*
 * Binds group-buy goods into the item_seckill_good layout: title, cover image, group price, a
 * struck-through original sell price, the count already sold in groups and the group size. The
 * seckill block is hidden for every row.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 拼团商品
 */
public class PinTuanGoodAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    Context context;

    public PinTuanGoodAdapter(Context context) {
        super(R.layout.item_seckill_good);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        TextView lineTextView=helper.getView(R.id.btn_sure);
        TextView txt_old_price=helper.getView(R.id.txt_old_price);
        helper.setText(R.id.txt_title,item.getGoods_name());
        ImageView imageView=helper.getView(R.id.image_good);
        String imageUrl = item.getFeng();
        // An http path is used directly; anything else, empty or null included, is prefixed with
        // the fixed mall host.
        if (!TextUtils.isEmpty(item.getFeng())&&item.getFeng().startsWith("http")){
            imageUrl=item.getFeng();
        }else {
            imageUrl = "https://mall.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, imageView);
        helper.setText(R.id.txt_price,item.getPin_price());
        // The old price is made visible on every bind; setFlags puts the strike-through on the
        // view's Paint and replaces whatever flags it had before.
        txt_old_price.setVisibility(View.VISIBLE);
        // 添加中划线
        txt_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Without a unit both the unit label and the old price leave it out; e.g. sell price 12
        // with unit 件 gives txt_unit /件 and old price ¥12/件, but with no unit only ¥12.
        if (TextUtils.isEmpty(item.getUnit())){
            helper.setText(R.id.txt_unit,"");
            txt_old_price.setText("¥"+item.getSell_price());
        }else {
            helper.setText(R.id.txt_unit,"/"+item.getUnit());
            txt_old_price.setText("¥"+item.getSell_price()+"/"+item.getUnit());
        }
        // setGone with true hides lay_miaosha for every group-buy row.
        helper.setGone(R.id.lay_miaosha,true);
        // e.g. pin_number 35 reads 已拼35件 and pin_num 3 reads 3人团.
        helper.setText(R.id.txt_pintuan_number,"已拼"+item.getPin_number()+"件");
        helper.setText(R.id.txt_tuan,item.getPin_num()+"人团");
    }
}
