/*
 * Node-tree provider for the top row of an activity group: it casts each node to a shop list
 * entry, shows the shop image, name and running-activity count, and previews the shop's first
 * activity image and title. It reports view type 0, distinct from the 1 of the activity-row
 * provider, so a node adapter can route the two bean kinds to separate layouts.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HuoDongShopBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HuoDongAdapter extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_find_huodong_top;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast requires the node adapter to pass only HuoDongShopBean list entries to this
        // provider; any other node type throws ClassCastException.
        HuoDongShopBean.DataBean.ListBean goodsTopEntity = (HuoDongShopBean.DataBean.ListBean) item;
        ImageView shopImage = helper.getView(R.id.image_pinpai);
        String Img;
        if (!TextUtils.isEmpty(goodsTopEntity.getImg()) && goodsTopEntity.getImg().startsWith("http")) {
            Img = goodsTopEntity.getImg();
        } else {
            Img = "https://mall.example" + goodsTopEntity.getImg();
        }
        GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_image, shopImage);
        helper.setText(R.id.txt_shop_huodong_values, goodsTopEntity.getName());
        helper.setText(R.id.tv_number, "进行中活动：" + goodsTopEntity.getAct_count());
        ImageView image_shop = helper.getView(R.id.image_shop);
        // Reads the first activity, so getAct() must hold at least one entry; List.get(0) throws
        // on an empty list.
        HuoDongShopBean.DataBean.ActBean actBean = goodsTopEntity.getAct().get(0);

        if (!TextUtils.isEmpty(actBean.getImg()) && actBean.getImg().startsWith("http")) {
            Img = actBean.getImg();
        } else {
            Img = "https://mall.example" + actBean.getImg();
        }
        GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_shop, image_shop);
        helper.setText(R.id.txt_shop_name, actBean.getTitle());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
