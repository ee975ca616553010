/*
 * Draws indicator dots for pages of recommended entries. The dot whose layout position equals
 * index is orange and every other dot is black.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DirectHeadIndicatorAdapter extends BaseQuickAdapter<List<DirectZhiBean.DataBean.TuiDirectBean>, BaseViewHolder> {
    /**
     * The highlighted position, starting at 0.
     */
    int index = 0;
    Context context;

    /**
     * Stores the index without refreshing, so bound dots change colour only on their next bind.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public DirectHeadIndicatorAdapter(Context context) {
        super(R.layout.item_home_frist_indicator);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<DirectZhiBean.DataBean.TuiDirectBean> item) {
        // Only the position decides the colour; the page list passed in is unused here.
        if (index == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.tv_1,R.drawable.banner_orange);
        }else {
            helper.setBackgroundResource(R.id.tv_1,R.drawable.banner_black);
        }
    }
}
