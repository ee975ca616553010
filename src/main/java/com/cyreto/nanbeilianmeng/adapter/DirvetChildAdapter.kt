/*
 * Renders one shop cell of the nested grid: the shop's name goes into the text view, and its image
 * is loaded through GlideUtils with icon_loading_image passed as the placeholder.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.widget.ImageView
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DirvetChildAdapter : BaseQuickAdapter<DirectZhiBean.DataBean.DirectBean.DirectBean2, BaseViewHolder>(R.layout.list_item_dirvet_child) {
    override fun convert(helper: BaseViewHolder, item: DirectZhiBean.DataBean.DirectBean.DirectBean2) {
        helper.setText(R.id.tv, item.name)
        GlideUtils.loadImageView(context, item.img, R.mipmap.icon_loading_image, helper.getView<ImageView>(R.id.iv))
    }


}
