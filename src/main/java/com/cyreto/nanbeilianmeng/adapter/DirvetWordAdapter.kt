/*
 * Lists DirectBean groups by their tag text alone, one row each, without the nested shop grid that
 * DirvetAdapter builds from the same items.
 */
package com.cyreto.nanbeilianmeng.adapter

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DirvetWordAdapter : BaseQuickAdapter<DirectZhiBean.DataBean.DirectBean, BaseViewHolder>(R.layout.list_item_dirvet_word) {
    override fun convert(helper: BaseViewHolder, item: DirectZhiBean.DataBean.DirectBean) {
        helper.setText(R.id.tv_1, item.tag)
    }

}
