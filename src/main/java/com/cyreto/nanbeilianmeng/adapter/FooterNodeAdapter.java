/*
 * Draws the footer row of the activity list as node type 2, switching its label and arrow on the
 * footer item's open flag.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HuoDongShopBean;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 底部的类
 */

public class FooterNodeAdapter extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_find_huodong_foot;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        // The node must be a FootBean, and any other node type fails this cast.
        HuoDongShopBean.DataBean.FootBean item = (HuoDongShopBean.DataBean.FootBean)node;
        ImageView imageView=helper.getView(R.id.image_pinpai);
        // When open, the row offers collapse ("折叠") with an up arrow. When closed, it offers more
        // activities ("更多活动") with a down arrow.
        if (item.isOpen()){
            helper.setText(R.id.txt_shop_name,"折叠");
            imageView.setImageResource(R.mipmap.icon_jiantou_top);
        }else {
            helper.setText(R.id.txt_shop_name,"更多活动");
            imageView.setImageResource(R.mipmap.icon_jiantou_down);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
