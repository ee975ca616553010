/*
 * Binds one shop card with the shop image, name, time and four promotion badges, plus a grid of
 * its goods' images that opens a goods detail screen on tap. Goods image URLs are collected in
 * goods order. That order lets a tapped grid position index straight back into the goods list.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.AreaShopBean;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

public class AreaShopAdapter extends BaseQuickAdapter<AreaShopBean.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Holds the grid adapter created for the most recently bound row; each bind replaces it.
     */
    private ShopImageAdapter shopImageAdapter;
    Context context;

    public AreaShopAdapter(Context context) {
        super(R.layout.item_home_manufactor);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaShopBean.DataDTO.ListDTO item) {
        ArrayList<ImageInfo> imgList = new ArrayList<>();
        // Each goods entry yields one ImageInfo that uses the same URL for the thumbnail and the
        // large image.
        for (int i = 0; i < item.getGoods().size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            String url;
            // Cover paths that do not start with "http" are treated as relative and prefixed with
            // the mall host.
            if (item.getGoods().get(i).getFeng() != null && item.getGoods().get(i).getFeng().startsWith("http")) {
                url = item.getGoods().get(i).getFeng();
            } else {
                url = "https://mall.example" + item.getGoods().get(i).getFeng();
            }
            imageInfo.setThumbnailUrl(url);
            imageInfo.setBigImageUrl(url);
            imgList.add(imageInfo);
        }

        //初始化九宫格
        NotScrollGridView gv_product = helper.getView(R.id.gv_product);
        // A new grid adapter is set only when at least one image exists. An empty goods list
        // clears the grid's adapter.
        if (imgList.size() > 0) {
            shopImageAdapter = new ShopImageAdapter(context, imgList);
            gv_product.setAdapter(shopImageAdapter);
        } else {
            gv_product.setAdapter(null);
        }
        //设置gridview的点击事件
        gv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                context.startActivity(new Intent(context, GoodDetailActivityActivity.class)
                        .putExtra("goodId", String.valueOf(item.getGoods().get(postion).getId())));
            }
        });

        String url;
        // The shop image follows the same host-prefix rule as the goods images.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            url = item.getImg();
        } else {
            url = "https://mall.example" + item.getImg();
        }
        ImageView img = helper.getView(R.id.image_shop);
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, img);
        helper.setText(R.id.txt_shop_name, item.getName());
        helper.setText(R.id.txt_time, item.getCollect_time());
        // A promotion flag equal to 1 shows its badge and any other value hides it, so a reused
        // row never keeps a badge from a previous shop. The tag object must be non-null.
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
    }
}
