/*
 * Binds one row for a list of manufacturer shops: a grid of product thumbnails, the shop icon,
 * name and a time, and up to four badge labels driven by the shop's tag flags. Each image path
 * that does not begin with "http" gets the fixed mall host prepended before loading. The type
 * given to the constructor decides which goods detail screen a thumbnail tap opens, so one adapter
 * serves both detail flows.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectGoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

public class HomeManufactorAdapter extends BaseQuickAdapter<SearchShopBean.DataBean.ListBean, BaseViewHolder> {

    Context context;
    private ShopImageAdapter shopImageAdapter;
    /**
     * Empty or null selects the ordinary goods detail screen on thumbnail taps; any other text
     * selects the direct-goods detail screen.
     */
    private String type = "";

    public HomeManufactorAdapter(Context context, String type) {
        super(R.layout.item_home_manufactor);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopBean.DataBean.ListBean item) {
        // Marks the holder non-recyclable, so each row keeps the grid adapter and click listener
        // built for its own shop instead of having them reused for another shop.
        helper.setIsRecyclable(false);
        String Img;
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        // Builds one ImageInfo per goods entry, in list order, so a grid position maps to the same
        // index in item.getGoods().
        for (int i = 0; i < item.getGoods().size(); i++) {
            ImageInfo imageProduct = new ImageInfo();
            // A path already starting with "http" is used as is; otherwise, e.g. "/upload/a.jpg",
            // it becomes the mall host followed by that path. The same URL serves as both
            // thumbnail and large image.
            if (item.getGoods().get(i).getFeng() != null && item.getGoods().get(i).getFeng().startsWith("http")) {
                Img = item.getGoods().get(i).getFeng();
            } else {
                Img = "https://mall.example" + item.getGoods().get(i).getFeng();
            }
            imageProduct.setThumbnailUrl(Img);//缩略图
            imageProduct.setBigImageUrl(Img);//大图
            imageInfo.add(imageProduct);
        }
        NotScrollGridView mGvproduct = helper.getView(R.id.gv_product);
        // With no goods the grid adapter is cleared, so a shop without goods shows no thumbnails.
        if (imageInfo.size() > 0) {
            shopImageAdapter = new ShopImageAdapter(context, imageInfo);
            mGvproduct.setAdapter(shopImageAdapter);
        } else {
            mGvproduct.setAdapter(null);
        }
        // The click position indexes item.getGoods() directly, which relies on the grid holding
        // one cell per goods entry as built above; the goods id is sent as a string extra named
        // goodId.
        mGvproduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TextUtils.isEmpty(type)) {
                    context.startActivity(new Intent(context, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(item.getGoods().get(position).getId())));
                } else {
                    context.startActivity(new Intent(context, DirectGoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(item.getGoods().get(position).getId())));
                }
            }
        });
        String Img1;
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            Img1 = item.getImg();
        } else {
            Img1 = "https://mall.example" + item.getImg();
        }
        ImageView shopIcon = helper.getView(R.id.image_shop);
        GlideUtils.loadImageView(context, Img1, R.mipmap.icon_loading_image, shopIcon);
        helper.setText(R.id.txt_shop_name, item.getName());
        helper.setText(R.id.txt_time, item.getCollect_time());
        // A tag flag equal to 1 shows its badge and any other value hides it. If getTag() or a
        // flag read throws, the exception is swallowed and the badges from that point on keep
        // their previous visibility.
        try {
            if (item.getTag().getFull() == 1) {
                helper.setGone(R.id.txt_shop_manjian, false);
            } else {
                helper.setGone(R.id.txt_shop_manjian, true);
            }
            if (item.getTag().getMiao() == 1) {
                helper.setGone(R.id.txt_shop_miaosha, false);
            } else {
                helper.setGone(R.id.txt_shop_miaosha, true);
            }
            if (item.getTag().getPin() == 1) {
                helper.setGone(R.id.txt_shop_pintuan, false);
            } else {
                helper.setGone(R.id.txt_shop_pintuan, true);
            }
            if (item.getTag().getQuan() == 1) {
                helper.setGone(R.id.txt_shop_youhuijuan, false);
            } else {
                helper.setGone(R.id.txt_shop_youhuijuan, true);
            }
        } catch (Exception e) {
        }
    }
}
