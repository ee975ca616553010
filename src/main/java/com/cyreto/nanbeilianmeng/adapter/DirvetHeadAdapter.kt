/*
 * Renders TuiDirectBean entries with the same cell layout and binding as DirvetChildAdapter: the
 * name goes into the text view, and the image is loaded through GlideUtils with the loading
 * placeholder.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.widget.ImageView
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DirvetHeadAdapter : BaseQuickAdapter<DirectZhiBean.DataBean.TuiDirectBean, BaseViewHolder>(R.layout.list_item_dirvet_child) {
    override fun convert(helper: BaseViewHolder, item: DirectZhiBean.DataBean.TuiDirectBean) {
        helper.setText(R.id.tv, item.name)
        GlideUtils.loadImageView(context, item.img, R.mipmap.icon_loading_image, helper.getView<ImageView>(R.id.iv))
    }


}
