/*
 * Shows each fund-flow type filter as a text chip labelled with its type string: yellow rounded
 * background when the bean's choose flag is set, outlined white otherwise. Selection comes only
 * from that flag, so changing it means updating the bean and rebinding.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchZiJinAdapter extends BaseQuickAdapter<ZiJinMingXiBean.DataBean.FlowTypeBean, BaseViewHolder> {

    Context context;

    public SearchZiJinAdapter(Context context) {
        super(R.layout.item_search_zijin);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiJinMingXiBean.DataBean.FlowTypeBean item) {
        TextView textView=helper.getView(R.id.txt_name);
        // Both branches set a background, so a recycled chip always matches its current flag.
        if (item.isChoose()){
            textView.setBackgroundResource(R.drawable.bg_yellow_radiu5);
        }else {
            textView.setBackgroundResource(R.drawable.bg_whitr_xian5);
        }
        textView.setText(item.getType());
    }
}
