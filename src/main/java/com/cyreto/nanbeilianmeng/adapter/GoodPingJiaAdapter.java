/*
 * Shows goods reviews with member avatar, name, time, text, star rating and a grid of review
 * photos. Photo URLs are gathered into ImageInfo entries first. The same list feeds the grid
 * adapter and, on a tap, the full-screen preview screen at the tapped index.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;

public class GoodPingJiaAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.CommentBean.CommentListBean, BaseViewHolder> {

    Context context;
    private ShopImageAdapter shopImageAdapter;

    public GoodPingJiaAdapter(Context context) {
        super(R.layout.item_good_pingjia);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.CommentBean.CommentListBean item) {
        final ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        // getImg must return a list. Each entry becomes one ImageInfo that uses the same URL for
        // the thumbnail and the large image.
        for (int i = 0; i < item.getImg().size(); i++) {
            ImageInfo info = new ImageInfo();
            String url = "";
            // Only null is tested here, so an empty string is prefixed with the fixed host like
            // any relative path.
            if (item.getImg().get(i) != null && item.getImg().get(i).startsWith("http")) {
                url = item.getImg().get(i);
            } else {
                url ="https://mall.example"+item.getImg().get(i);
            }
            info.setThumbnailUrl(url);
            info.setBigImageUrl(url);
            imageInfo.add(info);
        }

        //添加图片
        final NotScrollGridView gv_product = helper.getView(R.id.gv_product);
        // With no photos the grid adapter is cleared, so a recycled row does not show the previous
        // review's images.
        if (imageInfo.size() > 0) {
            shopImageAdapter = new ShopImageAdapter(context, imageInfo);
            gv_product.setAdapter(shopImageAdapter);

        } else {
            gv_product.setAdapter(null);
        }
        gv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int i,
                                    long arg3) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The preview reads the list under "IMAGE_INFO" and the start position under
                // "CURRENT_ITEM". The cast to Activity means the adapter needs an Activity
                // context, and the zero transition turns off the switch animation.
                bundle.putSerializable("IMAGE_INFO", (ArrayList) imageInfo);
                bundle.putInt("CURRENT_ITEM", i);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });

        ImageView image = helper.getView(R.id.image_shop);
        String imgUrl = "";
        if (!TextUtils.isEmpty(item.getMem_img()) && item.getMem_img().startsWith("http")) {
            imgUrl = item.getMem_img();
        } else {
            imgUrl = "https://mall.example"+item.getMem_img();
        }

        GlideUtils.loadImageView(context, imgUrl, R.mipmap.icon_loading_image, image);


        helper.setText(R.id.txt_name, item.getMem_name());
        helper.setText(R.id.txt_time, item.getTime());
        helper.setText(R.id.txt_count, item.getContent());
        RatingBar reatingBar = helper.getView(R.id.ratingBar);
        // getLevel must hold a number string such as "4.5", because Float.parseFloat throws
        // otherwise.
        reatingBar.setStar(Float.parseFloat(item.getLevel()));

    }
}
