/*
 * Binds one row per joined member, showing the goods count, the unit, the member name and the
 * avatar, plus txt_name when is_leader is 1. The unit is a single value shared by all rows, so
 * setUnit has to be called before the rows bind.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.TuanBen;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodTuan2Adapter extends BaseQuickAdapter<TuanBen.DataBean.JoinMemBean, BaseViewHolder> {
    Context context;
    private String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public GoodTuan2Adapter(Context context) {
        super(R.layout.item_good_tuan2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TuanBen.DataBean.JoinMemBean item) {
        holder.setText(R.id.tv_number, item.getGoods_number() + "");
        holder.setText(R.id.tv_unit, unit);
        holder.setText(R.id.tv_name_mem, item.getMem_name());
        ImageView imageView = holder.getView(R.id.image_head);
        // An empty avatar path shows the fixed no-member image and loads nothing; a path starting
        // with http is loaded as it is, and any other path gets the mall base address prepended.
        if (!TextUtils.isEmpty(item.getMem_img()) && !TextUtils.isEmpty(item.getMem_img())) {
            String img = "";
            if (item.getMem_img().startsWith("http")) {
                img = item.getMem_img();
            } else {
                img = "https://mall.example" + item.getMem_img();
            }
            GlideUtils.loadImageView(context, img, R.mipmap.icon_nomer_person_logo, imageView);
        } else {
            imageView.setImageResource(R.mipmap.icon_no_pintuan);
        }
        // setGone(id, false) shows txt_name, so only rows with is_leader 1 display it.
        if (item.getIs_leader() == 1) {
            holder.setGone(R.id.txt_name, false);
        } else {
            holder.setGone(R.id.txt_name, true);
        }
    }
}
