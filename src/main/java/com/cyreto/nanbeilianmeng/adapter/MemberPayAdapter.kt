/*
 * Lists bank cards for payment. Each row masks the card number down to its last three digits and
 * mirrors the item's isIscheck flag in its checkbox.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.widget.CheckBox
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.BankListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberPayAdapter : BaseQuickAdapter<BankListBean.DataBean.ListBean, BaseViewHolder>(R.layout.list_item_member_pay) {

    override fun convert(helper: BaseViewHolder, item: BankListBean.DataBean.ListBean) {
        // For "6222021234" the substring from length minus 3 is "234", shown as "****234".
        var no = item.bankCardNo.substring(item.bankCardNo.length - 3)
        helper.setText(R.id.tv_cardno, "****$no")
        var cb_bank_card = helper.getView<CheckBox>(R.id.cb_bank_card)
        cb_bank_card.isChecked=item.isIscheck
    }
}
