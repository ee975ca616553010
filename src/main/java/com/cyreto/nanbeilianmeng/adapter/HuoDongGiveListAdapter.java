/*
 * Binds one gift entry of an activity detail: goods name, specification, unit, gift quantity and
 * image.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HuoDongDetailBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HuoDongGiveListAdapter extends BaseQuickAdapter<HuoDongDetailBean.DataBean.GiveBean, BaseViewHolder> {
    int orderType = 0;
    Context context;

    public HuoDongGiveListAdapter(Context context) {
        super(R.layout.item_huodong_give);
        this.context = context;
    }

    /**
     * Stores the order type and calls notifyDataSetChanged, so every visible row is bound again
     * after a change.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HuoDongDetailBean.DataBean.GiveBean item) {

        holder.setText(R.id.goods_name, item.getGoods_name());
        holder.setText(R.id.goods_size, "规格:" + item.getGg_name());
        // The unit is shown as given, with no slash prefix; an empty or null unit clears the field
        // so a reused row does not keep an earlier unit.
        if (!TextUtils.isEmpty(item.getUnit())) {
            holder.setText(R.id.goods_util, item.getUnit());
        } else {
            holder.setText(R.id.goods_util, "");
        }
        ImageView icon = holder.getView(R.id.goods_image);
        holder.setText(R.id.goods_buyNum, "赠送数量:" + item.getNumber());
        String Img;
        // Relative image paths are prefixed with the mall host; values starting with "http" load
        // as they are.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            Img = item.getImg();
        } else {
            Img = "https://mall.example" + item.getImg();
        }
        GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_image, icon);
    }
}
