/*
 * Binds each seckill goods entry to an item_seckill_good row, filling in the title, cover image,
 * sale price, struck-through sell price and unit. It then picks one of four status layouts that
 * set the button, the number label, the progress bar, the overlay text and the corner logo. The
 * branch order decides the layout: status 0 and status 2 are tested before stock, so a zero-stock
 * item with status 0 still gets the status 0 layout. Only items that pass every earlier check
 * reach the percentage branch.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SeckillGoodAdapter extends BaseQuickAdapter<MiaoShaGoodListBean.DataBean.GoodsBean, BaseViewHolder> {

    Context context;

    public SeckillGoodAdapter(Context context) {
        super(R.layout.item_seckill_good);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MiaoShaGoodListBean.DataBean.GoodsBean item) {
        TextView btn_sure = helper.getView(R.id.btn_sure);
        TextView goods_oid_price = helper.getView(R.id.txt_old_price);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        helper.setText(R.id.txt_title, item.getGoods_name());
        ImageView iamge_good = helper.getView(R.id.image_good);
        ImageView img_logo = helper.getView(R.id.image_logo);
        String img_url = "";
        // A value that already starts with "http" is used as is; anything else is treated as a
        // relative path and appended to the site host.
        if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
            img_url = item.getFeng();
        } else {
            img_url = "https://www.shop.example" + item.getFeng();
        }
        GlideUtils.loadImageView(context, img_url, R.mipmap.icon_loading_image, iamge_good);
        helper.setText(R.id.txt_price, item.getMiao_price());
        goods_oid_price.setText(item.getSell_price());
        goods_oid_price.setVisibility(View.VISIBLE);
        // Paint.setFlags replaces the whole flag set rather than adding to it, so strike-through
        // is the only flag left on this text after the call.
        goods_oid_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setText(R.id.txt_unit, "");
        } else {
            helper.setText(R.id.txt_unit, "/" + item.getUnit());
        }
        // Status 0 shows an empty progress bar and hides the overlay text and logo. Every branch
        // sets these views explicitly because rows are recycled and would otherwise keep the
        // previous item's state.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_number, "未开始");
            btn_sure.setBackgroundResource(R.drawable.bg_facebook13);
            btn_sure.setText("去抢购");
            btn_sure.setTextColor(context.getResources().getColor(R.color.colorGray9));
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            helper.setGone(R.id.tv_pogress, true);
            helper.setGone(R.id.image_logo, true);
        } else if (item.getStatus() == 2) {//已结束
            btn_sure.setBackgroundResource(R.drawable.bg_facebook13);
            helper.setText(R.id.tv_number, "已结束");
            btn_sure.setTextColor(context.getResources().getColor(R.color.colorGray9));
            btn_sure.setText("已结束");
            progressBar.setVisibility(View.GONE);
            helper.setText(R.id.tv_pogress, "已结束");
            helper.setGone(R.id.tv_pogress, false);
            img_logo.setImageResource(R.mipmap.icon_miaosha_cuoguo);
            helper.setGone(R.id.image_logo, false);
        } else if (item.getStock() == 0) {//没货了
            btn_sure.setBackgroundResource(R.drawable.bg_facebook13);
            helper.setText(R.id.tv_number, "抢完啦");
            btn_sure.setTextColor(context.getResources().getColor(R.color.colorGray9));
            btn_sure.setText("抢完啦");
            progressBar.setVisibility(View.GONE);
            helper.setText(R.id.tv_pogress, "抢完啦");
            helper.setGone(R.id.tv_pogress, false);
            img_logo.setImageResource(R.mipmap.icon_miaosha_wan);
            helper.setGone(R.id.image_logo, false);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            btn_sure.setText("去抢购");
            helper.setGone(R.id.tv_pogress, true);
            helper.setGone(R.id.image_logo, true);
            btn_sure.setBackgroundResource(R.drawable.bg_facebook12);
            btn_sure.setTextColor(context.getResources().getColor(R.color.colorWrite));
            // The sold share is (total - stock) / total. For total 30 and stock 7 that is 23 / 30
            // = 0.7667, or 76.67 percent.
            double stock = Double.valueOf(item.getStock());
            double total = Double.valueOf(item.getTotal_stock());
            double ss = (total - stock) / total;
            int s1 = (int) (ss * 100);
            // The percentage is rounded up. 76.67 truncates to 76, is larger than 76 and becomes
            // 77; with total 1000 and stock 999 the 0.1 percent shows as 1.
            if (ss * 100 > s1) {
                s1 = s1 + 1;
            }
            // The figure is capped at 100, which a negative stock against a positive total would
            // otherwise exceed.
            if (s1 > 100) {
                s1 = 100;
            }
            helper.setText(R.id.tv_number, "已秒杀" + s1 + "%");
            progressBar.setProgress(s1);
        }
    }
}
