/*
 * Shows goods parameters as rows, each pairing a parameter title with its content text.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodParamAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.GoodsBean.ParamBean, BaseViewHolder> {

    Context context;
    public GoodParamAdapter(Context context) {
        super(R.layout.item_good_param);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.GoodsBean.ParamBean item) {
        helper.setText(R.id.txt_name,item.getTitle());
        helper.setText(R.id.txt_count,item.getContent());
    }
}
