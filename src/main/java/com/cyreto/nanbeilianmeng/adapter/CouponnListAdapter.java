/*
 * Binds each coupon entry into an item_good_couponn row: it fills in the name, remaining count,
 * spend threshold, discount and end date, then styles the icons and the claim button by the
 * coupon's state. convert first resets every state-dependent view to the claimable look. It then
 * runs its checks in a fixed order (shop or general, already held, none left, expired), and each
 * later check overwrites what the earlier ones set.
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

public class CouponnListAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {


   /**
    * Read only to resolve colour resources during binding.
    */
   Context context;

    public CouponnListAdapter(Context context) {
        super(R.layout.item_good_couponn);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean.ListBean item) {
        helper.setText(R.id.txt_name,item.getType());
        helper.setText(R.id.txt_shengyu,"剩余"+item.getNumber());
        ImageView imageJuan=helper.getView(R.id.image_juan);
        ImageView imageTop=helper.getView(R.id.image_top);
        // The threshold wraps the total, so a total_money of 100 shows as 满100可用.
        helper.setText(R.id.txt_count,"满"+item.getTotal_money()+"可用");
        helper.setText(R.id.txt_price,item.getReduce_money());
        TextView txtyouxiaoqi=helper.getView(R.id.txt_youxiaoqi);
        TextView txtLing=helper.getView(R.id.txt_ling);
        ImageView image_shop=helper.getView(R.id.image_shop);
        txtyouxiaoqi.setText("有效期至 "+item.getEnd_time());
        // Resets to the claimable look before any state check, so a reused row drops the grey or
        // expired styling of the item bound before it.
        txtyouxiaoqi.setBackgroundResource(0);
        txtLing.setText("领取");
        txtLing.setBackgroundResource(R.drawable.bg_yellow_radiu30);
        image_shop.setImageResource(R.mipmap.icon_youhui_shop_yes);
        // A non-zero store_id is shown with the store name and a visible shop icon. Zero blanks
        // the name, so a reused row shows no stale store.
        if (item.getStore_id()!=0){
            imageJuan.setImageResource(R.mipmap.icon_shop_juan);
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.juanshop));
            helper.setText(R.id.txt_shop_name,item.getStore_name());
            image_shop.setVisibility(View.VISIBLE);
        }else {
            imageJuan.setImageResource(R.mipmap.icon_tongyong_juan);
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.juantongyong));
            helper.setText(R.id.txt_shop_name,"");
            image_shop.setVisibility(View.GONE);
        }
        // The corner badge starts hidden, and only the held or none-left checks show it again.
        imageTop.setVisibility(View.GONE);
        // An is_have of 1 switches the button to 去使用 on the outlined background and shows the
        // claimed badge.
        if (item.getIs_have()==1){
            txtLing.setBackgroundResource(R.drawable.bg_white_yellow_radiu30);
            imageTop.setVisibility(View.VISIBLE);
            imageTop.setImageResource(R.mipmap.icon_yiling_juan);
            txtLing.setText("去使用");
        }
        // This runs after the held check, so an item with is_have 1 and number 0 ends with the
        // none-left badge and the 已领完 button. It also boxes the date and greys the shop icon.
        if (item.getNumber()==0){
            imageTop.setVisibility(View.VISIBLE);
            imageTop.setImageResource(R.mipmap.icon_lingwan_juan);
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            txtLing.setText("已领完");
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.colorWrite));
            txtyouxiaoqi.setBackgroundResource(R.drawable.bg_juan_radius5);
            image_shop.setImageResource(R.mipmap.icon_youhui_shop_no);
        }

        // Checked last, so status 2 beats every earlier state: the ended icon replaces the coupon
        // icon, the badge is hidden again and the button reads 已过期.
        if (item.getStatus()==2){
            txtyouxiaoqi.setTextColor(context.getResources().getColor(R.color.colorWrite));
            txtyouxiaoqi.setBackgroundResource(R.drawable.bg_juan_radius5);
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            imageJuan.setImageResource(R.mipmap.icon_jieshu_juan);
            imageTop.setVisibility(View.GONE);
            txtLing.setBackgroundResource(R.drawable.bg_gray9_radiu30);
            txtLing.setText("已过期");
            image_shop.setImageResource(R.mipmap.icon_youhui_shop_no);
        }

    }

}
