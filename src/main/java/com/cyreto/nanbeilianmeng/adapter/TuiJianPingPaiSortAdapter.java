/*
 * Binds brand entries to rows that show only a brand image, loaded through GlideUtils with a
 * loading placeholder.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.PinPaiListBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TuiJianPingPaiSortAdapter extends BaseQuickAdapter<PinPaiListBean.DataBean.TuiBrandBean,
        BaseViewHolder> {
   Context context;

    public TuiJianPingPaiSortAdapter(Context context) {
        super(R.layout.item_tuijian_pinpai);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PinPaiListBean.DataBean.TuiBrandBean item) {

        ImageView imageView_pinpai = helper.getView(R.id.image_pinpai);
        String image = null;
        // A path starting with "http", which includes "https", is used as it is. Another non-null
        // path such as "/b/1.png" is appended to the fixed host prefix, and null becomes an empty
        // string.
        if (item.getImg() != null && item.getImg().startsWith("http")) {
            image = item.getImg();
        } else if(item.getImg() != null){
            image = "https://mall.example" + item.getImg();
        }else{
            image = "";
        }
        // The placeholder shows until the image loads.
        GlideUtils.loadImageView(context, image, R.mipmap.icon_loading_image, imageView_pinpai);
    }
}
