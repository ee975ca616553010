/*
 * Draws one indicator segment per page of home modules, white for the page at index and light grey
 * for the others; the module list in each item is not read.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeFristIndicator2Adapter extends BaseQuickAdapter<List<HomeIndexBean.DataBean.ModuleBean>, BaseViewHolder> {
    Context context;
    int index = 0;

    public HomeFristIndicator2Adapter(Context context) {
        super(R.layout.item_home_frist_indicator2);
        this.context = context;
    }

    /**
     * Only stores the selection. The caller has to notify the adapter afterwards, because convert
     * compares index with each row's layout position only when it binds.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder holder, List<HomeIndexBean.DataBean.ModuleBean> item) {
        if (index == holder.getLayoutPosition()) {
            holder.setBackgroundColor(R.id.tv_1, Color.parseColor("#ffffff"));
        } else {
            holder.setBackgroundColor(R.id.tv_1, Color.parseColor("#D9D9D9"));
        }
    }
}
