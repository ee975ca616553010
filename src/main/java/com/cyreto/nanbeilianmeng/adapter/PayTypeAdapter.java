/*
 * Renders each payment method row: its name, a logo loaded from an image path that may be
 * relative, a checkbox icon that follows the bean's choose flag, and the txt_jifen label shown
 * only for the method whose code is yue.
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

public class PayTypeAdapter extends BaseQuickAdapter<PayIndexBean.DataBean.PayWayBean, BaseViewHolder> {

    Context context;

    public PayTypeAdapter(Context context) {
        super(R.layout.item_pay_type);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayIndexBean.DataBean.PayWayBean item) {

        ImageView payLogo=helper.getView(R.id.pay_logo);
        ImageView img_check=helper.getView(R.id.img_check);
        helper.setText(R.id.txt_name,item.getName());
        // setGone(id, false) makes the view visible, so txt_jifen appears only for code yue and is
        // hidden for every other code, including null.
        if ("yue".equals(item.getCode())){
            helper.setGone(R.id.txt_jifen,false);
        }else {
            helper.setGone(R.id.txt_jifen,true);
        }
        String payImg;
        // Paths starting with http are kept; empty, null or relative paths get the fixed mall host
        // prefixed.
        if (!TextUtils.isEmpty(item.getImg())&&item.getImg().startsWith("http")){
            payImg=item.getImg();
        }else {
            payImg = "https://mall.example" + item.getImg();
        }
        GlideUtils.loadImageView(context, payImg, R.mipmap.icon_loading_image, payLogo);
        // The icon is set in both branches so a recycled row doesn't keep a stale checked state.
        if (item.isChoose()){
            img_check.setImageResource(R.mipmap.checkbox_true);
        }else {
            img_check.setImageResource(R.mipmap.checkbox_false);
        }

    }
}
