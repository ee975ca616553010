/*
 * Draws indicator dots for pages of second-level categories: one dot per page list, with the dot
 * at index orange and the rest black.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DirectFristIndicatorAdapter extends BaseQuickAdapter<List<DirectZhiBean.DataBean.SecondCatBean>, BaseViewHolder> {
    /**
     * The layout position to highlight, starting at the first dot.
     */
    int index = 0;
    Context context;

    /**
     * Only stores the value: dots already bound keep their colour until they are bound again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public DirectFristIndicatorAdapter(Context context) {
        super(R.layout.item_home_frist_indicator);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<DirectZhiBean.DataBean.SecondCatBean> item) {
        // Compares against the layout position, not the page contents, so the item list itself is
        // never read.
        if (index == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.tv_1,R.drawable.banner_orange);
        }else {
            helper.setBackgroundResource(R.id.tv_1,R.drawable.banner_black);
        }
    }
}
