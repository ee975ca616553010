/*
 * A node adapter that pairs three providers with three bean types: activity list entries span the
 * full width, act entries use the bottom provider, and foot entries use the footer provider.
 */
package com.cyreto.nanbeilianmeng.adapter;

import com.cyreto.nanbeilianmeng.bean.HuoDongShopBean;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FiandHuoDongAdapter extends BaseNodeAdapter {

    public FiandHuoDongAdapter() {
        addFullSpanNodeProvider(new HuoDongAdapter());
        addNodeProvider(new HuoDongBottomAdapter());
        addFooterNodeProvider(new FooterNodeAdapter());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof HuoDongShopBean.DataBean.ListBean) {
            return 0;
        } else if (node instanceof HuoDongShopBean.DataBean.ActBean) {
            return 1;
        } else if (node instanceof HuoDongShopBean.DataBean.FootBean) {
            return 2;
        }
        return -1;
    }
}
