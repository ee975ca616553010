/*
 * Binds a mixed list of GoodsBean items in three layouts chosen by item type: type 0 is a goods
 * card, type 1 is an advert image and type 2 is a new-goods time header. The goods card works out
 * a corner badge, a cover URL, a buy-and-get-free label, a price with unit, and an optional item
 * number.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopListGoodAdapter extends BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder> {

    Context context;

    public ShopListGoodAdapter(Context context) {
        // No initial list is passed; items are supplied to the adapter later.
        super(null);
        addItemType(0, R.layout.item_home_good);
        addItemType(Integer.valueOf(1), R.layout.item_home_adv);
        addItemType(Integer.valueOf(2), R.layout.item_new_good_top);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        switch (helper.getItemViewType()) {
            // The switch goes by value, not by order, so this default serves type 0 (there is no
            // case 0) and any type other than 1 or 2.
            default:
                ImageView image_style = helper.getView(R.id.image_style);
                ImageView iamge_good = helper.getView(R.id.image_good);
                TextView txt_quan = helper.getView(R.id.txt_juan);
                // Only the two exact tag strings map to badge icons. An empty tag or any other
                // text hides the badge.
                if (TextUtils.isEmpty(item.getTag_left())) {
                    image_style.setVisibility(View.GONE);
                } else if (item.getTag_left().equals("新品")) {
                    image_style.setVisibility(View.VISIBLE);
                    image_style.setImageResource(R.mipmap.icon_good_img_new);
                } else if (item.getTag_left().equals("特价")) {
                    image_style.setVisibility(View.VISIBLE);
                    image_style.setImageResource(R.mipmap.icon_good_img_tejia);
                } else {
                    image_style.setVisibility(View.GONE);
                }
                String img_url = "";
                if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
                    img_url = item.getFeng();
                } else {
                    img_url = "https://www.shop.example" + item.getFeng();
                }
                GlideUtils.loadImageView(context, img_url, R.mipmap.icon_loading_image, iamge_good);
                helper.setText(R.id.txt_title, item.getName());
                // The gift label needs full_open equal to 1 and both counts non-zero; full_num 10
                // with give_num 1 shows "满10赠1". INVISIBLE keeps the label's space so the card
                // does not shift.
                if (item.getFull_open() == 1) {
                    if (item.getFull_num() == 0 || item.getGive_num() == 0) {
                        txt_quan.setVisibility(View.INVISIBLE);
                    } else {
                        txt_quan.setVisibility(View.VISIBLE);
                        txt_quan.setText("满" + item.getFull_num() + "赠" + item.getGive_num());
                    }
                } else {
                    txt_quan.setVisibility(View.INVISIBLE);
                }

                helper.setText(R.id.txt_price, item.getSell_price());
                if (TextUtils.isEmpty(item.getUnit())) {
                    helper.setText(R.id.txt_unit, "");
                } else {
                    helper.setText(R.id.txt_unit, "/" + item.getUnit());
                }
                // An empty item number removes its row with setGone; otherwise the number is shown
                // with a prefix.
                if (TextUtils.isEmpty(item.getNumber())) {
                    helper.setGone(R.id.txt_number, true);
                } else {
                    helper.setGone(R.id.txt_number, false);
                    helper.setText(R.id.txt_number, "货号：" + item.getNumber());
                }
                break;
            case 1:
                // Advert items need a non-null adv_bean. They use the same absolute-or-relative
                // URL rule as goods but a different placeholder.
                ImageView image_adv = helper.getView(R.id.image_adv);
                String img_url2 = "";
                if (!TextUtils.isEmpty(item.getAdv_bean().getImg()) && item.getAdv_bean().getImg().startsWith("http")) {
                    img_url2 = item.getAdv_bean().getImg();
                } else {
                    img_url2 = "https://www.shop.example" + item.getAdv_bean().getImg();
                }
                GlideUtils.loadImageView(context, img_url2, R.mipmap.icon_loging_home_guanggao, image_adv);

                break;
            case 2:
                // The header layout only shows the time text.
                helper.setText(R.id.txt_new_good_time, item.getNewGoodTime());

                break;
        }

    }
}
