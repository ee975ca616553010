/*
 * Row adapter over address list entries that inflates item_taitous for each row; convert sets no
 * views, so every row shows the layout exactly as inflated.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaiTouListAdapter extends BaseQuickAdapter<MyAddrsssBean.DataBean.ListBean,
        BaseViewHolder> {
   Context context;

    /**
     * Only the row layout and the context are fixed here; items are handed to the base adapter
     * afterwards.
     */
    public TaiTouListAdapter(Context context) {
        super(R.layout.item_taitous);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyAddrsssBean.DataBean.ListBean item) {
    }
}
