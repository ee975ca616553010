/*
 * Binds first-level category tiles on the home page: a Glide-loaded image and the category name.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeFristAdapter extends BaseQuickAdapter<HomeIndexBean.DataBean.FirstCatBean, BaseViewHolder> {
    Context context;

    public HomeFristAdapter(Context context) {
        super(R.layout.item_home_frist);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeIndexBean.DataBean.FirstCatBean item) {
        String img = "";
        // Absolute http URLs load as given; any other value, an empty one included, is appended to
        // the mall base address, with icon_loading_image showing while Glide loads.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            img = item.getImg();
        } else {
            img = "https://mall.example" + item.getImg();
        }
        GlideUtils.loadImageView(context, img, R.mipmap.icon_loading_image, (ImageView) holder.getView(R.id.imageView));
        holder.setText(R.id.tv_1, item.getName());
    }
}
