/*
 * Binds each collected shop to an item_home_manufactor row showing its logo, name, collect time,
 * four promotion badges and a grid of its goods thumbnails. convert builds one ImageInfo per good,
 * in list order, and hands them to a new ShopImageAdapter on the row's grid. A tap on a grid cell
 * opens GoodDetailActivityActivity for the good at the same index.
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
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

public class CollectShopAdapter extends BaseQuickAdapter<SearchShopBean.DataBean.ListBean, BaseViewHolder> {
    Context context;
    private ShopImageAdapter shopImageAdapter;

    public CollectShopAdapter(Context context) {
        super(R.layout.item_home_manufactor);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchShopBean.DataBean.ListBean item) {
        // BaseViewHolder.setGone(id, false) makes the view visible, so the cancel label always
        // shows on these rows. The badge calls below use the same meaning: false shows the view,
        // true hides it.
        helper.setGone(R.id.txt_quxiao,false);
        final ArrayList<ImageInfo> mImageList = new ArrayList<>();
        for (int i = 0; i < item.getGoods().size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            String localImgUrl = item.getGoods().get(i).getFeng();
            // Only a non-null value that starts with http is kept. Any other value, empty
            // included, is appended to the mall host.
            if (item.getGoods().get(i).getFeng() != null && item.getGoods().get(i).getFeng().startsWith("http")) {
                localImgUrl = item.getGoods().get(i).getFeng();
            } else {
                localImgUrl = "https://mall.example" + item.getGoods().get(i).getFeng();
            }
            imageInfo.setThumbnailUrl(localImgUrl);
            imageInfo.setBigImageUrl(localImgUrl);
            mImageList.add(imageInfo);
        }
        NotScrollGridView gv_product = (NotScrollGridView) helper.getView(R.id.gv_product);
        //加载图片
        if (mImageList.size() > 0) {
            shopImageAdapter = new ShopImageAdapter(context, mImageList);
            gv_product.setAdapter(shopImageAdapter);
        } else {
            gv_product.setAdapter(null);
        }

        gv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position i indexes the goods list directly. This holds because
                // mImageList was filled with one entry per good, in the same order, with none
                // skipped.
                context.startActivity(new Intent(context, GoodDetailActivityActivity.class)
                        .putExtra("goodId", String.valueOf(item.getGoods().get(i).getId())));
            }
        });

        String imgUrl = item.getImg();
        // The shop logo follows the same rule as the thumbnails: an http value is used as is, and
        // anything else is appended to the mall host.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            imgUrl = item.getImg();
        } else {
            imgUrl = "https://mall.example" + item.getImg();
        }
        ImageView goodsImageView = (ImageView) helper.getView(R.id.image_shop);
        GlideUtils.loadImageView(context, imgUrl, R.mipmap.icon_loading_image, goodsImageView);

        helper.setText(R.id.txt_shop_name, item.getName());

        helper.setText(R.id.txt_time, item.getCollect_time());

        // Each badge shows only when its tag flag equals 1, and any other value hides it. getTag()
        // must return a non-null tag for these checks.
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
