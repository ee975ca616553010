/*
 * Binds type entries to rows whose logo is picked by the entry's code, showing the entry's name
 * and a checkbox image that follows its chosen flag.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.WithdrawalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WhithDrawalTypeAdapter extends BaseQuickAdapter<WithdrawalBean.DataBean.TypeBean,
        BaseViewHolder> {
   Context context;

    public WhithDrawalTypeAdapter(Context context) {
        super(R.layout.item_pay_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WithdrawalBean.DataBean.TypeBean item) {

        ImageView imageView = helper.getView(R.id.pay_logo);
        ImageView checkbox = helper.getView(R.id.img_check);
        // The codes "ali", "weixin" and "bank" each pick their pay_ico icon and set the name.
        // Because the constant comes first in equals, a null code does not throw. Any other code
        // sets neither logo nor name, so a recycled row keeps what its previous item showed.
        if ("ali".equals(item.getCode())) {
            imageView.setImageResource(R.mipmap.pay_ico_alipay);
            helper.setText(R.id.txt_name, item.getName());
        } else if ("weixin".equals(item.getCode())) {
            imageView.setImageResource(R.mipmap.pay_ico_wechat);
            helper.setText(R.id.txt_name, item.getName());
        } else if ("bank".equals(item.getCode())) {
            imageView.setImageResource(R.mipmap.pay_ico_bank);
            helper.setText(R.id.txt_name, item.getName());
        }

        // The checkbox is set in both branches, so reused rows always reflect the current chosen
        // flag.
        if (item.isChoose()) {
            checkbox.setImageResource(R.mipmap.checkbox_true);
        } else {
            checkbox.setImageResource(R.mipmap.checkbox_false);
        }
    }
}
