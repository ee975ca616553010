/*
 * Renders membership plan options as selectable cards, each with the days text, the current price
 * and a struck-through old price. The item's isCheck flag picks between a highlighted style and a
 * plain style.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.VipX
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberAdapter : BaseQuickAdapter<VipX, BaseViewHolder>(R.layout.list_item_member) {

    override fun convert(helper: BaseViewHolder, item: VipX) {
        helper.setText(R.id.tv_title, item.days)
                .setText(R.id.tv_price, item.price)
                .setText(R.id.tv_price2, "￥${item.old_price}")
        // Assigning the strike-through flag makes the old price draw crossed out.
        helper.getView<TextView>(R.id.tv_price2).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // Both branches set the same background and the same three text colors, so a recycled row
        // never keeps the other state's styling.
        if (item.isCheck) {
            helper.setBackgroundResource(R.id.ll_1, R.drawable.bg_orange_radius2)
                    .setTextColor(R.id.tv_title, Color.parseColor("#ffffff"))
                    .setTextColor(R.id.tv_price, Color.parseColor("#ffffff"))
                    .setTextColor(R.id.tv_fh, Color.parseColor("#ffffff"))
        } else {
            helper.setBackgroundResource(R.id.ll_1, R.drawable.bg_ffd_radius2)
                    .setTextColor(R.id.tv_title, Color.parseColor("#999999"))
                    .setTextColor(R.id.tv_price, Color.parseColor("#DB261D"))
                    .setTextColor(R.id.tv_fh, Color.parseColor("#DB261D"))
        }
    }

}
