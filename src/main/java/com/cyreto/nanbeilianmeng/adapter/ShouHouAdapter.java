/*
 * Lists refund types, each with its type name and a checkbox. The checkbox state comes only from
 * the item id: id 1 is ticked and any other id is unticked, on every bind.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShouHouAdapter extends BaseQuickAdapter<ShouHouBean.DataBean.RefundTypeBean, BaseViewHolder> {

    Context context;

    public ShouHouAdapter(Context context) {
        super(R.layout.item_shouhou);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouHouBean.DataBean.RefundTypeBean item) {
        helper.setText(R.id.txt_name,item.getType());
        // Both branches set the state explicitly because a recycled row would otherwise keep the
        // previous item's tick.
        if(item.getId()==1){
            CheckBox checkBox=helper.getView(R.id.store_checkBox);
            checkBox.setChecked(true);
        }else {
            CheckBox checkBox=helper.getView(R.id.store_checkBox);
            checkBox.setChecked(false);
        }

    }
}
