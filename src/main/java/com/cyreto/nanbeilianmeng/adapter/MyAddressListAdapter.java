/*
 * Shows each saved address as a row with name, mobile and address text, plus a checkbox-style
 * image that marks the default address.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyAddressListAdapter  extends BaseQuickAdapter<MyAddrsssBean.DataBean.ListBean, BaseViewHolder> {

    Context context;

    public MyAddressListAdapter(Context context) {
        super(R.layout.item_address);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddrsssBean.DataBean.ListBean listBean) {
        ImageView imageView = helper.getView(R.id.img_defaule);
        helper.setText(R.id.tv_user_name,listBean.getName());
        helper.setText(R.id.tv_user_mobile,listBean.getMobile());
        // Address and area are joined with no separator between them.
        helper.setText(R.id.tv_user_address,listBean.getAddress()+listBean.getArea());

        // Only an is_default of exactly 1 shows the checked image and any other value shows the
        // unchecked one; setting the image in both branches keeps a recycled row from keeping the
        // previous row's image.
        if (listBean.getIs_default()==1){
            imageView.setImageResource(R.mipmap.checkbox_true);
        }else {
            imageView.setImageResource(R.mipmap.checkbox_false);
        }

        helper.setText(R.id.tv_user_mobile,listBean.getMobile());
    }


}
