/*
 * Binds each group-buy order row in a RecyclerView. It builds the goods title with a rounded
 * colored tag prefix, fills spec, group price, quantity and image, and chooses which action
 * buttons show from the order status. For statuses 0 and 1 it runs a countdown to the group end
 * time. One CountdownUtils per row view is kept as a tag on the countdown TextView, so convert can
 * stop the previous timer before a recycled view is bound to a new item. The shared isPageFinished
 * flag, set by the host through setLimitGoodsListFinished, makes each running callback stop its
 * own timer on its next tick.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MyPinTuanOrderBean;
import com.cyreto.nanbeilianmeng.utils.CountdownUtils;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Each row is one MyPinTuanOrderBean list entry, and the row layout item_my_order_pintuan is fixed
 * in the constructor.
 */
public class MyOrderListPinTuanAdapter extends BaseQuickAdapter<MyPinTuanOrderBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Passed to GlideUtils when loading each row's goods image.
     */
    Context context;

    private boolean isPageFinished; // 判断当前界面是否结束

    public MyOrderListPinTuanAdapter(Context context) {
        super(R.layout.item_my_order_pintuan);
        this.context = context;
    }

    /**
     * The host sets this to true when the page ends. Each running countdown checks it on its next
     * tick and stops itself; rebinding a row also stops the countdown it last started.
     */
    public void setLimitGoodsListFinished(boolean isPageFinished) {
        this.isPageFinished = isPageFinished;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MyPinTuanOrderBean.DataBean.ListBean item) {

        // The title is the tag name followed by the goods name, so a span over [0, tag length)
        // covers exactly the tag prefix; e.g. tag "拼团" (2 chars) plus any goods name gets a span
        // over characters 0 to 2.
        SpannableString stringBuilder = null;
        if (!TextUtils.isEmpty(item.getTag_name())) {
            stringBuilder = new SpannableString(item.getTag_name() + item.getGoods_name());
        } else {
            stringBuilder = new SpannableString(item.getGoods_name());
        }

        // Known tag names each map to a fixed start/end color pair. 满赠 and 一区一户 share one pair,
        // and any other tag name falls through to the per-item tag_color.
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
                // An empty tag_color or the placeholder 请选择 gets the default pair. Otherwise the
                // stored string must be a form Color.parseColor accepts, or it throws
                // IllegalArgumentException; the same color is used for both ends.
                if (TextUtils.isEmpty(item.getTag_color()) || item.getTag_color().equals("请选择")) {
                    stringBuilder.setSpan(

                            new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0
                            , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    stringBuilder.setSpan(

                            new RoundBackGroundColorSpan(Color.parseColor(item.getTag_color()), Color.parseColor(item.getTag_color())), 0
                            , item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        }


        helper.setText(R.id.goods_name, stringBuilder);
        helper.setText(R.id.goods_size, item.getGg_name());
        helper.setText(R.id.goods_price, item.getPin_price());
        helper.setText(R.id.goods_buyNum, "x" + item.getNumber());

        ImageView imageView = helper.getView(R.id.goods_image);
        final TextView tvEndTime = helper.getView(R.id.txt_mumber);

        String imageUrl = "";
        // A goods_img that starts with "http" is used as is; any other value is treated as a path
        // and appended to the fixed host prefix.
        if (!TextUtils.isEmpty(item.getGoods_img()) && item.getGoods_img().startsWith("http")) {
            imageUrl = item.getGoods_img();

        } else {
            imageUrl = "https://shop.example" + item.getGoods_img();

        }


        GlideUtils.loadImageView(context, imageUrl, R.mipmap.icon_loading_image, imageView);
        // A pin_goods of "0" labels the group as counted by quantity (拼数量); any other value labels
        // it as counted by people (拼人数).
        if(item.getPin_goods().equals("0")){
            helper.setText(R.id.txt_name_tuan,"拼数量");
        }else{
            helper.setText(R.id.txt_name_tuan,"拼人数");

        }
        helper.setText(R.id.txt_state, item.getStatus_intro());
        // Status picks the buttons, and setGone(id, true) hides a view while false shows it. -1
        // shows only a delete button, 0 shows cancel plus pay, 1 shows details, 2 and 3 show
        // delivery details, and 4 branches on status_intro. Other values touch no button, so a
        // recycled row keeps what it last showed.
        int key = item.getStatus();

        switch (key) {
            case -1:
                helper.setGone(R.id.txt_btn_gray2, true);
                helper.setGone(R.id.txt_btn_gray, false);
                helper.setGone(R.id.txt_btn_yellow, true);
                helper.setText(R.id.txt_btn_gray, "删除订单");
                break;
            case 0:

                helper.setGone(R.id.txt_btn_gray2, true);
                helper.setGone(R.id.txt_btn_gray, false);
                helper.setGone(R.id.txt_btn_yellow, false);
                helper.setText(R.id.txt_btn_gray, "取消订单");
                helper.setText(R.id.txt_btn_yellow, "去付款");
                break;
            case 1:
                helper.setGone(R.id.txt_btn_gray2, true);
                helper.setGone(R.id.txt_btn_gray, false);
                helper.setGone(R.id.txt_btn_yellow, true);
                helper.setText(R.id.txt_btn_gray, "查看详情");
                break;
            case 2:
            case 3:
                helper.setGone(R.id.txt_btn_gray2, true);
                helper.setGone(R.id.txt_btn_gray, false);
                helper.setText(R.id.txt_btn_gray, "配送详情");
                helper.setText(R.id.txt_btn_yellow, "确认收货");
                helper.setGone(R.id.txt_btn_yellow, true);

                break;
            case 4:

                // With status 4, the exact status_intro text decides the result. 已取消 shows delete
                // only, and 退款完成 shows details in the first gray button plus delete in the second.
                // Any other text shows details only; the second gray button gets 申请开票 text but
                // stays hidden.
                if ("已取消".equals(item.getStatus_intro())) {
                    helper.setGone(R.id.txt_btn_gray2, true);
                    helper.setGone(R.id.txt_btn_gray, false);
                    helper.setGone(R.id.txt_btn_yellow, true);
                    helper.setText(R.id.txt_btn_gray, "删除订单");
                } else if ("退款完成".equals(item.getStatus_intro())) {

                    helper.setGone(R.id.txt_btn_gray2, false);
                    helper.setGone(R.id.txt_btn_gray, false);
                    helper.setGone(R.id.txt_btn_yellow, true);
                    helper.setText(R.id.txt_btn_gray, "查看详情");
                    helper.setText(R.id.txt_btn_gray2, "删除订单");


                } else {
                    helper.setGone(R.id.txt_btn_gray2, true);
                    helper.setGone(R.id.txt_btn_gray, false);
                    helper.setGone(R.id.txt_btn_yellow, true);
                    helper.setText(R.id.txt_btn_gray, "查看详情");
                    helper.setText(R.id.txt_btn_gray2, "申请开票");

                }
                break;

        }


        // Stops the timer this view started for the item it showed before; without this, the old
        // callback would keep writing its time into the reused TextView.
        Object oldCountdown = tvEndTime.getTag(R.id.txt_mumber);
        if (oldCountdown instanceof CountdownUtils) {
            ((CountdownUtils) oldCountdown).stopCountdown();
            tvEndTime.setTag(R.id.txt_mumber, null);
        }
        // 开启计时器
        if (!(item.getStatus() == 0 || item.getStatus() == 1)) {
            // Only statuses 0 and 1 run a countdown. INVISIBLE rather than GONE keeps the text's
            // space in the row layout.
            tvEndTime.setVisibility(View.INVISIBLE);
        } else {
            // end_time is compared in whole seconds since the epoch; e.g. an end_time 3600 s after
            // now gives 3600 to CountdownUtils. An end time already past gives a negative value.
            long currentTime = System.currentTimeMillis() / 1000;
            // 距离结束还剩的秒数
            final long day = item.getEnd_time() - currentTime;
            final CountdownUtils countdownUtils = new CountdownUtils(day);
            countdownUtils.setCountdownCallback(new CountdownUtils.CountdownCallback() {
                @Override
                public void countdown(long millisUntilFinished, int day, String hour, String minute, String second) {
                    // Checked on every tick, so setting the flag on the adapter stops each running
                    // row timer the next time it fires; this text is then not updated.
                    if (isPageFinished) {
                        countdownUtils.stopCountdown();
                        return;
                    }
                    // Only the hour, minute and second strings from CountdownUtils are shown,
                    // joined by colons; the day argument is not used here.
                    StringBuffer sb = new StringBuffer();
                    sb.append(hour + ":");
                    sb.append(minute + ":");
                    sb.append(second);
                    // A positive remaining time shows the text, and zero or less hides it again.
                    if (millisUntilFinished > 0) {
                        tvEndTime.setText("成团剩余时间：" + sb.toString());
                        tvEndTime.setVisibility(View.VISIBLE);
                    } else if (millisUntilFinished <= 0) {
                        tvEndTime.setVisibility(View.INVISIBLE);
                    }
                }
            });

            countdownUtils.startCountdown();
            // Stored after starting so the next convert on this same view can find and stop this
            // timer.
            tvEndTime.setTag(R.id.txt_mumber, countdownUtils);
        }
    }
}
