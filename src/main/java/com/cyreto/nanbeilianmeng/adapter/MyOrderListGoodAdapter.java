/*
 * Provides the ListView adapter that fills the goods list nested in an order row, one
 * item_item_my_order view per goods entry. It reuses recycled views through a ViewHolder stored in
 * the view tag. Because views are reused, each bind first resets the price logo and old-price
 * visibility, then sets them again for the current item. It also builds the goods name with a
 * leading coloured tag badge, shows the old price struck through when it is non-zero, and swaps
 * the currency logo for a points suffix when the tag is 积分.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MyOrderListBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;

import java.util.List;

public class MyOrderListGoodAdapter extends BaseAdapter {

    Context context;
    LayoutInflater mLayoutInflater;
    /**
     * getCount, getItem and getView all read this caller-supplied list directly on every call.
     */
    List<MyOrderListBean.DataBean.ListBean.GoodsListBean> dataList;

    public MyOrderListGoodAdapter(Context context, List<MyOrderListBean.DataBean.ListBean.GoodsListBean> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public MyOrderListBean.DataBean.ListBean.GoodsListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are only stable while the list order
        // stays the same.
        return position;
    }

    /**
     * 复用 convertView 及其 ViewHolder，为空时才 inflate 新布局
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         ViewHolder holder;
         if (convertView == null) {
            holder = new ViewHolder();

            convertView = mLayoutInflater.inflate(R.layout.item_item_my_order,
                    null);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsSize = (TextView) convertView.findViewById(R.id.goods_size);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder.goodsBuyNum = (TextView) convertView.findViewById(R.id.goods_buyNum);
            holder.goodsUtil = (TextView) convertView.findViewById(R.id.goods_util);
            holder.priceLogo = (TextView) convertView.findViewById(R.id.price_logo);
            holder.goodsOldPrice = (TextView) convertView.findViewById(R.id.goods_old_price);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.goods_image);
            // Storing the holder in the tag lets later recycled views skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.goodsPrice.setText(dataList.get(position).getPrice());

        // These resets are needed because a recycled view may still carry state from an earlier
        // item: a hidden logo from a 积分 item, or a visible old price.
        holder.priceLogo.setVisibility(View.VISIBLE);
        holder.goodsOldPrice.setVisibility(View.GONE);
        SpannableString spannableString;
        if (!TextUtils.isEmpty(dataList.get(position).getTag_name())) {
            // The tag is prepended with no separator, so the badge span can start at 0. For the
            // tag 拼团, the span covers characters 0 to 2 and the goods name follows directly.
            spannableString = new SpannableString(dataList.get(position).getTag_name() + ((dataList.get(position).getGoods_name())));
        } else {
            spannableString = new SpannableString(dataList.get(position).getGoods_name());
        }

        // The old price is shown only when it is non-empty and is not "0", "0.0" or "0.00". For
        // example, "12.50" with the unit "box" displays as "¥12.50/box"; with a null unit it
        // displays as "¥12.50".
        if (!TextUtils.isEmpty(dataList.get(position).getOld_price()) && !dataList.get(position).getOld_price().equals("0") && !dataList.get(position).getOld_price().equals("0.0") && !dataList.get(position).getOld_price().equals("0.00")) {
            holder.goodsOldPrice.setVisibility(View.VISIBLE);
            holder.goodsOldPrice.setText("¥" + dataList.get(position).getOld_price() + (dataList.get(position).getUnit() == null ? "" : "/" + dataList.get(position).getUnit()));
            holder.goodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }


        RoundBackGroundColorSpan roundBackGroundColorSpan = null;
        // Colour choice follows the same order as the order row: named tags, then the item's
        // start/end pair, then its single colour, then the default pair. An unparseable colour
        // string makes Color.parseColor throw.
        if (!TextUtils.isEmpty(dataList.get(position).getTag_name())) {
            if (dataList.get(position).getTag_name().equals("秒杀")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877"));
            } else if (dataList.get(position).getTag_name().equals("南北联盟自营")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"));
            } else if (dataList.get(position).getTag_name().equals("拼团")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF"));
            } else if (dataList.get(position).getTag_name().equals("优惠券")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738"));
            } else if (dataList.get(position).getTag_name().equals("满赠")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            } else if (dataList.get(position).getTag_name().equals("一区一户")) {
                roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            } else {
                // A 积分 tag hides the currency logo and suffixes the price, so "100" becomes
                // "100积分". The badge colour is still chosen by the checks that follow.
                if (dataList.get(position).getTag_name().equals("积分")) {
                    holder.priceLogo.setVisibility(View.GONE);
                    holder.goodsPrice.setText(dataList.get(position).getPrice()+"积分");
                }
                if (!TextUtils.isEmpty(dataList.get(position).getTag_color_end()) && !dataList.get(position).getTag_color_end().equals("请选择")
                        && !TextUtils.isEmpty(dataList.get(position).getTag_color_start()) && !dataList.get(position).getTag_color_start().equals("请选择")) {
                    roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor(dataList.get(position).getTag_color_start()), Color.parseColor(dataList.get(position).getTag_color_end()));
                } else if (!TextUtils.isEmpty(dataList.get(position).getTag_color()) && !dataList.get(position).getTag_color().equals("请选择")) {
                    roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor(dataList.get(position).getTag_color()), Color.parseColor(dataList.get(position).getTag_color()));
                } else {
                    roundBackGroundColorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
                }
            }

            // The span length equals the tag's length because the tag sits at the start of the
            // text.
            spannableString.setSpan(roundBackGroundColorSpan, 0, dataList.get(position).getTag_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


       holder.goodsName.setText(spannableString);
        holder.goodsSize.setText(dataList.get(position).getGg_name());
        // The unit text is cleared when empty so that a recycled view does not keep the previous
        // item's unit.
        if (!TextUtils.isEmpty(dataList.get(position).getUnit())) {
            holder.goodsUtil.setText("/" + (dataList.get(position).getUnit()));
        } else {
            holder.goodsUtil.setText("");

        }
        holder.goodsBuyNum.setText("x" + dataList.get(position).getNumber());

        // An image value starting with "http" is used as is. Any other value, including an empty
        // one, is appended to the fixed host prefix.
        String url = !TextUtils.isEmpty(dataList.get(position).getGoods_img()) && dataList.get(position).getGoods_img().startsWith("http") ? dataList.get(position).getGoods_img() : "https://mall-host.example" + dataList.get(position).getGoods_img();
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, holder.goodsImage);
        return convertView;
    }

    /**
     * 复用容器
     */
    class ViewHolder {
        /**
         * These fields are filled once, when the view is inflated, and reused on every later bind
         * of that view.
         */
        public ImageView goodsImage;
        public TextView goodsName;
        public TextView goodsUtil;
        public TextView goodsSize;
        public TextView goodsPrice;
        public TextView priceLogo;
        public TextView goodsBuyNum;
        public TextView goodsOldPrice;
    }

}
