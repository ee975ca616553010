/*
 * Binds coupon list items to coupon card rows: title, threshold text, discount amount and expiry
 * date first, then an icon and expiry colour chosen by whether the coupon belongs to a store, then
 * a last override when the coupon's status is 2. Later steps overwrite what earlier ones set, so
 * the order of the three blocks decides what a row finally shows.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyCouponnListAdapter  extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public MyCouponnListAdapter(Context context) {
        super(R.layout.item_good_couponn);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean.DataBean.ListBean couponBean) {


        holder.setText(R.id.txt_name,couponBean.getType());
        ImageView imagejuan = (ImageView) holder.getView(R.id.image_juan);
        // The threshold amount from getTotal_money is wrapped in fixed prefix and suffix text.
        holder.setText(R.id.txt_count,"满"+couponBean.getTotal_money()+"可用");
        holder.setText(R.id.txt_price,couponBean.getReduce_money());
        TextView txt_youxiaoqi = (TextView) holder.getView(R.id.txt_youxiaoqi);
        TextView txt_ling = (TextView) holder.getView(R.id.txt_ling);
        txt_youxiaoqi.setText("有效期至 "+couponBean.getEnd_time());
        // Resets the expiry background and the button to their defaults first, because rows are
        // recycled and the status-2 branch changes both.
        txt_youxiaoqi.setBackgroundResource(0);
        txt_ling.setVisibility(View.VISIBLE);
        txt_ling.setText("领取");
        txt_ling.setBackgroundResource(R.drawable.bg_yellow_radiu30);

        // A non-zero store_id marks a store coupon and shows the store name; zero gives the
        // general icon and clears the store name.
        if (couponBean.getStore_id()!=0){
            imagejuan.setImageResource(R.mipmap.icon_shop_juan);
            txt_youxiaoqi.setTextColor(context.getResources().getColor(R.color.juanshop));
            holder.setText(R.id.txt_shop_name, couponBean.getStore_name());

        }else {
            imagejuan.setImageResource(R.mipmap.icon_tongyong_juan);
            txt_youxiaoqi.setTextColor(context.getResources().getColor(R.color.juantongyong));
            holder.setText(R.id.txt_shop_name,"");

        }

        // Status 2 replaces the icon, colour and button set above; every other status hides the
        // button.
        if(couponBean.getStatus()==2){
            txt_youxiaoqi.setTextColor(context.getResources().getColor(R.color.colorWrite));
            txt_youxiaoqi.setBackgroundResource(R.drawable.bg_juan_radius5);
            txt_ling.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            imagejuan.setImageResource(R.mipmap.icon_jieshu_juan);
            txt_ling.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            txt_ling.setText("已过期");
        }else {
            txt_ling.setVisibility(View.GONE);
            txt_ling.setBackgroundResource(R.drawable.bg_white_yellow_radiu30);
            txt_ling.setText("使用");
        }



    }


}
