/*
 * Feeds an ExpandableListView on the order-confirmation screen. Each group is a store from the
 * cart data, and its children are that store's goods, looked up in childrens by the store id.
 * Group rows show the store name and logo. Child rows show one good each; the last child of a
 * store also shows the store's totals, VIP discount, coupon line, express type and an editable
 * remark. User actions leave through RemarkTextCallBack, and typed remarks are also written back
 * into the group beans, so the caller's list is updated in place.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

import java.util.List;
import java.util.Map;

/**
 * 确认订单商品列表
 */
public class ConfirmOrderAdapter extends BaseExpandableListAdapter {
    /**
     * Stores in display order. A null list gives zero groups, but every other lookup assumes the
     * list is set.
     */
    private List<ShopCarBean.DataBean.GoodsBean> groups;
    /**
     * Goods per store, keyed by the store id as text. Every group's store id must be a key here,
     * or the size lookup fails on a null list.
     */
    private Map<String, List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean>> childrens;
    private Context mcontext;
    private String fee;
    private int count = 1;
    private boolean flag = true;

    public ConfirmOrderAdapter(List<ShopCarBean.DataBean.GoodsBean> groups,
                               Map<String, List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean>> childrens,
                               Context mcontext) {
        this.groups = groups;
        this.childrens = childrens;
        this.mcontext = mcontext;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // String.valueOf makes the lookup key match the String keys of childrens.
        String keyName = String.valueOf(groups.get(groupPosition).getStore().getId());
        return childrens.get(keyName).size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same store-id key as getChildrenCount, and childPosition must be below that
        // store's list size.
        return childrens.get(groups.get(groupPosition).getStore().getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, so the same id can refer to a different item after the data
     * changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated and its views are looked up once. Later binds fetch the stored
        // holder from the view's tag.
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_confirmoeder_new_product, null);

            holder = new GroupViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        final ShopCarBean.DataBean.GoodsBean groupBean = (ShopCarBean.DataBean.GoodsBean) getGroup(groupPosition);

        holder.storeName.setText(groupBean.getStore().getName());

        String btnShopImage = groupBean.getStore().getImg();
        // A logo that does not start with http is appended to the mall host, as is done for the
        // goods images.
        if (!TextUtils.isEmpty(groupBean.getStore().getImg()) && groupBean.getStore().getImg().startsWith("http")) {
            btnShopImage = groupBean.getStore().getImg();
        } else {
            btnShopImage = "https://mall.example" + groupBean.getStore().getImg();
        }
        GlideUtils.loadImageView(mcontext, btnShopImage, R.mipmap.icon_loading_image, holder.img_shop);
        return convertView;
    }

    static class ChildViewHolder {
        RelativeLayout rl_zk;
        RelativeLayout rl_zk_price;
        TextView tv_zk_price;
        TextView tv_hyzk;

        private RelativeLayout layConfirmZhekou;
        private TextView itemConfirmZhekou;
        private RelativeLayout layConfirmManzeng;
        private TextView itemConfirmManzeng;
        private TextView tv_yf;
        private TextView txtMultiplesIntro;
        private TextView txtMultiplesNumber;
        private TextView goodsOldPrice;
        private ImageView goodsImage;
        public TextView goodsUtil;
        private TextView goodsName;
        private TextView goods_size;
        private TextView goodsPrice;
        private TextView goodsBuyNum;
        private LinearLayout item_confirm_heji;
        private TextView item_confirm_hejinum;
        private TextView item_confirm_yunfei;
        private EditText item_confirm_remark;
        /**
         * Kept on the holder so the row's remark field gets exactly one watcher for its whole
         * life. Adding one per bind would stack listeners that all fire on each keystroke.
         */
        private TextWatcher remarkWatcher;
        private TextView item_confirm_scroe_desc;
        private TextView item_confirm_scroe;
        private TextView item_confirm_youhui;
        private RelativeLayout lay_item_confirm_youhui;
        private LinearLayout confirm_lineitem;

