/*
 * Binds one order per row: a time line with an optional coloured tag, the status text, the store's
 * name and image, a total line, a nested list of the order's goods, and up to three action buttons
 * picked by status. The flag field decides whether a per-store checkbox is shown. Clicks on the
 * checkbox and on any goods row go to the registered MyOrderListInterface with the row's current
 * layout position, so the caller maps them back to its own data. Every button is hidden before the
 * status switch, so a recycled row never keeps the buttons of the order it showed before.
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

public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean.ListBean, BaseViewHolder> {
    Context context;
    /**
     * 0 shows the store checkbox for picking orders and any other value hides it; rows bound
     * before setFlag keep the old state until they are bound again.
     */
    int flag;
    private MyOrderListInterface myOrderListInterface;

    public MyOrderListAdapter(Context context) {
        super(R.layout.item_my_order);
        this.context=context;

    }

    public interface MyOrderListInterface{
        void MyOrderListOnClick(int position);
        /**
         * Gets the row position, the box's new checked state and the box itself, so the caller can
         * read or change the box directly.
         */
        void CheckOnClick(int position,boolean isCheck,CheckBox checkBox);

    }

    public MyOrderListInterface getMyOrderListInterface() {
        return myOrderListInterface;
    }

    public void setMyOrderListInterface(MyOrderListInterface myOrderListInterface) {
        this.myOrderListInterface = myOrderListInterface;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.ListBean listBean) {

        // Builds the text as time, one space, tag name, so the tag covers the range from time
        // length + 1 to time length + tag length + 1; with a 16-character time and a 2-character
        // tag the span covers 17 to 19.
        SpannableString span = null;
        if (!TextUtils.isEmpty(listBean.getTag_name())) {

            span = new SpannableString(listBean.getTime() + " " + listBean.getTag_name());
        } else {
            span = new SpannableString(listBean.getTime());
        }

        if (!TextUtils.isEmpty(listBean.getTag_name())) {

            // Fixed tag names get fixed gradient pairs; otherwise the server's start and end
            // colours are used when both are set and neither is the placeholder choice, then a
            // single tag_color for both ends, then a default pair.
            if (listBean.getTag_name().equals("秒杀")) {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877"));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (listBean.getTag_name().equals("南北联盟自营")) {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (listBean.getTag_name().equals("拼团")) {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF"));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (listBean.getTag_name().equals("优惠券")) {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738"));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (listBean.getTag_name().equals("满赠")) {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (listBean.getTag_name().equals("一区一户")) {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(listBean.getTag_color_end()) && !listBean.getTag_color_end().equals("请选择")
                    && !TextUtils.isEmpty(listBean.getTag_color_start()) && !listBean.getTag_color_start().equals("请选择")) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // these server values must be colour strings such as #RRGGBB.
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor(listBean.getTag_color_start()), Color.parseColor(listBean.getTag_color_end()));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(listBean.getTag_color()) && !listBean.getTag_color().equals("请选择")) {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor(listBean.getTag_color()), Color.parseColor(listBean.getTag_color()));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                RoundEndBackGroundColorSpan span3 = new RoundEndBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
                span.setSpan(span3, listBean.getTime().length() + 1, listBean.getTime().length() + listBean.getTag_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        helper.setText(R.id.txt_time,span);
        helper.setText(R.id.txt_state,listBean.getStatus_intro());
        // getStore must not return null here or below, since its name and image are read without a
        // check.
        helper.setText(R.id.txt_shop_name,listBean.getStore().getName());
        ImageView img_shop = helper.getView(R.id.img_shop);
        CheckBox store_checkBox= helper.getView(R.id.store_checkBox);
        String img = "";
        // An image path is used as is only when it is non-empty and starts with http; otherwise,
        // the empty case included, the fixed host prefix is put in front.
        if (!TextUtils.isEmpty(listBean.getStore().getImg())&&listBean.getStore().getImg().startsWith("http")){
            img=listBean.getStore().getImg();
        }else {
            img="https://mall.example"+listBean.getStore().getImg();
        }
        GlideUtils.loadImageView(context, img, R.mipmap.icon_loading_image, img_shop);
        // The checked state comes from the item's isChoosed and is set on every bind, so a reused
        // row shows this order's choice.
        if (flag==0){
            store_checkBox.setVisibility(View.VISIBLE);
            store_checkBox.setChecked(listBean.isChoosed());
        }else {
            store_checkBox.setVisibility(View.GONE);
        }

        //多选
        store_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOrderListInterface != null) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after rows above are added or removed.
                    int layoutPosition = helper.getLayoutPosition();//当前位置(相当于Item的位置)
                    // The box has already toggled when onClick runs, so isChecked gives the new
                    // state.
                    myOrderListInterface.CheckOnClick(layoutPosition, ((CheckBox)v).isChecked(),(CheckBox)v);//多选
                }
            }
        });

        // Goods count and total money go into one fixed-format summary line.
        helper.setText(R.id.txt_mumber,"共"+listBean.getGoods_count()+"件商品 合计："+listBean.getTotal_money());

        NotScrollListView recyclerView = (NotScrollListView) helper.getView(R.id.recyclerView);
        // A new goods adapter is made on every bind from the order's goods list.
        MyOrderListGoodAdapter adapter=new MyOrderListGoodAdapter(context,listBean.getGoods_list());
        recyclerView.setAdapter(adapter);


        // Hides all three buttons first; a status not matched below, or a -1 whose status text is
        // not the cancelled label, leaves them all hidden.
        helper.setGone(R.id.txt_btn_gray2,true);
        helper.setGone(R.id.txt_btn_gray,true);
        helper.setGone(R.id.txt_btn_yellow,true);
        switch (listBean.getStatus()){
            // Status -1 shows the two gray buttons only when the status text is the cancelled
            // label.
            case -1:
                if ("已取消".equals(listBean.getStatus_intro())){
                    helper.setGone(R.id.txt_btn_gray2,false);
                    helper.setGone(R.id.txt_btn_gray,false);
                    helper.setGone(R.id.txt_btn_yellow,true);
                    helper.setText(R.id.txt_btn_gray,"加入进货单");
                    helper.setText(R.id.txt_btn_gray2,"删除订单");
                }
                break;
            // Status 0 shows all three buttons, labelled for cancelling, paying and having someone
            // else pay.
            case 0:
                helper.setGone(R.id.txt_btn_gray2,false);
                helper.setGone(R.id.txt_btn_gray,false);
                helper.setGone(R.id.txt_btn_yellow,false);
                helper.setText(R.id.txt_btn_gray,"取消订单");
                helper.setText(R.id.txt_btn_yellow,"去付款");
                helper.setText(R.id.txt_btn_gray2,"找人代付");
                            break;
            // Status 1 shows only the gray details button.
            case 1:
                helper.setGone(R.id.txt_btn_gray2,true);
                helper.setGone(R.id.txt_btn_gray,false);
                helper.setGone(R.id.txt_btn_yellow,true);
                helper.setText(R.id.txt_btn_gray,"查看详情");
                break;

            // Statuses 2 and 3 share one layout: the delivery-details gray button always, and the
            // confirm-receipt yellow button unless the status text is the in-delivery label.
            case 2:
            case 3:
                helper.setGone(R.id.txt_btn_gray2,true);
                helper.setGone(R.id.txt_btn_gray,false);
                helper.setText(R.id.txt_btn_gray,"配送详情");
                helper.setText(R.id.txt_btn_yellow,"确认收货");
                if ("配送中".equals(listBean.getStatus_intro())){
                    helper.setGone(R.id.txt_btn_yellow,true);

                }else {
                    helper.setGone(R.id.txt_btn_yellow,false);
                }
                break;
            // Status 4 depends on the status text: cancelled shows only the gray button, refund in
            // progress only the yellow withdraw button, and refund finished or any other text the
            // gray details button.
            case 4:
                if ("已取消".equals(listBean.getStatus_intro())){
                    helper.setGone(R.id.txt_btn_gray2,true);
                    helper.setGone(R.id.txt_btn_gray,false);
                    helper.setGone(R.id.txt_btn_yellow,true);
                    helper.setText(R.id.txt_btn_gray,"加入进货单");
                    helper.setText(R.id.txt_btn_gray2,"删除订单");
                }else if ("退款中".equals(listBean.getStatus_intro())){
                    helper.setGone(R.id.txt_btn_gray2,true);
                    helper.setGone(R.id.txt_btn_gray,true);
                    helper.setGone(R.id.txt_btn_yellow,false);
                    helper.setText(R.id.txt_btn_yellow,"撤销申请");
                }else  if ("退款完成".equals(listBean.getStatus_intro())){
                    helper.setGone(R.id.txt_btn_gray2,true);
                    helper.setGone(R.id.txt_btn_gray,false);
                    helper.setGone(R.id.txt_btn_yellow,true);
                    helper.setText(R.id.txt_btn_gray,"查看详情");
                    helper.setText(R.id.txt_btn_gray2,"删除订单");
                }else {
                    helper.setGone(R.id.txt_btn_gray2,true);
                    helper.setGone(R.id.txt_btn_gray,false);
                    helper.setGone(R.id.txt_btn_yellow,true);
                    helper.setText(R.id.txt_btn_gray,"查看详情");
                    helper.setText(R.id.txt_btn_gray2,"申请开票");
                }

                break;
        }




        //点击事件
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clicking any goods row reports the outer order position, not the index i of that
                // goods row inside the nested list.
                if (myOrderListInterface != null) {
                    int layoutPosition = helper.getLayoutPosition();//当前位置(相当于Item的位置)
                    myOrderListInterface.MyOrderListOnClick(layoutPosition);
                }
            }
        });

    }


}
