/*
 * ListView adapter for the goods inside one points-exchange order. The constructor takes the goods
 * list and one exchange time, which is shown on every row. getView reuses rows through a
 * ViewHolder kept in the row's tag. It then fills price, a struck-through original price, a title
 * with a colored tag prefix, the exchange time, quantity and image. All fields come from the list
 * entry at the given position.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.PointOrderBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;

import java.util.List;

public class MyOrderListPointGoodAdapter extends BaseAdapter {
    LayoutInflater mLayoutInflater;
    List<PointOrderBean.DataBean.ListBean.GoodsListBean> dataList;
    Context context;
    /**
     * Shown after the 兑换时间 prefix on every row alike.
     */
    String time;

    public MyOrderListPointGoodAdapter(Context context, List<PointOrderBean.DataBean.ListBean.GoodsListBean> dataList, String time) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;

        this.dataList = dataList;
        this.time = time;
    }


    @Override
    public int getCount() {
        // The list given to the constructor is read directly, so it must be non-null and match
        // what the ListView was told through notifyDataSetChanged.
        return dataList.size();
    }

    @Override
    public PointOrderBean.DataBean.ListBean.GoodsListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; otherwise the cached child
        // lookups in the holder are reused.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so layout_ attributes on the layout's root view are not
            // applied.
            convertView = mLayoutInflater.inflate(R.layout.item_point_list_good, null);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder.goodsBuyNum = (TextView) convertView.findViewById(R.id.goods_buyNum);
            holder.goodsOldPrice = (TextView) convertView.findViewById(R.id.goods_old_price);
            holder.goodsTime = (TextView) convertView.findViewById(R.id.goods_time);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.goods_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.goodsPrice.setText(dataList.get(position).getPrice());


        // An empty old price or one of the zero strings "0", "0.0", "0.00" hides it; a form such
        // as "0.000" is not matched and would show.
        if (TextUtils.isEmpty(dataList.get(position).getOld_price())
                || dataList.get(position).getOld_price().equals("0")
                || dataList.get(position).getOld_price().equals("0.0")
                || dataList.get(position).getOld_price().equals("0.00")) {
            holder.goodsOldPrice.setVisibility(View.GONE);
            // Clearing the strike-through matters because a recycled row may still have it from a
            // previous item.
            holder.goodsOldPrice.getPaint().setFlags(holder.goodsOldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.goodsOldPrice.setVisibility(View.VISIBLE);
            // E.g. old price "12.50" with unit "kg" gives "¥12.50/kg"; a null unit drops the
            // suffix.
            holder.goodsOldPrice.setText("¥" + dataList.get(position).getOld_price() +
                    (dataList.get(position).getUnit() == null ? "" : "/" + dataList.get(position).getUnit()));
            // The strike-through flag is added to the paint's existing flags.
            holder.goodsOldPrice.getPaint().setFlags(holder.goodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The tag name is placed before the goods name so that a span from 0 to the tag length
        // colors just the tag.
        SpannableString stringBuilder = null;
        if (!TextUtils.isEmpty(dataList.get(position).getTag_name())) {
            stringBuilder = new SpannableString(dataList.get(position).getTag_name() + dataList.get(position).getGoods_name());
        } else {
            stringBuilder = new SpannableString(dataList.get(position).getGoods_name());
        }
        if (!TextUtils.isEmpty(dataList.get(position).getTag_name())) {
            if (dataList.get(position).getTag_name().equals("秒杀")) {
                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877")), 0
                        , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (dataList.get(position).getTag_name().equals("南北联盟自营")) {

                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")), 0
                        , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            } else if (dataList.get(position).getTag_name().equals("拼团")) {
                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF")), 0
                        , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (dataList.get(position).getTag_name().equals("优惠券")) {

                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738")), 0
                        , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (dataList.get(position).getTag_name().equals("满赠")) {


                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0
                        , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (dataList.get(position).getTag_name().equals("一区一户")) {

                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0
                        , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                // For an unlisted tag, a non-empty old price is shown again as "价值¥" plus the
                // value, replacing the "¥…/unit" text set above. This happens even when the zero
                // check above hid it, and the strike-through state set above is left as it was.
                holder.goodsPrice.setText(dataList.get(position).getPrice());

                if (!TextUtils.isEmpty(dataList.get(position).getOld_price())) {

                    holder.goodsOldPrice.setVisibility(View.VISIBLE);
                    holder.goodsOldPrice.setText("价值¥" + dataList.get(position).getOld_price());
                }
                // The custom colors are used only when both tag_color_start and tag_color_end are
                // set; otherwise the default pair is used.
                if (TextUtils.isEmpty(dataList.get(position).getTag_color_end()) || dataList.get(position).getTag_color_end().equals("请选择")
                        || TextUtils.isEmpty(dataList.get(position).getTag_color_start()) || dataList.get(position).getTag_color_start().equals("请选择")) {
                    stringBuilder.setSpan(

                            new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0
                            , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Color.parseColor throws IllegalArgumentException when either stored string
                    // is not a color form it accepts.
                    stringBuilder.setSpan(

                            new RoundBackGroundColorSpan(Color.parseColor(dataList.get(position).getTag_color_start()), Color.parseColor(dataList.get(position).getTag_color_end())), 0
                            , dataList.get(position).getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }


        }


        holder.goodsName.setText(stringBuilder);
        // The same time string from the constructor goes on every row.
        holder.goodsTime.setText("兑换时间:" + time + "");
        holder.goodsBuyNum.setText("x" + dataList.get(position).getNumber());

        String imageUrl = "";
        if (!TextUtils.isEmpty(dataList.get(position).getGoods_img()) && dataList.get(position).getGoods_img().startsWith("http")) {
            imageUrl = dataList.get(position).getGoods_img();
        } else {
            // A goods_img that does not start with "http" is treated as a path on the fixed host.
            imageUrl = "https://shop.example" + dataList.get(position).getGoods_img();
        }
        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, holder.goodsImage);

        return convertView;
    }


    class ViewHolder {
        public TextView goodsName;
        public TextView goodsPrice;
        public TextView goodsBuyNum;
        public TextView goodsOldPrice;
        public TextView goodsTime;

        public ImageView goodsImage;

    }
}
