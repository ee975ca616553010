/*
 * Binds each ProvinceModel to an item_area_detail row that shows only its name.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ProvinceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AreaAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {
    Context context;

    public AreaAdapter(Context context) {
        super(R.layout.item_area_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceModel item) {
        helper.setText(R.id.txt_author, item.getName());
    }
}
