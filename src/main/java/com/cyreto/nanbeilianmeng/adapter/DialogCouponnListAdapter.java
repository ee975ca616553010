/*
 * Binds coupon entries into the same item_good_couponn row for use inside a dialog, with no shop
 * icon. convert resets the date and button to the claimable look, then applies shop or general,
 * held, none-left and expired checks in that order. Each later check overwrites the views the
 * earlier ones styled.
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

public class DialogCouponnListAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used only for colour lookups while binding.
     */
    Context context;
    public DialogCouponnListAdapter(Context context) {
        super(R.layout.item_good_couponn);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean.ListBean item) {
        helper.setText(R.id.txt_name,item.getType());
        helper.setText(R.id.txt_shengyu,"剩余"+item.getNumber());
        ImageView imageJuan=helper.getView(R.id.image_juan);
        ImageView imageTop=helper.getView(R.id.image_top);
        helper.setText(R.id.txt_count,"满"+item.getTotal_money()+"可用");
        helper.setText(R.id.txt_price,item.getReduce_money());
        TextView txtyouxiaoqi=helper.getView(R.id.txt_youxiaoqi);
        TextView txtLing=helper.getView(R.id.txt_ling);
        txtyouxiaoqi.setText("有效期至 "+item.getEnd_time());
        // Clears any boxed date background and grey button left on a reused row before the state
        // checks run.
        txtyouxiaoqi.setBackgroundResource(0);
        txtLing.setText("领取");
        txtLing.setBackgroundResource(R.drawable.bg_yellow_radiu30);
        // Both branches hide the corner badge, so it starts hidden before the held and none-left
        // checks decide on it. Only a non-zero store_id shows a store name.
        if (item.getStore_id()!=0){
            imageJuan.setImageResource(R.mipmap.icon_shop_juan);
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.juanshop));
            helper.setText(R.id.txt_shop_name,item.getStore_name());
            imageTop.setVisibility(View.GONE);
        }else {
            imageJuan.setImageResource(R.mipmap.icon_tongyong_juan);
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.juantongyong));
            helper.setText(R.id.txt_shop_name,"");
            imageTop.setVisibility(View.GONE);
        }
        // An is_have of 1 labels the button 已领取 on the outlined background and shows the claimed
        // badge.
        if (item.getIs_have()==1){
            txtLing.setBackgroundResource(R.drawable.bg_white_yellow_radiu30);
            imageTop.setVisibility(View.VISIBLE);
            imageTop.setImageResource(R.mipmap.icon_yiling_juan);
            txtLing.setText("已领取");
        }
        // Placed after the held check, so a held coupon with a count of 0 still ends with the
        // none-left badge and the 已领完 button.
        if (item.getNumber()==0){
            imageTop.setVisibility(View.VISIBLE);
            imageTop.setImageResource(R.mipmap.icon_lingwan_juan);
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            txtLing.setText("已领完");
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.colorWrite));
            txtyouxiaoqi.setBackgroundResource(R.drawable.bg_juan_radius5);
        }

        // The final check, so status 2 overrides both earlier states: the badge is hidden, the
        // ended icon is shown and the button reads 已过期.
        if (item.getStatus()==2){
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.colorWrite));
            txtyouxiaoqi.setBackgroundResource(R.drawable.bg_juan_radius5);
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            imageJuan.setImageResource(R.mipmap.icon_jieshu_juan);
            imageTop.setVisibility(View.GONE);
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            txtLing.setText("已过期");
        }

    }

}
