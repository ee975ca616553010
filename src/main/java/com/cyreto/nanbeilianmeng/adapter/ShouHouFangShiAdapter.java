/*
 * Shows refund types as selectable labels. The bean's choose flag picks either the highlight color
 * background or the outlined drawable, and the type name is set as the text.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShouHouFangShiAdapter extends BaseQuickAdapter<ShouHouBean.DataBean.RefundTypeBean, BaseViewHolder> {

    Context context;

    public ShouHouFangShiAdapter(Context context) {
        super(R.layout.item_shouhou_fangshin);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouHouBean.DataBean.RefundTypeBean item) {
        TextView txtName=helper.getView(R.id.txt_name);
        // Both branches set the background so that recycled rows drop an old highlight. Changing
        // the selection means updating the beans and notifying the adapter.
        if(item.isChoose()){
            txtName.setBackgroundResource(R.color.colorHomeBannerOrange);
        }else {
            txtName.setBackgroundResource(R.drawable.bg_whitr_xian);
        }
        txtName.setText(item.getType());
    }
}
