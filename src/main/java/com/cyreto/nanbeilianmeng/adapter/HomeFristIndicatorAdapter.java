/*
 * Draws one indicator per page of first-level categories, using the orange drawable for the page
 * at index and the black drawable for the others.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeFristIndicatorAdapter extends BaseQuickAdapter<List<HomeIndexBean.DataBean.FirstCatBean>, BaseViewHolder> {
    Context context;
    int index = 0;

    public HomeFristIndicatorAdapter(Context context) {
        super(R.layout.item_home_frist_indicator);
        this.context = context;
    }

    /**
     * Nothing is redrawn here, so a notify call is needed after changing the index for convert to
     * rerun its position comparison.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder holder, List<HomeIndexBean.DataBean.FirstCatBean> item) {
        if (index == holder.getLayoutPosition()) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.banner_orange);
        } else {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.banner_black);
        }
    }
}
