/*
 * Binds a numbered list of live-room goods: each row shows its position, the name, spec, price
 * with unit and the goods image, plus markers driven by is_live and number.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.widget.ImageView
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.LiveBean
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveGoodsAdapter : BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.list_item_live_goods) {

    override fun convert(helper: BaseViewHolder, item: LiveBean) {

        // layoutPosition counts from 0, so the first row shows 1. tv_is_live is hidden when
        // is_live is 0. A number of 0 hides tv_jsy and shows iv_ysq, and any other number does the
        // reverse.
        helper.setText(R.id.tv_num, (helper.layoutPosition + 1).toString())
                .setGone(R.id.tv_is_live, item.`is_live` == 0)
                .setText(R.id.tv_goods_name, item.goods_name)
                .setText(R.id.tv_gg_name, item.gg_name)
                .setText(R.id.tv_price, item.price)
                .setText(R.id.tv_goods_unit, "/${item.goods_unit}")
                .setGone(R.id.tv_jsy, item.number == 0)
                .setGone(R.id.iv_ysq, item.number != 0)
        GlideUtils.loadImageView(context, "https://media.example${item.goods_image}", R.mipmap.icon_loading_image, helper.getView<ImageView>(R.id.iv_1))
    }
}