        public ChildViewHolder(View view) {
            rl_zk = (RelativeLayout) view.findViewById(R.id.rl_zk);
            rl_zk_price = (RelativeLayout) view.findViewById(R.id.rl_zk_price);
            tv_zk_price = (TextView) view.findViewById(R.id.tv_zk_price);
            tv_hyzk = (TextView) view.findViewById(R.id.tv_hyzk);
            layConfirmZhekou = view.findViewById(R.id.lay_confirm_zhekou);
            itemConfirmZhekou = view.findViewById(R.id.item_confirm_zhekou);
            layConfirmManzeng = view.findViewById(R.id.lay_confirm_manzeng);
            itemConfirmManzeng = view.findViewById(R.id.item_confirm_manzeng);
            tv_yf = view.findViewById(R.id.tv_yf);
            txtMultiplesIntro = view.findViewById(R.id.txt_multiples_intro);
            txtMultiplesNumber = view.findViewById(R.id.txt_multiples_number);
            goodsOldPrice = view.findViewById(R.id.goods_old_price);
            goodsImage = view.findViewById(R.id.goods_image);
            goodsName = view.findViewById(R.id.goods_name);
            goodsUtil = view.findViewById(R.id.goods_util);
            goods_size = view.findViewById(R.id.goods_size);
            goodsPrice = view.findViewById(R.id.goods_price);
            goodsBuyNum = view.findViewById(R.id.goods_buyNum);
            item_confirm_heji = view.findViewById(R.id.item_confirm_heji);
            item_confirm_hejinum = view.findViewById(R.id.item_confirm_hejinum);
            item_confirm_yunfei = view.findViewById(R.id.item_confirm_yunfei);
            item_confirm_remark = view.findViewById(R.id.item_confirm_remark);
            confirm_lineitem = view.findViewById(R.id.confirm_lineitem);
            item_confirm_scroe_desc = view.findViewById(R.id.item_confirm_scroe_desc);
            item_confirm_scroe = view.findViewById(R.id.item_confirm_scroe);
            item_confirm_youhui = view.findViewById(R.id.item_confirm_youhui);
            lay_item_confirm_youhui = view.findViewById(R.id.lay_item_confirm_youhui);
        }

    }

    static class GroupViewHolder {
        private ImageView img_shop;
        private TextView storeName;

        public GroupViewHolder(View view) {
            img_shop = (ImageView) view.findViewById(R.id.img_shop);
            storeName = (TextView) view.findViewById(R.id.tv_shop_name);
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        final ConfirmOrderAdapter.ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_confirmorder_product, null);

