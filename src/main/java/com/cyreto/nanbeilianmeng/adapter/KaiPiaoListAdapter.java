/*
 * Binds after-sale list items to rows inflated from item_kaipiao_list through BaseQuickAdapter;
 * convert writes no item field into the row, so each row shows the layout as inflated and only the
 * number of rows follows the data.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.AfterSaleListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KaiPiaoListAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public KaiPiaoListAdapter(Context context) {
        super(R.layout.item_kaipiao_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean.ListBean item) {

    }
}
