/*
 * Binds each goods line on an order detail screen: a tagged title, spec, unit, quantity and image,
 * plus a button row. The button row depends on the line's status, its refund state and the order
 * type set through setOrderType. convert first resets the price, price logo, old price and refund
 * label, so every bind starts from the same state before the status branches show pieces. On first
 * bind, the add-shop button's layout text is saved in a view tag. A later status 4 bind restores
 * it after a status 1 bind changed the text to 申请退款.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.OrderDetailBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderDetailGoodListAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.GoodsListBean, BaseViewHolder> {
    Context context;
    /**
     * Starts at 0. In the code below, 1 makes the refund button visible for status 1 lines, and 5
     * hides the whole button row for status 1 lines.
     */
    int orderType = 0;

    public OrderDetailGoodListAdapter(Context context) {
        super(R.layout.item_item_my_order);
        this.context = context;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        // Rebinds every row so the new order type takes effect on rows already on screen.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailBean.DataBean.GoodsListBean item) {

        // These four calls reset the row for recycled views: price text, logo shown, old price and
        // refund label hidden.
        helper.setText(R.id.goods_price, item.getPrice());
        helper.setGone(R.id.price_logo, false);
        helper.setGone(R.id.goods_old_price, true);
        helper.setGone(R.id.txt_yituikuan, true);

        SpannableString stringBuilder = null;
        if (!TextUtils.isEmpty(item.getTag_name())) {
            stringBuilder = new SpannableString(item.getTag_name() + item.getGoods_name());
        } else {
            stringBuilder = new SpannableString(item.getGoods_name());
        }
        if (!TextUtils.isEmpty(item.getTag_name())) {
            if (item.getTag_name().equals("秒杀")) {
                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877")), 0
                        , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getTag_name().equals("南北联盟自营")) {

                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")), 0
                        , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (item.getTag_name().equals("拼团")) {
                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF")), 0
                        , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (item.getTag_name().equals("优惠券")) {

                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738")), 0
                        , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (item.getTag_name().equals("满赠")) {
                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0
                        , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (item.getTag_name().equals("一区一户")) {

                stringBuilder.setSpan(

                        new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0
                        , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With the 积分 tag, the price logo is hidden and the price gets the 积分 suffix; the
                // later setText replaces the earlier one, so price "100" shows as "100积分".
                if (item.getTag_name().equals("积分")) {
                    helper.setText(R.id.goods_price, item.getPrice());

                    helper.setGone(R.id.price_logo, true);
                    helper.setText(R.id.goods_price, item.getPrice() + "积分");

                }
                // Color precedence: a two-color span from tag_color_start and tag_color_end when
                // both are set, else tag_color for both, else the default pair. 请选择 counts as unset.
                if (TextUtils.isEmpty(item.getTag_color_end()) || item.getTag_color_end().equals("请选择")
                        || TextUtils.isEmpty(item.getTag_color_start()) || item.getTag_color_start().equals("请选择")) {
                    if (!TextUtils.isEmpty(item.getTag_color()) && !item.getTag_color().equals("请选择")) {
                        stringBuilder.setSpan(

                                new RoundBackGroundColorSpan(Color.parseColor(item.getTag_color()), Color.parseColor(item.getTag_color())), 0
                                , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {

                        stringBuilder.setSpan(

                                new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0
                                , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    stringBuilder.setSpan(

                            new RoundBackGroundColorSpan(Color.parseColor(item.getTag_color_start()), Color.parseColor(item.getTag_color_end())), 0
                            , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

        }

        helper.setText(R.id.goods_name, stringBuilder);
        helper.setText(R.id.goods_size, item.getGg_name());

        // The unit is always set, to "/unit" or empty, so a recycled row never keeps a previous
        // item's unit.
        if (!TextUtils.isEmpty(item.getUnit())) {
            helper.setText(R.id.goods_util, "/" + item.getUnit());
        } else {
            helper.setText(R.id.goods_util, "");
        }


        ImageView imageView = helper.getView(R.id.goods_image);
        helper.setText(R.id.goods_buyNum, "x" + item.getNumber());

        String imageUrl = "";
        if (!TextUtils.isEmpty(item.getGoods_img()) && item.getGoods_img().startsWith("http")) {
            imageUrl = item.getGoods_img();

        } else {
            imageUrl = "https://shop.example" + item.getGoods_img();

        }
        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, imageView);
        LinearLayout layBtn = helper.getView(R.id.lay_btn);
        TextView txtAddShop = helper.getView(R.id.txt_add_shop);
        // Keep the layout text of this button once per holder so later binds can restore it.
        if (txtAddShop.getTag(R.id.txt_add_shop) == null) {
            txtAddShop.setTag(R.id.txt_add_shop, txtAddShop.getText());
        }

        TextView txtPingJia = helper.getView(R.id.txt_pingjia);
        TextView txtShenqing = helper.getView(R.id.txt_shenqing);

        // Status 1: the row is hidden for order type 5. Otherwise refund 1 or 2 shows the 已退货 or
        // 已退款 label instead of the button. For any other refund value, the button reads 申请退款 and
        // shows only for order type 1; e.g. status 1, type 1, refund 0 shows 申请退款. Review and
        // after-sale buttons stay hidden.
        if (item.getStatus() == 1) {
            layBtn.setVisibility(View.VISIBLE);
            if (orderType == 5) {
                layBtn.setVisibility(View.GONE);
                txtAddShop.setVisibility(View.GONE);
            } else {
                layBtn.setVisibility(View.VISIBLE);
                if (item.getRefund() == 1) {

                    txtAddShop.setVisibility(View.GONE);
                    helper.setGone(R.id.txt_yituikuan, false);
                    helper.setText(R.id.txt_yituikuan, "已退货");
                } else if (item.getRefund() == 2) {

                    txtAddShop.setVisibility(View.GONE);
                    helper.setGone(R.id.txt_yituikuan, false);
                    helper.setText(R.id.txt_yituikuan, "已退款");
                } else {
                    txtAddShop.setText("申请退款");

                    if (orderType != 1) {
                        txtAddShop.setVisibility(View.GONE);
                    } else {
                        txtAddShop.setVisibility(View.VISIBLE);
                    }
                }
            }


            txtPingJia.setVisibility(View.GONE);
            txtShenqing.setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            layBtn.setVisibility(View.VISIBLE);
            txtAddShop.setText((CharSequence) txtAddShop.getTag(R.id.txt_add_shop));
            txtAddShop.setVisibility(View.VISIBLE);
            txtShenqing.setVisibility(View.VISIBLE);
            txtPingJia.setVisibility(View.VISIBLE);
            if (item.getIs_com() == 0) {
                txtPingJia.setText("评价");

            } else {
                txtPingJia.setText("已评价");

            }

            if ("退款中".equals(item.getStatus_intro()) || "退款完成".equals(item.getStatus_intro())) {

                txtShenqing.setText(item.getStatus_intro());
            } else {
                txtShenqing.setText("申请售后");
            }


        } else if (item.getRefund() == 1) {

            // For any status other than 1 and 4, a refund of 1 or 2 shows only the
            // returned/refunded label in the button row.
            layBtn.setVisibility(View.VISIBLE);
            helper.setGone(R.id.txt_yituikuan, false);
            helper.setText(R.id.txt_yituikuan, "已退货");
            txtAddShop.setVisibility(View.GONE);
            txtPingJia.setVisibility(View.GONE);
            txtShenqing.setVisibility(View.GONE);
        } else if (item.getRefund() == 2) {
            layBtn.setVisibility(View.VISIBLE);
            helper.setGone(R.id.txt_yituikuan, false);
            helper.setText(R.id.txt_yituikuan, "已退款");
            txtAddShop.setVisibility(View.GONE);
            txtPingJia.setVisibility(View.GONE);
            txtShenqing.setVisibility(View.GONE);
        } else {
            // Any other combination hides the row and each of its buttons.
            layBtn.setVisibility(View.GONE);
            txtAddShop.setVisibility(View.GONE);
            txtPingJia.setVisibility(View.GONE);
            txtShenqing.setVisibility(View.GONE);

        }

    }
}
