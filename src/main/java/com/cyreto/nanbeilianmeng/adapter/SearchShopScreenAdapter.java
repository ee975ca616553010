/*
 * Shows each category filter for the shop search as a text chip: orange banner colour when the
 * bean's choose flag is set, plain white otherwise. It binds the same layout and bean type as the
 * goods search chips and differs only in the unselected background.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchShopScreenAdapter extends BaseQuickAdapter<SearchGoodBean.DataBean.CategoryBean, BaseViewHolder> {
    Context context;

    public SearchShopScreenAdapter(Context context) {
        super(R.layout.item_search_screen);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodBean.DataBean.CategoryBean item) {
        TextView textView = helper.getView(R.id.txt_name);
        // Both branches reset the background, so a recycled chip never keeps another row's
        // selection.
        if (item.isChoose()){
            textView.setBackgroundResource(R.color.colorHomeBannerOrange);
        }else {
            textView.setBackgroundResource(R.color.white);
        }
        textView.setText(item.getName());
    }
}
