/*
 * Shows the members of a group-buy order as avatar rows, without the number, unit and name text
 * that MyGoodTuan2Adapter adds. An avatar path that doesn't start with http gets a fixed host
 * prefix before loading, an empty one shows a fallback image, and txt_name is shown only in the
 * row whose is_leader is 1.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MyOrderPinTuanDetailBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyGoodTuanAdapter extends BaseQuickAdapter<MyOrderPinTuanDetailBean.DataBean.PinMemBean, BaseViewHolder> {
    Context context;

    public MyGoodTuanAdapter(Context context) {
        super(R.layout.item_good_tuan);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderPinTuanDetailBean.DataBean.PinMemBean pinMemBean) {

        ImageView image_head = holder.getView(R.id.image_head);
        if(!TextUtils.isEmpty(pinMemBean.getMem_img())&&!TextUtils.isEmpty(pinMemBean.getMem_img())){
            String img;
            if(pinMemBean.getMem_img().startsWith("http")){
                img=pinMemBean.getMem_img();
            }else{
                img="https://mall.example"+pinMemBean.getMem_img();
            }
            GlideUtils.loadImageView(context, img, R.mipmap.icon_nomer_person_logo, image_head);

        }else{
            image_head.setImageResource(R.mipmap.icon_no_pintuan);
        }
        // setGone with false shows the view and with true hides it, so only the leader's row shows
        // txt_name.
        if (pinMemBean.getIs_leader()==1){
            holder.setGone(R.id.txt_name,false);
        }else {
            holder.setGone(R.id.txt_name,true);
        }


    }


}
