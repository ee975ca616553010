/*
 * Shows purchase records: each row joins vip_type and vip_long with a hyphen (type 2 with length
 * 12 gives "2-12"), then shows the time and the total with a yuan sign.
 */
package com.cyreto.nanbeilianmeng.adapter

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.GoodsVideoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberListAdapter : BaseQuickAdapter<GoodsVideoBean.DataBean.ListBean, BaseViewHolder>(R.layout.list_item_member_buy) {

    override fun convert(helper: BaseViewHolder, item: GoodsVideoBean.DataBean.ListBean) {
        helper.setText(R.id.tv_1, "${item.vip_type}-${item.vip_long}")
        .setText(R.id.tv_time,item.time)
        .setText(R.id.tv_price,"￥${item.total_money}")
    }
}