            holder = new ConfirmOrderAdapter.ChildViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ConfirmOrderAdapter.ChildViewHolder) convertView.getTag();
        }

        final ShopCarBean.DataBean.GoodsBean.StoreGoodsBean childBean = (ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) getChild(groupPosition, childPosition);
        final ShopCarBean.DataBean.GoodsBean groupBean = (ShopCarBean.DataBean.GoodsBean) getGroup(groupPosition);
        // Nothing is bound for a null child, so a recycled row would keep its old content in that
        // case.
        if (childBean != null) {
            holder.goodsName.setText(childBean.getName());
            // Examples: price "12.50" shows "¥ 12.50", and number 3 shows "x3". The group's
            // freight is repeated on every child row of that store.
            holder.goodsPrice.setText("¥ " + childBean.getPrice());
            holder.goodsBuyNum.setText("x" + String.valueOf(childBean.getNumber()));
            holder.tv_yf.setText("￥" + groupBean.getYunfei());

            // The discount row is hidden for empty, "0", "0.0" and "0.00". Any other text, for
            // example "5.00", shows as "-¥ 5.00", built from a yen sign and a plain space.
            if (TextUtils.isEmpty(groupBean.getDiscount_money()) || groupBean.getDiscount_money().equals("0") ||
                    groupBean.getDiscount_money().equals("0.0") || groupBean.getDiscount_money().equals("0.00")) {
                holder.layConfirmZhekou.setVisibility(View.GONE);
            } else {
                holder.layConfirmZhekou.setVisibility(View.VISIBLE);
                holder.itemConfirmZhekou.setText("-" + "\u00A5" + "\u0020" + groupBean.getDiscount_money());
            }

            // Only the first give-away rule is shown, as its intro and description joined by three
            // spaces.
            if (groupBean.getOrder_give_goods() != null && groupBean.getOrder_give_goods().size() > 0) {
                holder.layConfirmManzeng.setVisibility(View.VISIBLE);
                holder.itemConfirmManzeng.setText(groupBean.getOrder_give_goods().get(0).getRule_intro() + "   " + groupBean.getOrder_give_goods().get(0).getRule_desc());
            } else {
                holder.layConfirmManzeng.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(childBean.getMultiples_intro())) {
                holder.txtMultiplesIntro.setVisibility(View.VISIBLE);
                holder.txtMultiplesIntro.setText(childBean.getMultiples_intro());
            } else {
                holder.txtMultiplesIntro.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(childBean.getMultiples_number())) {
                holder.txtMultiplesNumber.setVisibility(View.VISIBLE);
                // The count and base unit are joined with no space, so "6" and "box" give "6box".
                holder.txtMultiplesNumber.setText(childBean.getMultiples_number() + childBean.getBase_unit());
            } else {
                holder.txtMultiplesNumber.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(childBean.getUnit())) {
                holder.goodsUtil.setText("/" + childBean.getUnit());
            } else {
                holder.goodsUtil.setText("");
            }
            // An empty or "0" old price hides the struck-through price. Otherwise "8" with unit
            // "kg" shows "¥8/kg" struck through; here only a null unit drops the suffix.
            if (TextUtils.isEmpty(childBean.getOld_price()) || childBean.getOld_price().equals("0")) {
                holder.goodsOldPrice.setVisibility(View.GONE);
            } else {
                holder.goodsOldPrice.setVisibility(View.VISIBLE);
                holder.goodsOldPrice.setText("¥" + childBean.getOld_price() + (childBean.getUnit() == null ? "" : "/" + childBean.getUnit()));
                holder.goodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            String btnShopImage = childBean.getGoods_img();
            if (!TextUtils.isEmpty(childBean.getGoods_img()) && childBean.getGoods_img().startsWith("http")) {
                btnShopImage = childBean.getGoods_img();
            } else {
                btnShopImage = "https://mall.example" + childBean.getGoods_img();
            }
            GlideUtils.loadImageView(mcontext, btnShopImage, R.mipmap.icon_loading_image, holder.goodsImage);
            holder.goods_size.setText(childBean.getGg_name());

            // The listener is replaced on every bind so it reports the child now shown. The
            // callback must be set before any tap, or the call throws.
            holder.confirm_lineitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remarkTextCallBack.itemClick(childBean);
                }
            });

            // ExpandableListView passes isLastChild for the final good of a store, so the totals
            // block appears once per store, under its last item. The else branch hides the block
            // again on recycled rows.
            if (isLastChild) {
                holder.item_confirm_heji.setVisibility(View.VISIBLE);
                holder.item_confirm_hejinum.setText("¥" + groupBean.getGoods_total_price());
                // The VIP rows are hidden when vip_zk_money is empty, "0" or "0.00". When they
                // show, getVip_zk must parse as a double, or parseDouble throws.
                if (TextUtils.isEmpty(groupBean.getVip_zk_money())
                        || "0".equals(groupBean.getVip_zk_money()) || "0.00".equals(groupBean.getVip_zk_money())) {
                    holder.rl_zk.setVisibility(View.GONE);
                    holder.rl_zk_price.setVisibility(View.GONE);
                } else {
                    holder.rl_zk.setVisibility(View.VISIBLE);
                    holder.rl_zk_price.setVisibility(View.VISIBLE);
                    holder.tv_zk_price.setText("-￥" + groupBean.getVip_zk_money());
                    // The rate is scaled by 100, truncated and its zeros dropped, so "0.5" shows as 5 followed by 折.
                    holder.tv_hyzk.setText(String.valueOf((int) (Double.parseDouble(groupBean.getVip_zk()) * 100)).replaceAll("0", "") + "折");
                }
                // Status 1 shows the applied amount in red, so 10 shows "-¥10". Status 2 shows an
                // orange prompt that a coupon can be claimed. Any other value hides the line.
                if (groupBean.getCoupon_status() == 1) {
                    holder.item_confirm_youhui.setVisibility(View.VISIBLE);
                    holder.item_confirm_youhui.setText("-¥" + groupBean.getCoupon_money());
                    holder.item_confirm_youhui.setTextColor(mcontext.getResources().getColor(R.color.colorRed));
                } else if (groupBean.getCoupon_status() == 2) {
                    holder.item_confirm_youhui.setVisibility(View.VISIBLE);
                    holder.item_confirm_youhui.setText("有优惠券可领取");
                    holder.item_confirm_youhui.setTextColor(mcontext.getResources().getColor(R.color.colorHomeBannerOrange));
                } else {
                    holder.item_confirm_youhui.setVisibility(View.GONE);
                }

                // The tap is wired whatever the status. It passes the store id, the group's total
                // price and the group position to the callback.
                holder.item_confirm_youhui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remarkTextCallBack.itemYouHuiClick(groupBean.getStore().getId(), groupBean.getTotal_price(), groupPosition);
                    }
                });

                holder.item_confirm_yunfei.setText(groupBean.getExpress_type());

                // The tag is refreshed on every bind, so the single watcher made for this row
                // writes to whichever group the row now shows. Without it, typing in a recycled
                // row would update the group the row was first bound to.
                holder.item_confirm_remark.setTag(groupPosition);
                if (holder.remarkWatcher == null) {
                    holder.remarkWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Writes the text into the group bean first, so the remark survives
                            // scrolling and the setText below restores it. The text is then
                            // reported to the callback with the group position.
                            int positionRemark = (int) holder.item_confirm_remark.getTag();
                            groups.get(positionRemark).setRemak(charSequence.toString());
                            remarkTextCallBack.getRemarkText(charSequence.toString(), positionRemark);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    };
                    holder.item_confirm_remark.addTextChangedListener(holder.remarkWatcher);
                }

                // The field always shows this group's remark, as typed or saved, so text left by
                // another group is replaced. This setText also fires the watcher, which reports the
                // remark back for the group.
                CharSequence savedRemark = TextUtils.isEmpty(groupBean.getRemak()) ? "" : groupBean.getRemak();
                // Skipping setText when the text already matches avoids an extra watcher call and
                // keeps the field's cursor where it is.
                if (!TextUtils.equals(holder.item_confirm_remark.getText(), savedRemark)) {
                    holder.item_confirm_remark.setText(savedRemark);
                }
            } else {
                holder.item_confirm_heji.setVisibility(View.GONE);
            }
        }
        return convertView;

    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Receives remark edits, goods taps and coupon taps. It has no default, so it must be set
     * before rows are bound with a remark that differs from the field, or before any tap.
     */
    private RemarkTextCallBack remarkTextCallBack;

    public RemarkTextCallBack getRemarkTextCallBack() {
        return remarkTextCallBack;
    }

    public void setRemarkTextCallBack(RemarkTextCallBack remarkTextCallBack) {
        this.remarkTextCallBack = remarkTextCallBack;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * getRemarkText gets the full remark after each change, with the group position. itemClick
     * gets the tapped good. itemYouHuiClick gets the store id, total price and group position of
     * the tapped coupon line.
     */
    public interface RemarkTextCallBack {
        void getRemarkText(String remarkText, int position);

        void itemClick(ShopCarBean.DataBean.GoodsBean.StoreGoodsBean childBean);

        void itemYouHuiClick(String storeId, String totalPrice, int groupPosition);
    }

}
