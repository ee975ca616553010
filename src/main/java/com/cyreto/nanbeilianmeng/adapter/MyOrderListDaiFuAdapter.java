/*
 * Binds one order to an item_my_order row in a RecyclerView. The row shows the order time followed
 * by a coloured tag badge, the status text, the store name and logo, and a line with the goods
 * count and total. It also holds a nested goods list backed by a fresh MyOrderListGoodAdapter, and
 * one action button chosen by the order status. A tap on any goods entry is passed to the
 * MyOrderListInterface set through the setter, carrying the order row's position; with no listener
 * set, taps do nothing.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MyOrderListBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.NotScrollListView;
import com.cyreto.nanbeilianmeng.widgt.RoundEndBackGroundColorSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyOrderListDaiFuAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Kept for Glide image loading and for building each nested goods adapter.
     */
    Context context;
    /**
     * Optional callback; it stays null until setMyOrderListInterface is called, and the click
     * handler checks for that.
     */
    private MyOrderListInterface myOrderListInterface;

    public MyOrderListInterface getMyOrderListInterface() {
        return myOrderListInterface;
    }

    public void setMyOrderListInterface(MyOrderListInterface myOrderListInterface) {
        this.myOrderListInterface = myOrderListInterface;
    }

    public MyOrderListDaiFuAdapter(Context context) {
        // BaseQuickAdapter inflates this layout for every row, so every id used in convert must
        // exist in item_my_order.
        super(R.layout.item_my_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.ListBean item) {
        SpannableString spannableString;
        // Time and tag are joined by exactly one space, and the span offsets below depend on that
        // single character.
        if (!TextUtils.isEmpty(item.getTag_name())) {
            spannableString = new SpannableString(item.getTime() + " " + item.getTag_name());
        } else {
            spannableString = new SpannableString(item.getTime());
        }

        RoundEndBackGroundColorSpan roundBackGroundColorSpan = null;

        // The badge colour is chosen in this order: the fixed named tags first, then the item's
        // start/end pair, then its single colour used for both ends, then the default purple pair.
        // The literal 请选择 counts as unset. Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        if (!TextUtils.isEmpty(item.getTag_name())) {
            if (item.getTag_name().equals("秒杀")) {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877"));
            } else if (item.getTag_name().equals("南北联盟自营")) {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"));
            } else if (item.getTag_name().equals("拼团")) {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF"));
            } else if (item.getTag_name().equals("优惠券")) {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738"));
            } else if (item.getTag_name().equals("满赠")) {
                // 满赠 and 一区一户 use the same pair as the final default branch.
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            } else if (item.getTag_name().equals("一区一户")) {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            } else if (!TextUtils.isEmpty(item.getTag_color_end()) && !item.getTag_color_end().equals("请选择")
                    && !TextUtils.isEmpty(item.getTag_color_start()) && !item.getTag_color_start().equals("请选择")) {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor(item.getTag_color_start()), Color.parseColor(item.getTag_color_end()));
            } else if (!TextUtils.isEmpty(item.getTag_color()) && !item.getTag_color().equals("请选择")) {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor(item.getTag_color()), Color.parseColor(item.getTag_color()));
            } else {
                roundBackGroundColorSpan = new RoundEndBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
            }

            // The span covers only the tag, skipping the time and the space. For a 5-character
            // time and the tag 拼团, the text is 8 characters long and the span runs from 6 to 8.
            spannableString.setSpan(roundBackGroundColorSpan, item.getTime().length() + 1, item.getTime().length() + item.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.txt_time, spannableString);

        helper.setText(R.id.txt_state, item.getStatus_intro());
        helper.setText(R.id.txt_shop_name, item.getStore().getName());
        ImageView imageView = helper.getView(R.id.img_shop);
        CheckBox checkBox = helper.getView(R.id.store_checkBox);
        // The store checkbox is hidden for every row in this adapter.
        checkBox.setVisibility(View.GONE);
        // An image value starting with "http" is used as is. Any other value, including an empty
        // one, is appended to the fixed host prefix.
        String url = !TextUtils.isEmpty(item.getStore().getImg()) && item.getStore().getImg().startsWith("http") ? item.getStore().getImg() : "https://mall-host.example" + item.getStore().getImg();
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, imageView);
        helper.setText(R.id.txt_mumber, "共" + item.getGoods_count() + "件商品 合计：" + item.getTotal_money());

        NotScrollListView recyclerView = helper.getView(R.id.recyclerView);
        // A new nested adapter is built on each bind from this order's goods list, so recycled
        // rows never show another order's goods.
        MyOrderListGoodAdapter adapter = new MyOrderListGoodAdapter(context, item.getGoods_list());
        recyclerView.setAdapter(adapter);
        // All three buttons are hidden first, then one is revealed. txt_btn_gray2 stays hidden in
        // both branches.
        helper.setGone(R.id.txt_btn_gray2, true);
        helper.setGone(R.id.txt_btn_gray, true);
        helper.setGone(R.id.txt_btn_yellow, true);
                // Status 0 reveals only the yellow 去付款 button. Any other status, including
                // negative values, reveals only the gray 查看详情 button. setGone(id, true) hides a
                // view.
                if (item.getStatus() != 0) {
                    helper.setGone(R.id.txt_btn_gray2, true);
                    helper.setGone(R.id.txt_btn_gray, false);
                    helper.setGone(R.id.txt_btn_yellow, true);
                    helper.setText(R.id.txt_btn_gray, "查看详情");
                } else {
                    helper.setGone(R.id.txt_btn_gray2, true);
                    helper.setGone(R.id.txt_btn_gray, true);
                    helper.setGone(R.id.txt_btn_yellow, false);
                    helper.setText(R.id.txt_btn_yellow, "去付款");
                }



        // The listener is replaced on every bind. getLayoutPosition is read when the click
        // happens, so it reports the row's current position. The tapped goods position is ignored,
        // so every goods entry reports its order.
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (myOrderListInterface != null) {
                    myOrderListInterface.MyOrderListOnClick(helper.getLayoutPosition());
                }
            }
        });



    }


    /**
     * Callbacks to the host: MyOrderListOnClick receives an order row position, and CheckOnClick
     * receives a position together with a checkbox and its checked state.
     */
    public interface MyOrderListInterface {
        void MyOrderListOnClick(int position);

        void CheckOnClick(int position, boolean checked, CheckBox checkbox);

    }


}
