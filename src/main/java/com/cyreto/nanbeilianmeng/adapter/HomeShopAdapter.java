/*
 * Binds one activity shop row from a HuoDongShopBean list entry: loads its image into the shop
 * icon with the shop placeholder and shows its title and time.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HuoDongShopBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeShopAdapter extends BaseQuickAdapter<HuoDongShopBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public HomeShopAdapter(Context context) {
        super(R.layout.item_home_shop);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoDongShopBean.DataBean.ListBean item) {
        String Img;
        // Only a non-empty value beginning with "http" is used unchanged; otherwise the mall host
        // is prepended, so a relative path such as "/img/s.png" becomes a full URL on that host.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            Img = item.getImg();
        } else {
            Img = "https://mall.example" + item.getImg();
        }
        ImageView shopIcon = helper.getView(R.id.image_shop);
        GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_shop, shopIcon);
        helper.setText(R.id.txt_shop_name, item.getTitle());
        helper.setText(R.id.txt_time, item.getTime());
    }
}
