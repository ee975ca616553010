/*
 * Binds a brand list grouped by tag: each row shows a group key header only where a new tag run
 * starts, an agent badge, the brand name and logo, and at most one promotion label chosen by
 * priority from the item's tag bean. The header check compares the item at this layout position
 * with the one before it in getData(), so the list must keep items with equal tags next to each
 * other.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.PinPaiSortBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PingPaiSortAdapter extends BaseQuickAdapter<PinPaiSortBean, BaseViewHolder> {
    Context context;

    public PingPaiSortAdapter(Context context) {
        super(R.layout.item_sort_pinpai);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinPaiSortBean item) {
        ImageView image_pinpai = helper.getView(R.id.image_pinpai);
        TextView tv_style = helper.getView(R.id.tv_style);
        // The first row always shows its header; later rows show it only when their tag differs
        // from the row above, e.g. tags A, A, B show headers on rows 0 and 2.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            if (getData().get(helper.getLayoutPosition()).getTag().equals(getData().get(helper.getLayoutPosition() - 1).getTag())) {
                helper.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }



        // agent 1 shows the tv_daili badge; any other value hides it.
        if(item.getAgent() == 1){
            helper.setGone(R.id.tv_daili,false);
        }else{
            helper.setGone(R.id.tv_daili,true);
        }

        helper.setText(R.id.tv_key, item.getTag());
        helper.setText(R.id.txt_name, item.getName());
        String imageUrl = null;
        // A null logo path is passed on as an empty string; non-null paths are kept if they start
        // with http and are prefixed with the mall host otherwise.
        if (item.getImg() == null) {
            imageUrl = "";
        } else {
            if (item.getImg().startsWith("http")) {
                imageUrl = item.getImg();
            } else {
                imageUrl = "https://mall.example" + item.getImg();
            }
        }
        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, image_pinpai);
        // Flags are checked in the order full, miao, pin, quan, and only the first that equals 1
        // is shown, e.g. miao 1 and pin 1 display 秒杀; quan uses the same colours as full, and with
        // none set the label is hidden.
        if (item.getTagbean().getFull() == 1) {
            tv_style.setText("满赠");
            tv_style.setVisibility(View.VISIBLE);
            tv_style.setTextColor(context.getResources().getColor(R.color.pinpai1));
            tv_style.setBackgroundColor(context.getResources().getColor(R.color.pinpai11));
        } else if (item.getTagbean().getMiao() == 1) {
            tv_style.setTextColor(context.getResources().getColor(R.color.pinpai2));
            tv_style.setBackgroundColor(context.getResources().getColor(R.color.pinpai22));
            tv_style.setText("秒杀");
            tv_style.setVisibility(View.VISIBLE);
        } else if (item.getTagbean().getPin() == 1) {
            tv_style.setTextColor(context.getResources().getColor(R.color.pinpai3));
            tv_style.setBackgroundColor(context.getResources().getColor(R.color.pinpai33));
            tv_style.setText("拼团");
            tv_style.setVisibility(View.VISIBLE);
        } else if (item.getTagbean().getQuan() == 1) {
            tv_style.setTextColor(context.getResources().getColor(R.color.pinpai1));
            tv_style.setBackgroundColor(context.getResources().getColor(R.color.pinpai11));
            tv_style.setText("优惠券");
            tv_style.setVisibility(View.VISIBLE);
        } else {
            tv_style.setVisibility(View.GONE);
        }
    }
}
