/*
 * Binds second-level category entries into item_home_frist cells. Each cell shows the category
 * image and name, with an image path lacking http getting the fixed mall host prefix.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DirectFristAdapter extends BaseQuickAdapter<DirectZhiBean.DataBean.SecondCatBean, BaseViewHolder> {

    Context context;

    public DirectFristAdapter(Context context) {
        super(R.layout.item_home_frist);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, DirectZhiBean.DataBean.SecondCatBean item) {
        String url;
        // Only a non-empty path starting with http is loaded directly. For example, a path of
        // /a.png is loaded from the mall host.
        if (!TextUtils.isEmpty(item.getImg())&&item.getImg().startsWith("http")){
            url=item.getImg();
        }else {
            url = "https://mall.example" + item.getImg();
        }
        GlideUtils.loadImageView(context,url,R.mipmap.icon_loading_image,(ImageView) helper.getView(R.id.imageView));
        helper.setText(R.id.tv_1, item.getName());
    }
}
