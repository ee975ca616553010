/*
 * Binds each collected shop into an item_home_manufactor row: a product image grid, the shop logo,
 * name, collect time and promotion badges. For each shop it turns the goods list into ImageInfo
 * entries for a ShopImageAdapter on a NotScrollGridView. Tapping a grid cell opens
 * DirectGoodDetailActivityActivity with that good's id.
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
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

public class DirectColectionAdapter extends BaseQuickAdapter<SearchShopBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public DirectColectionAdapter(Context context) {
        super(R.layout.item_home_manufactor);
        this.context = context;

    }

    /**
     * Replaced on every bind, so it only points at the grid adapter of the row bound most
     * recently.
     */
    private ShopImageAdapter shopImageAdapter;

    @Override
    protected void convert(BaseViewHolder helper, SearchShopBean.DataBean.ListBean item) {
        // Asks RecyclerView not to recycle this holder.
        helper.setIsRecyclable(false);
        ArrayList<ImageInfo> qlist = new ArrayList<>();
        // Builds one ImageInfo per good in list order, giving the thumbnail and big image the same
        // URL. A null path falls through to the host-prefixed branch.
        for (int i = 0; i < item.getGoods().size(); i++) {
            ImageInfo info = new ImageInfo();
            String url;
            if (item.getGoods().get(i).getFeng() != null && item.getGoods().get(i).getFeng().startsWith("http")) {
                url = item.getGoods().get(i).getFeng();
            } else {
                url = "https://mall.example" + item.getGoods().get(i).getFeng();
            }
            info.setThumbnailUrl(url);
            info.setBigImageUrl(url);
            qlist.add(info);
        }
        NotScrollGridView gv_product = helper.getView(R.id.gv_product);
        // A non-empty product list replaces the grid's adapter, and an empty one clears it.
        if (qlist.size() > 0) {
            shopImageAdapter = new ShopImageAdapter(context, qlist);
            gv_product.setAdapter(shopImageAdapter);
        } else {
            gv_product.setAdapter(null);
        }
        // The click position indexes item.getGoods() directly, which lines up with the grid
        // because qlist was built in the same order. The id is passed as a string extra named
        // goodId.
        gv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                context.startActivity(new Intent(context, DirectGoodDetailActivityActivity.class)
                        .putExtra("goodId", String.valueOf(item.getGoods().get(position).getId())));
            }
        });
        String url;
        // The shop logo uses the same rule: an http path is used as is, and anything else gets the
        // mall host prefix.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            url = item.getImg();
        } else {
            url = "https://mall.example" + item.getImg();
        }
        ImageView imageView2=helper.getView(R.id.image_shop);
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, imageView2);
        helper.setText(R.id.txt_shop_name, item.getName());
        helper.setText(R.id.txt_time, item.getCollect_time());
        // Each tag field equal to 1 shows its badge, and any other value hides it. If one lookup
        // throws, for example on a null tag, the remaining badges keep whatever visibility they
        // already had.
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
