/*
 * Provides a BaseQuickAdapter that binds goods entries to the same item_item_my_order layout used
 * by the ListView goods adapter. The constructor takes only a context, so the goods list is
 * supplied afterwards through BaseQuickAdapter's data methods. Each bind sets the goods name with
 * a leading coloured tag badge, plus the spec, price, quantity and image. Unlike the ListView
 * adapter, it does not set old price, unit or points formatting, so those views keep whatever the
 * layout or a previous bind left in them.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MyOrderListBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyOrderListItemAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean.ListBean.GoodsListBean, BaseViewHolder> {

    Context context;

    public MyOrderListItemAdapter(Context context) {
        super(R.layout.item_item_my_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.ListBean.GoodsListBean item) {

        SpannableString spannableString;
        if (!TextUtils.isEmpty(item.getTag_name())) {
            // The tag is prepended with no separator, so the badge span starts at index 0.
            spannableString = new SpannableString(item.getTag_name() + ((item.getGoods_name())));
        } else {
            spannableString = new SpannableString(item.getGoods_name());
        }


        RoundBackGroundColorSpan roundBackGroundColorSpan = null;
        // Colour choice runs from the fixed named tags, to the item's start/end pair, to its
        // single colour, to the default pair. The literal 请选择 counts as unset, and an unparseable
        // colour makes Color.parseColor throw.
        if (!TextUtils.isEmpty(item.getTag_name())) {
            if (item.getTag_name().equals("秒杀")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877"));
            } else if (item.getTag_name().equals("南北联盟自营")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"));
            } else if (item.getTag_name().equals("拼团")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF"));
            } else if (item.getTag_name().equals("优惠券")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738"));
            } else if (item.getTag_name().equals("满赠")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            } else if (item.getTag_name().equals("一区一户")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            } else if (!TextUtils.isEmpty(item.getTag_color_end()) && !item.getTag_color_end().equals("请选择")
                    && !TextUtils.isEmpty(item.getTag_color_start()) && !item.getTag_color_start().equals("请选择")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor(item.getTag_color_start()), Color.parseColor(item.getTag_color_end()));
            } else if (!TextUtils.isEmpty(item.getTag_color()) && !item.getTag_color().equals("请选择")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor(item.getTag_color()), Color.parseColor(item.getTag_color()));

            }else{
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));

            }

            // For the tag 秒杀, the span covers characters 0 to 2, leaving the goods name unstyled.
            spannableString.setSpan(roundBackGroundColorSpan, 0, item.getTag_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.goods_name, spannableString);
        helper.setText(R.id.goods_size, item.getGg_name());
        helper.setText(R.id.goods_price, item.getPrice());
        // The quantity is shown with an "x" prefix, so 3 becomes "x3".
        helper.setText(R.id.goods_buyNum, "x" + (item.getNumber()));
        ImageView imageView = helper.getView(R.id.goods_image);
        // An image value starting with "http" is used as is. Any other value, including an empty
        // one, is appended to the fixed host prefix before Glide loads it.
        String url = !TextUtils.isEmpty(item.getGoods_img()) && item.getGoods_img().startsWith("http") ? item.getGoods_img() : "https://mall-host.example" + item.getGoods_img();
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, imageView);
    }

}
