/*
 * Binds one reply row inside a comment's nested list: the store image loads via GlideUtils with a
 * loading placeholder, and the store name, reply text and time fill the row's text views.
 */
package com.cyreto.nanbeilianmeng.adapter

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.ReplyBean
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoCommentChildAdapter : BaseQuickAdapter<ReplyBean, BaseViewHolder>(R.layout.list_item_video_child) {
    override fun convert(helper: BaseViewHolder, item: ReplyBean) {
        GlideUtils.loadImageView(context, item.store_img, R.mipmap.icon_loading_image, helper.getView(R.id.iv))
        helper.setText(R.id.tv_name, item.store_name)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.time)
    }
}
