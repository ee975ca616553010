/*
 * Binds payment-way entries to rows with a name, a logo loaded through GlideUtils, and a checkbox
 * image that follows the entry's chosen flag. A logo path starting with "http" is used directly;
 * anything else gets the fixed host prefix.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TiXianTypeAdapter extends BaseQuickAdapter<PayIndexBean.DataBean.PayWayBean,
        BaseViewHolder> {
   Context context;

    public TiXianTypeAdapter(Context context) {
        super(R.layout.item_pay_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayIndexBean.DataBean.PayWayBean item) {

        ImageView imageView = helper.getView(R.id.pay_logo);
        ImageView checkbox = helper.getView(R.id.img_check);
        helper.setText(R.id.txt_name, item.getName());
        String image = null;
        // An empty or null img takes the else branch, and a null one is appended by string
        // concatenation as the text "null".
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            image = item.getImg();
        }else {
            image = "https://mall.example" + item.getImg();
        }
        GlideUtils.loadImageView(context, image, R.mipmap.icon_loading_image, imageView);

        // The checkbox image is set in both branches, so recycled rows drop the old check state. A
        // change to the chosen flag shows only after the row is rebound.
        if (item.isChoose()) {
            checkbox.setImageResource(R.mipmap.checkbox_true);
        } else {
            checkbox.setImageResource(R.mipmap.checkbox_false);
        }
    }
}
