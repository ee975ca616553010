/*
 * Binds one after-sale request row: a header with a type icon and status text, a goods block with
 * a colored tag prefix and image, and a bottom bar whose buttons depend on the merchant status,
 * the request type and the customer-service status. Each call to convert first resets the styles
 * and views that later branches change, because rows are reused across items. The goods block
 * reads a single goods entry from the item. The status section runs three separate checks on
 * store_status, and since each tests a different value, at most one of them changes the bottom
 * bar.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.AfterSaleListBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;

public class AfterSaleListAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used for resources, colors and image loading; supplied by the caller at construction.
     */
    Context context;

    public AfterSaleListAdapter(Context context) {
        super(R.layout.item_after_sale);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean.ListBean item) {
        // The approved type 3 branch restyles this second gray button as a yellow pay button, so
        // its gray border and text color are restored here before any branch runs; without this a
        // reused row would keep the yellow look.
        TextView txt_btn_gray2 = helper.getView(R.id.txt_btn_gray2);
        txt_btn_gray2.setBackgroundResource(R.drawable.bg_gray9_xian_radius2);
        txt_btn_gray2.setTextColor(context.getResources().getColor(R.color.colorGray9));
        // The info line starts hidden; only the approved type 2 branch shows it.
        helper.setGone(R.id.txt_info,true);
        ImageView img_type = helper.getView(R.id.img_type);
        helper.setText(R.id.txt_type_name, item.getRefund_type());
        // When kf_status is 1 the row shows the merchant status text; for any other value it shows
        // the customer-service status text.
        if (item.getKf_status() == 1) {
            helper.setText(R.id.txt_state, item.getStore_status_intro());
        } else {
            helper.setText(R.id.txt_state, item.getKf_status_intro());
        }
        // Types 1 and 3 hide the total line, and type 2 shows the goods count with a computed
        // total.
        if (item.getType() == 1) {
            helper.setVisible(R.id.txt_mumber,false);
            img_type.setImageResource(R.mipmap.icon_shouhou_huan);
        } else if (item.getType() == 2) {
            helper.setVisible(R.id.txt_mumber,true);
            img_type.setImageResource(R.mipmap.icon_shouhou_tui);
            // The total is count times the parsed unit price. For example, number 3 and price
            // "12.5" give 37.5, which is formatted as "37.50" and shown as "共3件商品 合计：¥37.50". The
            // price string must parse as a double.
            double mul = item.getGoods_list().getNumber() * Double.parseDouble(item.getGoods_list().getPrice());
            DecimalFormat df = new DecimalFormat("#0.00");
            String format = df.format(mul);
            helper.setText(R.id.txt_mumber,"共" +item.getGoods_list().getNumber()+ "件商品" + " " + "合计：¥" + format);
        } else if (item.getType() == 3) {
            helper.setVisible(R.id.txt_mumber,false);
            img_type.setImageResource(R.mipmap.icon_shouhou_xiu);
        }
        SpannableString spannableString;

        // A non-empty tag name is placed in front of the goods name so a span can paint it as a
        // badge.
        if (!TextUtils.isEmpty(item.getGoods_list().getTag_name())) {
            spannableString = new SpannableString(item.getGoods_list().getTag_name() + item.getGoods_list().getGoods_name());
        } else {
            spannableString = new SpannableString(item.getGoods_list().getGoods_name());
        }
        RoundBackGroundColorSpan colorSpan;
        // Known tag names get fixed two-color pairs. "满赠", "一区一户" and unknown tags without a
        // usable color all share the same purple pair.
        if (!TextUtils.isEmpty(item.getGoods_list().getTag_name())) {
            if (item.getGoods_list().getTag_name().equals("秒杀")) {
                colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"),
                        Color.parseColor("#F13877"));
            } else if (item.getGoods_list().getTag_name().equals("南北联盟自营")) {
                colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"),
                        Color.parseColor("#FFF83903"));
            } else if (item.getGoods_list().getTag_name().equals("拼团")) {
                colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"),
                        Color.parseColor("#FF4160EF"));
            } else if (item.getGoods_list().getTag_name().equals("优惠券")) {
                colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"),
                        Color.parseColor("#FFF17738"));
            } else if (item.getGoods_list().getTag_name().equals("满赠")) {
                colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"),
                        Color.parseColor("#FFC138F1"));
            } else if (item.getGoods_list().getTag_name().equals("一区一户")) {
                colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"),
                        Color.parseColor("#FFC138F1"));
            } else {
                if (TextUtils.isEmpty(item.getGoods_list().getTag_color()) || item.getGoods_list().getTag_color().equals("请选择")) {
                    colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"),
                            Color.parseColor("#FFC138F1"));
                } else {
                    // A custom tag color is passed as both colors, giving a single solid badge
                    // color. It must be a format Color.parseColor accepts, such as "#RRGGBB".
                    colorSpan = new RoundBackGroundColorSpan(Color.parseColor(item.getGoods_list().getTag_color()),
                            Color.parseColor(item.getGoods_list().getTag_color()));
                }
            }
            // The span covers only the tag prefix. For example, tag "拼团" spans characters 0 to 2,
            // and the goods name after it stays plain.
            spannableString.setSpan(colorSpan, 0, item.getGoods_list().getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.goods_name, spannableString);
        helper.setText(R.id.goods_size, item.getGoods_list().getGg_name());
        helper.setText(R.id.goods_price, item.getGoods_list().getPrice());
        helper.setText(R.id.goods_buyNum, "x" + item.getGoods_list().getNumber());

        ImageView img = helper.getView(R.id.goods_image);
        String url;
        if (!TextUtils.isEmpty(item.getGoods_list().getGoods_img()) && item.getGoods_list().getGoods_img().startsWith("http")) {
            url = item.getGoods_list().getGoods_img();
        } else {
            url = "https://mall.example" + item.getGoods_list().getGoods_img();
        }
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, img);
        // 0 ,等待商家处理
        if (item.getStore_status() == 0) {
            // Pending requests show the bar with the yellow revoke button, and show the gray edit
            // button only when kf_status is 0.
            helper.setGone(R.id.lay_buttom, false);

            if (item.getKf_status() == 0) {
                helper.setGone(R.id.txt_btn_gray2, true);
                helper.setGone(R.id.txt_btn_gray, false);
                helper.setGone(R.id.txt_btn_yellow, false);
                helper.setText(R.id.txt_btn_gray, "修改申请");
                helper.setText(R.id.txt_btn_yellow, "撤销申请");
            } else {
                helper.setGone(R.id.txt_btn_gray2, true);
                helper.setGone(R.id.txt_btn_gray, true);
                helper.setGone(R.id.txt_btn_yellow, false);

                helper.setText(R.id.txt_btn_yellow, "撤销申请");
            }
        }

        //1 商家同意
        if (item.getStore_status() == 1) {
            // 换货
            if (item.getType() == 1) {
                // Approved exchanges hide the whole bottom bar.
                helper.setGone(R.id.lay_buttom, true);
            } else if (item.getType() == 2) {
                // 退货
                helper.setGone(R.id.lay_buttom, false);
                // Approved returns hide every button and show only the status text in the info
                // line.
                helper.setGone(R.id.txt_btn_gray2, true);
                helper.setGone(R.id.txt_btn_gray, true);
                helper.setGone(R.id.txt_btn_yellow, true);
                helper.setGone(R.id.txt_info,false);
                helper.setText(R.id.txt_info, item.getStatus_intro());
            } else if (item.getType() == 3) {
                // 维修
                if (item.getStatus() <= 1) {
                    // need_pay is compared as text, so only "0", "0.0" and "0.00" count as nothing
                    // to pay. The pay button is considered only while status is 1 or lower.
                    if (item.getNeed_pay().equals("0") || item.getNeed_pay().equals("0.0") || item.getNeed_pay().equals("0.00")) {
                        // 隐藏 支付
                        helper.setGone(R.id.txt_btn_gray2, true);
                    }else {
                        // 显示 支付
                        helper.setGone(R.id.txt_btn_gray2, false);
                    }

                } else {
                    // 隐藏 支付
                    helper.setGone(R.id.txt_btn_gray2, true);
                }
                helper.setGone(R.id.lay_buttom, false);
                helper.setGone(R.id.txt_btn_gray, true);
                helper.setGone(R.id.txt_btn_yellow, false);

                helper.setText(R.id.txt_btn_gray2, "支付");
                helper.setText(R.id.txt_btn_gray, "申请客服介入");
                helper.setText(R.id.txt_btn_yellow, "撤销申请");

                // This turns the second gray button into the yellow pay button; the reset at the
                // top of convert undoes it when the row is reused.
                TextView txt_btn_gray = helper.getView(R.id.txt_btn_gray2);
                txt_btn_gray.setBackgroundResource(R.drawable.bg_yellow_radius2);
                txt_btn_gray.setTextColor(context.getResources().getColor(R.color.colorBlack));

                helper.setGone(R.id.txt_mumber, false);
                // The repair fee line takes the place of the goods total, with the label in gray
                // and the amount in red. For example, need_pay "20" shows "维修费¥+20".
                helper.setText(R.id.txt_mumber, Html.fromHtml("<font color='#666666'>维修费</font>" +
                        "<font color='#F21717'>¥+" + item.getNeed_pay() + "</font>"));

            }
        }

        //2 商家拒绝
        if (item.getStore_status() == 2) {
            // Rejected requests show only the revoke button; the intervention label is set on the
            // gray button, but that button stays hidden.
            helper.setGone(R.id.lay_buttom, false);
            helper.setGone(R.id.txt_btn_gray2, true);
            helper.setGone(R.id.txt_btn_gray, true);
            helper.setGone(R.id.txt_btn_yellow,false);
            helper.setText(R.id.txt_btn_gray, "申请客服介入");
            helper.setText(R.id.txt_btn_yellow, "撤销申请");
        }
    }
}
