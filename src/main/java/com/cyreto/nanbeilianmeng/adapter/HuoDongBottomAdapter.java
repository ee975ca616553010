/*
 * Node-tree provider for an activity row under a shop: casts the node to an activity bean, loads
 * its image with the shop placeholder and shows its title.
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

public class HuoDongBottomAdapter extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // View type 1 keeps these activity rows apart from the shop header provider, which returns
        // 0.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_find_huodong_buttom;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        HuoDongShopBean.DataBean.ActBean message = (HuoDongShopBean.DataBean.ActBean) item;
        ImageView image_shop = helper.getView(R.id.image_shop);
        String Img;
        // Paths not starting with "http", empty ones included, get the mall host prepended before
        // loading.
        if (!TextUtils.isEmpty(message.getImg()) && message.getImg().startsWith("http")) {
            Img = message.getImg();
        } else {
            Img = "https://mall.example" + message.getImg();
        }
        GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_shop, image_shop);
        helper.setText(R.id.txt_shop_name, message.getTitle());

    }

    /**
     * Row taps are not handled here.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
