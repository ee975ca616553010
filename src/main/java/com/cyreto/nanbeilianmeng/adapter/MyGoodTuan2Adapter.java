/*
 * Shows the members of a group-buy order, one row each, with avatar, member name, goods number and
 * a unit string that the caller supplies through setUnit and that is the same for every row.
 * Avatar paths not starting with http get a fixed host prefix, rows with no avatar show a fallback
 * image, and the txt_name view appears only for the member whose is_leader is 1.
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

public class MyGoodTuan2Adapter extends BaseQuickAdapter<MyOrderPinTuanDetailBean.DataBean.PinMemBean, BaseViewHolder> {
    Context context;
    private String unit;

    public String getUnit() {
        return unit;
    }

    /**
     * Rows bound before this call keep showing the previous unit until they are bound again.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public MyGoodTuan2Adapter(Context context) {
        super(R.layout.item_good_tuan2);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderPinTuanDetailBean.DataBean.PinMemBean pinMemBean) {

        ImageView image_head = holder.getView(R.id.image_head);


        // The number is turned into a String so setText takes it as text rather than as a string
        // resource id.
        holder.setText(R.id.tv_number,pinMemBean.getGoods_number()+"")
                .setText(R.id.tv_unit,unit)
                .setText(R.id.tv_name_mem,pinMemBean.getMem_name());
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

        if (pinMemBean.getIs_leader()==1){
            holder.setGone(R.id.txt_name,false);
        }else {
            holder.setGone(R.id.txt_name,true);
        }

    }


}
