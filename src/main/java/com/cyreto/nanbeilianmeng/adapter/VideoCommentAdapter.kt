/*
 * Binds each comment to a list row: the poster's avatar loads through GlideUtils with a loading
 * placeholder, the name, text and time fill the text views, and the comment's replies appear in a
 * nested vertical list shown by VideoCommentChildAdapter.
 */
package com.cyreto.nanbeilianmeng.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.CommentBean
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoCommentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.list_item_video_comment) {
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        GlideUtils.loadImageView(context, item.mem_img, R.mipmap.icon_loading_image, helper.getView(R.id.iv))
        helper.setText(R.id.tv_name, item.mem_name)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.time)
        val recyclerView = helper.getView<RecyclerView>(R.id.reply_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A new child adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous comment's replies.
        val adapter = VideoCommentChildAdapter()
        recyclerView.adapter = adapter
        adapter.setNewData(item.reply)
    }
}
