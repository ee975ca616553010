/*
 * Shows each joined member as an avatar in item_good_tuan, with txt_name visible only for the
 * leader.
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

public class GoodTuanAdapter extends BaseQuickAdapter<TuanBen.DataBean.JoinMemBean, BaseViewHolder> {
    Context context;

    public GoodTuanAdapter(Context context) {
        super(R.layout.item_good_tuan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TuanBen.DataBean.JoinMemBean item) {
        ImageView imageView = holder.getView(R.id.image_head);
        // Members without an avatar path get the no-member image. A path starting with http loads
        // directly, and any other path is prefixed with the mall base address, with the person
        // placeholder showing until Glide finishes loading.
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
        // is_leader 1 is the only value that shows txt_name.
        if (item.getIs_leader() == 1) {
            holder.setGone(R.id.txt_name, false);
        } else {
            holder.setGone(R.id.txt_name, true);
        }
    }
}
